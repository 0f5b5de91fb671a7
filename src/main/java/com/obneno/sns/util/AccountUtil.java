package com.obneno.sns.util;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.Button;

import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.conversation.ConversationManager;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.BaseActivity;
import com.obneno.sns.ui.common.activity.GuideActivity;
import com.obneno.sns.ui.main.MainActivity;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Account session helpers: ending the session, reopening the start screen and sending SMS codes.
 */
public final class AccountUtil {

    private AccountUtil() {
    }

    /**
     * Ends the session: tells the server, then closes the IM client, clears the local chats, forgets
     * the stored phone and IM id and opens the guide (extra "logout") in place of every open screen,
     * whatever the server answered.
     */
    public static void logout(Activity activity) {
        RxSchedulers.applySchedulers(ApiFactory.getApi().logout())
                .subscribe(success -> clearSession(activity), e -> clearSession(activity));
    }

    static void clearSession(Activity activity) {
        ConversationManager conversations = ConversationManager.getInstance();
        conversations.closeClient().concatWith(conversations.clearConversations()).subscribe(success -> { }, LogUtil::exception);
        Prefs.savePhone("");
        Prefs.putString(PrefKey.IM_ID, "");
        Intent intent = new Intent(activity, GuideActivity.class);
        intent.putExtra("logout", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Reopens the start screen, which shows the stored account or routes to the guide.
     */
    public static void refreshAccount(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Asks the server to text a code to phone; isExists tells it the phone must belong to a user.
     * Once sent, the button counts down 60 seconds before it can be used again.
     */
    public static void sendVerifyCode(String phone, Button button, boolean isExists) {
        RxSchedulers.applySchedulers(ApiFactory.getApi().sendVerifySms(phone, isExists))
                .subscribe(ButtonSuccessAction.create(button), HandleErrorAction.getInstance());
    }

    public static void handleSuccess(Success success) {
        LogUtil.info("success");
    }

    static void onButtonSuccess(Button button, Success success) {
        AppUtils.showToastSafely("发送成功");
        button.setEnabled(false);
        Subscription countdown = RxSchedulers.applySchedulers(Observable.create(SubscribeAction.getInstance()))
                .subscribe(ButtonTextAction.create(button), ErrorLogAction.getInstance(),
                        ButtonEnableAction.create(button));
        // The countdown ends with the screen that shows the button.
        if (button.getContext() instanceof BaseActivity) {
            ((BaseActivity) button.getContext()).addSubscription(countdown);
        }
    }

    static void onSubscribe(Subscriber subscriber) {
        for (int i = 60; i > 0; --i) {
            SystemClock.sleep(1000);
            if (subscriber.isUnsubscribed()) {
                return;
            }
            subscriber.onNext(i + "秒后重试");
        }
        subscriber.onCompleted();
    }

    static void enableButton(Button button) {
        button.setText("获取验证码");
        button.setEnabled(true);
    }
}
