/*
 * Lists supply and demand entries of a single kind. start stores the kind in the "kind" extra, and
 * onCreate reads it back. A missing extra gives -1, which shows a toast and closes the screen.
 * Otherwise the title comes from SocialKind.name and an SdListFragment2 of type BY_KIND is
 * attached to the container.
 */
package com.obneno.sns.ui.sd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obneno.sns.R;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.model.SocialKind;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.sd.common.action.SdListFragment2;
import com.obneno.sns.ui.sd.common.action.SdListType;

public class SdKindActivity extends HomeUpToolbarActivity {

    public static void start(Context context, int kind) {
        Intent intent = new Intent(context, SdKindActivity.class);
        intent.putExtra("kind", kind);
        context.startActivity(intent);
    }

    public int getKind() {
        // -1 is the marker for an intent without a "kind" extra.
        return this.getIntent().getIntExtra("kind", -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);


        int kind = getKind();
        if (kind == -1) {
            AppUtils.showToastSafely("类型不存在");
            this.finish();
        } else {
            // kind is used directly as an index into SocialKind.name, and only -1 is rejected
            // above. Callers of start must pass an index inside that array.
            setTitle(SocialKind.name[kind] + "供需链");
            SdListFragment2.attachTo(this, R.id.ll_container, SdListType.BY_KIND, kind);
        }

    }
}
