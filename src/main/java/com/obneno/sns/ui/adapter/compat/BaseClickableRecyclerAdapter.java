/*
 * The RecyclerView counterpart of the clickable list adapter. onCreateViewHolder inflates
 * getLayoutId, and bindItem binds data, then attaches a RecyclerClickBinder to each registered
 * child id. Clicks flow through one shared subject, where each addClickHandler subscription keeps
 * its id's events, maps them to the position and calls its ItemHandler with that position and
 * item. Both binding methods are final, so subclasses supply only the layout, the holder and the
 * data binding.
 */
package com.obneno.sns.ui.adapter.compat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public abstract class BaseClickableRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends BaseRecyclerAdapter<T, VH> {

    Subject<ClickEvent, ClickEvent> mClickSubject;
    Set<Integer> mClickIds;

    public BaseClickableRecyclerAdapter(Context context) {
        super(context);
        mClickIds = new HashSet<>();
        mClickSubject = new SerializedSubject<>(PublishSubject.<ClickEvent>create());
    }

    /**
     * 注册子项点击监听
     *
     * @param id       需要的点击控件 id
     * @param listener 点击回调
     */
    public void addClickHandler(int id, final ItemHandler<T> listener) {
        // Ids added after rows were bound take effect only when those rows are bound again, since
        // listeners are attached in bindClickListeners.
        mClickIds.add(id);
        mClickSubject.filter(RecyclerClickIdFilter.create(id))
                .map(RecyclerClickIdExtractor.getInstance())
                .subscribe(RecyclerClickDispatcher.create(this, listener));
    }

    /**
     * 设置子项数据
     */
    public abstract void bindData(VH viewHolder, T item);

    /**
     * 设置子项中控件点击监听
     */
    public void bindClickListeners(View v, final int position) {
        // Each registered id must exist in the item layout, because findViewById's result is used
        // without a null check.
        for (Integer id : mClickIds) {
            v.findViewById(id).setOnClickListener(
                    RecyclerClickBinder.create(this, id, position));
        }
    }

    /**
     * 创建 {@link RecyclerView.ViewHolder}
     */
    public abstract VH createViewHolder(View view);

    /**
     * 给出布局文件 id
     *
     * @return 布局文件 id
     */
    public abstract int getLayoutId();

    final void onChildClick(int id, int position, View v) {
        mClickSubject.onNext(new ClickEvent(id, position));
    }

    /**
     * 获取点击的子项位置
     */
    static Integer getViewId(ClickEvent event) {
        // Example: ClickEvent(viewId 7, position 3) emits 3, so the handler later receives
        // accept(3, getItem(3)).
        return event.position;
    }

    static Boolean matchesId(int id, ClickEvent event) {
        return event.viewId == id;
    }

    /**
     * 分发点击事件
     */
    void dispatchClick(ItemHandler<T> handler, Integer viewId) {
        // getItem throws IndexOutOfBoundsException if the list shrank below the captured position
        // before the click arrived.
        handler.accept(viewId, getItem(viewId));
    }

    @Override
    public final void bindItem(VH holder, int position) {
        bindData(holder, getItem(position));
        // This runs on every bind, so the child listeners always capture the position of the
        // current bind.
        bindClickListeners(holder.itemView, position);
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent still
        // supplies layout params.
        final View view = getInflater().inflate(getLayoutId(), parent, false);
        return createViewHolder(view);
    }
}
