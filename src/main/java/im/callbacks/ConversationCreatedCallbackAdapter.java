/*
 * Bridges the SDK callback for creating a conversation to a ResultCallback, passing the new
 * conversation and the error through unchanged.
 */
package im.callbacks;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;

final class ConversationCreatedCallbackAdapter extends AVIMConversationCreatedCallback {

  final ResultCallback callback;

  ConversationCreatedCallbackAdapter(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void done(AVIMConversation conversation, AVIMException e) {
    // With a null error the conversation, even if it is null, is still emitted as the single
    // value.
    callback.onResult(conversation, e);
  }

}
