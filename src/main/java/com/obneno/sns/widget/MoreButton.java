package com.obneno.sns.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The "more" / "less" toggle of a MoreTextView.
 */
public class MoreButton extends TextView {

    public MoreButton(Context context) {
        this(context, null);
    }

    public MoreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCollapsed();
    }

    /**
     * Binds the button to a text view whose text is already set: the text starts collapsed, and
     * the button shows once the text's lines are known.
     */
    public void bindTextView(MoreTextView textView) {
        textView.collapse();
        setCollapsed();
        setOnClickListener(MoreButtonClickListener.create(this, textView));
        textView.post(MoreTextUpdater.create(textView, this));
    }

    public void attachTo(MoreTextView textView) {
        bindTextView(textView);
    }

    static void onToggleClick(MoreButton button, MoreTextView textView, View view) {
        new ToggleClickListener(textView, button).onClick(view);
    }

    public void setCollapsed() {
        setText("更多");
    }

    public void setExpanded() {
        setText("收起");
    }
}
