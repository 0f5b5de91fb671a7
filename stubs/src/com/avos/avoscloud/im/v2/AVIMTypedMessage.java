// Stand-in for the LeanCloud IM SDK (com.avos.avoscloud.im.v2): base of the app's typed messages. The
// type number comes from @AVIMMessageType (or setMessageType); the content is the JSON of the fields
// marked @AVIMMessageField plus "_lctype".
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.annotation.AVIMMessageField;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

public class AVIMTypedMessage extends AVIMMessage {
    private static final Gson GSON = new Gson();
    private Integer messageType;

    public AVIMTypedMessage() {
    }

    public int getMessageType() {
        if (messageType != null) return messageType;
        AVIMMessageType type = getClass().getAnnotation(AVIMMessageType.class);
        return type == null ? 0 : type.type();
    }

    protected void setMessageType(int type) {
        messageType = type;
    }

    @Override
    public String getContent() {
        JsonObject json = new JsonObject();
        json.addProperty("_lctype", getMessageType());
        for (Class<?> c = getClass(); c != AVIMTypedMessage.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                AVIMMessageField field = f.getAnnotation(AVIMMessageField.class);
                if (field == null || json.has(field.name())) continue;
                try {
                    f.setAccessible(true);
                    json.add(field.name(), GSON.toJsonTree(f.get(this)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return json.toString();
    }
}
