package com.obneno.sns.api;

import com.obneno.sns.model.Result;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps the envelope: an OK code (200 or 201) emits content as it is, null included; any other
 * code fails with an ApiException carrying the server's code and msg.
 */
public class SuccessFunc<T> implements Func1<Result<T>, Observable<T>> {
    @Override
    public Observable<T> call(Result<T> result) {
        if (result.code == 200 || result.code == 201) {
            return Observable.just(result.content);
        }
        return Observable.error(new ApiException(result.code, result.msg));
    }
}
