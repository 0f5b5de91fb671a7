/*
 * Shows a horizontal strip of pictures. Its last slot is a placeholder that opens a photo picker.
 * Each chosen picture is uploaded through the supplied uploader, and the list of successfully
 * uploaded pictures is published. An activity attaches the fragment with inject, which reuses a
 * restored instance for the same view id or adds a new one. setMaxPicture or
 * setSinglePictureWithCrop must run before the view is created, because onViewCreated passes the
 * max count to the adapter. Picker results arrive in onActivityResult and become UPLOADING
 * pictures, and observeUpload updates each one's status as the uploader reports it.
 */
package com.norbevex.img_util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.soundcloud.android.crop.Crop;
import com.norbevex.img_util.adapter.ImagesAdapter;
import com.norbevex.img_util.model.Picture;
import com.norbevex.img_util.upload.IUploader;
import com.obneno.sns.R;
import com.obneno.sns.util.DensityUtil;
import com.norbevex.img_util.widget.FullyLinearLayoutManager;
import com.norbevex.img_util.widget.ImagesPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 图片选择
 */
public class ImagePickerFragment extends Fragment {

    /**
     * Request codes for startActivityForResult. They tell a plain multi-photo pick apart from a
     * single pick that goes on to cropping.
     */
    private final int CHOOSE_PHOTO = 1024;
    private final int CHOOSE_AND_CROP = 1025;

    ImagesPickerView img_picker;

    private ImagesAdapter mAdapter;

    /**
     * Stays 0 until a setter runs; handleClick asks the picker for this many minus the pictures
     * already shown.
     */
    private int mMaxPicture;
    private boolean mSingleWithCrop;
    private IUploader mImageUploader; // 图片上传器

    private List<Picture> mPictures = new ArrayList<>();
    /**
     * Emits the current list of SUCCESS pictures after additions, removals and each SUCCESS
     * status. Being a PublishSubject, it gives a subscriber only the lists emitted after it
     * subscribes, and the wrapper serializes onNext calls made from different threads.
     */
    private Subject<List<Picture>, List<Picture>> mUploaded = new SerializedSubject<>(PublishSubject.create());

    /**
     * Crop output file: replaced by a fresh timestamped .tmp file each time a crop starts, and
     * read when the crop result returns.
     */
    private Uri tempUri;

    /**
     * The system re-creates the fragment through this constructor; the width comes back with the
     * arguments.
     */
    public ImagePickerFragment() {
    }

    /**
     * Width is in dp, kept in the arguments, and is converted to pixels in onViewCreated.
     */
    public ImagePickerFragment(int width) {
        Bundle args = new Bundle();
        args.putInt("arg_width", width);
        setArguments(args);
    }

    // 默认 72 dp
    public static ImagePickerFragment inject(int viewId, AppCompatActivity activity, IUploader uploader) {
        return inject(viewId, activity, uploader, 72);
    }

    public static ImagePickerFragment inject(int viewId, AppCompatActivity activity, IUploader uploader, int width) {

        // After recreation the system has already put back the picker of this view, with its
        // width but without its uploader: that one gets the uploader and is used.
        Fragment restored = activity.getSupportFragmentManager().findFragmentById(viewId);
        if (restored instanceof ImagePickerFragment) {
            ((ImagePickerFragment) restored).setImageUploader(uploader);
            return (ImagePickerFragment) restored;
        }

        ImagePickerFragment fragment = new ImagePickerFragment(width);

        fragment.setImageUploader(uploader);

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(viewId, fragment);
        transaction.commit();
        return fragment;
    }

    public void setImageUploader(IUploader imageUploader) {
        this.mImageUploader = imageUploader;
    }

    /**
     * 最大选择图片数量（大于 0）
     */
    public synchronized void setMaxPicture(int max) {
        // The adapter receives the max only in onViewCreated, so calling this after the view
        // exists leaves the adapter's limit unchanged.
        mMaxPicture = max;
        mSingleWithCrop = false;
    }

    /**
     * 单张图片选择并开启裁切
     */
    public void setSinglePictureWithCrop() {
        // Same limit as setMaxPicture(1), but picker results then go through the CHOOSE_AND_CROP
        // branch.
        mMaxPicture = 1;
        mSingleWithCrop = true;
    }

    public void addPicture(Picture picture) {
        // Needs onViewCreated to have run, since mAdapter is created there. Inserting at the
        // adapter count minus one puts the picture before the last item, the placeholder; with two
        // items, for example, it goes to index 1.
        int count = mAdapter.getItemCount();
        mPictures.add(count - 1, picture);
        mAdapter.notifyDataSetChanged();
        mUploaded.onNext(getAllSuccessPicture());
    }

    public void addPictures(Collection<Picture> pictures) {
        // Null or empty input returns without notifying the adapter or emitting.
        if (pictures == null || pictures.size() == 0) {
            return;
        }
        int count = mAdapter.getItemCount();
        mPictures.addAll(count - 1, pictures);
        mAdapter.notifyDataSetChanged();
        mUploaded.onNext(getAllSuccessPicture());
    }

    public List<Picture> getAllSuccessPicture() {
        // Collects into a new list on each call, so a returned list does not change with later
        // uploads.
        return Stream.of(mPictures)
                .filter(picture -> picture.getStatusType() == StatusType.SUCCESS)
                .collect(Collectors.toList());
    }

