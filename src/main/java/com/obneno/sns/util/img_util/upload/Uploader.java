/*
 * Uploads one picked image and emits the UploadState values it passes through as an Observable.
 */
package com.obneno.sns.util.img_util.upload;

import com.obneno.sns.util.img_util.UploadState;
import com.obneno.sns.util.img_util.image.PickedImage;

import rx.Observable;

/**
 * 上传工具
 */
public interface Uploader {
    Observable<UploadState> upload(PickedImage pickedImage);
}
