/*
 * Adapter for a menu list that picks one of three row layouts for each item. Placeholder items get
 * an empty row with nothing bound. A real item gets the "top" layout when the next item is real,
 * and the "default" layout when the next item is a placeholder or it is the last item. convertView
 * is ignored, so every getView inflates a new row. The items are copied at construction.
 */
package com.obneno.sns.ui.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obneno.sns.R;
import com.obneno.sns.util.DensityUtil;
import com.obneno.sns.widget.BadgeView;
import com.obneno.sns.widget.FontIconTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单项 Adapter
 */
public class MenuAdapter extends BaseAdapter {

    private List<MenuItem2> items;
    private Context context;
    private LayoutInflater inflater;

    public MenuAdapter(Context context, List<MenuItem2> items) {
        this.context = context;
        // The copy keeps later changes to the caller's list from reaching the adapter.
        this.items = new ArrayList<>(items);
        inflater = LayoutInflater.from(context);
    }

    public MenuItem2 getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // All placeholders share MenuItem2's default id.
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuItem2 menuItem = items.get(position);
        View rootView;
        if (menuItem.isPlaceholder()) {
            rootView = inflater.inflate(R.layout.item_my_menu_empty, parent, false);
        } else {
            // For example, with [A, B, placeholder], A gets the top layout, B gets the default
            // layout because its next item is a placeholder, and a final item with no next item
            // also gets the default layout.
            MenuItem2 item_top = items.size() == position + 1 ? null : items.get(position + 1);
            if (item_top != null && !item_top.isPlaceholder()) {
                rootView = inflater.inflate(R.layout.item_my_menu_top, parent, false);
            } else {
                rootView = inflater.inflate(R.layout.item_my_menu_default, parent, false);
            }
            TextView textView = (TextView) rootView.findViewById(R.id.tv_title);
            ImageView imageView = (ImageView) rootView.findViewById(R.id.img_menu_icon);
            FontIconTextView rightView = (FontIconTextView) rootView.findViewById(R.id.fitv_right_icon);
            // arrowVisible is unboxed here, so it must be non-null; INVISIBLE hides the arrow
            // while keeping its space.
            if (!menuItem.getArrowVisible()) {
                rightView.setVisibility(View.INVISIBLE);
            }
            if (menuItem.isShowBadge()) {
                // The badge size is 8 dp converted to pixels, and the badge is attached at the end
                // of the title.
                BadgeView badgeView = new BadgeView(context, DensityUtil.dp2px(context, 8.0F));
                badgeView.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                badgeView.setTargetView(textView);
            }
            textView.setText(menuItem.getTitle());
            // The item's colour is set first; enabled items keep it, and disabled ones are
            // overwritten with light grey below.
            textView.setTextColor(menuItem.getTitleColor());
            if (menuItem.isEnabled()) {
                textView.setTextColor(menuItem.getTitleColor());
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.text_color_grey_light));
            }
            // -1111 is MenuItem2's "no icon" value; GONE collapses the image's space.
            if (menuItem.getIconRes() != -1111) {
                imageView.setImageResource(menuItem.getIconRes());
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        return rootView;
    }
}
