/*
 * Binds a data item of type T into a view tree. Subclasses find their views in initView and fill
 * them in bindData. That happens either once through bind(T) or on every emission of an Observable
 * through bind(Observable). The current item is kept for getData, and a serialized publish bus,
 * fed by append, is exposed through getObservable.
 */
package com.obneno.sns.util.binding;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.IdRes;
import android.view.View;

import com.obneno.sns.util.AppUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public abstract class BaseViewHolder<T> {
    private View mRootView;
    private Context mContext;
    private T mData;
    private Subscription mSubscription;
    private Subject<T, T> mBus = new SerializedSubject<>(PublishSubject.<T>create());


    /**
     * Uses the activity as context and its window's decor view as root; initView runs inside the
     * constructor, before any subclass field initializers have run.
     */
    public BaseViewHolder(Activity rootView){
        this.mContext = rootView;
        this.mRootView = rootView.getWindow().getDecorView();
        initView(mRootView);
    }

    public BaseViewHolder(View rootView) {
        this.mRootView = rootView;
        this.mContext = rootView.getContext();
        initView(mRootView);
    }

    protected abstract void initView(View rootView);

    protected abstract void bindData(T data);

    protected final <R extends View> R $(@IdRes int id) {
        return (R) mRootView.findViewById(id);
    }

    /**
     * The class argument only fixes the type R; the lookup is by id alone.
     */
    protected final <R extends View> R $(Class<R> clz, @IdRes int id) {
        return (R) mRootView.findViewById(id);
    }

    /**
     * Runs the setter only when a view with this id exists and a setter is given; otherwise does
     * nothing.
     */
    protected final <R extends View> void setIfNotNull(Class<R> clz, @IdRes int id, ViewSetter<R> setter) {
        R r = $(id);
        if (r != null && setter != null) {
            setter.apply(r);
        }
    }

    /**
     * 发送一个data更新,由mBus发出
     * @param data mBus发出的data
     */
    protected void append(T data) {
        mBus.onNext(data);
    }

    public BaseViewHolder bind(T data) {
        this.mData = data;
        bindData(data);
        return this;
    }

    /**
     * 绑定一个数据流,每次更新都在主线程重新绑定数据
     * @param o 数据流
     * @return 当前ViewHolder
     */
    public BaseViewHolder bind(Observable<T> o) {
        // Cancels the previous stream first, so only the latest one rebinds the views; each
        // emission then updates mData and calls bindData on the main thread, and an error is
        // logged and ends the stream.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();


        mBus.concatWith(o);
        mSubscription = o.observeOn(AndroidSchedulers.mainThread()).subscribe(newData -> {
            mData = newData;
            bindData(newData);
        }, throwable -> AppUtils.logError(throwable));

        return this;
    }

    public T getData() {
        return mData;
    }

    public View getRootView() {
        return mRootView;
    }

    public Context getContext() {
        return mContext;
    }

    public Observable<T> getObservable() {
        return mBus;
    }
}
