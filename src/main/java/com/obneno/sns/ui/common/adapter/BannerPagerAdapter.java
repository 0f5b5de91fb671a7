/*
 * Feeds a looping RollPagerView banner with one full-size, center-cropped image per URL, all
 * loaded through a single Glide request manager bound to the pager's context. addUrls appends
 * URLs, refreshes the pager and moves it into the looped range, and a tap on any page is folded
 * back to a URL index and passed to an optional OnPositionClickListener.
 */
package com.obneno.sns.ui.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends LoopPagerAdapter {

    private RollPagerView pager;
    private RequestManager glide;
    private List<String> urls;
    private OnPositionClickListener listener;

    public BannerPagerAdapter(RollPagerView pager) {
        super(pager);
        this.pager = pager;
        glide = Glide.with(pager.getContext());
        urls = new ArrayList<>();
    }

    /**
     * The modulo maps a looped position back onto the URL list, so with three URLs a position of 4
     * reports index 1; taps are dropped while no listener is set.
     */
    private void onPageClick(int position, View view){
        if(listener != null){
            listener.onPositionClick(position % getRealCount());
        }
    }

    @Override
    public int getRealCount() {
        return urls.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        final ImageView imgView = new ImageView(container.getContext());
        glide.load(this.urls.get(position)).into(imgView);
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imgView.setOnClickListener(v -> onPageClick(position, v));
        return imgView;
    }

    public void setOnPositionClickListener(OnPositionClickListener listener){
        this.listener = listener;
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each URL twice.
     */
    public void addUrls(List<String> urls) {
        this.urls.addAll(urls);
        this.notifyDataSetChanged();
        // jump to the middle of the looped range
        pager.getViewPager().setCurrentItem(getCount() / 2 + 1);
    }
}
