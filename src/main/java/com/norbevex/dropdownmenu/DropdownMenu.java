/*
 * Builds a tappable title and a popup that holds the menu, and keeps the title's colour and icon
 * in step with whether the popup is open. Tapping the title toggles expand and collapse, and
 * expand first collapses the other menus in group. Picks from the list, or from the list given to
 * setCustomView, go through onPicked, which may retitle the menu, collapses it and then calls the
 * listener. showState runs after every change and on any dismissal of the popup.
 */
package com.norbevex.dropdownmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A title that drops a menu down under itself when tapped. Picking an item collapses the menu,
 * shows the item's title (when the list's adapter is a {@link DropdownAdapter}) and reports the
 * pick to the {@link OnDropdownItemClickListener}. The menu is the list of {@link #setAdapter},
 * or a custom view given with {@link #setCustomView}.
 */
public class DropdownMenu extends LinearLayout {

    private final TextView titleView;
    private final ListView listView;
    private final FrameLayout container;
    private final PopupWindow popup;
    private Drawable iconCollapse;
    private Drawable iconExpanded;
    private int titleColor;
    private int titleHighLight;
    private OnDropdownItemClickListener onItemClickListener;
    /** Menus that collapse when this one expands (see {@link MenuManager}). */
    List<DropdownMenu> group;

    public DropdownMenu(Context context) {
        this(context, null);
    }

    public DropdownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropdownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The popup layout must supply a FrameLayout container, a ListView lv_menu and a view
        // rl_menu_shadow; tapping that shadow view collapses the menu.
        View popupView = LayoutInflater.from(context).inflate(R.layout.ddm_popup, null);
        container = (FrameLayout) popupView.findViewById(R.id.container);
        listView = (ListView) popupView.findViewById(R.id.lv_menu);
        popupView.findViewById(R.id.rl_menu_shadow).setOnClickListener(v -> collapse());

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropdownMenu, defStyleAttr, 0);
        titleView.setText(a.getString(R.styleable.DropdownMenu_titleText));
        // The size defaults to 14 sp, converted to pixels because it is set with COMPLEX_UNIT_PX.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.DropdownMenu_titleTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())));
        titleColor = a.getColor(R.styleable.DropdownMenu_titleColor, Color.DKGRAY);
        // Without titleHighLight, the open and closed title colours are the same.
        titleHighLight = a.getColor(R.styleable.DropdownMenu_titleHighLight, titleColor);
        // The background is changed only when titleBgColor is given, so otherwise any background
        // applied by the super constructor is kept.
        if (a.hasValue(R.styleable.DropdownMenu_titleBgColor)) {
            setBackgroundColor(a.getColor(R.styleable.DropdownMenu_titleBgColor, Color.TRANSPARENT));
        }
        listView.setBackgroundColor(a.getColor(R.styleable.DropdownMenu_listBgColor, Color.WHITE));
        iconCollapse = a.getDrawable(R.styleable.DropdownMenu_iconCollapse);
        iconExpanded = a.getDrawable(R.styleable.DropdownMenu_iconExpanded);
        if (a.hasValue(R.styleable.DropdownMenu_iconColor)) {
            int iconColor = a.getColor(R.styleable.DropdownMenu_iconColor, Color.DKGRAY);
            // mutate() gives these drawables their own state, so the tint does not reach other
            // users of the same resource.
            if (iconCollapse != null) iconCollapse.mutate().setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
            if (iconExpanded != null) iconExpanded.mutate().setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        }
        a.recycle();

        listView.setOnItemClickListener(this::onPicked);
        // The last argument makes the popup focusable, so it takes key input such as back.
        popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Any dismissal, including by the back key or an outside touch, restores the collapsed
        // title look.
        popup.setOnDismissListener(this::showState);
        setOnClickListener(v -> {
            if (popup.isShowing()) {
                collapse();
            } else {
                expand();
            }
        });
        // Applies the collapsed look at start, since the popup is not yet showing.
        showState();
    }

    private void onPicked(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getAdapter() instanceof DropdownAdapter) {
            // Only a DropdownAdapter can retitle the menu; any other adapter leaves the title as
            // it is.
            setTitle(((DropdownAdapter) parent.getAdapter()).getTitleString(position));
        }
        // Collapsed before the listener runs, so the listener sees the menu closed.
        collapse();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(parent, view, position, id);
        }
    }

    private void showState() {
        boolean expanded = popup != null && popup.isShowing();
        titleView.setTextColor(expanded ? titleHighLight : titleColor);
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, expanded ? iconExpanded : iconCollapse, null);
    }

    private void expand() {
        if (group != null) {
            for (DropdownMenu menu : group) {
                // The group may include this menu, which is skipped so that it is not collapsed
                // while it opens.
                if (menu != this) menu.collapse();
            }
        }
        // Anchored to this view, so the popup opens just below the title.
        popup.showAsDropDown(this);
        showState();
    }

    public void collapse() {
        // On a closed menu only the title look is refreshed.
        if (popup.isShowing()) popup.dismiss();
        showState();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ListView getListView() {
        return listView;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemClickListener(OnDropdownItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Shows view as the menu instead of the list; picks in finalListView are the menu's result.
     */
    public void setCustomView(View view, ListView finalListView, OnDropdownItemClickListener listener) {
        // Whatever the container held before is removed; the custom view fills the container's
        // width and wraps its own height.
        container.removeAllViews();
        container.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        finalListView.setOnItemClickListener(this::onPicked);
        // This listener replaces any listener set with setOnItemClickListener.
        this.onItemClickListener = listener;
    }
}
