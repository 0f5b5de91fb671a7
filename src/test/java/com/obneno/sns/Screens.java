/*
 * Static helpers for tests that drive the app's activities under Robolectric: opening screens,
 * typing into and clicking views, reading the next started activity and the latest toast, and
 * waiting for asynchronous work. The actions that post work idle the main looper before returning,
 * and waitFor also sleeps real time for work done off the main thread. user, credit and codeFor
 * prepare accounts, balances and SMS codes through the app's API and the StubServer.
 */
package com.obneno.sns;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.app.App;
import com.obneno.sns.app.Prefs;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Driving the real screens in tests: typing, clicking, waiting for the stand-in server's answers. */
public final class Screens {
    private Screens() {
    }

    /**
     * Starts at a random point and counts up, so numbers are distinct within one JVM. Starting
     * below 90000000 leaves at least 10000000 numbers before the eight-digit field overflows.
     */
    private static int phones = new java.util.Random().nextInt(90000000);

    public static String newPhone() {
        // Example: a counter of 1234 gives "13900001234".
        return String.format("139%08d", phones++);
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep plus a main-looper idle, about five seconds, before
        // the final assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rows that a user can see and tap: each has a height on the screen. */
    public static void tall(Activity a, int... ids) {
        // A height above zero means the view was laid out with room on the screen, not only
        // present in the tree.
        for (int id : ids) assertTrue(a.findViewById(id).getHeight() > 0);
    }

    /** A finger's tap at the middle of a shown view, dispatched from the window: whatever takes the touch there gets it. */
    public static void tap(View v) {
        assertTrue(v.isShown() && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The touch goes to the middle of the view: a view at (100, 200) sized 80×40 is touched at
        // (140, 220). It is dispatched from the root, so the topmost view there that takes touches
        // receives it.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void clickRow(ListView list, int position) {
        // A freshly inflated row, with no recycled view to reuse, is clicked with the adapter's
        // own id for that position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start, resume and visible, so its views are
        // laid out on return.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static Intent next(Class<?> cls) {
        // Each call takes one started activity from the application's shadow and checks its target
        // class.
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A user made through the app's own API calls, logged in when signIn is set. */
    public static String user(String pwd, boolean signIn) {
        String phone = newPhone();
        // Each API call blocks for its first answer, and the SMS code is read back from StubServer
        // before registering.
        ApiFactory.getApi().sendVerifySms(phone, false).toBlocking().first();
        ApiFactory.getApi().validateSms(phone, StubServer.smsCode(phone)).toBlocking().first();
        ApiFactory.getApi().register(phone, pwd, "李四", "c1", "101", "经理", null).toBlocking().first();
        if (signIn) {
            Prefs.savePhone(phone);
        }
        return phone;
    }

    /** Gives the user a balance: a paid-in order that the test's own call puts on the stand-in server. */
    public static void credit(String phone, String price) throws Exception {
        // put and userByPhone are not public, so they are reached by reflection with
        // setAccessible.
        java.lang.reflect.Method put = StubServer.class.getDeclaredMethod("put", String.class, com.google.gson.JsonObject.class);
        java.lang.reflect.Method byPhone = Class.forName("stubserver.Handlers").getDeclaredMethod("userByPhone", String.class);
        put.setAccessible(true);
        byPhone.setAccessible(true);
        com.google.gson.JsonObject credit = new com.google.gson.JsonObject();
        // The order is tied to the user through the id field of the record that StubServer holds
        // for this phone.
        credit.addProperty("user", ((com.google.gson.JsonObject) byPhone.invoke(null, phone)).get("id").getAsString());
        credit.addProperty("price", price);
        credit.addProperty("is_add", 1);
        credit.addProperty("state", 1);
        put.invoke(null, "order", credit);
    }

    public static void codeFor(Activity a, String phone) throws InterruptedException {
        // Remembered so the wait ends only on a newly issued code, not on one left from an earlier
        // request.
        String old = StubServer.smsCode(phone);
        click(a, com.obneno.sns.R.id.btn_get_security_code);
        waitFor(() -> StubServer.smsCode(phone) != null && !StubServer.smsCode(phone).equals(old));
        type(a, com.obneno.sns.R.id.et_security_code, StubServer.smsCode(phone));
    }

    /** The view of a recycler row, bound by the list's own adapter. */
    public static View row(android.support.v7.widget.RecyclerView list, int position) {
        // The holder is created and bound outside the RecyclerView's layout, so the returned view
        // is not attached to the list.
        android.support.v7.widget.RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list,
                list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Picks and crops one photo in the screen's single-choice image picker, which then uploads it. */
    public static void pickPhoto(Activity a) throws Exception {
        android.support.v7.widget.RecyclerView picker = a.findViewById(com.obneno.sns.R.id.img_picker);
        row(picker, picker.getAdapter().getItemCount() - 1).performClick();
        java.io.File photo = new java.io.File(a.getCacheDir(), "photo.jpg");
        // Three bytes serve as the picked photo and as the source copied to the crop output.
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()))));
        Intent crop = shadowOf(a).getNextStartedActivity();
        android.net.Uri out = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The crop result is produced by copying the photo to the path the crop intent named in
        // EXTRA_OUTPUT.
        java.nio.file.Files.copy(photo.toPath(), new java.io.File(out.getPath()).toPath());
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.obneno.sns.util.img_util.ImagePickerFragment) {
                // Waits until the picker fragment holds exactly one selected photo.
                waitFor(() -> ((com.obneno.sns.util.img_util.ImagePickerFragment) f).getSelectedPhotos().size() == 1);
            }
        }
    }

    /**
     * The device's position, given through the AMap location client (AMap's own servers name the
     * city): the client answers at once with a fix in Shanghai.
     */
    public static class FixedPosition extends com.amap.api.location.AMapLocationClient {
        public FixedPosition() {
            super(App.getInstance());
        }

        /**
         * The fix is delivered as soon as a listener is registered, so startLocation and
         * stopLocation have nothing to do.
         */
        @Override public void setLocationListener(com.amap.api.location.AMapLocationListener listener) {
            com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("gps");
            fix.setLatitude(31.23);
            fix.setLongitude(121.47);
            fix.setCity("上海市");
            listener.onLocationChanged(fix);
        }

        @Override public void startLocation() {
        }

        @Override public void stopLocation() {
        }
    }

    public static List<ListView> lists(View v, List<ListView> out) {
        // Collects depth-first in child order, so the first list in the tree comes first in out.
        if (v instanceof ListView) out.add((ListView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
