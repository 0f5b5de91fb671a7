/*
 * Shows picked images in a horizontal list that ends in an add entry, and launches a photo picker
 * from that entry. Each chosen image is uploaded through the supplied Uploader while its
 * UploadState is tracked and shown. Whenever photos are added, removed or finish uploading, the
 * list of successfully uploaded ones is pushed to subscribers of getPhotosObservable. In
 * single-choice mode the picked image is first cropped to a square of at most 512 pixels, written
 * to a .tmp file in the external cache, then uploaded; such files are deleted when the view is
 * destroyed. Settings must be given before onViewCreated, and the uploader before any upload.
 */
package com.obneno.sns.util.img_util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.util.DensityUtil;
import com.obneno.sns.util.img_util.adapter.PicturesAdapter;
import com.obneno.sns.util.img_util.image.PickedImage;
import com.obneno.sns.util.img_util.upload.Uploader;
import com.obneno.sns.util.img_util.widget.FullyLinearLayoutManager;
import com.obneno.sns.util.img_util.widget.ImagesPickerView;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.iwf.photopicker.PhotoPagerActivity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Fragment for picking and uploading photos
 */
public class ImagePickerFragment extends Fragment {

    /**
     * Separate request codes let onActivityResult tell plain multi-selection apart from the single
     * pick that goes on to cropping.
     */
    private final int pickRequestCode = 1024;
    private final int cropRequestCode = 1025;
    private PicturesAdapter adapter;
    private Uploader uploader;
    private ImagesPickerView picker;

    /**
     * Backing list shared with the adapter; after onViewCreated its last entry is the TO_CHOOSE
     * add entry, and new photos are inserted ahead of it.
     */
    private List<PickedImage> photos = new ArrayList<>();

    /**
     * Serialized so emissions from different threads reach subscribers one at a time; it carries
     * the SUCCESS-only list, never the add entry.
     */
    private Subject<List<PickedImage>, List<PickedImage>> photoSubject = new SerializedSubject<>(PublishSubject.<List<PickedImage>>create());

