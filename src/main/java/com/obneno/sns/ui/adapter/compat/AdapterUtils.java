/*
 * Routes clearing, adding and click wiring on a RecyclerView.Adapter to one of two adapter
 * families by runtime type checks. Each method tests for BaseClickableRecyclerAdapter first and
 * then, where supported, CommonAdapter. Any other adapter gets UnsupportedAdapterException.
 * Click-handler registration works only for BaseClickableRecyclerAdapter.
 */
package com.obneno.sns.ui.adapter.compat;

import android.support.v7.widget.RecyclerView;

import com.norbevex.commonadapter.library.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 这个类提供一系列方法用来统一通过 {@link RecyclerView.Adapter}
 * 进行数据操作的方式，用来兼容 {@link BaseClickableRecyclerAdapter}
 * 和 {@link CommonAdapter}，不支持的适配器会抛出
 * {@link UnsupportedAdapterException}。
 */
public class AdapterUtils {

    /**
     * 清除列表中的数据
     */
    public static void clearAdapter(RecyclerView.Adapter adapter) {
        // Only the backing data is emptied. No notify call is made here, so the caller must
        // refresh the view.
        if (adapter instanceof BaseClickableRecyclerAdapter) {
            ((BaseClickableRecyclerAdapter) adapter).clearItems();
        } else if (adapter instanceof CommonAdapter) {
            ((CommonAdapter) adapter).clear();
        } else {
            // A null adapter fails every instanceof test and also ends up here, so callers get
            // UnsupportedAdapterException rather than a NullPointerException.
            throw new UnsupportedAdapterException();
        }
    }

    /**
     * 添加列表子项点击监听
     *
     * @param viewId       点击监听使用的控件 ID
     * @param itemConsumer 点击监听
     */
    public static <T> void addClickHandler(RecyclerView.Adapter adapter, int viewId,
                                           ItemHandler<T> itemConsumer) {
        // There is no CommonAdapter branch here, so a CommonAdapter throws even though the other
        // methods accept it.
        if (adapter instanceof BaseClickableRecyclerAdapter) {
            ((BaseClickableRecyclerAdapter<T, ?>) adapter).addClickHandler(viewId, itemConsumer);
        } else {
            throw new UnsupportedAdapterException();
        }
    }

    /**
     * 设置点击事件监听
     */
    public static <T> void setItemConsumer(RecyclerView.Adapter adapter,
                                           ItemConsumer<T> itemConsumer) {
        // The same ItemConsumer is wrapped in a different forwarder per adapter type, because each
        // family expects its own listener interface.
        if (adapter instanceof BaseClickableRecyclerAdapter) {
            ((BaseClickableRecyclerAdapter<T, ?>) adapter)
                    .setItemClickListener(ItemConsumerForwarder.create(itemConsumer));

        } else if (adapter instanceof CommonAdapter) {
            ((CommonAdapter) adapter).
                    setOnItemClickListener(ItemClickForwarder.create(itemConsumer));

        } else {
            throw new UnsupportedAdapterException();
        }
    }

    /**
     * 向列表中添加数据
     */
    @SuppressWarnings("unchecked")
    public static <T> void addAllItems(RecyclerView.Adapter adapter, Collection<T> collection) {
        // The collection is copied into a new ArrayList because addItems takes a List. A null
        // collection throws NullPointerException from the ArrayList constructor.
        if (adapter instanceof BaseClickableRecyclerAdapter) {
            ((BaseClickableRecyclerAdapter<T, ?>) adapter).addItems((List<T>) new ArrayList(collection));

        } else if (adapter instanceof CommonAdapter) {
            ((CommonAdapter) adapter).addAll(collection);

        } else {
            throw new UnsupportedAdapterException();
        }
    }
}
