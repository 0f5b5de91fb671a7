/*
 * RecyclerView for picking images that lets callers set item-tap and delete-tap listeners, which
 * are wrapped in bridges and handed to its PicturesAdapter.
 */
package com.obneno.sns.util.img_util.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.obneno.sns.util.img_util.adapter.PicturesAdapter;

public class ImagesPickerView extends RecyclerView {
    private int defaultMaxCount = 5;    //默认选择的最大图片数目
    public ImagesPickerView(Context context) {
        super(context);
    }

    public ImagesPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImagesPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A PicturesAdapter must be set first: any other adapter fails the cast, and having no adapter
     * gives a NullPointerException.
     */
    public void setOnItemClick(OnItemClickListener listener) {
        ((PicturesAdapter) this.getAdapter()).setItemClickListener(ItemClickBridge.of(listener));
    }

    public void setOnItemDeleteClick(OnItemDeleteListener listener) {
        ((PicturesAdapter) this.getAdapter()).setItemDeleteListener(ItemDeleteBridge.of(listener));
    }
}
