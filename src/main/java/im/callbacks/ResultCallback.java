package im.callbacks;

import com.avos.avoscloud.AVException;

/**
 * LeanCloud IM async callback.
 */
public interface ResultCallback<T> {
	/**
	 * A non-null e means failure, and emitResult then ignores result.
	 */
	void onResult(T result, AVException e);
}
