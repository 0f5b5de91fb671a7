/*
 * Static helpers that build and show dialogs and a loading popup. The popup path is createPopup,
 * then showPopup (which may be called again only to change the title), then postDismissPopup or
 * dismissPopup. The confirm, list, choice and input dialogs wire their buttons to small static
 * methods or listener factories that run the caller's callback, mostly only when it is non-null.
 * showMessageWithCancel goes through DialogContainerActivity, while showInputDialog builds its
 * dialog on App's current activity.
 */
package com.obneno.sns.ui.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obneno.sns.R;
import com.obneno.sns.app.App;
import com.obneno.sns.ui.common.activity.DialogContainerActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DensityUtil;
import com.obneno.sns.util.LogUtil;

import java.util.Set;

import rx.functions.Action1;

public class DialogHelper {

    static Animation inAnimation, outAnimation;

    /**
     * Returns null when the activity is null or finishing, so callers must handle null; showPopup
     * and postDismissPopup both ignore a null popup.
     */
    public static LoadingPopupWindow createPopup(Activity activity, PopupWindow.OnDismissListener dismissListener) {
        LoadingPopupWindow popupWindow = null;
        if (activity != null && !activity.isFinishing()) {
            popupWindow = new LoadingPopupWindow(activity);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setTouchable(false);
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(dismissListener);
            popupWindow.setFocusable(true);
        }
        return popupWindow;
    }

    public static void showPopup(Activity activity, LoadingPopupWindow popupWindow, String title) {
        if (activity == null || activity.isFinishing() || popupWindow == null) {
            return;
        }

        View contentView = popupWindow.getContentView();
        if (contentView != null) {
            TextView tv = (TextView) contentView.findViewById(R.id.tv_titlename);
            // title must not be null here; an empty title keeps whatever text the view already
            // has.
            if (tv != null && !title.isEmpty()) {
                tv.setText(title);
            }
        }

        // A popup that is already showing only gets its title updated.
        if (popupWindow.isShowing()) {
            return;
        }

        final View decorView = activity.getWindow().getDecorView();
        // Showing is posted to the decor view's queue rather than done inline, and showPopupAt
        // catches anything the show throws.
        decorView.post(() -> showPopupAt(popupWindow, decorView));

    }

    public static void showConfirmDialog(Activity activity, String message, ConfirmCallback callback) {
        // Passing null as cancel callback makes the cancel button run nothing extra.
        showConfirmCancelDialog(activity, message, callback, null);
    }

    public static void showConfirmCancelDialog(Activity activity, String message, ConfirmCallback confirmCallback, ExecuteCallback cancelCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);

        builder.setPositiveButton("确定", OkClickListener.create(confirmCallback));
        builder.setNegativeButton("取消", CancelClickListener.create(cancelCallback));

