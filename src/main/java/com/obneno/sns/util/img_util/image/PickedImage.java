/*
 * Mutable record of one picked image: its URI, its current UploadState and a map of free-form
 * extras. The adapter reads the state to choose how the cell looks.
 */
package com.obneno.sns.util.img_util.image;

import android.net.Uri;

import com.obneno.sns.util.img_util.UploadState;

import java.util.HashMap;

public class PickedImage {
    public HashMap<String, Object> extras = new HashMap<>();    //额外参数,用于传递一些信息

    private UploadState state;  //当前状态
    private Uri uri;    //图片地址

    public UploadState getState() {
        return state;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setState(UploadState state) {
        this.state = state;
    }

    public Uri getUri() {
        return uri;
    }
}
