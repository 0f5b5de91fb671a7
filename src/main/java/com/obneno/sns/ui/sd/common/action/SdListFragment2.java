/*
 * Shows a list of SdCommon records whose source is chosen by an SdListType and a parameter kept in
 * the fragment arguments. attachTo and newInstance write both values into the arguments through
 * the ArgsWriter classes, and readArguments restores them into listType and listParam. loadPage,
 * createAdapter, isPagingEnabled and getSourceType then switch on those fields. onDataReady wires
 * the listener classes to the adapter; they call back into openDetail, openDetailWithFlag or
 * onAvatarClick, which start a screen chosen by the record's kind. setSource replaces both fields
 * at runtime and restarts paging.
 */
package com.obneno.sns.ui.sd.common.action;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.adapter.compat.AdapterUtils;
import com.obneno.sns.ui.fragment.FragmentBuilder;
import com.obneno.sns.ui.fragment.ListFragment;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.ui.sd.common.adapter.ResultAdapter;
import com.obneno.sns.ui.sd.common.adapter.TimelineAdapter;
import com.obneno.sns.ui.sd.deprecated.buy.BuyViewActivity;
import com.obneno.sns.ui.sd.deprecated.product.ProductViewActivity;
import com.obneno.sns.ui.sd.deprecated.project.ProjectViewActivity;
import com.obneno.sns.ui.sd.deprecated.serve.ServeViewActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.util.paging.SectionKind;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SdListFragment2 extends ListFragment<SdCommon> {
    /**
     * Set by readArguments or setSource. It must be non-null before loadPage, createAdapter,
     * isPagingEnabled or getSourceType run, because a switch on a null enum throws
     * NullPointerException.
     */
    private SdListType listType;
    /**
     * Its runtime type depends on listType: an Integer for USER, BY_KIND and TIMELINE (which
     * loadPage ignores), a String for FRIEND, and a String or Map for SEARCH.
     */
    private Object listParam;

    /**
     * Adds the fragment to containerId and commits. The commit is asynchronous, so the fragment is
     * not yet attached when this returns.
     */
    public static SdListFragment2 attachTo(AppCompatActivity activity, int containerId, SdListType type, Object param) {
        final FragmentBuilder builder = new FragmentBuilder()
                .configure(TypeArgsWriter.of(type))
                .configure(ParamArgsWriter.of(param));

        SdListFragment2 fragment = builder.create(SdListFragment2.class);

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(containerId, fragment);
        ft.commit();

        return fragment;
    }

    /**
     * Writes the same "type" and "param" keys as attachTo, but leaves adding the fragment to the
     * caller.
     */
    public static SdListFragment2 newInstance(SdListType type, Object param) {
        return new FragmentBuilder()
                .configure(UserTypeArgsWriter.of(type))
                .configure(UserParamArgsWriter.of(param))
                .create(SdListFragment2.class);
    }

    // kind: 1 buy, 2 product, 3 project, 4 serve
    void openDetailWithFlag(boolean openDetail, int position, SdCommon item) {
        // The kind picks the screen and the flag is passed through unchanged. Kinds 2 and 3 go
        // through startForResult, while 1 and 4 use other start methods.
        switch (item.kind) {
            case 1:
                BuyViewActivity.startActivityFromFragment(this, item.id, openDetail);
                break;
            case 2:
                ProductViewActivity.startForResult(this, item.id, openDetail);
                break;
            case 3:
                ProjectViewActivity.startForResult(this, item.id, openDetail);
                break;
            case 4:
                ServeViewActivity.start(this, item.id, openDetail);
                break;
            default:
                // An unknown kind only logs an error with the list's type and parameter, and no
                // screen is started.
                LogUtil.error(String.format("未知参数: type=>%s, param=>%s", listType, listParam));
                break;
        }
    }

    /**
     * Same dispatch as openDetailWithFlag, with the flag fixed to false.
     */
    void openDetail(int position, SdCommon item) {
        switch (item.kind) {
            case 1:
                BuyViewActivity.startActivityFromFragment(this, item.id, false);
                break;
            case 2:
                ProductViewActivity.startForResult(this, item.id, false);
                break;
            case 3:
                ProjectViewActivity.startForResult(this, item.id, false);
                break;
            case 4:
                ServeViewActivity.start(this, item.id, false);
                break;
            default:
                LogUtil.error(String.format("未知参数: type=>%s, param=>%s", listType, listParam));
        }
    }

    /**
     * A record whose user_id matches Prefs.getPhoneUpper() gets a message instead of a profile.
     * For any other record, the profile opens only when real_name is non-null; otherwise the tap
     * does nothing.
     */
    final void onAvatarClick(int position, SdCommon sd) {
        if (AppUtils.equalsSafe(sd.user_id, Prefs.getPhoneUpper())) {
            showMessage("这是你自己");
        } else if (sd.real_name != null) {
            FriendProfileActivity.start(getContext(), sd.user_id);
        }
    }

    /**
     * Writes the same "type" key as writeType. UserTypeArgsWriter calls this method and
     * TypeArgsWriter calls the other.
     */
    static void putType(SdListType type, Bundle bundle) {
        bundle.putSerializable("type", type);
    }

    // Only Integer and String parameters are written to the arguments
    static void putParam(Object param, Bundle bundle) {
        // The stored type must match what readArguments reads: getInt for USER, TIMELINE and
        // BY_KIND, getString for SEARCH and FRIEND. Bundle.getInt yields 0 when the key is absent.
        if (param instanceof Integer) {
            bundle.putInt("param", (int) param);
        }
        if (param instanceof String) {
            bundle.putString("param", (String) param);
        }
    }

    static void writeType(SdListType type, Bundle bundle) {
        bundle.putSerializable("type", type);
    }

    /**
     * Performs the same writes as putParam and is reached through ParamArgsWriter from attachTo. A
     * Map param is not stored.
     */
    static void writeParam(Object param, Bundle bundle) {
        if (param instanceof Integer) {
            bundle.putInt("param", (int) param);
        }
        if (param instanceof String) {
            bundle.putString("param", (String) param);
        }
    }

    /**
     * The layout must contain rv_timeline, srl_refresh and emptyView, the IDs returned by the
     * template methods below.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_sd_timeline;
    }

    @Override
    public Observable<List<SdCommon>> loadPage(int page, int pageSize) {
        Observable<List<SdCommon>> observable = null;

        // Picks the API call from listType; for example, BY_KIND with listParam 2 calls
        // findSdByKind(2, page, pageSize). USER and BY_KIND need an Integer param and FRIEND needs
        // a String, or the cast fails.
        switch (listType) {
            case TIMELINE:
                observable = api.findSdAll(page, pageSize);
                break;
            case USER:
                observable = loadUserSdList((int) listParam, page, pageSize);
                break;
            case FRIEND:
                observable = api.findSdByUser((String) listParam, page, pageSize);
                break;
            case SEARCH:
                // A String means a keyword search. A Map supplies the filter fields by these exact
                // keys, and an absent key comes through as null.
                if (listParam instanceof String) {
                    observable = api.searchSd((String) listParam, page, pageSize);
                } else if (listParam instanceof Map) {
                    Map<String, Object> param = (Map<String, Object>) listParam;
                    String keyword = (String) param.get("keyword");
                    String category = (String) param.get("catagory");
                    String industry = (String) param.get("industry");
                    Integer kind = (Integer) param.get("kind");
                    Integer sort = (Integer) param.get("sort");
                    Integer type = (Integer) param.get("type");
                    Integer spread = (Integer) param.get("spread");

                    observable = api.searchSd(page, pageSize, keyword, kind, sort, category, industry, type, spread);
                }
                break;
            case BY_KIND:
                observable = api.findSdByKind((Integer) listParam, page, pageSize);
                break;
            case NONE:
                // NONE yields one empty page without calling the API.
                observable = Observable.<List<SdCommon>>just(new ArrayList<SdCommon>());
                break;
            default:
                LogUtil.error("未知类型");
        }

        // Returns null for an unhandled type, and for SEARCH with a param that is neither a String
        // nor a Map.
        return observable;
    }

    /**
     * Uses the same kind numbering as item.kind and passes null as the first API argument; for
     * example, kind 3 calls findProjectByUser(null, page, pageSize). Any other kind logs an error
     * and returns null.
     */
    public Observable<List<SdCommon>> loadUserSdList(int kind, int page, int pageSize) {
        Observable<List<SdCommon>> observable = null;

        switch (kind) {
            case 1:
                observable = api.findBuyByUser(null, page, pageSize);
                break;
            case 2:
                observable = api.findProductByUser(null, page, pageSize);
                break;
            case 3:
                observable = api.findProjectByUser(null, page, pageSize);
                break;
            case 4:
                observable = api.findServeByUser(null, page, pageSize);
                break;
            default:
                LogUtil.error("未知用户供求类型" + listParam);
        }

        return observable;
    }

    @Override
    public void readArguments(Bundle args) {
        // getSerializable returns null when "type" is absent. A NONE or null type leaves listParam
        // unchanged.
        listType = (SdListType) args.getSerializable("type");
        if (listType == SdListType.USER) {
            // getInt returns 0 when "param" is missing or holds a String. For USER, a 0 reaches
            // loadUserSdList's default branch; for BY_KIND, getSourceType then gives UNKNOWN.
            listParam = args.getInt("param");
        }
        if (listType == SdListType.TIMELINE) {
            listParam = args.getInt("param");
        }
        if (listType == SdListType.SEARCH) {
            // SEARCH restores only a String keyword, because putParam and writeParam never store a
            // Map.
            listParam = args.getString("param");
        }
        if (listType == SdListType.FRIEND) {
            listParam = args.getString("param");
        }
        if (listType == SdListType.BY_KIND) {
            listParam = args.getInt("param");
        }
    }

    /**
     * Both fields must be set before createAdapter, which switches on listType, and paging then
     * restarts on the new adapter. The keyword is stored as a String, so it suits SEARCH, FRIEND
     * or a type that ignores its param.
     */
    public void setSource(SdListType type, String keyword) {
        listType = type;
        listParam = keyword;
        setAdapter2(createAdapter());
        startPaging();
    }


    //////////////////////////////////////////////////////////////////////
    //
    //   Template Methods
    //
    //////////////////////////////////////////////////////////////////////
    @Override
    public int getRecyclerViewId() {
        return R.id.rv_timeline;
    }

    @Override
    public int getRefreshLayoutId() {
        return R.id.srl_refresh;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // NONE gets a null adapter, and onDataReady checks for that null.
        RecyclerView.Adapter adapter = null;
        switch (listType) {
            case TIMELINE:
            case SEARCH:
            case BY_KIND:
                adapter = new TimelineAdapter(getActivity());
                break;
            case USER:
            case FRIEND:
                adapter = new ResultAdapter(getActivity());
                break;
        }
        return adapter;
    }

    @Override
    public int getEmptyViewId() {
        return R.id.emptyView;
    }

    @Override
    public void onDataReady() {
        // Only USER lists pass true to openDetailWithFlag.
        boolean openDetail = listType == SdListType.USER;

        if (getAdapter() != null) {
            // TIMELINE and BY_KIND rows get separate handlers for the avatar and the detail area.
            // The other types make the whole row open the detail screen.
            if (listType == SdListType.TIMELINE || listType == SdListType.BY_KIND) {
                AdapterUtils.addClickHandler(getAdapter(), R.id.img_avatar, AvatarClickListener.of(this));
                AdapterUtils.addClickHandler(getAdapter(), R.id.rl_detail, DetailClickListener.of(this));
            } else {
                AdapterUtils.setItemConsumer(getAdapter(), DetailOpenListener.of(this, openDetail));
            }
        }
    }

    @Override
    public boolean isPagingEnabled() {
        boolean isPagingEnabled = false;

        // Only TIMELINE and BY_KIND enable paging. An unhandled type logs an error and returns
        // false.
        switch (listType) {
            case TIMELINE:
            case BY_KIND:
                isPagingEnabled = true;
                break;
            case USER:
            case FRIEND:
            case SEARCH:
            case NONE:
                isPagingEnabled = false;
                break;
            default:
                LogUtil.error("未知 SdList 类型");
        }

        return isPagingEnabled;
    }

    @Override
    protected SectionKind getSourceType() {
        SectionKind sectionKind = null;

        // TIMELINE maps to SD_TIMELINE, and BY_KIND maps by kind: listParam 4 gives SD_SERVE and 7
        // gives UNKNOWN. Every other type returns null. For BY_KIND, a null listParam throws
        // NullPointerException on unboxing.
        switch (listType) {
            case TIMELINE:
                sectionKind = SectionKind.SD_TIMELINE;
                break;
            case BY_KIND:
                switch ((Integer) listParam) {
                    case 1:
                        sectionKind = SectionKind.SD_BUY;
                        break;
                    case 2:
                        sectionKind = SectionKind.SD_PRODUCT;
                        break;
                    case 3:
                        sectionKind = SectionKind.SD_PROJECT;
                        break;
                    case 4:
                        sectionKind = SectionKind.SD_SERVE;
                        break;
                    default:
                        sectionKind = SectionKind.UNKNOWN;
                        break;
                }
                break;
        }

        return sectionKind;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass tears down the view and clears any view references ButterKnife
        // bound to this fragment.
        ButterKnife.unbind(this);
    }
}
