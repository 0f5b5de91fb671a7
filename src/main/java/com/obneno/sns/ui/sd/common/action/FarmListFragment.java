/*
 * Shows one list of need and offer records inside the shared ListFragment framework, where the
 * integer type from the arguments picks the data source, the row holder, the row listeners and the
 * extra header views. newInstance packs type, kind and user id into a Bundle, readArguments copies
 * them into fields, and loadPage, createAdapter, onDataReady and onViewCreated each switch on that
 * same type. Search-style types (1, 2, 9, 10) send the mutable keyword, kind, status and user id
 * to searchFarm, so the setters and the kind filter popup change that state and call startPaging
 * to reload. Row menus run close or delete calls through runTask, and their success handlers also
 * reload the list, as does an OK activity result.
 */
package com.obneno.sns.ui.sd.common.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obneno.sns.R;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.FarmDetailItem;
import com.obneno.sns.model.FarmItem;
import com.obneno.sns.model.NeedButt;
import com.obneno.sns.model.NeedLite;
import com.obneno.sns.model.OfferButt;
import com.obneno.sns.model.OfferLite;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.fragment.ListFragment;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.ui.sd.common.activity.FarmSearchActivity;
import com.obneno.sns.ui.sd.common.adapter.holder.FarmFlowHolder;
import com.obneno.sns.ui.sd.common.adapter.holder.NeedButtHolder;
import com.obneno.sns.ui.sd.common.adapter.holder.NeedLiteHolder;
import com.obneno.sns.ui.sd.common.adapter.holder.OfferButtHolder;
import com.obneno.sns.ui.sd.common.adapter.holder.OfferLiteHolder;
import com.obneno.sns.ui.sd.need.NeedDetailActivity;
import com.obneno.sns.ui.sd.need.NeedEditActivity;
import com.obneno.sns.ui.sd.need.NeedOrderActivity;
import com.obneno.sns.ui.sd.offer.OfferDetailActivity;
import com.obneno.sns.ui.sd.offer.OfferEditActivity;
import com.obneno.sns.ui.sd.offer.OfferOrderActivity;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DensityUtil;
import com.obneno.sns.util.paging.SectionKind;
import com.obneno.sns.widget.BottomSpaceDecoration;
import com.obneno.sns.widget.ListPopupMenu;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

import java.util.HashSet;
import java.util.List;

import rx.Observable;

public class FarmListFragment extends ListFragment<FarmItem> {

    /**
     * Filter state read by loadPage only for types 1, 2, 9 and 10; a null kind means no kind
     * filter.
     */
    private String keyword;
    private Integer kind;
    private Integer type;
    /**
     * No argument sets status, so it stays null until setStatus is called.
     */
    private Integer status;
    private String userId;

    /**
     * Created lazily by getFilterPopup and reused on every later show.
     */
    private ListPopupMenu filterPopup;

