/*
 * Bridges the SDK conversation callback, which reports only success or an error, to a
 * ResultCallback of Void.
 */
package im.callbacks;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

final class ConversationCallbackAdapter extends AVIMConversationCallback {

	final ResultCallback callback;


	ConversationCallbackAdapter(ResultCallback callback) {
		this.callback = callback;
	}

	@Override 
	public void done(AVIMException e) {
		// The SDK passes only an error here, so the result is null; on success the subscriber gets
		// one null value.
		callback.onResult(null, e);
	}
}
