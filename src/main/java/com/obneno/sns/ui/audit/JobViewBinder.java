package com.obneno.sns.ui.audit;

import android.net.Uri;
import android.view.View;
import android.widget.SimpleAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

/**
 * Binds the logo and the audit badge of a work row (is_audit "1" shows img_v); the text views
 * keep SimpleAdapter's own binding.
 */
class JobViewBinder implements SimpleAdapter.ViewBinder {
    final FragmentAuditWork fragment;

    JobViewBinder(FragmentAuditWork fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean setViewValue(View view, Object data, String textRepresentation) {
        switch (view.getId()) {
            case R.id.img_logo:
                ((SimpleDraweeView) view).setImageURI(data == null ? null : Uri.parse((String) data));
                return true;
            case R.id.img_v:
                view.setVisibility("1".equals(data) ? View.VISIBLE : View.GONE);
                return true;
            default:
                return false;
        }
    }
}
