/*
 * Builds SDK callback objects that feed results into a ResultCallback or directly into an Rx
 * Subscriber. Each kind of call has two factories: one wraps a given ResultCallback in its adapter
 * class, and the Subscriber overload first wraps the subscriber in a matching
 * Subscriber...ResultCallback and then reuses the first. The notify methods are the last step,
 * called from those result callbacks, and each one hands off to AVIMObservables.emitResult, so
 * success and failure are handled in one place.
 */
package im.callbacks;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.util.List;

import rx.Subscriber;

public class CallbackAdapters {

	public static AVIMClientCallback toClientCallback(final ResultCallback<AVIMClient> callback) {
		return new ClientCallbackAdapter(callback);
	}

	/**
	 * The chain runs SDK done, then ClientCallbackAdapter, then SubscriberClientResultCallback,
	 * then notifySubscriber, then emitResult, then the subscriber.
	 */
	public static AVIMClientCallback toClientCallback(final Subscriber<? super AVIMClient> subscriber) {
		ResultCallback<AVIMClient> callback = SubscriberClientResultCallback.create(subscriber);
		return toClientCallback(callback);
	}

	/**
	 * The raw Subscriber type lets a typed value reach emitResult without wildcard capture; which
	 * overload runs is chosen by the static type of the value argument.
	 */
	static void notifySubscriber(final Subscriber subscriber, AVIMClient value, AVException e) {
		AVIMObservables.emitResult(subscriber, value, e);
	}

	static void notifySubscriber(final Subscriber subscriber, AVIMConversation value, AVException e) {
		AVIMObservables.emitResult(subscriber, value, e);
	}

	/**
	 * Used for calls that carry no result; the value arrives as null, so a successful stream emits
	 * one null before completing.
	 */
	static void notifySubscriber(Subscriber subscriber, Void value, AVException e) {
		AVIMObservables.emitResult(subscriber, value, e);
	}

	public static AVIMConversationCallback toConversationCallback(final ResultCallback<Void> callback) {
		return new ConversationCallbackAdapter(callback);
	}

	public static AVIMConversationCallback toConversationCallback(final Subscriber<? super Void> subscriber) {
		ResultCallback<Void> callback = SubscriberVoidResultCallback.create(subscriber);
		return toConversationCallback(callback);
	}

	public static AVIMConversationCreatedCallback toConversationCreatedCallback(final ResultCallback<AVIMConversation> callback) {
		return new ConversationCreatedCallbackAdapter(callback);
	}

	public static AVIMConversationCreatedCallback toConversationCreatedCallback(final Subscriber<? super AVIMConversation> subscriber) {
		ResultCallback<AVIMConversation> callback = SubscriberConversationResultCallback.create(subscriber);
		return toConversationCreatedCallback(callback);
	}

	/**
	 * Used by SubscriberMessageListResultCallback; the raw List parameter lets one method serve
	 * any element type.
	 */
	static void notifyConversationsSubscriber(final Subscriber subscriber, final List value, AVException e) {
		AVIMObservables.emitResult(subscriber, value, e);
	}

	public static AVIMConversationQueryCallback toConversationListCallback(final ResultCallback<List<AVIMConversation>> callback) {
		return new ConversationListCallbackAdapter(callback);
	}

	public static AVIMConversationQueryCallback toConversationListCallback(final Subscriber<? super List<AVIMConversation>> subscriber) {
		ResultCallback<List<AVIMConversation>> callback = SubscriberConversationListResultCallback.create(subscriber);
		return toConversationListCallback(callback);
	}

	/**
	 * Used by SubscriberConversationListResultCallback and behaves the same as
	 * notifyConversationsSubscriber, since both only forward to emitResult.
	 */
	static void notifyListSubscriber(final Subscriber subscriber, final List value, AVException e) {
		AVIMObservables.emitResult(subscriber, value, e);
	}

	public static AVIMMessagesQueryCallback toMessageListCallback(final ResultCallback<List<AVIMMessage>> callback) {
		return new MessageListCallbackAdapter(callback);
	}

	public static AVIMMessagesQueryCallback toMessageListCallback(final Subscriber<? super List<AVIMMessage>> subscriber) {
		ResultCallback<List<AVIMMessage>> callback = SubscriberMessageListResultCallback.create(subscriber);
		return toMessageListCallback(callback);
	}
}
