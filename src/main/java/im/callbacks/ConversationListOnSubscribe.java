/*
 * Runs the conversation query action once per subscription to the Observable from
 * conversationListObservable, and the result arrives as one list, not one item per conversation.
 */
package im.callbacks;

import com.avos.avoscloud.im.v2.AVIMConversation;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

final class ConversationListOnSubscribe implements Observable.OnSubscribe {

  private final Action1 action;

  private ConversationListOnSubscribe(Action1 action) {
    this.action = action;
  }

  public static Observable.OnSubscribe create(Action1 action) {
    return new ConversationListOnSubscribe(action);
  }

  @Override
  public void call(Object object) {
    // The generic part of this cast is not checked at run time, so only the Subscriber type is
    // verified.
    Subscriber subscriber = (Subscriber<? super List<AVIMConversation>>) object;
    AVIMObservables.invokeConversationList(action, subscriber);

  }
}
