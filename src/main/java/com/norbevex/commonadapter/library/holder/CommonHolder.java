package com.norbevex.commonadapter.library.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Holder of one item view. The class names its layout with {@link LayoutId}; fields marked with
 * {@link ViewId} are bound to the views of that id when the holder is built.
 */
public abstract class CommonHolder<T> extends RecyclerView.ViewHolder {

    public CommonHolder(View itemView) {
        super(itemView);
        bindViews();
    }

    public abstract void bindData(T data);

    public View getItemView() {
        return itemView;
    }

    private void bindViews() {
        for (Class<?> c = getClass(); c != CommonHolder.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewId viewId = field.getAnnotation(ViewId.class);
                if (viewId == null) continue;
                try {
                    field.setAccessible(true);
                    field.set(this, itemView.findViewById(viewId.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Inflates the {@link LayoutId} layout of the holder class into parent (not attached) and
     * builds the holder on it through its (View) constructor.
     */
    public static <H extends CommonHolder<?>> H create(Class<H> holderClass, ViewGroup parent) {
        LayoutId layoutId = holderClass.getAnnotation(LayoutId.class);
        if (layoutId == null) {
            throw new IllegalArgumentException(holderClass.getName() + " has no @LayoutId");
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId.value(), parent, false);
        try {
            Constructor<H> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
    }
}
