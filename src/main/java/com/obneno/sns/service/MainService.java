/*
 * Background Android service that registers on the app event bus when created and handles the
 * posted events. It uploads a geohash of the current location, matches phone contacts after asking
 * once through a dialog, imports reference data, and downloads an APK through DownloadManager.
 * mainHandler, bound to the main looper, is set up in onCreate and gives the RxJava work in
 * contact matching and data import its scheduler.
 */
package com.obneno.sns.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.obneno.sns.R;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.api.ApiWrapper;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.app.App;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.event.InitDataEvent;
import com.obneno.sns.event.UpdateLocationEvent;
import com.obneno.sns.event.MatchContactEvent;
import com.obneno.sns.event.MainServiceCreatedEvent;
import com.obneno.sns.event.TwoStringEvent;
import com.obneno.sns.model.Location;
import com.obneno.sns.model.Phone;
import com.obneno.sns.model.Success;
import com.obneno.sns.sms.DownloadCompleteReceiver;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.ContactUtils;
import com.obneno.sns.util.GeoHashUtils;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.util.RawDataImporter;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.android.schedulers.HandlerScheduler;

public class MainService extends Service {

    private Handler mainHandler;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder holding this service.
        return new ServiceBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        EventBus.getBus().register(this);
        LogUtil.info("MainService 已注册 EventBus");

        // Assigned before MainServiceCreatedEvent is posted, so listeners reacting to it find the
        // handler ready.
        mainHandler = new Handler(Looper.getMainLooper());
        EventBus.getBus().post(new MainServiceCreatedEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getBus().unregister(this);
        LogUtil.info("MainService 已注销 EventBus");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // Stopping the service leads to onDestroy, which unregisters it from the bus.
        stopSelf();
    }

    @Subscribe
    public void updateLocation(UpdateLocationEvent event) {
        // Chain: fetch location, encode it as a geohash, upload it with the last city code, then
        // log; errors from any step go to FlatHandler.
        final ApiWrapper api = ApiFactory.getApi();
        api.getLocation()
                .map(MainService::formatCoords)
                .flatMap(coords -> requestLocationUpdate(api, coords))
                .subscribe(MainService::showUploadSuccess, FlatHandler::handleError);
    }

    private static String formatCoords(Location location) {
        return GeoHashUtils.encode(location.lat, location.lng);
    }

    private static Observable<Success> requestLocationUpdate(ApiWrapper api, String coords) {
        // With no city saved, an empty string is sent as the city code.
        return api.updateLocation(Prefs.getString2(PrefKey.LAST_CITY_CODE, ""), coords);
    }

    private static void showUploadSuccess(Success s) {
        LogUtil.info("上传位置信息成功");
    }

    @Subscribe
    public void matchContact(MatchContactEvent event) {
        // Once the user picks "don't remind again", every later match event ends here.
        if (Prefs.getBoolean2(PrefKey.SKIP_MATCH_CONTACT, false)) {
            return;
        }

        // This flag is an app preference set when the user agrees in the dialog, not an Android
        // runtime permission check.
        if (Prefs.getBoolean2(PrefKey.READ_CONTACT_PERMISSION, false)) {
            matchContacts();
        } else {
            // An AlertDialog needs an activity context, so the current activity is used instead of
            // this service.
            new AlertDialog.Builder(App.getInstance().getCurrentActivity(), R.style.AppTheme_Dialog)
                    .setMessage(getString(R.string.prompt_read_contacts))
                    .setPositiveButton("好的", (dialog, which) -> {
                        AppUtils.showToastSafely("好的，已经开始匹配");
                        Prefs.putBoolean(PrefKey.READ_CONTACT_PERMISSION, true);
                        matchContacts();
                    })
                    .setNegativeButton("现在不需要", null)
                    .setNeutralButton("不再提醒", MainService::skipMatchContact)
                    .create()
                    .show();
        }
    }

    private void matchContacts() {
        // The same list is uploaded and later saved, so the saved rows match what the server
        // received.
        final List<Phone> phones = ContactUtils.getNewPhones();
        LogUtil.info(String.format("匹配到 %s 个新联系人", phones.size()));
        ApiFactory.getApi().matchContact(phones)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(HandlerScheduler.from(mainHandler))
                .subscribe(m -> saveMatchedContacts(phones, m), AppUtils::handleError);
    }

    private static void saveMatchedContacts(List<Phone> phones, Success m) {
        LogUtil.infoFormat("通讯录匹配成功： 上传 %s 个", phones.size());
        // Replace overwrites rows that conflict with existing ones rather than failing on
        // duplicates.
        App.getDb().insert(phones, ConflictAlgorithm.Replace);
    }

    private static void skipMatchContact(DialogInterface dialog, int which) {
        Prefs.putBoolean(PrefKey.SKIP_MATCH_CONTACT, true);
    }

    @Subscribe
    public void initData(InitDataEvent event) {
        // Each loader gets its own scheduler on the main looper, and all four start in this order.
        RawDataImporter.loadCitiesIfEmpty(HandlerScheduler.from(mainHandler));
        RawDataImporter.loadIndustriesIfEmpty(HandlerScheduler.from(mainHandler));
        RawDataImporter.loadCatagoriesIfEmpty(HandlerScheduler.from(mainHandler));
        RawDataImporter.loadSchoolsIfEmpty(HandlerScheduler.from(mainHandler));
    }

    @Subscribe
    public void download(TwoStringEvent event) {
        // The event's value is passed as the version name and its name as the download URL.
        downloadApk(event.value, event.name);
    }

    public void downloadApk(String versionName, String url) {
        String path = Environment.getExternalStorageDirectory().getPath() + "/download/";
        // For example, versionName "2.1" gives <external storage>/download/2.1.apk.
        File file = new File(path, versionName + ".apk");
        // An old APK with the same name is removed first; if deletion fails, this is only logged
        // and the download still goes ahead.
        if (file.exists()) {
            boolean deleted = file.delete();
            if (!deleted) {
                LogUtil.error("安装包文件更新（删除）失败，请确定/sdcard/路径可写");
            }
        }

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Wi-Fi only, so on mobile data the download waits until Wi-Fi is available.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.setDestinationUri(Uri.fromFile(file));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        long downloadId = downloadManager.enqueue(request);
        // The receiver gets the id and target file so it can match the completion broadcast to
        // this download.
        DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(downloadId, file);

        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

}