    public Observable<List<Picture>> observeUploaded() {
        return mUploaded;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 绑定布局
        return inflater.inflate(R.layout.img_util_fragment_picker_main, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

            if (photos != null && photos.size() > 0) {
                // Each returned path becomes an UPLOADING picture whose upload is started before
                // it is inserted ahead of the placeholder; the strip then scrolls to its end.
                Stream.of(photos)
                        .map(photo -> Uri.fromFile(new File(photo)))
                        .forEach(uri -> {
                            Picture picture = new Picture();
                            picture.setStatusType(StatusType.UPLOADING);
                            picture.setImageUri(uri);
                            observeUpload(picture);
                            int count = mAdapter.getItemCount();
                            mPictures.add(count - 1, picture);
                            mAdapter.notifyDataSetChanged();
                            img_picker.scrollToPosition(mAdapter.getItemCount() - 1);
                        });
            }
        } else if (requestCode == CHOOSE_AND_CROP && resultCode == Activity.RESULT_OK) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

            // 没有选择图片
            if (photos == null || photos.size() == 0) return;

            // Only the first selected path is cropped, into a new timestamped .tmp file in the
            // external cache, square and at most 512 by 512 pixels.
            Uri uri = Uri.fromFile(new File(photos.get(0)));
            tempUri = Uri.fromFile(new File(getActivity().getExternalCacheDir(), System.currentTimeMillis() + ".tmp"));
            // Passing this fragment sends the crop result back to this onActivityResult under
            // Crop.REQUEST_CROP.
            Crop.of(uri, tempUri).asSquare().withMaxSize(512, 512).start(getActivity(), ImagePickerFragment.this);
        }

        // The cropped file at tempUri is uploaded and inserted at index 0, the front of the strip,
        // so the placeholder stays last.
        if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // 方区裁切完成
            Picture picture = new Picture();
            picture.setStatusType(StatusType.UPLOADING);
            picture.setImageUri(tempUri);
            observeUpload(picture);
            mPictures.add(0, picture);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void observeUpload(Picture picture) {
        // The upload runs on a new thread; each status is applied on the main thread, and SUCCESS
        // re-emits the uploaded list. An error is logged and marks the picture failed.
        mImageUploader.upload(picture)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(status -> {
                    // Each status the uploader emits replaces the picture's status and redraws the
                    // strip.
                    picture.setStatusType(status);
                    mAdapter.notifyDataSetChanged();
                    if (status == StatusType.SUCCESS) {
                        mUploaded.onNext(getAllSuccessPicture());
                    }
                }, throwable -> {
                    Log.e("ImagePicker", throwable.getMessage(), throwable);
                    picture.setStatusType(StatusType.FAILED);
                    mAdapter.notifyDataSetChanged();
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // 删除缓存文件
        File cacheDir = getActivity().getExternalCacheDir();
        if (cacheDir != null) {
            // Deletes every file in the external cache whose name ends in .tmp, which includes the
            // crop outputs made here.
            Stream.of(cacheDir.list())
                    .filter(name -> name.endsWith(".tmp"))
                    .forEach(name -> new File(getActivity().getExternalCacheDir(), name).delete());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化图片选择器
        img_picker = (ImagesPickerView) view.findViewById(R.id.img_picker);
        // The width argument is in dp and is converted to pixels here.
        mAdapter = new ImagesAdapter(getActivity(), mPictures, DensityUtil.dpToPx(getActivity(), getArguments().getInt("arg_width")));
        // The max count is read only here, so setMaxPicture or setSinglePictureWithCrop must run
        // before this.
        mAdapter.setMaxNumber(mMaxPicture);
        img_picker.setAdapter(mAdapter);
        // 0: 横向排列
        img_picker.setLayoutManager(new FullyLinearLayoutManager(getActivity(), 0, false));
        // The TO_CHOOSE placeholder goes last, and every later insertion keeps it there; clicking
        // it opens the picker.
        Picture picture = new Picture();
        picture.setStatusType(StatusType.TO_CHOOSE);
        mPictures.add(picture);
        mAdapter.notifyDataSetChanged();

        img_picker.setOnItemClick(this::handleClick);
        // Default crop target until a crop starts and replaces it.
        tempUri = Uri.fromFile(new File(getActivity().getExternalCacheDir(), "temp"));
    }

    final void handleClick(Picture picture, int position) {
        if (picture.getStatusType() == StatusType.TO_CHOOSE) {
            PhotoPickerIntent photoPicker = new PhotoPickerIntent(getActivity());
            // The requested count is the max minus the pictures already shown, leaving out the
            // placeholder. For example, a max of 9 with four items (three pictures plus the
            // placeholder) asks for 6.
            photoPicker.setPhotoCount(mMaxPicture - (mAdapter.getItemCount() - 1));
            photoPicker.setShowCamera(true);
            photoPicker.setShowGif(false);
            // In crop mode the result goes to the CHOOSE_AND_CROP branch, which crops the first
            // photo before uploading it.
            if (mSingleWithCrop) {
                startActivityForResult(photoPicker, CHOOSE_AND_CROP);
            } else {
                startActivityForResult(photoPicker, CHOOSE_PHOTO);
            }
        }
        if (picture.getStatusType() == StatusType.SUCCESS) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("从上传列表中移除？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // Removes by the position given at click time and re-emits the successful
                        // pictures.
                        mPictures.remove(position);
                        mAdapter.notifyDataSetChanged();
                        mUploaded.onNext(getAllSuccessPicture());
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
        // Retry runs observeUpload again on the same picture and leaves it in place; delete
        // removes it by its click position and re-emits the list.
        if (picture.getStatusType() == StatusType.FAILED) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("删除还是重试？")
                    .setPositiveButton("重试", (dialog, which) -> observeUpload(picture))
                    .setNegativeButton("删除", (dialog, which) -> {
                        mPictures.remove(position);
                        mAdapter.notifyDataSetChanged();
                        mUploaded.onNext(getAllSuccessPicture());
                    })
                    .show();
        }
    }
}
