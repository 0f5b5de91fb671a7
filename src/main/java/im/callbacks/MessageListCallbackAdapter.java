/*
 * Bridges the SDK message query callback to a ResultCallback, passing the message list and the
 * error through as given.
 */
package im.callbacks;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.util.List;

final class MessageListCallbackAdapter extends AVIMMessagesQueryCallback {

	final ResultCallback callback;

	MessageListCallbackAdapter(ResultCallback callback) {
		this.callback = callback;
	}

	@Override 
  public void done(List<AVIMMessage> messages, AVIMException e) {
		// With a null error the list, even if empty or null, becomes the one emitted value.
		callback.onResult(messages, e);
  }

}
