/*
 * Handles a click in the kind dialog opened by ServeKindClickListener. It stores the clicked index
 * as the inquiry kind and shows its label. Index 0 hides the company row and clears the company.
 * Any other index shows the row and loads the user's current companies through the api, and
 * CompanyListAction routes the result into updateCompanies. All state it writes lives on the
 * parent's ServeInquiryActivity.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ArrayAdapter;

import com.obneno.sns.R;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;

import java.util.List;

class KindChoiceListener implements DialogInterface.OnClickListener {

    final ServeKindClickListener parent;
    final String[] kinds;

    KindChoiceListener(ServeKindClickListener parent, String[] kinds) {
        this.parent = parent;
        this.kinds = kinds;
    }

    /**
     * Runs in the subscription's success callback. An empty result reverts the form to kind 0: a
     * toast is shown, the label resets to kindNames[0], the company row is hidden and the company
     * cleared, so the inquiry is not left on a non-zero kind with nothing to choose.
     */
    final void updateCompanies(ArrayAdapter adapter, String[] kindNames, List result) {
        adapter.clear();
        adapter.addAll(result);
        adapter.notifyDataSetChanged();
        if (result.size() == 0) {
            AppUtils.showToastSafely("您当前没有公司信息, 只能选择个人");
            parent.activity.inquiry.kind = 0;
            parent.activity.tv_kind.setText(kindNames[0]);
            parent.activity.ll_company.setVisibility(View.GONE);
            parent.activity.inquiry.company = null;
        } else {
            // Preselects the first loaded company.
            parent.activity.sp_company.setSelection(0);
        }
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        parent.activity.inquiry.kind = which;
        parent.activity.tv_kind.setText(kinds[which]);
        parent.activity.tv_kind.setTextColor(ContextCompat.getColor(parent.activity.getApplicationContext(), R.color.text_color_dark));
        if (which == 0) {
            parent.activity.ll_company.setVisibility(View.GONE);
            parent.activity.inquiry.company = null;
        } else {
            parent.activity.ll_company.setVisibility(View.VISIBLE);
            RxSchedulers.applySchedulers(parent.activity.api.findUserCurrentWork())
                    .subscribe(CompanyListAction.create(this, parent.adapter, kinds), ErrorHandlerAction.instance());
        }
        // Dismisses immediately, before the company request has completed.
        di.dismiss();
    }
}
