/*
 * Wraps a MultiColumnPicker in a two-column selector whose data, labels and ids come from subclass
 * hooks. The constructor wires small adapter objects back to this instance. The left column is
 * filled at once, and a left choice calls loadRightItems to fill the right column. Labels and ids
 * come from the mapper hooks, and a right choice reaches the listener through notifySelected.
 */
package com.obneno.sns.ui.picker;

import android.content.Context;

import com.norbevex.library.MultiColumnPicker;
import com.norbevex.library.adapter.ColumnAdapter;
import com.norbevex.library.map.LeftStringMapper;

import java.util.List;

/**
 * 双列选择器
 */
public abstract class ColumnPickerBase<Left, Right> {

    /**
     * 获取左侧数据列表
     */
    public abstract List<Left> getLeftItems();

    /**
     * 获取右侧连动数据列表
     */
    public abstract List<Right> getRightItems(Left left);

    /**
     * 获取左侧数据显示内容
     */
    public abstract String getLeftLabel(Left left);

    /**
     * 获取左侧数据 id
     */
    public abstract Object getLeftId(Left left);

    public abstract String getRightLabel(Right right);

    public abstract Object getRightId(Right right);

    /**
     * The cast is unchecked under erasure, so an item of the wrong type fails only inside the
     * subclass hook. leftPosition is not passed on.
     */
    List loadRightItems(int leftPosition, Object left) {
        return getRightItems((Left) left);
    }

    /**
     * setListener must be called first; with no listener, a right-column choice throws
     * NullPointerException here.
     */
    void notifySelected(Object left, Object right) {
        listener.onSelected((Left) left, (Right) right);
    }

    /**
     * Every picker gets a PickerLeftAdapter for its left column, through the shared
     * LeftAdapterProvider.
     */
    static ColumnAdapter createLeftAdapter(LeftStringMapper mapper, List list) {
        return new PickerLeftAdapter<>(list, mapper);
    }


    public MultiColumnPicker<Left, Right> picker;
    public SelectionListener<Left, Right> listener;

    /**
     * getLeftItems runs here, before the subclass's own field initialisers, so implementations
     * must not rely on their instance fields.
     */
    public ColumnPickerBase(Context context) {
        picker = new MultiColumnPicker<>(context);
        picker.setLeftContent(getLeftItems());
        picker.setOnLeftSelected(LeftSelectedListener.create(this));
        picker.setMapLeftString(LeftLabelMapper.create(this));
        picker.setMapRightString(RightLabelMapper.create(this));
        picker.setMapLeftId(LeftIdMapper.create(this));
        picker.setMapRightId(RightIdMapper.create(this));
        picker.setLeftAdapter(LeftAdapterProvider.getInstance());
        picker.setOnRightSelected(RightSelectedListener.create(this));
    }

    /**
     * Returns this so calls can chain; the string goes straight to the picker as its left default.
     */
    public ColumnPickerBase setLeftDefault(String string) {
        picker.setLeftDefaultString(string);
        return this;
    }

    public ColumnPickerBase setListener(SelectionListener<Left, Right> listener) {
        this.listener = listener;
        return this;
    }

    public void setWeight(int left, int right) {
        picker.setWeight(left, right);
    }

    public void show() {
        picker.show();
    }

    public void show3() {
        show();
    }

    public void setSize(int widthPercent, int heightPercent) {
        picker.setSize(widthPercent, heightPercent);
    }
}
