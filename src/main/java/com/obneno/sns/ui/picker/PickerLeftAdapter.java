package com.obneno.sns.ui.picker;

import com.obneno.sns.R;
import com.norbevex.library.adapter.AbsLeftAdapter;
import com.norbevex.library.map.LeftStringMapper;

import java.util.List;

/**
 * 选择器左列数据适配器
 */
public class PickerLeftAdapter<Data> extends AbsLeftAdapter<Data> {

    /**
     * 请返回每一个 item 布局的 R.layout.xxx
     *
     * @return xml resource id
     */
    @Override
    public int provideItemLayout() {
        return R.layout.item_picker;
    }

    /**
     * 请返回 item 布局中包含 TextView 的 id
     *
     * @return id
     */
    @Override
    public int provideTextId() {
        // item_picker must contain a TextView with this id.
        return android.R.id.text1;
    }

    public PickerLeftAdapter(List<Data> datas, LeftStringMapper<Data> mapper) {
        super(datas, mapper);
    }
}
