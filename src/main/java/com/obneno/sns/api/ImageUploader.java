/*
 * Uploads one image for two picker APIs, UploadState and StatusType. Both public upload methods
 * wrap one shared Boolean upload and map its result. The shared upload asks the server for a
 * token, sends the image's bytes with it, and records the token's image_id in the image's map only
 * on success. The static helpers go the other way: they build already-uploaded entries from a
 * ";"-joined id string, so both kinds carry their id under PIC_ID.
 */
package com.obneno.sns.api;

import android.net.Uri;

import com.norbevex.img_util.StatusType;
import com.norbevex.img_util.model.Picture;
import com.norbevex.img_util.upload.IUploader;
import com.obneno.sns.app.App;
import com.obneno.sns.model.ImageToken;
import com.obneno.sns.model.Result;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.img_util.UploadState;
import com.obneno.sns.util.img_util.image.PickedImage;
import com.obneno.sns.util.img_util.upload.Uploader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.mime.TypedByteArray;
import rx.Observable;

/**
 * Uploads a picked image for either picker: asks the server for an image token, sends the bytes
 * with it, and puts the token's image id under "PIC_ID" in the image's extras/params.
 */
public class ImageUploader implements Uploader, IUploader {
    public static final String PIC_ID = "PIC_ID";

    @Override
    public Observable<UploadState> upload(PickedImage pickedImage) {
        // Subscribers always see UPLOADING first, then exactly one SUCCESS or FAILED, because the
        // inner Observable never errors.
        return upload(pickedImage.getUri(), pickedImage.extras)
                .map(ok -> ok ? UploadState.SUCCESS : UploadState.FAILED)
                .startWith(UploadState.UPLOADING);
    }

    @Override
    public Observable<StatusType> upload(Picture picture) {
        return upload(picture.getImageUri(), picture.params)
                .map(ok -> ok ? StatusType.SUCCESS : StatusType.FAILED)
                .startWith(StatusType.UPLOADING);
    }

    /**
     * Emits true once the image is stored (its id then sits under PIC_ID), false on any failure.
     */
    private Observable<Boolean> upload(Uri uri, HashMap<String, Object> extras) {
        // Nothing runs until subscription, and each subscription repeats the whole
        // token-and-upload exchange. The API calls return results directly, so they block
        // whichever thread subscribes.
        return Observable.defer(() -> {
            try {
                Result<ImageToken> token = ApiFactory.getApi().getImgToken();
                if (token == null || token.code != 200 || token.content == null) {
                    return Observable.just(false);
                }
                ImageToken t = token.content;
                // The token's image_id, policy and signature go with the bytes. The bytes are
                // always labelled image/jpeg, whatever the source format.
                Result<?> stored = ApiFactory.getSingleton().uploadImage(t.image_id, t.policy, t.signature,
                        new TypedByteArray("image/jpeg", read(uri)));
                if (stored == null || stored.code != 200) {
                    return Observable.just(false);
                }
                // The extras map is changed only after both server replies returned code 200; a
                // failed attempt leaves any earlier PIC_ID in place.
                extras.put(PIC_ID, t.image_id);
                return Observable.just(true);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a failed read of the Uri, becomes a false result rather
                // than an error in the stream.
                return Observable.just(false);
            }
        });
    }

    private static byte[] read(Uri uri) throws Exception {
        try (InputStream in = App.getInstance().getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the content in chunks of 8 KB into memory until read returns no more bytes.
            // The resource block closes the input stream even when a read throws.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * Pictures for already uploaded ids (";"-joined), marked as uploaded. Null or "" gives none.
     */
    public static List<Picture> mapStringToUploaded(String ids) {
        List<Picture> pictures = new ArrayList<>();
        for (String id : split(ids)) {
            pictures.add(mapUploaded(id));
        }
        return pictures;
    }

    public static Picture mapUploaded(String id) {
        Picture picture = new Picture();
        picture.setStatusType(StatusType.SUCCESS);
        picture.setImageUri(AppUtils.getImageUri(true, id));
        picture.params.put(PIC_ID, id);
        return picture;
    }

    /**
     * The same for the older picker (util.img_util): picked images for uploaded ids.
     */
    public static List<PickedImage> mapStringToPicked(String ids) {
        List<PickedImage> images = new ArrayList<>();
        for (String id : split(ids)) {
            PickedImage image = new PickedImage();
            image.setState(UploadState.SUCCESS);
            image.setUri(AppUtils.getImageUri(true, id));
            image.extras.put(PIC_ID, id);
            images.add(image);
        }
        return images;
    }

    private static List<String> split(String ids) {
        List<String> list = new ArrayList<>();
        if (ids != null) {
            // Empty pieces are skipped, so "a;;b;" gives a and b, and a null or empty string gives
            // an empty list.
            for (String id : ids.split(";")) {
                if (id.length() > 0) {
                    list.add(id);
                }
            }
        }
        return list;
    }
}
