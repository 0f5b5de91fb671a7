/*
 * Shows a dialog listing two image sources and runs the matching callback when one is tapped.
 * imageSource fills a ListView from a fixed two-string adapter, shows the dialog, then attaches
 * the tap handler.
 */
package com.norbevex.img_util.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.obneno.sns.R;

public class AlertMgr {

    public static void imageSource(Context context, OpenPhoto openPhoto, OpenCamera openCamera) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ListView listView = new ListView(context);
        ListAdapter adapter = new ArrayAdapter<String>(context, R.layout.img_util_item_open_image_source,
                new String[] {"从相册选择","打开相机"});
        listView.setAdapter(adapter);
        builder.setView(listView);

        // The shown dialog is kept so the handler can dismiss it after any tap; the first row
        // calls openPhoto, the second openCamera.
        final AlertDialog alertDialog = builder.show();

        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                openPhoto.open();
            }
            if (position == 1) {
                openCamera.open();
            }
            alertDialog.dismiss();
        });
    }

    public interface OpenPhoto{
        void open();
    }

    public interface OpenCamera {
        void open();
    }

}
