/*
 * Bridges the SDK conversation query callback to a ResultCallback, handing on the list of
 * conversations and the error unchanged.
 */
package im.callbacks;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.List;

final class ConversationListCallbackAdapter extends
    AVIMConversationQueryCallback {

  final ResultCallback callback;

  ConversationListCallbackAdapter(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void done(List<AVIMConversation> conversations,
      AVIMException e) {
    // An empty or null list with no error is still emitted as a value, because emitResult looks
    // only at the error.
    callback.onResult(conversations, e);
  }

}
