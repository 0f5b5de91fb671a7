/*
 * Stores a fixed width and height and copies them into an AlertDialog window's layout params to
 * resize that dialog.
 */
package com.norbevex.library;

import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

/**
 * 对话框的帮助类
 */
public class DialogHelper {
    public static class Size {
        int mWidth;
        int mHeight;

        public Size(int width, int height) {
            mWidth = width;
            mHeight = height;
        }

        /**
         * Overwrites only width and height; the other window attributes keep their current values.
         */
        public void resize(AlertDialog dialog) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            dialog.getWindow().setAttributes(params);
        }
    }
}
