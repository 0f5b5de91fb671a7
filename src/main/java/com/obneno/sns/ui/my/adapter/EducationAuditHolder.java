/*
 * Shows one education record in the audit list: school logo and name, study period, major with
 * degree name, and an icon for its audit status. Tapping the card first asks AuditStatusText for a
 * status message. If there is one, it is shown as a toast and nothing else happens. Otherwise a
 * dialog lists the three certificate types, and the chosen one opens AuditInsertActivity for this
 * record.
 */
package com.obneno.sns.ui.my.adapter;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Education;
import com.obneno.sns.ui.audit.AuditInsertActivity;
import com.obneno.sns.ui.audit.AuditStatusText;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.StringUtils;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import static java.lang.String.format;

@LayoutId(R.layout.item_profile_history_audit)
public class EducationAuditHolder extends CommonHolder<Education> {
    @ViewId(R.id.img_logo)
    SimpleDraweeView img_logo;

    @ViewId(R.id.tv_title)
    TextView tv_title;

    @ViewId(R.id.tv_time)
    TextView tv_time;

    @ViewId(R.id.tv_subtitle)
    TextView tv_subtitle;

    @ViewId(R.id.img_v)
    ImageView img_v;

    /**
     * Each label's position is the dialog index that bindData translates into a request value, so
     * reordering entries changes what is sent.
     */
    public final String[] auditType={"学生证认证","毕业证认证","学位证认证"};

    public EducationAuditHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(final Education bean) {
        img_v.setImageResource(AuditStatusText.getStatusIcon(String.valueOf(bean.is_audit)));
        img_logo.setImageURI(AppUtils.parseUri(bean.school_logo));
        tv_title.setText(bean.school_name);
        // Dates are joined as given, e.g. start_at "2012" and end_at "2016" give "2012-2016"; a
        // null field prints as "null".
        tv_time.setText(format("%s-%s", bean.start_at, bean.end_at));
        tv_subtitle.setText(format("%s %s", bean.major, Education.degreeName(bean.degree)));

        getItemView().setOnClickListener(v -> {
            // A non-empty status text ends the click here, so the dialog opens only when
            // AuditStatusText returns empty for this record's is_audit.
            if (!StringUtils.isEmpty(AuditStatusText.getStatusText(bean.is_audit))) {
                AppUtils.showToastSafely(AuditStatusText.getStatusText(bean.is_audit));
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getItemView().getContext());
            builder.setTitle("请选择认证类型");
            // The mapping is not identity: index 0 sends 0, index 1 sends 2 and index 2 sends 1,
            // with 3 passed for every education choice. The item's context is cast to Activity.
            builder.setItems(auditType, (dialog, which) -> {
                if (which == 0) {
                    AuditInsertActivity.start((Activity) getItemView().getContext(), bean.id, 3, 0);
                    dialog.dismiss();
                }

                if (which == 1) {
                    AuditInsertActivity.start((Activity) getItemView().getContext(), bean.id, 3, 2);
                    dialog.dismiss();
                }

                if (which == 2) {
                    AuditInsertActivity.start((Activity) getItemView().getContext(), bean.id, 3, 1);
                    dialog.dismiss();
                }

            });
            AlertDialog dialog = builder.create();
            dialog.show();
        });
    }
}
