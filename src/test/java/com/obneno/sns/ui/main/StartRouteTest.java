package com.obneno.sns.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.obneno.sns.R;
import com.obneno.sns.TestServer;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.ui.account.LoginActivity;
import com.obneno.sns.ui.account.RegActivity;
import com.obneno.sns.ui.common.activity.GuideActivity;
import com.obneno.sns.widget.PersistTabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher routes by the stored phone; the guide leads to login and registration. */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {
    @Before
    public void setUp() {
        TestServer.ensureStarted();
    }

    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void withoutPhoneTheLauncherOpensTheGuide() {
        Activity main = launch();
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withPhoneTheLauncherShowsTheTabs() {
        Prefs.savePhone("13800000001");
        MainActivity main = launch();
        shadowOf(Looper.getMainLooper()).idle();
        PersistTabHost tabs = main.findViewById(android.R.id.tabhost);
        assertEquals(5, tabs.getTabWidget().getTabCount());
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
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
        guide.findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        guide.findViewById(R.id.btn_register).performClick();
        assertEquals(RegActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
