/*
 * Upload returns a stream of status changes for one picture.
 */
package com.norbevex.img_util.upload;

import com.norbevex.img_util.StatusType;
import com.norbevex.img_util.model.Picture;

import rx.Observable;

public interface IUploader {
    Observable<StatusType> upload(Picture picture);
}
