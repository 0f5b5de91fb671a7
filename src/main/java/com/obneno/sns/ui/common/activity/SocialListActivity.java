/*
 * Screen that shows either a comment list or a like list for one target, chosen by the type extra,
 * with kind and id passed on to the fragment placed in the container.
 */
package com.obneno.sns.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.fragment.CommentListFragment;
import com.obneno.sns.ui.common.fragment.LikeListFragment;
import com.obneno.sns.util.AppUtils;

/**
 * 社交列表
 */
public class SocialListActivity extends HomeUpToolbarActivity {
    /**
     * 社交列表启动器
     * @param context 上下文
     * @param type 社交分类
     * @param kind 列表种类
     * @param id 点赞或评论的指向ID
     */
    public static void start(Context context, int type, int kind, String id) {
        // These keys must match the ones onCreate reads, and all three extras are required there.
        Intent intent = new Intent(context, SocialListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("kind", kind);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);

        // -1 marks a missing int extra, so -1 cannot serve as a real type or kind.
        int type = getIntent().getIntExtra("type", -1);
        int kind = getIntent().getIntExtra("kind", -1);
        String id = getIntent().getStringExtra("id");
        // Missing data closes the screen at once; the return keeps the fragment setup from running
        // on a finishing activity.
        if (type == -1 || kind == -1 || id == null) {
            AppUtils.showToastSafely("\u6ca1\u6709\u6570\u636e");
            finish();
            return;
        }

        // 1001: 评论列表, 1002: 点赞列表
        if (type == 1001) {
            // Any type other than 1001 or 1002 leaves the screen open with no title set here and
            // no fragment.
            setTitle("\u8bc4\u8bba\u5217\u8868");
            CommentListFragment.showIn(this, R.id.ll_container, kind, id);
        } else if (type == 1002) {
            setTitle("\u70b9\u8d5e\u5217\u8868");
            LikeListFragment.showIn(this, R.id.ll_container, kind, id);
        }
    }
}
