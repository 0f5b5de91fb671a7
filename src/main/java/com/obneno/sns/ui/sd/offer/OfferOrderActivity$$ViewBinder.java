/*
 * Binds the offer order screen's views to the activity's fields and releases them again. bind
 * looks up each view by its id in source, casts it to the type of the matching field and stores it
 * on target, so the activity can read those fields only after bind returns. unbind sets the same
 * fields back to null so the activity stops holding views after teardown. Each field name, id and
 * description string here must stay in step with the matching annotated field in the activity.
 */
package com.obneno.sns.ui.sd.offer;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

/**
 * The bound on T lets the binder write the activity's package-visible fields directly, which is
 * why it sits in the same package as the activity.
 */
public class OfferOrderActivity$$ViewBinder<T extends OfferOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view from a lookup to
        // the cast on the next line.
        View view;
        // Every view here is required, so after a successful bind none of these fields is null,
        // and the activity's render code uses them without null checks.
        view = finder.findRequiredView(source, R.id.bg_status_bar, "field 'bg_status_bar'");
        // castView returns the type of the field it is assigned to, so the field's type in the
        // activity decides the expected widget class, for instance StatusView for statusBar; a
        // view of another class under this id fails here.
        target.bg_status_bar = finder.castView(view, R.id.bg_status_bar, "field 'bg_status_bar'");
        view = finder.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.statusBar = finder.castView(view, R.id.statusBar, "field 'statusBar'");
        view = finder.findRequiredView(source, R.id.tv_status_label, "field 'tv_status_label'");
        target.tv_status_label = finder.castView(view, R.id.tv_status_label, "field 'tv_status_label'");
        view = finder.findRequiredView(source, R.id.tv_remain, "field 'tv_remain'");
        target.tv_remain = finder.castView(view, R.id.tv_remain, "field 'tv_remain'");
        view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
        target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
        view = finder.findRequiredView(source, R.id.img_v, "field 'img_v'");
        target.img_v = finder.castView(view, R.id.img_v, "field 'img_v'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_relation, "field 'tv_relation'");
        target.tv_relation = finder.castView(view, R.id.tv_relation, "field 'tv_relation'");
        view = finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'");
        target.tv_job = finder.castView(view, R.id.tv_job, "field 'tv_job'");
        view = finder.findRequiredView(source, R.id.tv_im, "field 'tv_im'");
        target.tv_im = finder.castView(view, R.id.tv_im, "field 'tv_im'");
        view = finder.findRequiredView(source, R.id.img_need, "field 'img_need'");
        target.img_need = finder.castView(view, R.id.img_need, "field 'img_need'");
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
        target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.tv_origin, "field 'tv_origin'");
        target.tv_origin = finder.castView(view, R.id.tv_origin, "field 'tv_origin'");
        view = finder.findRequiredView(source, R.id.tv_price_detail, "field 'tv_price_detail'");
        target.tv_price_detail = finder.castView(view, R.id.tv_price_detail, "field 'tv_price_detail'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
        target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        // The offer container is kept so the activity can attach one click listener to the whole
        // offer summary block.
        view = finder.findRequiredView(source, R.id.offerContainer, "field 'offerContainer'");
        target.offerContainer = finder.castView(view, R.id.offerContainer, "field 'offerContainer'");
        view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tv_order_id'");
        target.tv_order_id = finder.castView(view, R.id.tv_order_id, "field 'tv_order_id'");
        view = finder.findRequiredView(source, R.id.tv_booked_at, "field 'tv_booked_at'");
        target.tv_booked_at = finder.castView(view, R.id.tv_booked_at, "field 'tv_booked_at'");
        // Each timestamp text is followed by its row container; the activity passes the two
        // together as a pair for each timestamp.
        view = finder.findRequiredView(source, R.id.bookedAtContainer, "field 'bookedAtContainer'");
        target.bookedAtContainer = finder.castView(view, R.id.bookedAtContainer, "field 'bookedAtContainer'");
        view = finder.findRequiredView(source, R.id.tv_payed_at, "field 'tv_payed_at'");
        target.tv_payed_at = finder.castView(view, R.id.tv_payed_at, "field 'tv_payed_at'");
        view = finder.findRequiredView(source, R.id.payedAtContainer, "field 'payedAtContainer'");
        target.payedAtContainer = finder.castView(view, R.id.payedAtContainer, "field 'payedAtContainer'");
        view = finder.findRequiredView(source, R.id.tv_started_at, "field 'tv_started_at'");
        target.tv_started_at = finder.castView(view, R.id.tv_started_at, "field 'tv_started_at'");
        view = finder.findRequiredView(source, R.id.startAtContainer, "field 'startAtContainer'");
        target.startAtContainer = finder.castView(view, R.id.startAtContainer, "field 'startAtContainer'");
        view = finder.findRequiredView(source, R.id.tv_completed_at, "field 'tv_completed_at'");
        target.tv_completed_at = finder.castView(view, R.id.tv_completed_at, "field 'tv_completed_at'");
        view = finder.findRequiredView(source, R.id.completedAtContainer, "field 'completedAtContainer'");
        target.completedAtContainer = finder.castView(view, R.id.completedAtContainer, "field 'completedAtContainer'");
        view = finder.findRequiredView(source, R.id.tv_confirmed_at, "field 'tv_confirmed_at'");
        target.tv_confirmed_at = finder.castView(view, R.id.tv_confirmed_at, "field 'tv_confirmed_at'");
        view = finder.findRequiredView(source, R.id.confirmedContainer, "field 'confirmedContainer'");
        target.confirmedContainer = finder.castView(view, R.id.confirmedContainer, "field 'confirmedContainer'");
        // refreshLayout, both buttons and buttonContainer are handed out through the activity's
        // overridden getters instead of being used by its render code.
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.button1, "field 'button1'");
        target.button1 = finder.castView(view, R.id.button1, "field 'button1'");
        view = finder.findRequiredView(source, R.id.button2, "field 'button2'");
        target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
        view = finder.findRequiredView(source, R.id.buttonContainer, "field 'buttonContainer'");
        target.buttonContainer = finder.castView(view, R.id.buttonContainer, "field 'buttonContainer'");
    }

    /**
     * Clears exactly the fields bind assigned, in the same order, so no view, nor the context it
     * holds, stays reachable through the activity once unbound; any field added to bind needs a
     * matching line here.
     */
    @Override public void unbind(T target) {
        target.bg_status_bar = null;
        target.statusBar = null;
        target.tv_status_label = null;
        target.tv_remain = null;
        target.img_avatar = null;
        target.img_v = null;
        target.tv_name = null;
        target.tv_relation = null;
        target.tv_job = null;
        target.tv_im = null;
        target.img_need = null;
        target.tv_desc = null;
        target.tv_price = null;
        target.tv_origin = null;
        target.tv_price_detail = null;
        target.tv_state = null;
        target.tv_time = null;
        target.offerContainer = null;
        target.tv_order_id = null;
        target.tv_booked_at = null;
        target.bookedAtContainer = null;
        target.tv_payed_at = null;
        target.payedAtContainer = null;
        target.tv_started_at = null;
        target.startAtContainer = null;
        target.tv_completed_at = null;
        target.completedAtContainer = null;
        target.tv_confirmed_at = null;
        target.confirmedContainer = null;
        target.refreshLayout = null;
        target.button1 = null;
        target.button2 = null;
        target.buttonContainer = null;
    }
}
