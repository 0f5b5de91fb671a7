/*
 * Pager adapter for the image viewer: one ImageViewerFragment per URL in the list, with titles
 * showing the one-based page number and the total.
 */
package com.obneno.sns.ui.common.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ImageViewerPagerAdapter extends FragmentPagerAdapter {
    final ImageViewerActivity activity;
    /**
     * Holds the caller's list as given; its size is the page count.
     */
    private List<String> imageUrls;

    public ImageViewerPagerAdapter(ImageViewerActivity activity, FragmentManager fm, List imageUrls) {
        super(fm);
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Converts the zero-based position to one-based, e.g. position 1 of 5 images gives "2/5".
        return (position + 1) + "/" + getCount();
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position already exists in
        // the FragmentManager.
        return ImageViewerFragment.newInstance(imageUrls.get(position));
    }
}
