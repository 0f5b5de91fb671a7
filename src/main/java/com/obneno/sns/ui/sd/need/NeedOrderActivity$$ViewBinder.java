/*
 * Connects each view field of NeedOrderActivity to the view with the matching resource id, and
 * clears those fields again later. bind runs one lookup per field against source, in the order the
 * fields are listed, and unbind sets the same fields to null, so both methods must name the same
 * set of fields. The finder decides how source is searched, so the same code serves whatever root
 * object it is given. A view field added to or removed from the activity needs its matching line
 * in both methods.
 */
package com.obneno.sns.ui.sd.need;

import butterknife.ButterKnife;

import com.obneno.sns.R;

/**
 * The unchecked warning is suppressed because castView returns whatever type the assignment needs,
 * and the compiler cannot check that cast; a wrong widget type only shows up when bind runs.
 */
@SuppressWarnings("unchecked")
public class NeedOrderActivity$$ViewBinder<T extends com.obneno.sns.ui.sd.need.NeedOrderActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Fills every bound field from source. findRequiredView fails with an error that includes the
     * quoted description, such as field 'tv_name', when an id is absent, so source must already
     * hold the inflated layout with all these ids before this runs.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found view to the field's declared type, here ImageView; a layout
        // that uses another widget class for this id makes bind fail at this line rather than at
        // the field's first use.
        target.bg_status_bar = finder.castView(finder.findRequiredView(source, R.id.bg_status_bar, "field 'bg_status_bar'"), R.id.bg_status_bar, "field 'bg_status_bar'");
        target.tv_status_label = finder.castView(finder.findRequiredView(source, R.id.tv_status_label, "field 'tv_status_label'"), R.id.tv_status_label, "field 'tv_status_label'");
        target.statusBar = finder.castView(finder.findRequiredView(source, R.id.statusBar, "field 'statusBar'"), R.id.statusBar, "field 'statusBar'");
        target.container = finder.castView(finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
        target.img_avatar = finder.castView(finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'"), R.id.img_avatar, "field 'img_avatar'");
        target.img_v = finder.castView(finder.findRequiredView(source, R.id.img_v, "field 'img_v'"), R.id.img_v, "field 'img_v'");
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_relation = finder.castView(finder.findRequiredView(source, R.id.tv_relation, "field 'tv_relation'"), R.id.tv_relation, "field 'tv_relation'");
        target.tv_job = finder.castView(finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'"), R.id.tv_job, "field 'tv_job'");
        target.tv_im = finder.castView(finder.findRequiredView(source, R.id.tv_im, "field 'tv_im'"), R.id.tv_im, "field 'tv_im'");
        target.img_need = finder.castView(finder.findRequiredView(source, R.id.img_need, "field 'img_need'"), R.id.img_need, "field 'img_need'");
        target.tv_desc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'"), R.id.tv_desc, "field 'tv_desc'");
        target.tv_price = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
        target.tv_num = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'"), R.id.tv_num, "field 'tv_num'");
        target.ll_price = finder.castView(finder.findRequiredView(source, R.id.ll_price, "field 'll_price'"), R.id.ll_price, "field 'll_price'");
        target.tv_deadline = finder.castView(finder.findRequiredView(source, R.id.tv_deadline, "field 'tv_deadline'"), R.id.tv_deadline, "field 'tv_deadline'");
        target.tv_state = finder.castView(finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'"), R.id.tv_state, "field 'tv_state'");
        target.tv_time = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.tv_remain = finder.castView(finder.findRequiredView(source, R.id.tv_remain, "field 'tv_remain'"), R.id.tv_remain, "field 'tv_remain'");
        // refreshLayout must be a SwipeRefreshLayout in the layout, because the activity hands
        // this field to its parent through getRefreshLayout.
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.buttonContainer = finder.castView(finder.findRequiredView(source, R.id.buttonContainer, "field 'buttonContainer'"), R.id.buttonContainer, "field 'buttonContainer'");
        // These three fields are declared as plain View, so the found view is assigned directly
        // without castView.
        target.view_divider2 = finder.findRequiredView(source, R.id.view_divider2, "field 'view_divider2'");
        target.needContainer = finder.findRequiredView(source, R.id.needContainer, "field 'needContainer'");
        target.selectedContainer = finder.findRequiredView(source, R.id.selectedContainer, "field 'selectedContainer'");
        // The field name selectedRecycler differs from its id recycler_selected. The lookup uses
        // the id, while the description string uses the field name, so an error here names the
        // field and not the id.
        target.selectedRecycler = finder.castView(finder.findRequiredView(source, R.id.recycler_selected, "field 'selectedRecycler'"), R.id.recycler_selected, "field 'selectedRecycler'");
        target.tv_selected = finder.castView(finder.findRequiredView(source, R.id.tv_selected, "field 'tv_selected'"), R.id.tv_selected, "field 'tv_selected'");
        // button1 and button2 must both exist in the layout, even if a given order state shows
        // only one of them, because every lookup here is required.
        target.button1 = finder.castView(finder.findRequiredView(source, R.id.button1, "field 'button1'"), R.id.button1, "field 'button1'");
        target.button2 = finder.castView(finder.findRequiredView(source, R.id.button2, "field 'button2'"), R.id.button2, "field 'button2'");
        target.tv_order_id = finder.castView(finder.findRequiredView(source, R.id.tv_order_id, "field 'tv_order_id'"), R.id.tv_order_id, "field 'tv_order_id'");
        target.tv_participated_at = finder.castView(finder.findRequiredView(source, R.id.tv_participated_at, "field 'tv_participated_at'"), R.id.tv_participated_at, "field 'tv_participated_at'");
        target.tv_choosed_at = finder.castView(finder.findRequiredView(source, R.id.tv_choosed_at, "field 'tv_choosed_at'"), R.id.tv_choosed_at, "field 'tv_choosed_at'");
        target.tv_started_at = finder.castView(finder.findRequiredView(source, R.id.tv_started_at, "field 'tv_started_at'"), R.id.tv_started_at, "field 'tv_started_at'");
        target.tv_completed_at = finder.castView(finder.findRequiredView(source, R.id.tv_completed_at, "field 'tv_completed_at'"), R.id.tv_completed_at, "field 'tv_completed_at'");
        target.tv_confirmed_at = finder.castView(finder.findRequiredView(source, R.id.tv_confirmed_at, "field 'tv_confirmed_at'"), R.id.tv_confirmed_at, "field 'tv_confirmed_at'");
        // Five row containers follow, one per timestamp. The activity passes each row together
        // with its matching text view, so each id here must pair with the tv_*_at view bound
        // above.
        target.participatedAtContainer = finder.castView(finder.findRequiredView(source, R.id.participatedAtContainer, "field 'participatedAtContainer'"), R.id.participatedAtContainer, "field 'participatedAtContainer'");
        target.choosedAtContainer = finder.castView(finder.findRequiredView(source, R.id.choosedAtContainer, "field 'choosedAtContainer'"), R.id.choosedAtContainer, "field 'choosedAtContainer'");
        target.startAtContainer = finder.castView(finder.findRequiredView(source, R.id.startAtContainer, "field 'startAtContainer'"), R.id.startAtContainer, "field 'startAtContainer'");
        target.completedAtContainer = finder.castView(finder.findRequiredView(source, R.id.completedAtContainer, "field 'completedAtContainer'"), R.id.completedAtContainer, "field 'completedAtContainer'");
        target.confirmedContainer = finder.castView(finder.findRequiredView(source, R.id.confirmedContainer, "field 'confirmedContainer'"), R.id.confirmedContainer, "field 'confirmedContainer'");
    }

    /**
     * Drops the activity's references to every view bound in bind, so the views are no longer
     * reachable through these fields. After this call each of these fields is null, and code that
     * reads them must not run.
     */
    @Override
    public void unbind(T target) {
        target.bg_status_bar = null;
        target.tv_status_label = null;
        target.statusBar = null;
        target.container = null;
        target.img_avatar = null;
        target.img_v = null;
        target.tv_name = null;
        target.tv_relation = null;
        target.tv_job = null;
        target.tv_im = null;
        target.img_need = null;
        target.tv_desc = null;
        target.tv_price = null;
        target.tv_num = null;
        target.ll_price = null;
        target.tv_deadline = null;
        target.tv_state = null;
        target.tv_time = null;
        target.tv_remain = null;
        target.refreshLayout = null;
        target.buttonContainer = null;
        target.view_divider2 = null;
        target.needContainer = null;
        target.selectedContainer = null;
        target.selectedRecycler = null;
        target.tv_selected = null;
        // Once button1 and button2 are null, any later getActionButtons call builds an array
        // holding two nulls.
        target.button1 = null;
        target.button2 = null;
        target.tv_order_id = null;
        target.tv_participated_at = null;
        target.tv_choosed_at = null;
        target.tv_started_at = null;
        target.tv_completed_at = null;
        target.tv_confirmed_at = null;
        target.participatedAtContainer = null;
        target.choosedAtContainer = null;
        target.startAtContainer = null;
        target.completedAtContainer = null;
        target.confirmedContainer = null;
    }
}
