/*
 * Binds an audit status notice into a chat list row: an optional timestamp, a title, an avatar, an
 * HTML description and a click that opens AuditMainActivity. The item's auditType chooses both the
 * title prefix and the audit_type extra handed to that screen. The layout and the annotated view
 * fields are supplied to the holder through the LayoutId and ViewId annotations of the
 * common-adapter library.
 */
package com.obneno.sns.ui.im.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.chat.message.TextContent;
import com.obneno.sns.model.message.AuditMessageItem;
import com.obneno.sns.ui.audit.AuditMainActivity;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.LogUtil;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_im_single_button)
public class AuditMessageHolder extends CommonHolder<AuditMessageItem> {

    @ViewId(R.id.iv_avatar)
    SimpleDraweeView iv_avatar;

    @ViewId(R.id.tv_title)
    TextView tv_title;

    @ViewId(R.id.tv_desc)
    TextView tv_desc;

    @ViewId(R.id.tv_time)
    TextView tv_time;

    public AuditMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(AuditMessageItem item) {
        // The item decides showTime; when it is false the time view is GONE, so the row collapses
        // instead of keeping an empty gap.
        if (item.showTime) {
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(DateUtils.formatTime(item.time));
        } else {
            tv_time.setVisibility(View.GONE);
        }
        // A type outside the three handled cases keeps this initial value, and the title is still
        // formatted with it.
        String typeText = "";
        switch (item.auditType) {
            case TextContent.TYPE_USER: {
                typeText = "";
                break;
            }
            case TextContent.TYPE_EDUCATION: {
                typeText = "";
                break;
            }
            case TextContent.TYPE_WORK: {
                typeText = "";
                break;
            }
        }
        tv_title.setText(String.format("%s认证状态已更新", typeText));
        iv_avatar.setImageURI(Uri.parse(item.avatar));
        // desc is parsed as HTML, so markup inside it is shown as styled text rather than
        // literally.
        tv_desc.setText(Html.fromHtml(item.desc));
        Intent intent = new Intent(getItemView().getContext(), AuditMainActivity.class);
        // The extra values do not follow case order: USER maps to 0, WORK to 1 and EDUCATION to 2.
        switch (item.auditType) {
            case TextContent.TYPE_USER: {
                intent.putExtra("audit_type", 0);
                break;
            }
            case TextContent.TYPE_EDUCATION: {
                intent.putExtra("audit_type", 2);
                break;
            }
            case TextContent.TYPE_WORK: {
                intent.putExtra("audit_type", 1);
                break;
            }
            // For any other type the intent is still built and started on click, only without an
            // audit_type extra.
            default:
                LogUtil.wtf("");
        }
        // The listener is replaced on each bind, so a recycled row always opens the intent built
        // for the item it currently shows.
        getItemView().setOnClickListener(v -> getItemView().getContext().startActivity(intent));
    }
}
