/*
 * Simulates an upload: each subscription starts a thread that emits UPLOADING, waits 1.5 seconds,
 * then emits FAILED when the clock's milliseconds are a multiple of 10, SUCCESS otherwise, and
 * completes.
 */
package com.norbevex.img_util.upload;

import android.os.SystemClock;

import com.norbevex.img_util.StatusType;
import com.norbevex.img_util.model.Picture;

import rx.Observable;

public class MockUploader implements IUploader {
    @Override
    public Observable<StatusType> upload(Picture picture) {
        return Observable.create(subscriber -> {

            // Values arrive on this background thread, so subscribers that touch views must switch
            // threads.
            new Thread(() -> {
                subscriber.onNext(StatusType.UPLOADING);
                SystemClock.sleep(1500);
                if (System.currentTimeMillis() % 10 != 0)
                    subscriber.onNext(StatusType.SUCCESS);
                else
                    subscriber.onNext(StatusType.FAILED);

                subscriber.onCompleted();
            }).start();
        });
    }
}