        builder.show();
    }

    public static void showTitledConfirmDialog(Activity activity, String title, String message, ConfirmCallback confirmCallback, ExecuteCallback cancelCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton("确定", ConfirmClickListener.create(confirmCallback));
        builder.setNegativeButton("取消", DismissClickListener.create(cancelCallback));

        builder.show();
    }

    public static void showCustomConfirmDialog(Activity activity, String message, String okWord, String cancelWord, ConfirmCallback confirmCallback, ExecuteCallback cancelCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);

        builder.setPositiveButton(okWord, ConfirmDialogClickListener.create(confirmCallback));
        // The cancel button goes through confirmIndustry, which skips a null cancelCallback.
        builder.setNegativeButton(cancelWord, (dialog, which) -> confirmIndustry(cancelCallback, dialog, which));

        builder.show();
    }

    /**
     * Positions in disabled ignore clicks and keep the dialog open; any other position calls
     * action with its index and then dismisses.
     */
    public static void showSingleChoiceDialog(Activity activity, Action1<Integer> action, Set<Integer> disabled, String... items) {
        ListView lv = new ListView(activity);
        lv.setDivider(ContextCompat.getDrawable(activity, R.drawable.divider));
        lv.setAdapter(new DisabledItemAdapter(activity, R.layout.item_dialog_single_choice, items, disabled));

        // The click listener is attached after create because the lambda needs the built dialog to
        // dismiss it.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setView(lv).create();
        lv.setOnItemClickListener((parent, view, position, id) ->
                onSingleChoiceClick(disabled, action, alertDialog, parent, view, position, id));
        alertDialog.show();
    }

    public static void showListDialog(Activity activity, Action1<Integer> action, String... items) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Clicking an item passes its index to action; setAdapter lists close the dialog on item
        // click themselves.
        builder.setAdapter(new ArrayAdapter<>(activity, R.layout.item_dialog_single_choice, items),
                (dialog, i) -> onActionClick(action, dialog, i));
        builder.create().show();
    }

    public static void setFinishOnDismiss(AlertDialog dialog, Activity activity) {
        dialog.setOnDismissListener(ActivityDismissListener.create(activity));
    }

    public static void postDismissPopup(final PopupWindow popupWindow) {
        if (popupWindow != null) {
            // getContentView must be non-null; the dismiss is queued on that view rather than run
            // inline.
            popupWindow.getContentView().post(() -> dismissPopup(popupWindow));
        }
    }

    public static void showMessageDialog(String message, ConfirmCallback callback) {
        showMessageWithCancel(message, callback, null);
    }

    public static void showMessageWithCancel(String message, ConfirmCallback confirmCallback, ExecuteCallback cancelCallback) {
        DialogContainerActivity.show(ConfirmDialogAction.create(message, confirmCallback, cancelCallback));
    }

    public static void showInputDialog(@Nullable String title, @Nullable String hint, Action1<EditText> action, StringCallback callback) {
        // No null check: this relies on App having a current activity when called.
        Activity activity = App.getInstance().getCurrentActivity();
        EditText editText = new EditText(activity);
        if (action != null) {
            // Gives the caller a chance to configure the EditText before it is placed in the
            // layout.
            action.call(editText);
        }

        LinearLayout layout = new LinearLayout(activity);
        int dp16 = DensityUtil.dpToPx(activity, 16.0F);
        layout.setPadding(dp16, dp16, dp16, dp16);
        layout.addView(editText);

        // One params object (full width, content height) is shared by the layout and the EditText.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(lp);
        editText.setLayoutParams(lp);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog);

        if (title != null) {
            builder.setTitle(title);
        }

        if (hint != null) {
            editText.setHint(hint);
        }

        builder.setView(layout);

        builder.setPositiveButton("确定", (dialog, which) -> confirmInput(callback, editText, dialog, which));

        // A null listener means the cancel button only closes the dialog.
        builder.setNegativeButton("取消", null);

        builder.create().show();
    }

    private static void confirmInput(StringCallback callback, EditText editText, DialogInterface dialog, int which) {
        // callback is not null-checked, so showInputDialog needs a non-null StringCallback.
        callback.accept(editText.getText().toString());
    }

    static void finishActivity(Activity activity, DialogInterface dialog) {
        activity.finish();
    }

    private static void showPopupAt(LoadingPopupWindow popupWindow, View decorView) {
        // Failures while showing or starting the animation go to AppUtils.handleError instead of
        // propagating.
        try {
            popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
            popupWindow.startLoading();
        } catch (Exception e) {
            AppUtils.handleError(e);
        }
    }


    /**
     * This and the following five helpers each run their callback only when it is non-null and
     * ignore dialog and which.
     */
    static void confirmDate(ConfirmCallback callback, DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    private static void confirmIndustry(ExecuteCallback callback, DialogInterface dialog, int which) {
        if (callback != null) {
            callback.execute();
        }

    }

    static void cancelDate(ConfirmCallback callback, DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    static void cancelIndustry(ExecuteCallback callback, DialogInterface dialog, int which) {
        if (callback != null) {
            callback.execute();
        }
    }

    static void dismissDate(ConfirmCallback callback, DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    static void dismissIndustry(ExecuteCallback callback, DialogInterface dialog, int which) {
        if (callback != null) {
            callback.execute();
        }
    }

    /**
     * A button is added only for a non-null callback, so with both null the dialog has just the
     * message.
     */
    static void showMessage(String message, ConfirmCallback confirmCallback, ExecuteCallback cancelCallback, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog);
        builder.setMessage(message);

        if (confirmCallback != null) {
            builder.setPositiveButton("确定", (dialog, which) -> selectDate(confirmCallback, dialog, which));
        }

        if (cancelCallback != null) {
            builder.setNegativeButton("取消", (dialog, which) -> selectIndustry(cancelCallback, dialog, which));
        }

        final AlertDialog dialog = builder.create();
        dialog.show();
        // Applied after show; it still governs every later dismissal of this dialog.
        setFinishOnDismiss(dialog, activity);
    }

    static void onSingleChoiceClick(Set disabled, Action1 action, AlertDialog alertDialog, AdapterView parent,
                                    View view, int position, long id) {
        // position is autoboxed to Integer for the lookup in disabled.
        if (!disabled.contains(position)) {
            action.call(position);
            alertDialog.dismiss();
        }
    }

    static void onActionClick(Action1 action, DialogInterface dialog, int which) {
        if (action != null) {
            action.call(which);
        }
    }

    public static void dismissPopup(PopupWindow popupWindow) {
        // Dismissing only when showing avoids acting on a hidden window; exceptions are logged,
        // not rethrown.
        if (popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
                LogUtil.error(e.getMessage(), e);
            }
        }
    }

    /**
     * No null check here or in selectIndustry; showMessage attaches them only for non-null
     * callbacks.
     */
    private static void selectDate(ConfirmCallback callback, DialogInterface dialog, int which) {
        callback.onConfirm();
    }

    private static void selectIndustry(ExecuteCallback callback, DialogInterface dialog, int which) {
        callback.execute();
    }
}
