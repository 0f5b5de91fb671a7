/*
 * Data for one menu row. The shorter constructors chain down to the full one and fill in the dark
 * text colour and the -1111 "no icon" value. The full constructor resolves the colour resource to
 * a colour value through the App instance. An item keeps the default id only when built with the
 * no-argument constructor or given that id, and such an item counts as a placeholder.
 */
package com.obneno.sns.ui.menu;

import android.content.Context;

import com.obneno.sns.R;
import com.obneno.sns.app.App;

/**
 * 菜单项数据类
 */
public class MenuItem2 {

    /**
     * An explicitly passed id equal to this value also makes the item a placeholder.
     */
    private long id = -999999L; // ID 标识
    private boolean showBadge = false;//是否显示提示标志
    private boolean enabled = true;
    private int iconRes; // 图标资源 ID
    private String title; // 标题文字
    private int titleColor; // 标题颜色
    private Boolean arrowVisible; // 箭标是否显示

    public MenuItem2() {
    }

    public MenuItem2(long id, int iconRes, String title, int titleColorRes, Boolean arrowVisible) {
        // Resolving the colour needs App.getInstance() to be available before any item with a
        // title colour is built.
        Context ctx = App.getInstance();
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.titleColor = ctx.getResources().getColor(titleColorRes);
        this.arrowVisible = arrowVisible;
    }


    public MenuItem2(long id, int iconRes, String title, Boolean arrowVisible) {
        this(id, iconRes, title, R.color.text_color_dark, arrowVisible);
    }


    // -1111 表示未指定图标
    public MenuItem2(long id, String title, int titleColorRes, Boolean arrowVisible) {
        this(id, -1111, title, titleColorRes, arrowVisible);
    }

    /**
     * Defaults to the dark text colour with no icon.
     */
    public MenuItem2(long id, String title, Boolean arrowVisible){
        this(id,title,R.color.text_color_dark,arrowVisible);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public Boolean getArrowVisible() {
        return arrowVisible;
    }

    // 占位项使用默认 ID
    public boolean isPlaceholder() {
        return id == -999999L;
    }

    public boolean isShowBadge() {
        return showBadge;
    }
}
