/*
 * Replaces the system soft keyboard with an in-layout number keyboard for an EditText. attachTo
 * records the field, suppresses the system input method for it, then builds the number keyboard
 * from XML and binds it to the activity's keyboard_view together with a
 * NumberKeyboardActionListener created from this helper. hide only collapses that view. Confirm
 * and cancel listeners are kept in public fields for other code to read.
 */
package com.obneno.sns.util;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.obneno.sns.R;

import java.lang.reflect.Method;

public class NumberKeyboardHelper {
    public OnKeyboardShownListener onConfirmListener;
    /**
     * Field currently served by the keyboard; set only by attachTo, so it stays null until the
     * first attach.
     */
    EditText editText;
    private Activity activity;
    private Context context;
    private Keyboard keyboard;
    private KeyboardView keyboardView;
    /**
     * Created once per helper with this helper as its argument, and reused by every initKeyboard
     * call.
     */
    private KeyboardView.OnKeyboardActionListener keyActionListener = new NumberKeyboardActionListener(this);

    public OnKeyboardHiddenListener onCancelListener = null;

    /**
     * Only stores the two references; no view is touched until attachTo or initKeyboard runs.
     */
    public NumberKeyboardHelper(Activity activity, Context ctx) {
        this.activity = activity;
        this.context = ctx;

    }

    /**
     * On API 11 and above the field keeps its input type and the setShowSoftInputOnFocus(false)
     * method is invoked by reflection; any failure there is only printed, so the system keyboard
     * may still open on focus. Older versions set TYPE_NULL instead. In both cases a soft keyboard
     * already open for the field's window is then closed.
     */
    public static void hideSystemKeyboard(Context context, EditText editText) {
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
        // Hiding goes through the field's window token, so it acts on whichever window currently
        // holds the field.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Requires the activity's content to contain R.id.keyboard_view; otherwise findViewById
     * returns null and setKeyboard throws NullPointerException. Each call builds a new Keyboard
     * from R.xml.keyboardnumber and makes the view visible.
     */
    public void initKeyboard() {
        keyboard = new Keyboard(this.activity, R.xml.keyboardnumber);
        keyboardView = (KeyboardView) this.activity.findViewById(R.id.keyboard_view);
        // 绑定键盘
        keyboardView.setKeyboard(keyboard);
        // 启用按键事件
        keyboardView.setEnabled(true);
        // 设置预览
        keyboardView.setPreviewEnabled(false);
        keyboardView.setVisibility(View.VISIBLE);
        // 添加按键事件监听
        keyboardView.setOnKeyboardActionListener(keyActionListener);

    }

    /**
     * Order matters: the field is stored first, then the system keyboard is suppressed, and only
     * then is the number keyboard shown.
     */
    public void attachTo(EditText editText) {
        this.editText = editText;
        hideSystemKeyboard(context, this.editText);
        initKeyboard();

    }

    /**
     * Hides the number keyboard, for a field that takes the system input method instead.
     */
    public void hide(EditText editText) {
        // keyboardView is null until initKeyboard has run, in which case nothing happens. The
        // editText argument is not read, and the stored field is left unchanged.
        if (keyboardView != null) {
            keyboardView.setVisibility(View.GONE);
        }
    }

    public void setOnCancelListener(OnKeyboardHiddenListener listener) {
        onCancelListener = listener;
    }

    public void setOnConfirmListener(OnKeyboardShownListener listener) {
        onConfirmListener = listener;
    }

}
