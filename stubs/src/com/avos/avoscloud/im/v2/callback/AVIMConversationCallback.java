// Stand-in for the LeanCloud IM SDK (com.avos.avoscloud.im.v2): callback told when a conversation operation (send, fetch, update) finished.
package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMException;

public abstract class AVIMConversationCallback {
    public abstract void done(AVIMException e);
}
