/*
 * Sends a created conversation to an Rx subscriber; the AVIMConversation overload of
 * CallbackAdapters.notifySubscriber is picked by the result's static type.
 */
package im.callbacks;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.im.v2.AVIMConversation;

import rx.Subscriber;

final class SubscriberConversationResultCallback implements ResultCallback<AVIMConversation> {

	private final Subscriber subscriber;

	private SubscriberConversationResultCallback(final Subscriber subscriber) {
		this.subscriber = subscriber;
	}

	public static ResultCallback<AVIMConversation> create(final Subscriber subscriber) {
		return new SubscriberConversationResultCallback(subscriber);
	}

	@Override 
	public void onResult(final AVIMConversation result, final AVException e) {
		// A non-null error wins: the result is then ignored and the subscriber gets only onError.
		CallbackAdapters.notifySubscriber(subscriber, result, e);
	}
}
