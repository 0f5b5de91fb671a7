// Stand-in for SwipeBackLayout (me.imid.swipebacklayout): no edge-swipe gesture here; it keeps the
// gesture switch and finishes its activity on scrollToFinishActivity.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private final Activity activity;
    private boolean enableGesture = true;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public boolean isEnableGesture() {
        return enableGesture;
    }

    public void scrollToFinishActivity() {
        activity.finish();
    }
}
