// Stand-in for the LeanCloud IM SDK (com.avos.avoscloud.im.v2): a typed message field that belongs to
// the message content, under the given name.
package com.avos.avoscloud.im.v2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AVIMMessageField {
    String name();
}
