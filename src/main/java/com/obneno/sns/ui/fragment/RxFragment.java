/*
 * Base fragment that sends Rx tasks and toasts to a host BaseActivity and tells an optional
 * ContentReadyListener when its view exists. The runTask helpers subscribe through the activity,
 * not through this fragment. addSubscription collects subscriptions in a CompositeSubscription
 * that is created in onCreate. onDestroyView unsubscribes that composite and replaces it. So
 * subscriptions added while a view exists end with that view, and addSubscription works only after
 * onCreate.
 */
package com.obneno.sns.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.api.ApiWrapper;
import com.obneno.sns.ui.base.BaseActivity;
import com.obneno.sns.util.AppUtils;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class RxFragment extends Fragment {

    /**
     * Fired on every onViewCreated, so it must be set before the view is created to catch the
     * first one.
     */
    private ContentReadyListener listener;

    public void setListener(ContentReadyListener listener) {
        this.listener = listener;
    }

    /**
     * Taken from ApiFactory when the instance is constructed and shared with subclasses.
     */
    public ApiWrapper api = ApiFactory.getApi();
    /**
     * Null until onCreate runs.
     */
    private CompositeSubscription subscriptions;

    /**
     * 显示 Toast 消息
     *
     * @param message 消息内容
     */
    public void showMessage(String message) {
        // A detached fragment has a null activity, which fails the instanceof check, so it falls
        // back to AppUtils.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showToast(message);
        } else {
            AppUtils.showToastSafely(message);
        }
    }

    public <T> void runTask(Observable<T> task, Action1<T> callback) {
        // A null activity also fails this check, so calling this while detached throws as well.
        if (!(getActivity() instanceof BaseActivity)) {
            throw new NotInBaseActivityException();
        }
        ((BaseActivity) getActivity()).subscribe2(task, callback);
    }

    /**
     * Same host check as runTask; errors go to the given handler through the activity.
     */
    public <T> void runTaskWithError(Observable<T> task, Action1<T> callback, Action1<Throwable> error) {
        if (!(getActivity() instanceof BaseActivity)) {
            throw new NotInBaseActivityException();
        }
        ((BaseActivity) getActivity()).subscribeWithError(task, callback, error);
    }

    /**
     * Same host check; the completion action is passed through to the activity as well.
     */
    public <T> void runTaskWithCallbacks(Observable<T> task, Action1<T> callback, Action1<Throwable> error, Action0 complete) {
        if (!(getActivity() instanceof BaseActivity)) {
            throw new NotInBaseActivityException();
        }
        ((BaseActivity) getActivity()).subscribeWithComplete(task, callback, error, complete);
    }

    /**
     * Subscriptions added here are unsubscribed in the next onDestroyView.
     */
    public void addSubscription(Subscription sub) {
        subscriptions.add(sub);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscriptions = new CompositeSubscription();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A CompositeSubscription stays unsubscribed, so a fresh one takes its place for the
        // next view.
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(listener!=null){
            listener.onContentReady();
        }
    }
}
