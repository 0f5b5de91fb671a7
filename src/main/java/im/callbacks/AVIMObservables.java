/*
 * Turns IM SDK calls that report through a callback into RxJava Observables. Each public factory
 * takes an action that starts an SDK call with whatever callback it is given, and wraps that
 * action in an OnSubscribe. On every subscription the matching invoke method gets a fresh callback
 * bound to that subscriber from CallbackAdapters and passes it to the action. When the SDK calls
 * back, the result goes through a ResultCallback to emitResult, which ends the stream. Nothing
 * runs until someone subscribes, and the action runs again for each new subscriber.
 */
package im.callbacks;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class AVIMObservables {

	public static Observable<AVIMClient> clientObservable(Action1<AVIMClientCallback> action) {
		return Observable.create(ClientOnSubscribe.create(action));
	}

	/**
	 * A null error means success: the value, which may itself be null as in the Void stream, is
	 * emitted once and then the stream completes. A non-null error goes only to onError, so no
	 * value is emitted and onCompleted is not called.
	 */
	public static <T> void emitResult(final Subscriber<T> subscriber, final T value, final Throwable e) {
		if (e == null) {
			subscriber.onNext(value);
			subscriber.onCompleted();
		} else {
			subscriber.onError(e);
		}
	}

	public static Observable<Void> conversationObservable(Action1<AVIMConversationCallback> action) {
		return Observable.create(ConversationOnSubscribe.create(action));
	}

	public static Observable<AVIMConversation> conversationCreatedObservable(Action1<AVIMConversationCreatedCallback> action) {
		return Observable.create(ConversationCreatedOnSubscribe.create(action));
	}

	public static Observable<List<AVIMConversation>> conversationListObservable(Action1<AVIMConversationQueryCallback> action) {
		return Observable.create(ConversationListOnSubscribe.create(action));
	}


	public static Observable<List<AVIMMessage>> messageListObservable(Action1<AVIMMessagesQueryCallback> action) {
		return Observable.create(MessageListOnSubscribe.create(action));
	}

	/**
	 * Called from MessageListOnSubscribe.call; each call builds a new adapter, so two
	 * subscriptions never share one callback object.
	 */
	static void invokeMessageList(final Action1<AVIMMessagesQueryCallback> action, Subscriber<? super List<AVIMMessage>> subscriber) {
		action.call(CallbackAdapters.toMessageListCallback(subscriber));
	}

	static void invokeConversationList(final Action1<AVIMConversationQueryCallback> action, Subscriber<? super List<AVIMConversation>> subscriber) {
		action.call(CallbackAdapters.toConversationListCallback(subscriber));
	}

	static void invokeConversationCreated(final Action1<AVIMConversationCreatedCallback> action, Subscriber<? super AVIMConversation> subscriber) {
		action.call(CallbackAdapters.toConversationCreatedCallback(subscriber));
	}

	static void invokeConversation(final Action1<AVIMConversationCallback> action, Subscriber<? super Void> subscriber) {
		action.call(CallbackAdapters.toConversationCallback(subscriber));
	}

	static void invokeClient(final Action1<AVIMClientCallback> action, Subscriber<? super AVIMClient> subscriber) {
		action.call(CallbackAdapters.toClientCallback(subscriber));
	}
}
