package com.obneno.sns.chat.message;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageField;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageType;

/**
 * 新版本通知：版本名、更新说明和安装包大小。
 */
@AVIMMessageType(type = 2)
public class VersionUpdateMessage extends AVIMTypedMessage {

    @AVIMMessageField(name = "text")
    String text;

    @AVIMMessageField(name = "version_name")
    String versionName;

    @AVIMMessageField(name = "description")
    String description;

    @AVIMMessageField(name = "size")
    String size;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
