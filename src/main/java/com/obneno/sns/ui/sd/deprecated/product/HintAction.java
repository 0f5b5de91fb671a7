/*
 * Rx callback that sets each emitted String as the hint of the given EditText, leaving any typed
 * text untouched.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class HintAction implements rx.functions.Action1 {

    private final android.widget.EditText editText;

    private HintAction(android.widget.EditText editText) {
        this.editText = editText;
    }

    public static rx.functions.Action1 create(android.widget.EditText editText) {
        return new HintAction(editText);
    }

    @java.lang.Override
    public void call(java.lang.Object value) {
        // A later emission replaces the earlier hint.
        editText.setHint(((java.lang.String) value));
    }
}
