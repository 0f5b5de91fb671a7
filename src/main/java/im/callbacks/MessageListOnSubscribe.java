/*
 * Runs the message query action for each subscription to the Observable from
 * messageListObservable; the messages arrive as a single list value.
 */
package im.callbacks;

import com.avos.avoscloud.im.v2.AVIMMessage;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

final class MessageListOnSubscribe implements Observable.OnSubscribe {

  private final Action1 action;

  private MessageListOnSubscribe(Action1 action) {
    this.action = action;
  }

  public static Observable.OnSubscribe create(Action1 action) {
    return new MessageListOnSubscribe(action);
  }

  @Override
  public void call(Object object) {
    // The generic part of the cast is not checked at run time; only the Subscriber type is.
    Subscriber subscriber = (Subscriber<? super List<AVIMMessage>>) object;
    AVIMObservables.invokeMessageList(action, subscriber);
  }
}
