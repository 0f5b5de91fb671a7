/*
 * Sends a message list result to an Rx subscriber through
 * CallbackAdapters.notifyConversationsSubscriber, which forwards to emitResult.
 */
package im.callbacks;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.im.v2.AVIMMessage;

import java.util.List;

import rx.Subscriber;

final class SubscriberMessageListResultCallback implements ResultCallback<List<AVIMMessage>> {

	private final Subscriber subscriber;

	private SubscriberMessageListResultCallback(final Subscriber subscriber) {
		this.subscriber = subscriber;
	}

	public static ResultCallback<List<AVIMMessage>> create(final Subscriber subscriber) {
		return new SubscriberMessageListResultCallback(subscriber);
	}

	@Override
	public void onResult(final List<AVIMMessage> result, final AVException e) {
		// The list is emitted as one value and then the stream completes; a non-null error instead
		// ends the stream with onError.
		CallbackAdapters.notifyConversationsSubscriber(subscriber, result, e);
	}
}
