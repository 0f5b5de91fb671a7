/*
 * Shows a three-page intro pager with indicator dots and login and register buttons, and moves on
 * to MainActivity after a successful result. onCreate makes the status bar translucent on KitKat
 * and later, binds the views, attaches the button listeners and the pager adapter, transformer and
 * page-change listener, then builds the dots. updateCircles highlights the dot for a given page.
 * onActivityResult replaces this screen with MainActivity on RESULT_OK for request 1000 or 1002.
 */
package com.obneno.sns.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.ui.account.LoginActivity;
import com.obneno.sns.ui.account.RegActivity;
import com.obneno.sns.ui.main.MainActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DensityUtil;

public class GuideActivity extends AppCompatActivity {
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.circles)
    LinearLayout circles;
    @Bind(R.id.button_layout)
    LinearLayout button_layout;
    @Bind(R.id.btn_register)
    Button btn_register;
    @Bind(R.id.btn_login)
    Button btn_login;
    boolean autoAdvance;

    public GuideActivity() {
        autoAdvance = true;
    }

    /**
     * Adds one 20dp indicator per page, three in all, then marks the first; updateCircles expects
     * these children at indices 0 to 2.
     */
    private void initCircles() {
        circles = (LinearLayout) findViewById(R.id.circles);
        for (int i = 0; i < 3; i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(R.drawable.ic_swipe_indicator_white_18dp);
            iv.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dpToPx(this, 20.0F),
                    DensityUtil.dpToPx(this, 20.0F)));
            iv.setAdjustViewBounds(true);
            circles.addView(iv);
        }
        updateCircles(0);
    }

    void updateCircles(int idx) {
        // An index of 3 or more leaves the dots unchanged. For 1, the second dot gets the full
        // grey and the others the light grey. A negative index turns every dot light.
        if (idx < 3) {
            for (int i = 0; i < 3; i++) {
                ImageView iv = (ImageView) circles.getChildAt(i);
                if (i == idx) {
                    iv.setColorFilter(ContextCompat.getColor(this, R.color.text_color_grey_full));
                } else {
                    iv.setColorFilter(ContextCompat.getColor(this, R.color.text_color_grey_light));
                }
            }
        }
    }

    void onRegisterClick(View v) {
        RegActivity.start(this);
    }

    final void onLoginClick(View v) {
        LoginActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code with RESULT_OK replaces this screen with MainActivity; any other
        // result keeps the intro showing.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps one page toward the first; only on page 0 does it leave the activity.
        if (pager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            pager.setCurrentItem(pager.getCurrentItem()-1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The flag lets the layout draw under the status bar; older versions keep the plain
            // bar.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        // When the logout extra is true, a toast tells the user they were signed out.
        if (getIntent().getBooleanExtra("logout", false)) {
            AppUtils.showToastSafely("您已下线，请重新登录");
        }

        btn_login.setOnClickListener(GuideButtonListener.create(this));

        btn_register.setOnClickListener(GuideOverlayClickListener.create(this));

        GuidePagerAdapter adapter = new GuidePagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.setPageTransformer(true, new ParallaxPageTransformer(this));
        pager.addOnPageChangeListener(new GuidePageChangeListener(this));
        initCircles();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onCreate, skipped if the pager field is null.
        if (pager != null) {
            pager.clearOnPageChangeListeners();
        }
    }
}
