/*
 * Holds one picture's location URI, its upload status and a free map of extra values; the adapter
 * reads the URI and status to draw each cell.
 */
package com.norbevex.img_util.model;

import android.net.Uri;

import com.norbevex.img_util.StatusType;

import java.util.HashMap;

public class Picture {
    /**
     * 照片位置
     */
    private Uri         mImageUri;
    /**
     * 照片状态
     */
    private StatusType  mStatusType;

    /**
     * 可以用于存储任意的参数
     */
    public HashMap<String, Object> params = new HashMap<>();

    public Uri getImageUri(){
        return mImageUri;
    }

    public StatusType getStatusType() {
        return mStatusType;
    }

    public void setImageUri(Uri uri){
        mImageUri = uri;
    }

    public void setStatusType(StatusType type){
        mStatusType = type;
    }

}
