// Stand-in for the LeanCloud IM SDK (com.avos.avoscloud.im.v2): receiver of connection events of the
// clients; the in-process IM never loses its connection, so it is only kept.
package com.avos.avoscloud.im.v2;

public abstract class AVIMClientEventHandler {
}
