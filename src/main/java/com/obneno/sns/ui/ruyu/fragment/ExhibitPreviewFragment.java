/*
 * Shows up to three exhibitions in a list and opens other screens on taps. The list is loaded
 * through the api once the view is created and filled into the adapter by showExhibitions. Tapping
 * 'more' opens the exhibition list, and tapping a row opens that exhibition's screen.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.obneno.sns.R;
import com.obneno.sns.model.Exhibition;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.ruyu.activity.ExhibitionActivity;
import com.obneno.sns.ui.ruyu.activity.ExhibitionListActivity;
import com.obneno.sns.ui.ruyu.adapter.ExhibitPreviewAdapter;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.widget.ScrollableListView;

import java.util.List;

public class ExhibitPreviewFragment extends RxFragment {
    @Bind(R.id.lv_top3)
    ScrollableListView lv_top3;
    @Bind(R.id.rl_more)
    RelativeLayout rl_more;
    ExhibitPreviewAdapter adapter;

    public static ExhibitPreviewFragment newInstance() {
        return new ExhibitPreviewFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exhibition_preview, container, false);
        ButterKnife.bind(this, view);
        // A new adapter is made with each new view, so rows from an earlier view are not carried
        // over.
        adapter = new ExhibitPreviewAdapter(getActivity());
        lv_top3.setAdapter(adapter);
        return view;
    }

    /**
     * The request is wrapped by RxSchedulers.applySchedulers and tracked through addSubscription.
     * Errors are only printed, which leaves the list empty.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Load the first three exhibitions for the preview list
        addSubscription(RxSchedulers.applySchedulers(api.findExhibitions(null, null, 0, 3))
                .subscribe(this::showExhibitions, Throwable::printStackTrace));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Clearing first means a repeated load shows only the latest results, and notifyDataSetChanged
     * makes the list redraw them.
     */
    void showExhibitions(List exhibition) {
        adapter.clearItems();
        adapter.addItems(exhibition);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.rl_more)
    public void more() {
        ExhibitionListActivity.start(getActivity());
    }

    @OnItemClick(R.id.lv_top3)
    public void onItemClick(int position) {
        // position indexes the adapter items filled by showExhibitions. The item is cast to
        // Exhibition, and only its id is passed on.
        Exhibition exhibition = (Exhibition) adapter.getItem(position);
        ExhibitionActivity.start(getActivity(), exhibition.id);
    }
}
