/*
 * Shows the signed-in user's avatar, name, job and audit badge, and lets them start an identity
 * audit. Each onResume requests the user by the phone number stored in prefs, filters the reply
 * through FriendMapFunc and passes it to FriendAuditAction. The request is cancelled in onPause,
 * so every return to the screen loads fresh data. Tapping the card opens AuditInsertActivity only
 * when the status has no message.
 */
package com.obneno.sns.ui.audit;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Friend;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.StringUtils;

import rx.Subscription;

public class FragmentAuditUser extends RxFragment {

    @Bind(R.id.img_avatar)
    SimpleDraweeView img_avatar;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.img_v)
    ImageView img_v;
    @Bind(R.id.ll_user)
    LinearLayout ll_user;
    @Bind(R.id.tv_job)
    TextView tv_job;

    private Friend friend;
    /**
     * The live request is set in loadUserInfo and cancelled and cleared in onPause, so no result
     * is delivered while the fragment is paused.
     */
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fragment_audit_user, container, false);
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the badge after the user comes back from the upload
        // screen.
        loadUserInfo();
    }

    @Override
    public void onPause() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null; the request is already cancelled in onPause,
        // which runs before this.
        ButterKnife.unbind(this);
    }

    private void loadUserInfo() {
        subscription = RxSchedulers.applySchedulers(api.findSimpleUser(Prefs.getString2(PrefKey.PHONE,"")))
                .filter(FriendMapFunc.getInstance())
                .subscribe(FriendAuditAction.create(this), AuditErrorLogAction4.getInstance());
        // The listener is set again on each load, and each call replaces the previous one.
        ll_user.setOnClickListener(AuditUserClickListener.create(this));
    }

    void onUserClick(View view) {
        // Taps before the first user arrives do nothing.
        if (friend == null) {
            return;
        }
        // an empty status text means no audit is pending or passed yet
        if(StringUtils.isEmpty(AuditStatusText.getStatusText(String.valueOf(friend.is_audit)))) {
            // Content 1 sends only the photo id, so the record id and type passed here are fixed
            // values.
            AuditInsertActivity.start(getActivity(), "1", 1, 1);
        }else {
            AppUtils.showToastSafely(AuditStatusText.getStatusText(String.valueOf(friend.is_audit)));
        }
    }

    final void bindFriend(Friend friend){
        this.friend = friend;
        // The avatar URL is built by formatting the img_base_url string resource with avatar_id.
        img_avatar.setImageURI(Uri.parse(String.format(getString(R.string.img_base_url),friend.avatar_id)));
        tv_name.setText(friend.real_name);
        tv_job.setText(friend.job);
        img_v.setImageResource(AuditStatusText.getStatusIcon(String.valueOf(friend.is_audit)));
    }

    /**
     * A null check shaped as a static predicate for filtering.
     */
    static Boolean isFriendPresent(Friend friend) {
        return friend!=null;
    }
}
