/*
 * Rx callback that replaces the text of the given EditText with each emitted String.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class TextAction implements rx.functions.Action1 {

    private final android.widget.EditText editText;

    private TextAction(android.widget.EditText editText) {
        this.editText = editText;
    }

    public static rx.functions.Action1 create(android.widget.EditText editText) {
        return new TextAction(editText);
    }

    @java.lang.Override
    public void call(java.lang.Object value) {
        // A later emission overwrites whatever the user has typed.
        editText.setText(((java.lang.String) value));
    }
}
