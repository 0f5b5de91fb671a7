/*
 * Sends a conversation list result to an Rx subscriber through
 * CallbackAdapters.notifyListSubscriber, which passes it to emitResult.
 */
package im.callbacks;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.im.v2.AVIMConversation;

import java.util.List;

import rx.Subscriber;

final class SubscriberConversationListResultCallback implements ResultCallback<List<AVIMConversation>> {

	private final Subscriber subscriber;

	private SubscriberConversationListResultCallback(final Subscriber subscriber) {
		this.subscriber = subscriber;
	}

	public static ResultCallback<List<AVIMConversation>> create(final Subscriber subscriber) {
		return new SubscriberConversationListResultCallback(subscriber);
	}

	@Override
	public void onResult(final List<AVIMConversation> result, final AVException e) {
		// The whole list is emitted as one item, followed by completion, unless the error is
		// non-null, in which case only onError is called.
		CallbackAdapters.notifyListSubscriber(subscriber, result, e);
	}
}
