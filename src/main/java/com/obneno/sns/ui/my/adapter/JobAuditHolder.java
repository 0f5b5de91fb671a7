/*
 * Shows one work record in the audit list: company logo and name, work period, job title and an
 * audit status icon. Tapping the card toasts the status text from AuditStatusText when there is
 * one. Otherwise a dialog offers two verification types, and the choice opens AuditInsertActivity
 * for this record.
 */
package com.obneno.sns.ui.my.adapter;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Job;
import com.obneno.sns.ui.audit.AuditInsertActivity;
import com.obneno.sns.ui.audit.AuditStatusText;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.StringUtils;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import static java.lang.String.format;

@LayoutId(R.layout.item_profile_history_audit)
public class JobAuditHolder extends CommonHolder<Job> {
    @ViewId(R.id.img_logo)
    SimpleDraweeView img_logo;

    @ViewId(R.id.img_v)
    ImageView img_v;


    @ViewId(R.id.tv_title)
    TextView tv_title;

    @ViewId(R.id.tv_time)
    TextView tv_time;

    @ViewId(R.id.tv_subtitle)
    TextView tv_subtitle;

    /**
     * Each label's position is the dialog index handled in bindData.
     */
    public final String[] auditType = {"名片认证", "工牌认证"};

    public JobAuditHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(final Job bean) {
        img_v.setImageResource(AuditStatusText.getStatusIcon(String.valueOf(bean.is_audit)));
        img_logo.setImageURI(AppUtils.parseUri(bean.company_logo));
        tv_title.setText(bean.company_name);
        tv_time.setText(format("%s-%s", bean.start_at, bean.end_at));
        tv_subtitle.setText(bean.job);

        getItemView().setOnClickListener(v -> {
            // Any non-empty status text ends the click here, so the dialog opens only when
            // AuditStatusText returns empty for this record's is_audit.
            if (!StringUtils.isEmpty(AuditStatusText.getStatusText(bean.is_audit))) {
                AppUtils.showToastSafely(AuditStatusText.getStatusText(bean.is_audit));
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getItemView().getContext());
            builder.setTitle("请选择认证类型");
            // Here index and value match: index 0 sends 0 and index 1 sends 1, with 2 passed for
            // every job choice where education cards pass 3. The item's context is cast to
            // Activity.
            builder.setItems(auditType, (dialog, which) -> {
                if (which == 0) {
                    AuditInsertActivity.start((Activity) getItemView().getContext(), bean.id, 2, 0);
                    dialog.dismiss();
                }

                if (which == 1) {
                    AuditInsertActivity.start((Activity) getItemView().getContext(), bean.id, 2, 1);
                    dialog.dismiss();
                }

            });
            AlertDialog dialog = builder.create();
            dialog.show();
        });
    }
}
