// Stand-in for the LeanCloud IM SDK (com.avos.avoscloud.im.v2): handler of plain (any) messages.
package com.avos.avoscloud.im.v2;

public abstract class AVIMMessageHandler extends MessageHandler<AVIMMessage> {
}
