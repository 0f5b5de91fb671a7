/*
 * Sends the outcome of a call that has no result to an Rx subscriber, using the Void overload of
 * CallbackAdapters.notifySubscriber.
 */
package im.callbacks;

import com.avos.avoscloud.AVException;

import rx.Subscriber;

final class SubscriberVoidResultCallback implements ResultCallback<Void> {

	private final Subscriber subscriber;

	private SubscriberVoidResultCallback(final Subscriber subscriber) {
		this.subscriber = subscriber;
	}

	public static ResultCallback<Void> create(final Subscriber subscriber) {
		return new SubscriberVoidResultCallback(subscriber);
	}

	@Override 
	public void onResult(final Void result, final AVException e) {
		// The result here is null, so success emits one null value.
		CallbackAdapters.notifySubscriber(subscriber, result, e);
	}
}
