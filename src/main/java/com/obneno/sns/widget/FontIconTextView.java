package com.obneno.sns.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows icon glyphs (text such as "\ue292") in the icon font from the assets, when the app ships
 * one.
 */
public class FontIconTextView extends TextView {

    private static final String FONT_ASSET = "iconfont.ttf";

    public FontIconTextView(Context context) {
        this(context, null);
    }

    public FontIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), FONT_ASSET));
        } catch (RuntimeException e) {
            // No icon font in the assets: the default typeface stays.
        }
    }

    public void setFontIconColor(int color) {
        setTextColor(color);
    }
}
