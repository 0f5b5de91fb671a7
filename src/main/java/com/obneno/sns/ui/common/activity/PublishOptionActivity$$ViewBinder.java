/*
 * Wires PublishOptionActivity to its layout through ButterKnife. bind looks up each annotated view
 * in source and casts it into the matching field of target. For the three check rows and the scope
 * row, it also installs a click listener that calls the activity's handler. unbind clears the same
 * eight fields, so the activity no longer holds the views. bind must run before any handler or
 * field is used.
 */
package com.obneno.sns.ui.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obneno.sns.R;

public class PublishOptionActivity$$ViewBinder<T extends PublishOptionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from source, and castView throws if the
        // view is not of the field's type. A layout change that drops or retypes one of these
        // views therefore fails at bind time, not later with a null field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
        target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
        view = finder.findRequiredView(source, R.id.check_is_anonymous, "field 'check_is_anonymous' and method 'checkIsAnonymous'");
        target.check_is_anonymous = finder.castView(view, R.id.check_is_anonymous, "field 'check_is_anonymous'");
        // DebouncingOnClickListener drops clicks that arrive before its reset runs, so a fast
        // double tap calls checkIsAnonymous once and flips the box only one time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkIsAnonymous();
            }
        });
        view = finder.findRequiredView(source, R.id.check_is_spread, "field 'check_is_spread' and method 'checkIsSpread'");
        target.check_is_spread = finder.castView(view, R.id.check_is_spread, "field 'check_is_spread'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkIsSpread();
            }
        });
        view = finder.findRequiredView(source, R.id.check_is_push, "field 'check_is_push' and method 'checkIsPush'");
        target.check_is_push = finder.castView(view, R.id.check_is_push, "field 'check_is_push'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkIsPush();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_scope_title, "field 'tv_scope_title'");
        target.tv_scope_title = finder.castView(view, R.id.tv_scope_title, "field 'tv_scope_title'");
        view = finder.findRequiredView(source, R.id.tv_scope, "field 'tv_scope'");
        target.tv_scope = finder.castView(view, R.id.tv_scope, "field 'tv_scope'");
        view = finder.findRequiredView(source, R.id.ll_scope, "field 'll_scope' and method 'onScopeClick'");
        target.ll_scope = finder.castView(view, R.id.ll_scope, "field 'll_scope'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScopeClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.tv_state = null;
        target.check_is_anonymous = null;
        target.check_is_spread = null;
        target.check_is_push = null;
        target.tv_scope_title = null;
        target.tv_scope = null;
        target.ll_scope = null;
    }
}
