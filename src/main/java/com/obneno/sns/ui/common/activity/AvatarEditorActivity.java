/*
 * Lets the signed-in user pick a new avatar image and save it. onCreate fetches the user whose
 * phone number is stored in Prefs, records its id in userId and passes the user through a filter
 * to AvatarUserAction. It also places a single-choice image picker in ll_uploader. On a save
 * click, the first picked image's PIC_ID is sent with api.updateAvatar. A 200 or 201 reply writes
 * that id into the local User row for userId, so the user lookup must have delivered first.
 */
package com.obneno.sns.ui.common.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.obneno.sns.R;
import com.obneno.sns.api.ImageUploader;
import com.obneno.sns.app.App;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Result;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.base.LayoutActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RawDataImporter;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.img_util.ImagePickerFragment;
import com.obneno.sns.util.img_util.image.PickedImage;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AvatarEditorActivity extends LayoutActivity {
    @Bind(R.id.img_avatar)
    SimpleDraweeView img_avatar;
    @Bind(R.id.btn_save)
    Button btn_save;
    /**
     * Picker placed in ll_uploader; onSaveClick reads the chosen photo from it.
     */
    private ImagePickerFragment uploader;
    /**
     * Set in doOnNext before the filter, so it is filled even for a user without an avatar; it
     * stays null until findUser emits.
     */
    private String userId;

    /**
     * True only when avatar_id is non-null.
     */
    static Boolean hasAvatar(User user) {
        return user.avatar_id != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_avatar_editor;
    }

    @Override
    public boolean isHomeUpEnabled() {
        return true;
    }

    static void showLocalError(Throwable throwable) {
        AppUtils.showToastSafely("保存失败，发生本地错误");
    }

    /**
     * Both 200 and 201 count as success. The button is disabled before the 2000 ms delay, so a
     * second save can't be sent while the runnable from FinishRunnable waits. Any other code only
     * shows a toast and leaves the button enabled for another try.
     */
    void onSaveResult(String avatar_id, Result it) {
        if (it.code == 200 || it.code == 201) {
            btn_save.setText("正在保存...");
            saveAvatarId(avatar_id);
            btn_save.setEnabled(false);
            AppUtils.runDelayed(2000L, FinishRunnable.create(AvatarEditorActivity.this));
        } else {
            AppUtils.showToastSafely("保存失败，服务器发生错误");
        }
    }

    void showAvatar(User it) {
        // avatar_id fills the format specifier of the img_base_url string resource to build the
        // image address.
        Uri uri = Uri.parse(String.format(getString(R.string.img_base_url), it.avatar_id));
        img_avatar.setImageURI(uri);
    }


    /**
     * Updates the locally stored User row for userId with the new avatar id. If userId is still
     * null, String.valueOf gives the text "null" for the query. When no row matches, nothing is
     * written.
     */
    public void saveAvatarId(final String avatar_id) {
        String id = String.valueOf(userId);
        List<User> userFromJson = RawDataImporter.queryWhere(User.class, "id=?", id);
        if (userFromJson != null && userFromJson.size() != 0) {
            User user = userFromJson.get(0);
            user.avatar_id = avatar_id;
            // Replace conflict handling overwrites a row that clashes on its key instead of
            // failing the insert.
            App.getDb().insert(user, ConflictAlgorithm.Replace);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitle("修改头像");

        // The phone number defaults to an empty string when none is stored.
        RxSchedulers.applySchedulers(api.findUser(Prefs.getString(PrefKey.PHONE, "")))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .doOnNext(user -> userId = user.id)
                .filter(AvatarUserMapper.getInstance())
                .subscribe(AvatarUserAction.create(this), ErrorToastAction.getInstance());

        uploader = ImagePickerFragment.newInstance(R.id.ll_uploader, this, new ImageUploader(), 96);
        // With single choice, at most one image is selected, and onSaveClick reads only the first.
        uploader.setSingleChoice();
    }

    @OnClick(R.id.btn_save)
    public void onSaveClick(View view) {
        List<PickedImage> pickedImages = uploader.getSelectedPhotos();
        String avatar_id = null;
        // With no selection, avatar_id stays null.
        if (pickedImages != null && pickedImages.size() > 0) {
            avatar_id = (String) pickedImages.get(0).extras.get("PIC_ID");
        }
        // Without an id, no request is made and no message is shown.
        if (avatar_id != null) {
            api.updateAvatar(avatar_id).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(AvatarResultAction.create(this, avatar_id), AvatarErrorAction.getInstance());
        }
    }
}
