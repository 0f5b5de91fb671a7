/*
 * Shows a full-screen, swipeable pager of the image URLs passed in PARAM_IMAGE_URLS, opening at
 * PARAM_CURRENT_POSITION.
 */
package com.obneno.sns.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.obneno.sns.R;

import java.util.ArrayList;

public class ImageViewerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        ArrayList<String> imgUrls = intent.getStringArrayListExtra("PARAM_IMAGE_URLS");
        ImageViewerPagerAdapter adapter = new ImageViewerPagerAdapter(this, getSupportFragmentManager(), imgUrls);

        ViewPager pager = (ViewPager) findViewById(R.id.container);
        pager.setAdapter(adapter);
        int current = intent.getIntExtra("PARAM_CURRENT_POSITION", 0);
        // Called after setAdapter so the pages exist; ViewPager clamps an out-of-range index, and
        // a missing extra gives 0.
        pager.setCurrentItem(current);
    }
}
