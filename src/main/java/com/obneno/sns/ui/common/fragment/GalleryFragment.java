/*
 * Shows image ids as a horizontal strip and opens a full-screen photo pager when one is tapped.
 * show builds the fragment through FragmentBuilder, configured with a callback made from the ids,
 * and adds it to the container. The layout is inflated and bound in onCreateView; once it exists,
 * onViewCreated reads the ids from the arguments and fills the adapter. A tap reaches
 * openPhotoPager, which turns the ids into URLs with AppUtils.getImageUrls and starts
 * PhotoPagerActivity with them.
 */
package com.obneno.sns.ui.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.ui.fragment.FragmentBuilder;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.common.adapter.GalleryAdapter;
import com.obneno.sns.util.AppUtils;
import android.support.v7.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPagerActivity;

public class GalleryFragment extends RxFragment {
    @Bind({R.id.rv_gallery})
    RecyclerView rv_gallery;

    /**
     * Copies the ids into a new ArrayList because Bundle.putStringArrayList takes only an
     * ArrayList; a null list throws here. The key must match the one read in onViewCreated.
     */
    static void putImageIds(List<String> imageIds, Bundle args) {
        args.putStringArrayList("param_images_ids", new ArrayList<>(imageIds));
    }

    public static void show(AppCompatActivity activity, int containerId, List<String> imageIds) {
        GalleryFragment fragment = new FragmentBuilder().configure(GalleryBundleCallback.create(imageIds)).create(GalleryFragment.class);
        // add leaves any fragments already in the container in place, unlike a replace.
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    // Lets the item click callback reach the private handler.
    static void dispatchImageClick(GalleryFragment fragment, List<String> imageIds, int position, String url) {
        fragment.openPhotoPager(imageIds, position, url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on the arguments that show sets; a fragment created any other way has no
        // arguments bundle here.
        List<String> imageIds = getArguments().getStringArrayList("param_images_ids");
        GalleryAdapter adapter = new GalleryAdapter(getActivity());
        // Orientation 0 is horizontal, and false keeps the items in their normal order.
        this.rv_gallery.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        this.rv_gallery.setAdapter(adapter);
        // Clearing first means the adapter holds exactly these ids, whatever it held before.
        adapter.clearItems();
        adapter.addItems(imageIds);
        adapter.notifyDataSetChanged();
        // The listener takes the same id list, so a tap can open the pager over every image, not
        // just the one tapped.
        adapter.setItemClickListener(GalleryItemClickListener.create(this, imageIds));
    }

    void openPhotoPager(List<String> imageIds, int position, String url) {
        // Derives one URL per id, so a position in the strip is also a position in this list.
        List<String> imageUrls = AppUtils.getImageUrls(true, imageIds);
        // The URLs are copied into an ArrayList, which is Serializable and can travel as an Intent
        // extra.
        ArrayList<String> urlList = new ArrayList<>();
        urlList.addAll(imageUrls);
        Intent intent = new Intent(getActivity(), PhotoPagerActivity.class);
        // Passes the tapped index, the URL list and a false flag to the pager activity under its
        // own extra keys.
        intent.putExtra("current_item", position);
        intent.putExtra("photos", urlList);
        intent.putExtra("show_delete", false);
        startActivity(intent);
    }
}