    private int maxCount;
    private String hint;
    private String emptyHint;
    private boolean cropMode;
    private Uri outputUri;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.img_util_fragment_picker_main, container, false);
    }


    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        picker = (ImagesPickerView) view.findViewById(R.id.img_picker);
        // Width in dp from the arguments set by newInstance, converted to pixels for the adapter.
        int width = getArguments().getInt("arg_width");
        adapter = new PicturesAdapter(getActivity(), photos, DensityUtil.dpToPx(getActivity(), width));
        // Count and hints are read only here, so their setters must run before the view is created
        // to reach the adapter.
        adapter.setMaxCount(maxCount);
        adapter.setSuccessText(hint);
        adapter.setAddTitle(emptyHint);
        picker.setAdapter(adapter);
        picker.setLayoutManager(new FullyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));//横向recyclerview
        // The add entry is added once; its TO_CHOOSE state is what handleItemClick and
        // getSelectedPhotos key on.
        PickedImage item = new PickedImage();
        item.setState(UploadState.TO_CHOOSE);
        photos.add(item);//选择图片的条目
        adapter.notifyDataSetChanged();

        //条目的点击事件
        picker.setOnItemClick((photo, pos) -> handleItemClick(photo, pos));

        picker.setOnItemDeleteClick((photo, pos) -> removePhoto(photo, pos));
        // Default crop target; each crop launch replaces it with a fresh timestamped file.
        outputUri = Uri.fromFile(new File(getActivity().getExternalCacheDir(), "temp"));
    }

    private void handleItemClick(PickedImage photo, int position) {//选择图片、查看大图或者重新上传
        if (photo.getState() == UploadState.TO_CHOOSE) {
            me.iwf.photopicker.utils.PhotoPickerIntent pickerIntent = new me.iwf.photopicker.utils.PhotoPickerIntent(getActivity());
            // Remaining slots are maxCount minus the items already shown, not counting the add
            // entry; e.g. maxCount 9 with three photos plus the add entry (4 items) allows 6 more.
            pickerIntent.setPhotoCount(maxCount - (adapter.getItemCount() - 1));
            pickerIntent.setShowCamera(true);
            pickerIntent.setShowGif(false);
            // Crop mode uses its own request code so the single result is routed to cropping
            // instead of being uploaded directly.
            if (cropMode) {
                startActivityForResult(pickerIntent, cropRequestCode);
            } else {
                startActivityForResult(pickerIntent, pickRequestCode);
            }
        }

        if (photo.getState() == UploadState.SUCCESS) {
            ArrayList<String> photos = new ArrayList<>();
            // Skips the last entry, the add entry, so list indices match adapter positions and the
            // clicked position can serve as the pager's start item.
            for (int i = 0; i < this.photos.size() - 1; i++) {
                photos.add(this.photos.get(i).getUri().getPath());//预览用的路径
            }
            Intent intent = new Intent(getActivity(), PhotoPagerActivity.class);
            intent.putExtra("current_item", position);
            intent.putExtra("photos", photos);
            intent.putExtra("show_delete", false);
            startActivity(intent);
        }

        if (photo.getState() == UploadState.FAILED) {
            // The upload result is delivered through the main-thread scheduler, so it arrives
            // after this UPLOADING mark and is not overwritten by it.
            uploadPhoto(photo);//重新上传
            this.photos.get(position).setState(UploadState.UPLOADING);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Single choice always means crop mode; setMaxCount turns crop mode off again, so whichever is
     * called last wins.
     */
    public void setSingleChoice() {
        this.maxCount = 1;
        cropMode = true;
    }

    public synchronized void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        cropMode = false;
    }

    /**
     * Inserts before the add entry, then publishes the SUCCESS-only list, so an added photo
     * appears there only if its state is already SUCCESS.
     */
    public void addPhoto(PickedImage photo) {
        int position = adapter.getItemCount() - 1;
        this.photos.add(position, photo);
        adapter.notifyDataSetChanged();
        photoSubject.onNext(getSelectedPhotos());
    }

    public void setUploader(Uploader uploader) {
        this.uploader = uploader;
    }


    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Null or empty input returns early without publishing.
     */
    public void addPhotos(Collection<PickedImage> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        int position = adapter.getItemCount() - 1;
        this.photos.addAll(position, items);
        adapter.notifyDataSetChanged();

        photoSubject.onNext(getSelectedPhotos());
    }

    /**
     * Only SUCCESS publishes a new list; other states just refresh the rows.
     */
    private void updateState(PickedImage photo, UploadState state) {
        photo.setState(state);
        adapter.notifyDataSetChanged();
        if (state == UploadState.SUCCESS) {
            photoSubject.onNext(getSelectedPhotos());
        }
    }

    private static void logError(Throwable throwable) {
        Log.e("ImagePicker", throwable.getMessage(), throwable);
    }

    /**
     * Returns a new list filtered to SUCCESS, which also drops the add entry.
     */
    public List<PickedImage> getSelectedPhotos() {
        return Stream.of(photos).filter(ImagePickerFragment::isSuccess).collect(Collectors.<PickedImage>toList());
    }

    /**
     * Removes by position and republishes the selection, which shrinks when a successful photo is
     * removed.
     */
    final void removePhoto(PickedImage photo, int position) {
        photos.remove(position);
        adapter.notifyDataSetChanged();
        photoSubject.onNext(getSelectedPhotos());
    }

    private void uploadPhoto(PickedImage photo) {
        // The upload subscribes on a new thread while state updates come back on the main thread;
        // an error is logged and marks the photo FAILED. The uploader must be set first.
        uploader.upload(photo).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(state -> {
            updateState(photo, state);
        }, throwable -> {
            logError(throwable);
            updateState(photo, UploadState.FAILED);
        });

    }

    static boolean isSuccess(PickedImage photo) {
        return photo.getState() == UploadState.SUCCESS;
    }

    public void setEmptyHint(String emptyHint) {
        this.emptyHint = emptyHint;
    }

    /**
     * Backed by a PublishSubject, so a subscriber only sees lists published after it subscribes.
     */
    public Observable<List<PickedImage>> getPhotosObservable() {
        return photoSubject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each returned path becomes a file Uri and is added and uploaded one at a time.
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK) {//多选
            ArrayList<String> photoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");//获取图片path
            if (photoPaths != null && photoPaths.size() > 0) {
                Stream.of(photoPaths).map(ImagePickerFragment::toUri).forEach(this::addPhotoFromUri);
            }
        } else if (requestCode == cropRequestCode && resultCode == Activity.RESULT_OK) {//单选路径处理
            ArrayList<String> photoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photoPaths != null && photoPaths.size() != 0) {
                Uri uri = Uri.fromFile(new File(photoPaths.get(0)));
                // A timestamped .tmp name gives each crop its own file, which onDestroyView later
                // deletes.
                outputUri = Uri.fromFile(new File(getActivity().getExternalCacheDir(), System.currentTimeMillis() + ".tmp"));
                // The crop result comes back to this fragment under Crop.REQUEST_CROP, handled
                // below.
                Crop.of(uri, outputUri).asSquare().withMaxSize(512, 512).start(getActivity(), this);
            }
        }
        // Kept as a separate check rather than an else branch because the crop result carries its
        // own request code; the cropped file at outputUri is uploaded and placed first in the
        // list.
        if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            PickedImage photo = new PickedImage();
            photo.setState(UploadState.UPLOADING);
            photo.setUri(outputUri);
            uploadPhoto(photo);//上传裁剪后的图片
            this.photos.add(0, photo);
            adapter.notifyDataSetChanged();
        }
    }

    private void addPhotoFromUri(Uri uri) {
        PickedImage photo = new PickedImage();
        photo.setState(UploadState.UPLOADING);
        photo.setUri(uri);
        uploadPhoto(photo);//图片上传
        // Inserts just before the add entry, then scrolls to the end where the new photo sits.
        int position = adapter.getItemCount();
        this.photos.add(position - 1, photo);
        adapter.notifyDataSetChanged();
        picker.scrollToPosition(adapter.getItemCount() - 1);//滚动到最后一项
    }


    final void deleteCacheFile(String fileName) {
        new File(getActivity().getExternalCacheDir(), fileName).delete();
    }

    /**
     * Matches the names made for crop outputs; the default name set in onViewCreated has no such
     * suffix.
     */
    static boolean isTempFile(String fileName) {
        return fileName.endsWith(".tmp");
    }

    static Uri toUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /**
     * 工厂方法，创建此片段并添加到指定的容器中
     *
     * @param containerId  容器的 Id
     * @param activity     宿主Activity
     * @param uploader     图片上传器
     * @param windowSize   图片的宽度
     * @return 创建的片段
     */
    public static ImagePickerFragment newInstance(int containerId, AppCompatActivity activity, Uploader uploader, int windowSize) {

        // After recreation the system has already put back the picker of this container, with its
        // width but without its uploader: that one gets the uploader and is used.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment restored = fragmentManager.findFragmentById(containerId);
        if (restored instanceof ImagePickerFragment) {
            ((ImagePickerFragment) restored).setUploader(uploader);
            return (ImagePickerFragment) restored;
        }

        ImagePickerFragment fragment = new ImagePickerFragment();//创建此片段
        fragment.setUploader(uploader);
        Bundle bundle = new Bundle();
        bundle.putInt("arg_width", windowSize);
        fragment.setArguments(bundle);

        // commit() is scheduled rather than run at once, so setters called on the returned
        // fragment still take effect before onViewCreated reads them.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, fragment);
        transaction.commit();

        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The external cache directory can be null when storage is unavailable, hence the check.
        File file = getActivity().getExternalCacheDir();
        if (file != null) {
            Stream.of(file.list())
                    .filter(ImagePickerFragment::isTempFile)
                    .forEach(this::deleteCacheFile);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
