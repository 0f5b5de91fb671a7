/*
 * Static helpers used across the app: theme colour lookup, view capture, image URL building from
 * string resource templates, delayed and main-thread execution, toasts, and intents for sharing,
 * calling, maps and web pages, plus small parsing helpers. Several package-private methods
 * (clickOnce, enableView, openProfile, getStringRes, makeToast) are the targets of the
 * single-purpose classes in this package, which store their arguments and call back into them.
 * Image URLs are built by formatting R.string.img_base_url or img_base_url_small with an item
 * string through the App singleton. For a debounced click, clickOnce disables the view and runs
 * the listener, then runDelayed with runOnMain true schedules EnableViewRunnable to re-enable the
 * view 500 ms later.
 */
package com.obneno.sns.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.obneno.sns.R;
import com.obneno.sns.app.App;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.cache.CacheStore;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.common.activity.WebViewActivity;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AppUtils {

    public static int defaultRequestCode = 2;

    /**
     * 返回主题主色调
     */
    public static int getPrimaryColor(@NonNull Context context) {
        // Falls back to opaque red when the current theme does not resolve colorPrimary to a
        // colour.
        return getThemeColor(context, R.attr.colorPrimary, Color.parseColor("#ff0000"));
    }

    /**
     * @param context      Context
     * @param resId        主题资源ID
     * @param defaultColor 默认颜色
     * @return 主题中对应 resId 表示主题颜色
     */
    public static int getThemeColor(@NonNull Context context, @AttrRes int resId, int defaultColor) {
        // The attribute array has one element, so the colour is read from index 0; recycling in
        // finally returns the TypedArray even if getColor throws.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{resId});
        try {
            return typedArray.getColor(0, defaultColor);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * 根据视图生成位图
     *
     * @param v 视图
     * @return BITMAP
     */
    public static Bitmap captureView(View v) {
        Bitmap ret;
        // A view that has not been measured (height 0 or less) is measured, laid out at the origin
        // and drawn; a measured view is drawn at its current bounds. Both branches size the bitmap
        // from the measured width and height.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Bitmap.createBitmap throws IllegalArgumentException if the measured width or height
            // is zero.
            ret = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            final Canvas c = new Canvas(ret);
            // Drawing needs a layout pass first; without it the view would draw with empty bounds.
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            ret = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            final Canvas c = new Canvas(ret);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return ret;
    }

    /**
     * 将 {@link android.support.annotation.DrawableRes} 转成 {@link Uri}
     *
     * @param drawableRes {@link android.support.annotation.DrawableRes} 资源
     * @return 指向 {@code drawableRes} 的 {@link Uri}
     */
    public static Uri resourceUri(int drawableRes) {
        // The resource id becomes the URI path in decimal, under the res scheme with no authority.
        return new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(drawableRes))
                .build();
    }

    public static Uri getTagImageUri(boolean fullSize, String... tags) {
        List<Tag> tagList = new ArrayList<>();
        // One tag string may expand into several Tag entries, and they are all gathered in order.
        for (String imageTag : tags) {
            tagList.addAll(Tag.convert(imageTag));
        }

        // With no tags the result is null; otherwise only the first Tag is passed as the format
        // argument of the full or small image URL template.
        String uri = tagList.size() == 0 ? null
                : App.getInstance().getString(fullSize ? R.string.img_base_url : R.string.img_base_url_small, tagList.get(0));
        return uri == null ? null : Uri.parse(uri);
    }

    /**
     * return a new instance(if <code>clz<code/> failed to init, return {@code null})
     * @param clz the class of return value
     * @return <code>clz<code/>'s Instance
     */
    public static <T> T newInstance(Class<T> clz) {
        Object instance;
        try {
            // Class.newInstance needs an accessible no-argument constructor; any failure,
            // including an exception thrown by that constructor, is printed and turns into null.
            instance = clz.newInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
            instance = null;
        }

        return cast(instance);
    }

    /**
     * to cast {@code T} type from {@code object}
     * @param object any object
     * @param <T>
     * @return the target object
     */
    public static <T> T cast(Object object) {
        // The cast is unchecked, so a wrong type is not caught here; it surfaces as
        // ClassCastException where the caller uses the result.
        return (T) object;
    }

    static String getStringRes(App app, int imgBaseUrl, String item) {
        // Called by StringResFunction to format one list item into the chosen URL template.
        return app.getString(imgBaseUrl, item);
    }

    public static String toHex(String str, boolean upperCase) {
        try {
            // Only a decimal long parses, e.g. "255" gives "ff" or "FF", and "-1" gives the
            // two's-complement "ffffffffffffffff"; null, non-numeric or out-of-range input returns
            // an empty string.
            long dec = Long.parseLong(str);
            String hex = Long.toHexString(dec);

            if (upperCase) {
                return hex.toUpperCase();
            } else {
                return hex.toLowerCase();
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 返回图片地址
     *
     * @param isBig 是否大图，否返回小图
     * @param item  传递过来的 String，用以处理图片
     * @return 可使用的 url
     */
    public static String getImageUrl(boolean isBig, String item) {
        App application = App.getInstance();

        // A null or empty item returns null rather than a URL with an empty slot.
        if (TextUtils.isEmpty(item)) return null;
        return application.getString(isBig ? R.string.img_base_url : R.string.img_base_url_small, item);
    }

    /**
     * 返回图片地址
     *
     * @param isBig 是否为大图
     * @return {@code baseUrls} 图片地址
     */
    public static List<String> getImageUrls(boolean isBig, List<String> baseUrls) {
        App application = App.getInstance();
        int imgBaseUrl = isBig ? R.string.img_base_url : R.string.img_base_url_small;

        // Every entry is formatted with the same template through StringResFunction, so the result
        // keeps the order and size of baseUrls.
        return (List<String>) Stream.of(baseUrls)
                .map(StringResFunction.create(application, imgBaseUrl))
                .collect(Collectors.toList());
    }

    /**
     * run {@code runnable} after {@code delayInMillis}
     */
    public static void runDelayed(final long delayInMillis, Runnable runnable) {
        runDelayed(delayInMillis, runnable, false);
    }

    /**
     * Each call starts its own Timer thread; cancelling it in finally, after the task runs or
     * throws, lets that thread end after one use. runOnMain is handed to DelayTask.
     */
    public static void runDelayed(final long delayInMillis, Runnable runnable, boolean runOnMain) {
        final Timer timer = new Timer();
        final DelayTask task = new DelayTask(runnable, runOnMain);

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    timer.cancel();
                }
            }
        }, delayInMillis);
    }

    public static void hideKeyboard(Activity activity) {
        // The window token comes from the focused view, so nothing happens when no view in the
        // activity has focus.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void shareImage(Context context, Bitmap img) {
        Intent shareIntent = new Intent();
        // One fixed file name in the external cache dir is reused: any old file is deleted and the
        // file recreated, so each share overwrites the previous image. Delete or create failures
        // are only logged, and writing goes on.
        File image = new File(context.getExternalCacheDir(), "obneno.png");
        try {
            if (image.exists() && !image.delete()) {
                LogUtil.info("清除图片文件失败");
            }
            if (!image.createNewFile()) {
                LogUtil.info("创建文件失败");
            }

            FileOutputStream fos = new FileOutputStream(image);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // The whole PNG is compressed into memory first and then written in one call; the
            // quality value is ignored for lossless PNG.
            img.compress(Bitmap.CompressFormat.PNG, 100, baos);
            try {
                fos.write(baos.toByteArray());
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            // On any IOException the stack trace is printed and no share intent is started.
            e.printStackTrace();
            return;
        }
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The image is passed as a file URI pointing at the cache file written above.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        context.startActivity(shareIntent);
    }

    /**
     * 为 {@link ImageView} 加载圆形图片
     */
    public static void loadCircleImage(Context context, CircularImageView target, String imgUrl) {
        // A thin grey border is set on the circle before Glide loads the bitmap into
        // CircleImageTarget.
        target.setBorderRadius(1);
        target.setBorderColor(ContextCompat.getColor(context, R.color.md_grey_300));

        Glide.with(context)
                .load(imgUrl)
                .asBitmap()
                .into(new CircleImageTarget(target));
    }

    public static void callPhone(Context context, String phoneNo) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // Dashes are stripped, e.g. "12-34" becomes tel:1234; ACTION_CALL starts the call directly
        // and needs the CALL_PHONE permission.
        intent.setData(Uri.parse("tel:" + phoneNo.replace("-", "")));
        context.startActivity(intent);
    }

    /**
     * 打开地图
     */
    public static void openMap(Context context, String mCoordinate,
                               String mLatitude, String mAddress) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The three arguments fill the map_url template in order, and WebViewActivity receives the
        // result under the extras webURL and actionBarTitle.
        String url = String.format(context.getString(R.string.map_url), mCoordinate, mLatitude, mAddress);

        intent.putExtra("actionBarTitle", "位置详情");
        intent.putExtra("webURL", url);
        context.startActivity(intent);
    }

    /**
     * Wrap listener with a throttle-first lambda. The listener will
     * be called at most once during a specific duration.
     *
     * @param listener Origin listener being wrapped
     */
    public static void setSafeClickListener(View view, View.OnClickListener listener) {
        // Every click goes through clickOnce, which keeps the view disabled from the click until
        // 500 ms after the listener returns.
        view.setOnClickListener(DebounceClickListener.create(listener));
    }

    static void clickOnce(View.OnClickListener listener, @NonNull View view) {
        // The view is disabled before the listener runs, so repeat taps during the listener and
        // the delay are ignored; the re-enable is scheduled only after the listener returns
        // normally.
        view.setEnabled(false);
        listener.onClick(view);

        runDelayed(500, EnableViewRunnable.create(view), true);
    }

    static void enableView(@NonNull View view) {
        view.setEnabled(true);
    }

    public static void setProfileClickListener(View view, String mobile) {
        view.setOnClickListener(ProfileClickListener.create(mobile, view));
    }

    static void openProfile(String mobileNo, View view, View sender) {
        // A number equal to Prefs.getPhoneUpper(), or both being null, counts as the user's own
        // profile and shows a toast instead of opening it.
        if (equalsSafe(mobileNo, Prefs.getPhoneUpper())) {
            showToastSafely("这是你自己");
            return;
        }
        FriendProfileActivity.start(view.getContext(), mobileNo);
    }

    public static void loadBlurImage(ImageView tag, String url) {
        if (TextUtils.isEmpty(url)) return;
        // Blurred bitmaps are cached under a key built from url.hashCode(). On a hit the cached
        // bitmap is shown at once with CENTER_CROP; otherwise Glide loads the source, keeping the
        // original data in its disk cache, into BlurImageTarget.
        if (CacheStore.cacheExists("blur_cache/blur" + url.hashCode())) {
            tag.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tag.setImageBitmap(CacheStore.loadBitmap("blur_cache/blur" + url.hashCode()));
        } else {
            Glide.with(tag.getContext()).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new BlurImageTarget(tag, url));
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        // A new main-Looper Handler is created per call, so the runnable is always posted for
        // later, even when called on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    public static void showToastSafely(String message) {
        // The toast is dropped while NotificationHelper reports another app in the foreground;
        // otherwise it is posted to the main thread, so this can be called from any thread.
        if (NotificationHelper.isAnotherAppInForeground()) {
            return;
        }

        runOnMainThread(ToastRunnable.create(message));
    }

    public static void handleError(Throwable throwable) {
        // The throwable's message is shown as a toast, subject to the foreground check, and then
        // the throwable is logged.
        showToastSafely(throwable.getMessage());
        logError(throwable);
    }

    public static boolean equalsSafe(Object obj1, Object obj2) {
        // Null-tolerant equality: null equals only null; otherwise obj1.equals decides.
        return obj1 == null ? obj2 == null : obj1.equals(obj2);
    }

    public static boolean isNumber(String text) {
        try {
            // Accepts anything Double.parseDouble does, e.g. " 1.5e3 " with surrounding
            // whitespace, "NaN", "Infinity" or "2f"; a null argument throws NullPointerException,
            // which is not caught here.
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 获取对应的 uri
     *
     * @param fullSize {@code true} 大图, {@code false} 小图
     * @param baseUrl  图片的 baseUrl
     */
    public static Uri getImageUri(boolean fullSize, String baseUrl) {
        // Null when baseUrl is null or empty, because getImageUrl returns null then.
        String uri = getImageUrl(fullSize, baseUrl);
        return uri == null ? null : Uri.parse(uri);
    }

    /**
     * logging error
     */
    public static void logError(Throwable e) {
        LogUtil.error(e.getMessage(), e);
    }

    public static void openUrl(@Nullable String url) {
        if (url == null) {
            showToastSafely("网址不能为空");
        } else {
            String url1 = url;

            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url1 = "http://" + url1;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url1));
            // The activity is started from the application context, which has no task of its own,
            // so FLAG_ACTIVITY_NEW_TASK is required.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
        }
    }

    public static void shareText(String message) {
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, message);
        textIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The application context starts the chooser target here as well, so NEW_TASK is set for
        // the same reason.
        App.getInstance().startActivity(textIntent);
    }

    /**
     * md5 算法加盐
     */
    public static String md5Salted(String origin) {
        // The input is hashed twice: the first digest is prepended to the original and hashed
        // again, e.g. "abc" becomes hash(hash("abc") + "abc").
        String inner = GeoHashUtils.hash("MD5", origin);
        return GeoHashUtils.hash("MD5", inner + origin);
    }

    /**
     * 将字符串转为 16进制小写 字符串
     */
    public static String toLowerHex(String origin) {
        try {
            // Gives the same result as toHex(origin, false): a decimal long as lowercase hex, or
            // an empty string on any parse failure.
            return Long.toHexString(Long.parseLong(origin)).toLowerCase();
        } catch (Exception ex) {
            return "";
        }
    }

    public static String wrapHtml(String body) {
        // body is inserted as is; the viewport meta tag and the img max-width rule keep images
        // within the screen width.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}"
                + "body{background-color: #fafafa;line-height:140%;font-size:0.90em;color:#212121;}</style></head><body>" + body + "</body></html>";
    }

    public static Uri parseUri(String url) {
        // Null or empty input gives null rather than an empty Uri.
        if (TextUtils.isEmpty(url)) return null;
        return Uri.parse(url);
    }

    public static void copyToClipboard(String obj) {
        ClipboardManager clipboardManager = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);

        // "simple text" is only the clip's label; the clipboard receives obj as plain text.
        ClipData clip = ClipData.newPlainText("simple text", obj);
        clipboardManager.setPrimaryClip(clip);
    }

    @SuppressWarnings("ConstantConditions")
    public static Map<String, String> parseQuery(String url) {
        Map<String, String> queryMap = new HashMap<>();
        // A null or empty url, or one without '?', returns an empty map.
        if (url == null || url.length() == 0) {
            return queryMap;
        }

        int qmark = url.indexOf('?');
        if (qmark == -1) {
            return queryMap;
        }
        try {
            // Everything after the first '?' is split on '&', and each pair on '='. For
            // "x?a=1&b&c=2=3&a=4": b has no value and is skipped by the inner catch, c maps to
            // "2", and a ends as "4" because later duplicates overwrite. Values are not
            // URL-decoded.
            for (String pair : url.substring(qmark + 1).split("&")) {
                try {
                    String[] keyValue = pair.split("=");
                    queryMap.put(keyValue[0], keyValue[1]);
                } catch (Exception ignore) {
                }
            }
        } catch (Exception ignore) {
        }

        return queryMap;
    }

    static void makeToast(String msg) {
        // Toast.makeText needs a thread with a Looper; showToastSafely reaches this through
        // ToastRunnable posted on the main thread.
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

}
