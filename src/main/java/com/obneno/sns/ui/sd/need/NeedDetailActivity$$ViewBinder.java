/*
 * Generated binder for the need detail screen. Bind looks up each of the screen's required views
 * by id in the source and stores it on the matching field of the target, casting it to that
 * field's type. Unbind sets every one of those fields back to null. The two methods cover the same
 * set of fields, so a field added to one needs adding to the other.
 */
package com.obneno.sns.ui.sd.need;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class NeedDetailActivity$$ViewBinder<T extends NeedDetailActivity> implements ViewBinder<T> {
  /**
   * Each field is bound in two steps that share the local view variable: a required lookup by id,
   * then a cast to the field's type. The same description string, naming the field, is passed to
   * both calls.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // castView returns the found view typed to the target field, here a SimpleDraweeView; the
    // other fields likewise get TextView, RecyclerView, layout or EditText types.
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
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
    view = finder.findRequiredView(source, R.id.img_list, "field 'img_list'");
    target.img_list = finder.castView(view, R.id.img_list, "field 'img_list'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'");
    target.tv_location = finder.castView(view, R.id.tv_location, "field 'tv_location'");
    view = finder.findRequiredView(source, R.id.ic_location, "field 'ic_location'");
    target.ic_location = finder.castView(view, R.id.ic_location, "field 'ic_location'");
    view = finder.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count'");
    target.tv_likes_count = finder.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'");
    view = finder.findRequiredView(source, R.id.recycler_likes, "field 'recycler_likes'");
    target.recycler_likes = finder.castView(view, R.id.recycler_likes, "field 'recycler_likes'");
    view = finder.findRequiredView(source, R.id.recycler_comments, "field 'recycler_comments'");
    target.recycler_comments = finder.castView(view, R.id.recycler_comments, "field 'recycler_comments'");
    view = finder.findRequiredView(source, R.id.ll_likes_container, "field 'll_likes_container'");
    target.ll_likes_container = finder.castView(view, R.id.ll_likes_container, "field 'll_likes_container'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.tv_like, "field 'tv_like'");
    target.tv_like = finder.castView(view, R.id.tv_like, "field 'tv_like'");
    view = finder.findRequiredView(source, R.id.tv_invite, "field 'tv_invite'");
    target.tv_invite = finder.castView(view, R.id.tv_invite, "field 'tv_invite'");
    view = finder.findRequiredView(source, R.id.tv_butt, "field 'tv_butt'");
    target.tv_butt = finder.castView(view, R.id.tv_butt, "field 'tv_butt'");
    view = finder.findRequiredView(source, R.id.ll_controller, "field 'll_controller'");
    target.ll_controller = finder.castView(view, R.id.ll_controller, "field 'll_controller'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'et_comment'");
    target.et_comment = finder.castView(view, R.id.et_comment, "field 'et_comment'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view = finder.findRequiredView(source, R.id.rl_comment_editor, "field 'rl_comment_editor'");
    target.rl_comment_editor = finder.castView(view, R.id.rl_comment_editor, "field 'rl_comment_editor'");
    // v_mask is declared as a plain View, so the found view is assigned directly with no castView
    // step.
    view = finder.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
    target.v_mask = view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tv_deadline'");
    target.tv_deadline = finder.castView(view, R.id.tv_deadline, "field 'tv_deadline'");
  }

  /**
   * Nulls exactly the fields bind set, including v_mask, so the target keeps no references to
   * views of a layout that is going away.
   */
  @Override public void unbind(T target) {
    target.img_avatar = null;
    target.img_v = null;
    target.tv_name = null;
    target.tv_relation = null;
    target.tv_job = null;
    target.tv_im = null;
    target.tv_description = null;
    target.img_list = null;
    target.tv_time = null;
    target.tv_location = null;
    target.ic_location = null;
    target.tv_likes_count = null;
    target.recycler_likes = null;
    target.recycler_comments = null;
    target.ll_likes_container = null;
    target.tv_comment = null;
    target.tv_like = null;
    target.tv_invite = null;
    target.tv_butt = null;
    target.ll_controller = null;
    target.et_comment = null;
    target.tv_submit = null;
    target.rl_comment_editor = null;
    target.v_mask = null;
    target.tv_price = null;
    target.tv_deadline = null;
  }
}
