package com.obneno.sns.util.img_util;

/**
 * The picker list always keeps one TO_CHOOSE entry, its trailing add-photo slot.
 */
public enum UploadState {
    TO_CHOOSE,//选择图片
    UPLOADING,//正在上传
    SUCCESS,//上传成功
    FAILED//上传失败
}
