/*
 * Runs the action for a result-less conversation call on each subscription, so every subscriber
 * gets one null value or an error.
 */
package im.callbacks;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

final class ConversationOnSubscribe implements Observable.OnSubscribe {

	private final Action1 action;

	private ConversationOnSubscribe(Action1 action) {
		this.action = action;
	}

	public static Observable.OnSubscribe create(Action1 action) {
		return new ConversationOnSubscribe(action);
	}

	@Override
	public void call(Object object) {
		// Only the Subscriber type is checked here; the element type is not checked.
		Subscriber subscriber = (Subscriber<? super Void>) object;
		AVIMObservables.invokeConversation(action, subscriber);
	}
}
