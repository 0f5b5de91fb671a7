/*
 * Shows one list of records tied to an SD id. The list type, 1001 to 1008, decides which API call
 * loads the data in loadPage, which adapter renders it in createResultAdapter, and which opener
 * handles item clicks in onDataReady. Both the id and the type come from the fragment arguments
 * read in readArguments. Those arguments are written either by newInstance, through putListType
 * and putSdId, or by addToActivity, through the argument writers. The open methods are the click
 * targets, and each starts a detail activity with the item's id and, where needed, the stored
 * sdId.
 */
package com.obneno.sns.ui.sd.common.action;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.obneno.sns.R;
import com.obneno.sns.model.PreviewUser;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.adapter.compat.AdapterUtils;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.ui.common.adapter.PreviewUserAdapter;
import com.obneno.sns.ui.fragment.FragmentBuilder;
import com.obneno.sns.ui.fragment.ListFragment;
import com.obneno.sns.ui.sd.common.activity.DetailServeInquiryInActivity;
import com.obneno.sns.ui.sd.common.activity.DetailServeInquiryOutActivity;
import com.obneno.sns.ui.sd.common.adapter.ResultAdapter;
import com.obneno.sns.ui.sd.deprecated.buy.BuyViewActivity;
import com.obneno.sns.ui.sd.deprecated.product.DetailProductInquiryInActivity;
import com.obneno.sns.ui.sd.deprecated.product.DetailProductInquiryOutActivity;
import com.obneno.sns.ui.sd.deprecated.product.ProductViewActivity;
import com.obneno.sns.ui.sd.deprecated.project.ProjectButtDetailActivity;
import com.obneno.sns.util.paging.SectionKind;

import rx.Observable;

public class SdListFragment extends ListFragment {

    /**
     * Bundle keys shared by putSdId, putListType and readArguments; changing one changes what all
     * three write and read.
     */
    private static String ARG_ID   = "id";
    private static String ARG_TYPE = "type";

    private String sdId;
    private int    listType;

    /**
     * Builds the fragment and commits an add transaction into containerId before returning it. Use
     * newInstance instead when the caller wants to manage the transaction itself.
     */
    public static SdListFragment addToActivity(AppCompatActivity activity, int containerId, String id, int type) {
        SdListFragment fragment = new FragmentBuilder()
                .configure(StringArgsWriter.of(id))
                .configure(IntArgsWriter.of(type))
                .create(SdListFragment.class);
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
        return fragment;
    }

    public static SdListFragment newInstance(String id, int type) {

        Bundle args = new Bundle();
        putListType(type, args);
        putSdId(id, args);
        SdListFragment fragment = new SdListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    protected SectionKind getSourceType() {
        return null;
    }

    /**
     * Inbound serve inquiry rows are PreviewUser entries, so the detail screen is keyed by this
     * fragment's sdId plus the row's user id.
     */
    void openServeInquiryIn(int i, PreviewUser previewUser) {
        DetailServeInquiryInActivity.start(getActivity(), sdId, previewUser.user_id);
    }

    /**
     * Outbound inquiry rows are SdCommon records, so only the row's own id is needed to open the
     * detail screen.
     */
    void openServeInquiryOut(int i, SdCommon sdCommon) {
        DetailServeInquiryOutActivity.start(getActivity(), sdCommon.id);
    }

    static void putListType(int type, Bundle args) {
        args.putInt(ARG_TYPE, type);
    }

    void openProductInquiryIn(int i, PreviewUser previewUser) {
        DetailProductInquiryInActivity.start(getActivity(), sdId, previewUser.user_id);
    }

    void openProductView(int i, SdCommon sdCommon) {
        ProductViewActivity.start(getActivity(), sdCommon.id, false);
    }

    static void putSdId(String id, Bundle args) {
        args.putString(ARG_ID, id);
    }

    // Serve and product inquiries (in) list users, all other types list results
    public BaseClickableRecyclerAdapter createResultAdapter() {
        return listType == 1007 || listType == 1004
                ? (BaseClickableRecyclerAdapter) new PreviewUserAdapter(getActivity())
                : new ResultAdapter(getActivity());
    }

    final void openProductInquiryOut(int i, SdCommon sdCommon) {
        DetailProductInquiryOutActivity.start(getActivity(), sdCommon.id);
    }

    final void openBuyView(int i, SdCommon sdCommon) {
        BuyViewActivity.startActivity(getActivity(), sdCommon.id, false);
    }

    final void openProjectButtOut(int i, SdCommon sdCommon) {
        // Passes 1002, the same code as the list type for outbound project butt lists, while
        // openProjectButtIn passes 1001.
        ProjectButtDetailActivity.start(getActivity(), sdId, sdCommon.id, 1002);
    }

    final void openProjectButtIn(int i, SdCommon sdCommon) {
        ProjectButtDetailActivity.start(getActivity(), sdId, sdCommon.id, 1001);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_simple_list;
    }

    @Override
    public Observable loadPage(int pageIndex, int size) {
        // Only types 1005 and 1008 make their call without sdId. Any type outside 1001 to 1008
        // returns null instead of an Observable.
        return listType == 1001 ? api.findProjectButtIn(sdId, pageIndex, size) :
                (listType == 1002 ? api.findProjectButtOut(sdId, pageIndex, size) :
                        (listType == 1003 ? api.findProductButtOut(sdId, pageIndex, size) :
                                (listType == 1004 ? api.findProductInquiryIn(sdId, pageIndex, size) :
                                        (listType == 1005 ? api.findProductInquiryOut(pageIndex, size) :
                                                (listType == 1006 ? api.findBuyButtIn(sdId, pageIndex, size) :
                                                        (listType == 1007 ? api.findServeInquiryIn(sdId, pageIndex, size) :
                                                                (listType == 1008 ? api.findServeInquiryOut(pageIndex, size) : null)))))));
    }

    @Override
    public void readArguments(Bundle arguments) {
        sdId = arguments.getString(ARG_ID);
        // A missing type argument falls back to 1006, which loads findBuyButtIn and uses
        // ProductViewOpener for clicks.
        listType = arguments.getInt(ARG_TYPE, 1006);
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.recyclerView;
    }

    @Override
    public int getRefreshLayoutId() {
        return R.id.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return createResultAdapter();
    }

    @Override
    public int getEmptyViewId() {
        return R.id.emptyView;
    }

    @Override
    public void onDataReady() {
        // These checks are independent, but listType holds a single value, so at most one consumer
        // is set. A type outside 1001 to 1008 leaves the items with no click consumer.
        if (listType == 1001) {
            AdapterUtils.setItemConsumer(getAdapter(), ProjectButtInOpener.of(this));
        }

        if (listType == 1002) {
            AdapterUtils.setItemConsumer(getAdapter(), ProjectButtOutOpener.of(this));
        }

        if (listType == 1003) {
            AdapterUtils.setItemConsumer(getAdapter(), BuyViewOpener.of(this));
        }

        if (listType == 1004) {
            AdapterUtils.setItemConsumer(getAdapter(), ProductInquiryInOpener.of(this));
        }

        if (listType == 1005) {
            AdapterUtils.setItemConsumer(getAdapter(), ProductInquiryOutOpener.of(this));
        }

        if (listType == 1006) {
            AdapterUtils.setItemConsumer(getAdapter(), ProductViewOpener.of(this));
        }

        if (listType == 1007) {
            AdapterUtils.setItemConsumer(getAdapter(), ServeInquiryInOpener.of(this));
        }

        if (listType == 1008) {
            AdapterUtils.setItemConsumer(getAdapter(), ServeInquiryOutOpener.of(this));
        }
    }
}
