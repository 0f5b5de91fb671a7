/*
 * Connects a ProfileBaseEditFragment's view fields to the views of its inflated layout, and
 * releases them again. bind looks up each required view by resource id, casts it to the field's
 * type and assigns it. The ll_avatar view also gets a click listener that forwards taps to the
 * fragment's onAvatarClick. unbind nulls the same nine fields, so the fragment stops holding views
 * once ButterKnife.unbind runs in onDestroyView.
 */
package com.obneno.sns.ui.my.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class ProfileBaseEditFragment$$ViewBinder<T extends ProfileBaseEditFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the id, so
    // every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.et_description, "field 'et_description'");
    target.et_description = finder.castView(view, R.id.et_description, "field 'et_description'");
    view = finder.findRequiredView(source, R.id.et_industry, "field 'et_industry'");
    target.et_industry = finder.castView(view, R.id.et_industry, "field 'et_industry'");
    view = finder.findRequiredView(source, R.id.et_hone_city, "field 'et_hone_city'");
    target.et_hone_city = finder.castView(view, R.id.et_hone_city, "field 'et_hone_city'");
    view = finder.findRequiredView(source, R.id.et_site, "field 'et_site'");
    target.et_site = finder.castView(view, R.id.et_site, "field 'et_site'");
    view = finder.findRequiredView(source, R.id.et_birth, "field 'et_birth'");
    target.et_birth = finder.castView(view, R.id.et_birth, "field 'et_birth'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'et_email'");
    target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
    target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
    // The description names both the field and the click method, because this one view serves as a
    // bound field and as a click target.
    view = finder.findRequiredView(source, R.id.ll_avatar, "field 'll_avatar' and method 'onAvatarClick'");
    target.ll_avatar = finder.castView(view, R.id.ll_avatar, "field 'll_avatar'");
    // The listener keeps its own reference to the target, so taps still reach onAvatarClick;
    // unbind only nulls fields and leaves this listener on the view.
    view.setOnClickListener(new AvatarClickListener(target));
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'tv_gender'");
    target.tv_gender = finder.castView(view, R.id.tv_gender, "field 'tv_gender'");
  }



  /**
   * Nulls exactly the fields that bind assigned, so nothing here has to change unless bind does.
   */
  @Override public void unbind(T target) {
    target.et_description = null;
    target.et_industry = null;
    target.et_hone_city = null;
    target.et_site = null;
    target.et_birth = null;
    target.et_email = null;
    target.img_avatar = null;
    target.ll_avatar = null;
    target.tv_gender = null;
  }

    /**
     * Holds the fragment and forwards each click to onAvatarClick.
     */
    class AvatarClickListener implements View.OnClickListener{
        final ProfileBaseEditFragment target;
        public AvatarClickListener(ProfileBaseEditFragment target) {
            this.target=target;
        }

        @Override
        public void onClick(View v) {
            target.onAvatarClick();
        }
    }
}
