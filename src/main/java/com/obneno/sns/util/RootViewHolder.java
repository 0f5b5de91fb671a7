package com.obneno.sns.util;

import android.content.res.Resources;
import android.support.annotation.IdRes;
import android.view.View;

/**
 * 更新 View 的基类
 * {@link #initView(View, Object)} 作初始化
 *
 * @param <T> 更新 {@link android.view.View} 的内容
 */
@Deprecated
public abstract class RootViewHolder<T> {
    View mRootView;
    T mData;

    public RootViewHolder(View view, T data) {
        this.mRootView = view;
        this.mData = data;
        // view 与 provideRootId 必须相符
        if (view.findViewById(provideRootId()) == null)
            throw new Resources.NotFoundException("view 与 provideRootId 提供的不相符");
        initView(view, data);
    }

    public T getData() {
        return mData;
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * 提供 {@link #initView(View, Object)} 的 {@link android.support.annotation.IdRes}
     * 用于校验 mRootView
     *
     * @return 应该与调用 findViewById 时 view 的 id 相同
     */
    public
    @IdRes
    abstract int provideRootId();

    /**
     * 初始化 View
     *
     * @param rootView {@link #getRootView()}
     * @param data     {@link #getData()}
     */
    public abstract void initView(View rootView, T data);

    public <R extends View> R getView(@IdRes int resId) {
        return (R) getRootView().findViewById(resId);
    }

    public <R extends View> R getView(Class<R> cls, @IdRes int resId) {
        return getRootView().findViewById(resId);
    }
}
