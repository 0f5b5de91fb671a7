/*
 * Shows one image per page. newInstance stores the URL in the fragment arguments, onCreateView
 * reads it back and loads it with Glide, and a tap anywhere on the page finishes the hosting
 * activity.
 */
package com.obneno.sns.ui.common.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obneno.sns.R;

public class ImageViewerFragment extends Fragment {
    public static ImageViewerFragment newInstance(String imageUrl) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        Bundle bundle = new Bundle();
        // Keeping the URL in arguments rather than a field lets the system restore it when it
        // recreates the fragment; onCreateView reads it back under the same "imageUrl" key.
        bundle.putString("imageUrl", imageUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_viewer, container, false);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request is paused or
        // cleared along with it.
        Glide.with(this).load(getArguments().getString("imageUrl")).into(image);
        view.setOnClickListener(ImageViewerClickListener.create(this));
        return view;
    }

    void finishActivity(View v) {
        // Finishes the whole activity, not just this page; getActivity() is only set while the
        // fragment is attached.
        getActivity().finish();
    }
}
