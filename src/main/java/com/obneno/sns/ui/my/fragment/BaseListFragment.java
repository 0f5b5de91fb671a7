package com.obneno.sns.ui.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.SimpleAdapter;

import com.obneno.sns.ui.fragment.RxFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * A ListView fragment whose rows come from fetchItems(), turned into maps for a SimpleAdapter.
 * The items are reloaded on every resume. The add button shows only on the user's own list.
 * Subclasses name their hooks in one of two forms (getFromKeys or getFieldNames, ...); the older
 * form feeds the newer one.
 */
public abstract class BaseListFragment<T> extends RxFragment {
    private static final String ARG_USER_ID = "user_id";
    private static final String ARG_IS_SELF = "is_self";

    private final List<T> items = new ArrayList<>();
    private final List<HashMap<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    public static <F extends BaseListFragment<?>> F withArguments(F fragment, String userId, boolean isSelf) {
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        args.putBoolean(ARG_IS_SELF, isSelf);
        fragment.setArguments(args);
        return fragment;
    }

    public static <F extends BaseListFragment<?>> F attach(AppCompatActivity activity, int containerId, F fragment,
                                                           String userId, boolean isSelf) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, withArguments(fragment, userId, isSelf))
                .commit();
        return fragment;
    }

    public abstract Observable<List<T>> fetchItems();

    public abstract View getAddButton();

    public abstract void onItemClick(int position);

    public String[] getFromKeys() {
        return getFieldNames();
    }

    public int[] getToViewIds() {
        return getViewIds();
    }

    public int getLayoutId() {
        return getItemLayout();
    }

    public List<HashMap<String, String>> mapToItems(List<T> list) {
        return toMaps(list);
    }

    public String[] getFieldNames() {
        return null;
    }

    public int[] getViewIds() {
        return null;
    }

    public int getItemLayout() {
        return 0;
    }

    public List<HashMap<String, String>> toMaps(List<T> list) {
        return new ArrayList<>();
    }

    public String getUserId() {
        return getArguments() == null ? null : getArguments().getString(ARG_USER_ID);
    }

    /** Without arguments (the audit lists) the list is the user's own. */
    public boolean isSelf() {
        return getArguments() == null || getArguments().getBoolean(ARG_IS_SELF);
    }

    public List<T> getItems() {
        return items;
    }

    public SimpleAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SimpleAdapter(getActivity(), rows, getLayoutId(), getFromKeys(), getToViewIds());
        }
        return adapter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getAddButton().setVisibility(isSelf() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        runTask(fetchItems(), this::showItems);
    }

    void showItems(List<T> list) {
        items.clear();
        if (list != null) items.addAll(list);
        rows.clear();
        rows.addAll(mapToItems(list));
        getAdapter().notifyDataSetChanged();
    }
}
