/*
 * Runs the wrapped client action once for each subscription to the Observable built by
 * AVIMObservables.clientObservable.
 */
package im.callbacks;

import com.avos.avoscloud.im.v2.AVIMClient;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

final class ClientOnSubscribe implements Observable.OnSubscribe {

	private final Action1 action;

	private ClientOnSubscribe(Action1 action) {
		this.action = action;
	}

	public static Observable.OnSubscribe create(Action1 action) {
		return new ClientOnSubscribe(action);
	}

	@Override
	public void call(Object object) {
		// The raw OnSubscribe hands in the subscriber as Object; the generic part of the cast is
		// not checked at run time.
		Subscriber subscriber = (Subscriber<? super AVIMClient>) object;
		AVIMObservables.invokeClient(action, subscriber);

	}
}
