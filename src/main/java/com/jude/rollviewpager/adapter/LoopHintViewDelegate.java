/*
 * Adapts the pager's hint to virtual pages: the hint is set up with the adapter's real item count,
 * and each virtual page is shown as its real position.
 */
package com.jude.rollviewpager.adapter;

import com.jude.rollviewpager.HintView;
import com.jude.rollviewpager.HintViewDelegate;

class LoopHintViewDelegate implements HintViewDelegate {

    final LoopPagerAdapter adapter;

    LoopHintViewDelegate(LoopPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initView(int length, int gravity, HintView hintView) {
        // A null hint view is ignored; otherwise it gets the real count and gravity.
        if (hintView != null)
            hintView.initView(adapter.getRealCount(), gravity);
    }

    @Override
    public void setCurrentPosition(int position, HintView hintView) {
        // Needs getRealCount() > 0; with 3 real items, virtual page 7 shows as hint position 1.
        if (hintView != null)
            hintView.setCurrent(position % adapter.getRealCount());
    }

}
