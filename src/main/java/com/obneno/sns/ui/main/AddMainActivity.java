/*
 * Full-screen add menu with two choice panels and a cancel icon that animate in and out. onCreate
 * inflates the layout, binds the views, builds every animation in initAnimations and then starts
 * the entry set, so the animation fields exist before any listener can fire. Pressing a panel
 * scales it up and back, and clicking it opens OfferEditActivity or NeedEditActivity and finishes
 * this activity. Back, onCancelClick and onBackClick all run the exit animations instead of
 * closing at once.
 */
package com.obneno.sns.ui.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.ui.sd.need.NeedEditActivity;
import com.obneno.sns.ui.sd.offer.OfferEditActivity;
import com.obneno.sns.util.DensityUtil;

public class AddMainActivity extends AppCompatActivity {
    @Bind(R.id.img_cancel) ImageView img_cancel;
    @Bind(R.id.ll_project) LinearLayout ll_project;
    @Bind(R.id.ll_product) LinearLayout ll_product;
    @Bind(R.id.rl_root) RelativeLayout rl_root;

    /**
     * Built once in initAnimations and reused for every run.
     */
    private RotateAnimation rotateIn, rotateOut;

    private TranslateAnimation slideInProject, slideInProduct, slideOutProject, slideOutProduct;

    private ScaleAnimation scaleUp, scaleDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_main);
        ButterKnife.bind(this);
        // Built before startEntryAnimation and bindListeners, which both use these fields.
        initAnimations();
        startEntryAnimation();
        bindListeners();
    }

    private void bindListeners() {
        View.OnTouchListener touchListener = TouchAnimationListener.create(this);
        ll_project.setOnTouchListener(touchListener);
        ll_product.setOnTouchListener(touchListener);
        ll_project.setOnClickListener(ProjectClickListener.create(this));
        ll_product.setOnClickListener(ProductClickListener.create(this));
        img_cancel.setOnClickListener(CancelClickListener.create(this));
        rl_root.setOnClickListener(RootClickListener.create(this));
    }

    /*package*/ final boolean onItemTouch(View view, MotionEvent event) {
        // Down enlarges the panel to 120% and fillAfter keeps it there; up plays scaleDown from
        // 120% back to 100%. Other actions start nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.startAnimation(scaleUp);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            view.startAnimation(scaleDown);
        }
        // Returning false leaves the event unconsumed, so when this result is returned from an
        // OnTouchListener the view's own click handling still runs.
        return false;
    }

    /*package*/ final void onCancelClick(View view) {
        onBackPressed();
    }

    /*package*/ final void onProjectClick(View view) {
        OfferEditActivity.start(this, null);
        // finish() closes this menu right away, without the exit animations.
        finish();
    }

    /*package*/ final void onProductClick(View view) {
        NeedEditActivity.launch(this, null);
        finish();
    }

    /*package*/ final void onBackClick(View view) {
        onBackPressed();
    }

    void initAnimations() {
        // Entry: the cancel icon turns from -135 degrees to 0 around its center in 400 ms.
        rotateIn = new RotateAnimation(-135, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateIn.setDuration(400);
        rotateIn.setInterpolator(new AccelerateInterpolator());
        rotateIn.setFillAfter(false);

        rotateOut = new RotateAnimation(0, -135, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateOut.setDuration(380);
        rotateOut.setInterpolator(new AccelerateInterpolator());
        // fillAfter keeps the icon at -135 degrees after the exit turn ends.
        rotateOut.setFillAfter(true);

        // The project panel starts 240 dp (converted by DensityUtil.dpToPx) below its place, waits
        // 80 ms and slides up over 450 ms, ending at 530 ms, after the product panel's 500 ms.
        slideInProject = new TranslateAnimation(0, 0, DensityUtil.dpToPx(this, 240), 0);
        slideInProject.setInterpolator(new AnticipateOvershootInterpolator());
        slideInProject.setStartOffset(80);
        slideInProject.setDuration(450);

        slideInProduct = new TranslateAnimation(0, 0, DensityUtil.dpToPx(this, 240), 0);
        slideInProduct.setInterpolator(new AnticipateOvershootInterpolator());
        slideInProduct.setDuration(500);

        slideOutProject = new TranslateAnimation(0, 0, 0, DensityUtil.dpToPx(this, 240));
        slideOutProject.setInterpolator(new AnticipateOvershootInterpolator());
        slideOutProject.setStartOffset(80);
        slideOutProject.setDuration(320);
        // Exit: 80 ms delay plus 320 ms puts the project panel's end at 400 ms, the same as
        // slideOutProduct's 0 + 400 ms; fillAfter holds both panels at the lowered position.
        slideOutProject.setFillAfter(true);

        slideOutProduct = new TranslateAnimation(0, 0, 0, DensityUtil.dpToPx(this, 240));
        slideOutProduct.setInterpolator(new AnticipateOvershootInterpolator());
        slideOutProduct.setStartOffset(0);
        slideOutProduct.setDuration(400);
        slideOutProduct.setFillAfter(true);

        // rotateOut runs 380 ms, so its listener hears of the end 20 ms before the panels finish
        // sliding out.
        rotateOut.setAnimationListener(new BackAnimationListener(this));

        scaleUp = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleUp.setFillAfter(true);
        scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleUp.setDuration(200);

        scaleDown = new ScaleAnimation(1.2f, 1f, 1.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleDown.setInterpolator(new AccelerateInterpolator());
        scaleDown.setFillAfter(false);
        scaleDown.setDuration(100);
    }

    void startEntryAnimation() {
        img_cancel.startAnimation(rotateIn);
        ll_project.startAnimation(slideInProject);
        ll_product.startAnimation(slideInProduct);
    }

    @Override
    public void onBackPressed() {
        img_cancel.startAnimation(rotateOut);
        ll_project.startAnimation(slideOutProject);
        ll_product.startAnimation(slideOutProduct);
    }
}
