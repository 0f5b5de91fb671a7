/*
 * Base for the app's activities: it locks portrait orientation, installs a swipe-back helper, and
 * holds shared UI helpers (a progress dialog, a loading popup and a custom toast) plus a
 * CompositeSubscription of RxJava work. The subscribe helpers run an Observable on a new thread,
 * deliver results on the main thread, and add the subscription to the composite, so onDestroy
 * cancels them all together. The helper, composite and dialog are created in onCreate, so the
 * swipe, subscribe and progress methods rely on onCreate having run. Subclasses choose swipe-back
 * by overriding isSwipeBackEnabled.
 */
package com.obneno.sns.ui.base;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obneno.sns.R;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.api.ApiWrapper;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.app.App;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.common.LoadingPopupWindow;
import com.obneno.sns.util.AppUtils;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity implements SwipeBackActivityBase {
    private SwipeBackActivityHelper swipeBackHelper;
    private ProgressDialog progressDialog;
    private Toast toast;
    /**
     * Taken from ApiFactory when each activity object is constructed, before onCreate.
     */
    public final ApiWrapper api = ApiFactory.getApi();
    /**
     * Null until onCreate, so addSubscription called earlier throws NullPointerException.
     */
    public CompositeSubscription subscriptions;
    /**
     * Created on first use by initLoadingPopup and then reused for every popup message.
     */
    private LoadingPopupWindow loadingPopup = null;

    /**
     * Unchecked cast: asking for the wrong view type fails with ClassCastException at the caller's
     * assignment, not inside this method.
     */
    public <T extends View> T findView(int viewId) {
        //noinspection unchecked
        return (T) findViewById(viewId);
    }

    /**
     * Errors go to FlatHandler.handleError. The subscription is tracked for onDestroy and also
     * returned, so the caller can cancel it sooner.
     */
    public <T> Subscription subscribe2(Observable<T> o, Action1<T> onSuccess) {
        Subscription subscription = o
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(onSuccess, e -> FlatHandler.handleError(e));
        addSubscription(subscription);
        return subscription;
    }

    public void showPopupMessage(String message) {
        initLoadingPopup();
        DialogHelper.showPopup(this, loadingPopup, message);
    }

    public <T> void subscribeWithError(Observable<T> o, Action1<T> onSuccess, Action1<Throwable> onError) {
        addSubscription(o.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(onSuccess, onError));
    }

    public <T> void subscribeWithComplete(Observable<T> o, Action1<T> onSuccess, Action1<Throwable> onError, Action0 onComplete) {
        addSubscription(o.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(onSuccess, onError, onComplete));
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @SuppressWarnings("SameParameterValue")
    protected void showProgress(final boolean show) {
        showProgressWithMessage(show, "");
    }

    @SuppressWarnings("SameParameterValue")
    protected void showProgressWithMessage(final boolean show, final String message) {
        // progressDialog is null before onCreate and after onDestroy, so both branches need a call
        // between those two points.
        if (show) {
            progressDialog.setMessage(message);
            progressDialog.show();
        } else {
            // hide keeps the dialog for reuse; it is dismissed only in onDestroy.
            progressDialog.hide();
        }
    }

    /**
     * Returns true on the first null, after showing a toast and finishing the activity, so callers
     * should stop at once. With no arguments the loop never runs and it returns false.
     */
    public boolean hasNullParam(Object... params) {
        for (Object param : params) {
            if (param == null) {
                AppUtils.showToastSafely("参数错误...");
                finish();
                return true;
            }
        }
        return false;
    }

    public void dismissPopup() {
        if (loadingPopup!=null){
            DialogHelper.dismissPopup(loadingPopup);
        }
    }

    /**
     * Inflates a fresh view with the given text on each call but keeps one Toast object, whose
     * gravity and duration are set only when it is first created.
     */
    public void showToast(String text) {
        ViewGroup toastRoot = (ViewGroup) findViewById(android.R.id.content);
        View toastLayout = LayoutInflater.from(App.getInstance()).inflate(R.layout.view_toast, toastRoot, false);
        TextView message = (TextView) toastLayout.findViewById(android.R.id.message);
        message.setText(text);
        if (toast == null) {
            toast = new Toast(App.getInstance());
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setView(toastLayout);
        toast.show();
    }

    /**
     * Off by default; onCreate applies whatever value a subclass returns here.
     */
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * this::dismissPopup is bound with virtual dispatch, so the callback passed to the popup also
     * runs subclass overrides such as the one in ToolbarActivity.
     */
    public void initLoadingPopup() {
        if (loadingPopup == null)
            loadingPopup = DialogHelper.createPopup(this, this::dismissPopup);
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

    public void showLoading() {
        showPopupMessage("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        swipeBackHelper = new SwipeBackActivityHelper(this);
        swipeBackHelper.onActivityCreate();
        // Must follow creation of the helper, because setSwipeBackEnable reaches it through
        // getSwipeBackLayout.
        setSwipeBackEnable(isSwipeBackEnabled());
        subscriptions = new CompositeSubscription();
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity; nulling it drops
        // the reference.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
        // Unsubscribing the composite cancels every subscription added through the helpers; the
        // check covers onCreate not having reached its assignment.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling on pause keeps a pending toast from still showing after the screen is left.
        if (toast != null) {
            toast.cancel();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The swipe-back helper gets its second setup call here, after the content view exists.
        swipeBackHelper.onPostCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }
}
