/*
 * Bridges the SDK client callback to a ResultCallback: done passes the client and the error on
 * unchanged, so a null error means success.
 */
package im.callbacks;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

final class ClientCallbackAdapter extends AVIMClientCallback {

	final ResultCallback callback;

	ClientCallbackAdapter(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void done(AVIMClient client, AVIMException e) {
		callback.onResult(client, e);
	}

}
