/*
 * Runs the create-conversation action for each subscription to the Observable from
 * conversationCreatedObservable, binding a fresh callback to that subscriber.
 */
package im.callbacks;

import com.avos.avoscloud.im.v2.AVIMConversation;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

final class ConversationCreatedOnSubscribe implements Observable.OnSubscribe {

  private final Action1 action;

  private ConversationCreatedOnSubscribe(Action1 action) {
    this.action = action;
  }

  public static Observable.OnSubscribe create(Action1 action) {
    return new ConversationCreatedOnSubscribe(action);
  }

  @Override
  public void call(Object object) {
    // Only the Subscriber type is checked by this cast; the element type is not checked at run
    // time.
    Subscriber subscriber = (Subscriber<? super AVIMConversation>) object;
    AVIMObservables.invokeConversationCreated(action, subscriber);
  }
}
