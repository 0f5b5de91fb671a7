// Stand-in for the LeanCloud IM SDK (com.avos.avoscloud.im.v2): handler of typed messages.
package com.avos.avoscloud.im.v2;

public abstract class AVIMTypedMessageHandler<T extends AVIMTypedMessage> extends MessageHandler<T> {
}
