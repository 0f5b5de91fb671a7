/*
 * Robolectric tests for the app's start. Launching the package's launcher intent reaches
 * MainActivity, which finishes and starts GuideActivity when no phone is stored, or shows a
 * five-tab host when one is. The guide's pager and its two buttons are checked for the activities
 * they start. The last test registers AddressBook as the contacts provider and fixes the location
 * client. It creates MainService from the service the application started, waits for the city
 * table, the user's city on the server and a confirm dialog, then checks that two Phone rows are
 * stored.
 */
package com.obneno.sns.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import com.obneno.sns.R;
import com.obneno.sns.Screens;
import com.obneno.sns.TestServer;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.app.App;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.City;
import com.obneno.sns.model.Phone;
import com.obneno.sns.service.MainService;
import com.obneno.sns.ui.account.LoginActivity;
import com.obneno.sns.ui.account.RegActivity;
import com.obneno.sns.ui.common.activity.GuideActivity;
import com.obneno.sns.util.LocationHelper;
import com.obneno.sns.widget.PersistTabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher routes by the stored phone; the guide leads to login and registration. */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {
    /**
     * Runs before every test, so each one can rely on TestServer having been started.
     */
    @Before
    public void setUp() {
        TestServer.ensureStarted();
    }

    /**
     * Resolves the package's launcher intent instead of naming the activity, so the assertion also
     * checks that the launcher routes to MainActivity; setup() drives create, start and resume.
     */
    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void withoutPhoneTheLauncherOpensTheGuide() {
        Activity main = launch();
        // Without a stored phone the activity finishes itself, and its only result is the started
        // intent checked next.
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withPhoneTheLauncherShowsTheTabs() {
        // The stored phone is what switches the launcher from the guide to the tabs.
        Prefs.savePhone("13800000001");
        MainActivity main = launch();
        // Idling the main looper runs posted work, so the tab host and its fragments exist before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PersistTabHost tabs = main.findViewById(android.R.id.tabhost);
        assertEquals(5, tabs.getTabWidget().getTabCount());
        // Index 4 is the last of the five tabs; switching to it must show the fragment tagged 我的
        // and hide, not remove, the one tagged 首页.
        tabs.setCurrentTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("我的").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("首页").isHidden());
    }

    @Test
    public void theGuidePagesSwipeAndItsButtonsOpenLoginAndRegistration() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages.
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
        guide.findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Each getNextStartedActivity call takes the oldest started intent off the shadow's queue,
        // so this click's intent is read only after the login intent has been consumed.
        guide.findViewById(R.id.btn_register).performClick();
        assertEquals(RegActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    /** The device's address book: one contact for each number. */
    public static class AddressBook extends android.content.ContentProvider {
        /**
         * Static so the test can set the numbers before Robolectric creates the provider; the
         * empty default yields an empty cursor.
         */
        static String[] numbers = {};

        @Override public boolean onCreate() {
            return true;
        }

        /**
         * Builds one row per number in the caller's projection order: the number column gets the
         * number, the display-name column gets 联系人 plus the index, and every other column gets the
         * index. For numbers {a, b} and projection {NUMBER, DISPLAY_NAME, _ID} the rows are {a,
         * 联系人0, 0} and {b, 联系人1, 1}. Selection, arguments and sort order are ignored, so every
         * query returns all numbers.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < numbers.length; i++) {
                Object[] row = new Object[projection.length];
                for (int j = 0; j < projection.length; j++) {
                    row[j] = projection[j].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? numbers[i]
                            : projection[j].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) ? "联系人" + i : i;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The type and write methods report nothing: no type, no inserted URI, zero rows changed.
         */
        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theStartUploadsThePositionAndMatchesTheAddressBook() throws Exception {
        // Screens.user is called twice with the same first argument and a different flag; the
        // first result goes into the address book, and the second is the phone whose server record
        // is polled below.
        String known = Screens.user("abc123", false), phone = Screens.user("abc123", true);
        // Two numbers are listed, and the last wait expects two Phone rows.
        AddressBook.numbers = new String[]{known, "13000000000"};
        // Registers the provider under the contacts authority, so queries for ContactsContract
        // URIs reach AddressBook.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        // A fixed position replaces the location client for this test only; the finally block
        // clears it so later tests do not inherit it.
        LocationHelper.locationClient = new Screens.FixedPosition();
        try {
            // Robolectric only records the service the application started, so the test builds and
            // creates MainService from that intent to run its startup work.
            Robolectric.buildService(MainService.class, shadowOf(App.getInstance()).getNextStartedService()).create();
            // The city table must be filled before the launch.
            Screens.waitFor(() -> App.getDb().queryCount(City.class) > 0);
            launch();
            // Polls until the server record for phone has city 310100, which shows that the
            // position upload reached the server.
            Screens.waitFor(() -> "310100".equals(ApiFactory.getApi().findUser(phone).toBlocking().first().city));
            // After the launch a confirm dialog appears; its positive button is pressed, and the
            // test then waits for two Phone rows in the local database.
            Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.waitFor(() -> App.getDb().queryCount(Phone.class) == 2);
        } finally {
            LocationHelper.locationClient = null;
        }
    }
}
