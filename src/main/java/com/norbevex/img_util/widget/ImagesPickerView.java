/*
 * A RecyclerView whose setOnItemClick wraps an OnItemClick callback as the adapter's click
 * listener.
 */
package com.norbevex.img_util.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.norbevex.img_util.adapter.ImagesAdapter;
import com.norbevex.img_util.model.Picture;

public class ImagesPickerView extends RecyclerView{

    private int maxPicture = 5;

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
     * The adapter must already be set and must be an ImagesAdapter; otherwise the call throws a
     * NullPointerException or a ClassCastException.
     */
    public void setOnItemClick(OnItemClick onItemClick){
        ((ImagesAdapter)getAdapter()).setOnItemClickListener(onItemClick::onClick);
    }

    public interface OnItemClick{
        void onClick(Picture picture, int pos);
    }
}