    public FarmListFragment() {
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * putInt unboxes type, so a null type throws NullPointerException; a null kind is stored as -1
     * because a Bundle int cannot be null. No keyword is stored, so readArguments reads it back as
     * null.
     */
    public static FarmListFragment newInstance(Integer type, Integer kind, String userId) {
        FarmListFragment fragment = new FarmListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("kind", kind == null ? -1 : kind);
        args.putString("user_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_farm_home;
    }

    @Override
    public Observable<? extends List<? extends FarmItem>> loadPage(int pageIndex, int pageSize) {
        Observable<? extends List<? extends FarmItem>> data;
        switch (type) {
            case 1:
            case 2:
            case 9:
            case 10:
                data = api.searchFarm(keyword, kind, status, userId, pageIndex, pageSize);
                break;
            case 3:
                data = api.findNeedByUser(pageIndex, pageSize);
                break;
            case 4:
                data = api.findOfferByUser(pageIndex, pageSize);
                break;
            case 5:
                data = api.findNeedButt(pageIndex, pageSize);
                break;
            case 6:
                data = api.findOfferButt(pageIndex, pageSize);
                break;
            case 7:
                data = api.findNeedLike(pageIndex, pageSize);
                break;
            case 8:
                data = api.findOfferLike(pageIndex, pageSize);
                break;
            default:
                throw new RuntimeException("不存在的供需界面类型：" + type);
        }
        return data;
    }

    @Override
    public void readArguments(Bundle arguments) {
        final Integer type = arguments.getInt("type");
        Integer kind = arguments.getInt("kind");
        // -1 表示未指定类型
        kind = kind == -1 ? null : kind;
        final String keyword = arguments.getString("keyword");
        final String userId = arguments.getString("user_id");

        this.type = type;
        this.kind = kind;
        this.keyword = keyword;
        this.userId = userId;
    }

    /**
     * Reloads only when equalsSafe reports a change, so passing the current value keeps the loaded
     * list; setKind and setKeyword follow the same rule.
     */
    public void setStatus(Integer status) {
        if (!AppUtils.equalsSafe(status, this.status)) {
            this.status = status;
            startPaging();
        }
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.recyclerView;
    }

    public void setKind(Integer kind) {
        if (!AppUtils.equalsSafe(kind, this.kind)) {
            this.kind = kind;
            startPaging();
        }
    }

    public void setKeyword(String keyword) {
        if (!AppUtils.equalsSafe(keyword, this.keyword)) {
            this.keyword = keyword;
            startPaging();
        }
    }

    @Override
    public int getRefreshLayoutId() {
        return R.id.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        CommonAdapter adapter;
        switch (type) {
            case 1:
            case 2:
            case 7:
            case 8:
            case 9:
            case 10:
                adapter = new CommonAdapter<>(getActivity(), FarmFlowHolder.class);
                break;
            case 3:
                adapter = new CommonAdapter<>(getActivity(), NeedLiteHolder.class);
                break;
            case 4:
                adapter = new CommonAdapter<>(getActivity(), OfferLiteHolder.class);
                break;
            case 5:
                adapter = new CommonAdapter<>(getActivity(), NeedButtHolder.class);
                break;
            case 6:
                adapter = new CommonAdapter(getActivity(), OfferButtHolder.class);
                break;
            default:
                throw new RuntimeException("没有实现对应的适配器，类型：" + type);
        }

        return adapter;
    }

    @Override
    public int getEmptyViewId() {
        return R.id.emptyView;
    }

    @Override
    public void onDataReady() {
        switch (type) {
            case 1:
            case 2:
            case 7:
            case 8:
            case 9:
            case 10:
                ((CommonAdapter) AppUtils.cast(getAdapter())).setOnBindListener(
                        (position, item, holder) -> bindFarmHolder(position, (FarmDetailItem) item, (FarmFlowHolder) holder));
                break;
            case 3:
                ((CommonAdapter) AppUtils.cast(getAdapter())).setOnBindListener(
                        (position, item, holder) -> bindNeedHolder(position, (NeedLite) item, (NeedLiteHolder) holder));
                break;
            case 4:
                CommonAdapter adapter = (CommonAdapter) AppUtils.cast(getAdapter());
                adapter.setOnItemClickListener((position, item) -> openNeedDetail(position, (OfferLite) item));
                adapter.setOnBindListener(
                        (position, item, holder) -> bindOfferHolder(position, (OfferLite) item, (OfferLiteHolder) holder));
                break;
            case 5:
                ((CommonAdapter) AppUtils.cast(getAdapter())).setOnItemClickListener(
                        (position, item) -> openNeedOrder(position, (NeedButt) item));
                break;
            case 6:
                ((CommonAdapter) AppUtils.cast(getAdapter())).setOnItemClickListener(
                        (position, item) -> openOfferOrder(position, (OfferButt) item));
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isPagingEnabled() {
        switch (type) {
            default:
                return false;
        }
    }

    @Override
    protected SectionKind getSourceType() {
        switch (type) {
            case 1:
                return SectionKind.HOME_OFFER;
            case 2:
                return SectionKind.HOME_NEED;
        }

        return null;
    }

    void bindFarmHolder(int position, FarmDetailItem item, FarmFlowHolder holder) {
        // Both listeners capture this row's item, so each click acts on the record bound at that
        // moment.
        AppUtils.setSafeClickListener(holder.img_avatar, v -> openUserProfile(item, v));

        AppUtils.setSafeClickListener(holder.getItemView(), v -> onFarmItemClick(item, v));
    }

    void openUserProfile(FarmDetailItem item, View view) {
        // Tapping your own avatar shows a toast instead of opening a profile.
        if (item.user_id.equals(Prefs.getUserId())) {
            AppUtils.showToastSafely("");
        } else {
            FriendProfileActivity.start(getContext(), item.user_id);
        }
    }

    void onFarmItemClick(FarmDetailItem item, View v) {
        // item.kind 0 opens a need screen and 1 opens the offer detail; any other value is only
        // logged. For kind 0, type 5 opens the trade by trade_id, while other types open the
        // detail by id.
        switch (item.kind) {
            case 0:
                if (type == 5) {
                    NeedOrderActivity.startTrade(getContext(), item.trade_id, false);
                } else {
                    NeedDetailActivity.startDetail(getContext(), item.id);
                }
                break;
            case 1:
                OfferDetailActivity.start(getContext(), item.id);
                break;
            default:
                LogUtil.wtf("不存在的类型");
        }
    }

    void bindNeedHolder(int position, NeedLite item, NeedLiteHolder holder) {
        // The more button uses a plain listener, while the row uses setSafeClickListener.
        holder.tv_more.setOnClickListener(v -> showNeedMenu(item, v));
        AppUtils.setSafeClickListener(holder.getItemView(), v -> onNeedItemClick(item, v));
    }

    private void showNeedMenu(NeedLite item, View v) {
        // The chosen index is handed to onNeedMenuSelected together with the row's item.
        DialogHelper.showSingleChoiceDialog(getActivity(), (selectedPositions) -> {
                    onNeedMenuSelected(item, selectedPositions);
                },
                new HashSet<>(),
                "", "", "");
    }

    private void onNeedMenuSelected(NeedLite item, Integer selectedPositions) {
        // Index 0 edits, 1 closes after a confirm and 2 deletes after a confirm; other indexes do
        // nothing, and a null index would throw on unboxing.
        switch (selectedPositions) {
            case 0:
                NeedEditActivity.launchFromFragment(this, item.id);
                break;
            case 1:
                DialogHelper.showConfirmDialog(getActivity(), "", () -> closeNeed(item));
                break;
            case 2:
                DialogHelper.showConfirmDialog(getActivity(), "", () -> deleteNeed(item));
                break;
            default:
                break;
        }
    }

    private void onNeedItemClick(NeedLite item, View view) {
        NeedDetailActivity.startDetail(getContext(), item.id);
    }

    private void closeNeed(NeedLite item) {
        // Success goes to onOrderSuccess, and deleteNeed's goes to onEditSuccess; both only call
        // startPaging, so the list reloads after either change.
        runTask(api.closeNeed(item.id), (Success s) -> onOrderSuccess(s));
    }

    void deleteNeed(NeedLite item) {
        runTask(api.deleteNeed(item.id), (Success s) -> onEditSuccess(s));
    }

    void bindOfferHolder(int position, OfferLite item, OfferLiteHolder holder) {
        holder.tv_more.setOnClickListener(v -> showOfferMenu(item, v));
        AppUtils.setSafeClickListener(holder.getItemView(), v -> onOfferItemClick(item, v));
    }

    private void showOfferMenu(OfferLite item, View v) {
        DialogHelper.showSingleChoiceDialog(getActivity(),
                (Integer selectedPositions) -> onOfferMenuSelected(item, selectedPositions),
                new HashSet<>(), "", "", "");
    }

    void onOfferItemClick(OfferLite item, View v) {
        OfferDetailActivity.start(getContext(), item.id);
    }

    private void onOfferMenuSelected(OfferLite item, Integer position) {
        // Same index layout as the need menu: 0 edit, 1 close after a confirm, 2 delete after a
        // confirm.
        switch (position) {
            case 0:
                OfferEditActivity.start(getActivity(), item.id);
                break;
            case 1:
                DialogHelper.showConfirmDialog(getActivity(), "", () -> closeOffer(item));
                break;
            case 2:
                DialogHelper.showConfirmDialog(getActivity(), "", () -> deleteOffer(item));
                break;
            default:
                break;
        }
    }

    private void closeOffer(OfferLite item) {
        // On success the list reloads, so the closed offer shows its new state; deleteOffer does
        // the same.
        runTask(api.closeOffer(item.id), (Success s) -> onCloseSuccess(s));
    }

    private void onCloseSuccess(Success result) {
        startPaging();
    }

    private void deleteOffer(OfferLite item) {
        runTask(api.deleteOffer(item.id), (Success s) -> onDeleteSuccess(s));
    }

    private void onDeleteSuccess(Success result) {
        startPaging();
    }

    void openNeedDetail(int position, OfferLite item) {
        NeedDetailActivity.startDetail(getContext(), item.id);
    }

    void openNeedOrder(int position, NeedButt item) {
        NeedOrderActivity.startTrade(getActivity(), item.trade_id, false);
    }

    void openOfferOrder(int position, OfferButt item) {
        OfferOrderActivity.startByTradeId(getActivity(), item.trade_id, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            startPaging();
        }
    }

    /**
     * Popup position 0 clears the kind filter, 1 sets kind 0 and 2 sets kind 1, matching the
     * item.kind values onFarmItemClick handles; any other position also clears it. Example:
     * choosing position 2 while kind is null sets kind to 1 and reloads, and choosing it again
     * causes no reload.
     */
    final void onKindSelected(TextView tvKind, AdapterView<?> parent, View itemView, int position, long id) {
        Integer kind = null;

        if (position == 0) {
            tvKind.setText("");
        }

        if (position == 1) {
            kind = 0;
            tvKind.setText("");
        }

        if (position == 2) {
            kind = 1;
            tvKind.setText("");
        }

        if (!AppUtils.equalsSafe(kind, this.kind)) {
            this.kind = kind;
            startPaging();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Adds 12dp of space below each item.
        getRecyclerView().addItemDecoration(new BottomSpaceDecoration(DensityUtil.dp2px(getContext(), 12)));

        // The search bar is shown for types 1 and 2, the filter bar only for type 9.
        findView(R.id.ll_search).setVisibility(type == 2 || type == 1 ? View.VISIBLE : View.GONE);

        findView(R.id.ll_filter).setVisibility(type == 9 ? View.VISIBLE : View.GONE);

        if (type == 2 || type == 1) {
            // 搜索框占位空间
            getRecyclerView().setPadding(0, DensityUtil.dp2px(getContext(), 48), 0, 0);
            ((LinearLayout) view.findViewById(R.id.ll_search)).setOnClickListener(this::openFarmSearch);
            // Unlike the padding above, these offsets are passed as raw numbers, not converted
            // with dp2px.
            getRefreshLayout().setProgressViewOffset(true, 48, 170);
        } else if (type == 9) {

            // For type 9, pull to refresh is turned off and the list gets 32dp of top padding. The
            // empty view is resized to match-parent width (-1) and wrap-content height (-2), made
            // transparent and given 48dp of top padding.
            getRefreshLayout().setEnabled(false);
            getRecyclerView().setPadding(0, DensityUtil.dp2px(getContext(), 32), 0, 0);
            getRecyclerView().setClipToPadding(true);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2);
            getEmptyView().setLayoutParams(lp);
            getEmptyView().setBackgroundResource(R.color.trans);
            getEmptyView().setPadding(0, DensityUtil.dp2px(getContext(), 48), 0, 0);

            ((TextView) findView(R.id.tv_filter)).setOnClickListener(v -> showFilterPopup((TextView) findView(R.id.tv_kind_label), v));

        } else {
            // Other types keep the default padding and leave refresh enabled.
            LogUtil.info(" => RecyclerView 采用了默认 Padding");
        }
    }

    private void openFarmSearch(View view) {
        FarmSearchActivity.start(getActivity());
    }

    private void showFilterPopup(TextView tvKind, View view) {
        // The item listener is set again on each show and bound to the label view passed in, which
        // onKindSelected updates.
        getFilterPopup().showBelow(view);
        getFilterPopup().setItemClickListener(
                (parent, itemView, position, id) -> onKindSelected(tvKind, parent, itemView, position, id));
    }

    /**
     * Both success handlers only reload; closeNeed and deleteNeed route through them.
     */
    final void onEditSuccess(Success s) {
        startPaging();
    }

    final void onOrderSuccess(Success s) {
        startPaging();
    }


    private ListPopupMenu getFilterPopup() {
        // Built once. Its three entries line up with positions 0 to 2 in onKindSelected, and the
        // first entry, which clears the filter, is checked when the popup is created.
        if (filterPopup == null) {
            filterPopup = new ListPopupMenu(getActivity());
            filterPopup.addItems(new String[]{"", "", ""});
            filterPopup.getListView().setItemChecked(0, true);
        }

        return filterPopup;
    }

    public void scrollToTop() {
        // Smoothly scrolls the list back to its first item.
        getRecyclerView().smoothScrollToPosition(0);
    }
}
