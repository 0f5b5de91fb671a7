/*
 * Sends a client result to an Rx subscriber by way of CallbackAdapters.notifySubscriber, so one
 * value then completion, or one error.
 */
package im.callbacks;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.im.v2.AVIMClient;

import rx.Subscriber;

final class SubscriberClientResultCallback implements ResultCallback<AVIMClient> {

	private final Subscriber subscriber;

	private SubscriberClientResultCallback(final Subscriber subscriber) {
		this.subscriber = subscriber;
	}

	/**
	 * The subscriber is kept for the life of this callback; a new instance is made for each
	 * subscription.
	 */
	public static ResultCallback<AVIMClient> create(final Subscriber subscriber) {
		return new SubscriberClientResultCallback(subscriber);
	}

	@Override 
	public void onResult(final AVIMClient result, final AVException e) {
		CallbackAdapters.notifySubscriber(subscriber, result, e);
	}
}
