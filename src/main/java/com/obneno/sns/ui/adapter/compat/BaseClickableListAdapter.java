/*
 * Makes clicks on chosen child views inside ListView rows reach per-id callbacks. getView inflates
 * or reuses a row, binds its data, then attaches a ListViewClickBinder to every registered id. A
 * click pushes a ClickEvent into one shared subject. Each addClickListener subscription keeps its
 * own id's events, maps them to the row position and calls dispatchClick, which looks up the item.
 */
package com.obneno.sns.ui.adapter.compat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 通用的列表适配器，方便子项点击
 */
public abstract class BaseClickableListAdapter<T, VH> extends BaseListAdapter<T> {

    /**
     * Serialized so onNext calls from different threads are delivered one at a time. A
     * PublishSubject reaches only subscriptions made before the event is sent.
     */
    Subject<ClickEvent, ClickEvent> clickSubject;
    Set<Integer> clickIds;

    public BaseClickableListAdapter(Context context) {
        super(context);
        this.clickIds = new HashSet<>();
        this.clickSubject = new SerializedSubject<>(PublishSubject.<ClickEvent>create());
    }

    /**
     * 注册子项点击监听
     *
     * @param id      需要的点击控件 ID
     * @param handler 点击回调
     */
    public void addClickListener(int id, final ClickCallback<T> handler) {
        // Registering the same id twice keeps one set entry but adds a second subscription, so
        // both callbacks run on each click of that view.
        clickIds.add(id);
        clickSubject
                .filter(ClickIdFilter.create(id))
                .map(ClickIdExtractor.getInstance())
                .subscribe(ClickDispatcher.create(this, handler));
    }

    /**
     * 设置子项中的数据
     */
    public abstract void bindData(VH viewHolder, T item);

    /**
     * 创建 ViewHolder
     */
    public abstract VH createViewHolder(View view);

    /**
     * 给出布局文件 ID
     *
     * @return 布局文件 ID
     */
    public abstract int getLayoutId();

    final void onChildClick(Integer viewId, int position, View view) {
        clickSubject.onNext(new ClickEvent(viewId, position));
    }

    /**
     * Returns the position, not the view id. This value becomes both the lookup index and the
     * first argument handed to the callback.
     */
    static Integer getViewId(ClickEvent event) {
        return event.position;
    }

    static Boolean matchesId(int id, ClickEvent event) {
        return event.viewId == id;
    }

    void dispatchClick(ClickCallback<T> handler, Integer viewId) {
        handler.onClick(viewId, getItem(viewId));
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to reuse. The row is inflated with attachToRoot
        // false and its ViewHolder stored in the tag, which later calls cast back to VH.
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutId(), parent, false);
            convertView.setTag(createViewHolder(convertView));
        }
        bindData((VH) convertView.getTag(), getItem(position));
        // Listeners are reset on every call, so a reused row gets binders carrying its new
        // position. Every registered id must exist in the layout, since findViewById's result is
        // used without a null check.
        for (final Integer id : clickIds) {
            convertView.findViewById(id)
                    .setOnClickListener(ListViewClickBinder.create(this, id, position));
        }
        return convertView;
    }

}
