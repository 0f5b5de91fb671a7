/*
 * End-to-end tests of registration, login, password reset, password and phone changes, and logout.
 * Each drives the real activities under Robolectric against the StubServer, which is started once
 * for the class. Robolectric does not launch started activities by itself, so each test opens
 * every screen from the intent the previous one started and hands results back with receiveResult.
 * Every test makes its own user through Screens with a new phone number, so tests share no
 * accounts.
 */
package com.obneno.sns.ui.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obneno.sns.R;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.app.App;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.conversation.DatabaseHelper;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.event.SignedInEvent;
import com.obneno.sns.model.Industry;
import com.obneno.sns.service.MainService;
import com.obneno.sns.ui.common.activity.CompanyChooseActivity;
import com.obneno.sns.ui.common.activity.GuideActivity;
import com.obneno.sns.ui.main.MainActivity;
import com.obneno.sns.ui.my.activity.SettingActivity;
import com.obneno.sns.util.AppUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import com.obneno.sns.TestServer;
import stubserver.StubServer;

import static com.obneno.sns.Screens.*;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, driven through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Robolectric's SystemClock.sleep does not wait, so the 60 s countdowns emit at once.
        System.setProperty("rx.ring-buffer.size", "256");
        TestServer.ensureStarted();
    }

    @Test
    public void registerNewUser() throws Exception {
        // The service that the app starts loads the local industry table for the picker.
        Robolectric.buildService(MainService.class, shadowOf(App.getInstance()).getNextStartedService()).create();
        // The industry picker used later needs this local table to have rows.
        waitFor(() -> App.getDb().queryCount(Industry.class) > 0);
        GuideActivity guide = open(GuideActivity.class, new Intent());
        click(guide, R.id.btn_register);
        Intent regIntent = next(RegActivity.class);
        RegActivity reg = open(RegActivity.class, regIntent);
        String phone = newPhone();
        type(reg, R.id.et_phone, phone);
        type(reg, R.id.et_password, "abc123");
        codeFor(reg, phone);
        // Read now so that a wrong code can be typed first.
        String code = StubServer.smsCode(phone);
        // Always a mismatch: "111111" when the real code is "000000", otherwise "000000".
        type(reg, R.id.et_security_code, code.equals("000000") ? "111111" : "000000");
        click(reg, R.id.btn_next);
        // The rejection comes from the server asynchronously, so the toast is polled.
        waitFor(() -> "验证码错误".equals(toast()));
        type(reg, R.id.et_security_code, code);
        click(reg, R.id.btn_next);
        // Once the code is accepted, the second step's fields appear in the same activity.
        waitFor(() -> reg.findViewById(R.id.et_name) != null);

        type(reg, R.id.et_name, "张小明");
        click(reg, R.id.tv_company);
        Intent chooseIntent = next(CompanyChooseActivity.class);
        CompanyChooseActivity chooser = open(CompanyChooseActivity.class, chooseIntent);
        type(chooser, R.id.et_input, "星河");
        RecyclerView results = (RecyclerView) chooser.findViewById(R.id.recyclerView);
        // More than one row means the search for the typed text has answered.
        waitFor(() -> results.getAdapter().getItemCount() > 1);
        RecyclerView.ViewHolder row = results.getAdapter().createViewHolder(results, 0);
        results.getAdapter().bindViewHolder(row, 0);
        // Clicking the first row sets the chooser's result, which is then delivered to RegActivity
        // as if the chooser had returned.
        row.itemView.performClick();
        shadowOf(reg).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());

        click(reg, R.id.et_industry);
        // The industry dialog's two columns are found depth-first, and the first row of each is
        // picked.
        List<ListView> columns = lists(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        clickRow(columns.get(0), 0);
        clickRow(columns.get(1), 0);
        // The next line looks up btn_next inside the container's second child, not in the whole
        // activity, where the first step's button shares that id.
        type(reg, R.id.et_job, "产品经理");
        ((ViewGroup) reg.findViewById(R.id.ll_container_base)).getChildAt(1).findViewById(R.id.btn_next).performClick();
        waitFor(reg::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        // Finishing registration signs the user in, so the saved phone is the new one.
        assertEquals(phone, Prefs.getPhone());
        assertEquals("张小明", ApiFactory.getApi().findSimpleUser(AppUtils.toLowerHex(phone)).toBlocking().first().real_name);
        // GuideActivity receives RegActivity's result and then starts MainActivity.
        shadowOf(guide).receiveResult(regIntent, Activity.RESULT_OK, new Intent());
        next(MainActivity.class);
    }

    @Test
    public void logInChecksFieldsAndPassword() throws Exception {
        String phone = user("abc123", false);
        GuideActivity guide = open(GuideActivity.class, new Intent());
        click(guide, R.id.btn_login);
        Intent loginIntent = next(LoginActivity.class);
        LoginActivity login = open(LoginActivity.class, loginIntent);
        click(login, R.id.btn_login);
        // The empty-field toasts are checked right after the click without waiting, because they
        // appear synchronously.
        assertEquals("手机号不能为空", toast());
        type(login, R.id.et_username, phone);
        click(login, R.id.btn_login);
        assertEquals("密码不能为空", toast());
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.btn_login);
        // The wrong-password answer arrives asynchronously, so the toast is polled.
        waitFor(() -> "密码错误".equals(toast()));
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(phone, Prefs.getPhone());
        shadowOf(guide).receiveResult(loginIntent, Activity.RESULT_OK, new Intent());
        next(MainActivity.class);
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        String phone = user("abc123", false);
        // LoginActivity is opened directly here rather than from GuideActivity.
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.tv_forget_password);
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, next(ResetPasswordActivity.class));
        type(reset, R.id.et_phone, phone);
        codeFor(reset, phone);
        type(reset, R.id.et_password, "new456");
        click(reset, R.id.btn_save);
        waitFor(reset::isFinishing);
        // A reset ends at GuideActivity with the logout extra set.
        assertTrue(next(GuideActivity.class).getBooleanExtra("logout", false));
        LoginActivity again = open(LoginActivity.class, new Intent());
        type(again, R.id.et_username, phone);
        type(again, R.id.et_password, "new456");
        click(again, R.id.btn_login);
        // Logging in with the new password finishes the login screen and saves the phone.
        waitFor(again::isFinishing);
        assertEquals(phone, Prefs.getPhone());
    }

    /** Opens the settings centre, then account settings, then the given row. */
    static Activity accountScreen(int row, Class<? extends Activity> cls) {
        SettingActivity settings = open(SettingActivity.class, new Intent());
        // Settings row 0 opens account settings; there row 0 opens the password change and row 1
        // the phone change, as the tests below use.
        clickRow((ListView) settings.findViewById(R.id.lv_menu), 0);
        AccountSettingsActivity account = open(AccountSettingsActivity.class, next(AccountSettingsActivity.class));
        clickRow((ListView) account.findViewById(R.id.lv_menu), row);
        return open(cls, next(cls));
    }

    @Test
    public void changePasswordAndPhone() throws Exception {
        String phone = user("abc123", true);
        Activity update = accountScreen(0, UpdatePasswordActivity.class);
        type(update, R.id.et_old, "abc123");
        type(update, R.id.et_new, "xyz789");
        // Differs from the new password in its last character.
        type(update, R.id.et_repeat, "xyz788");
        click(update, R.id.btn_save);
        // The mismatch is caught without waiting, as the toast is asserted right after the click.
        assertEquals("两次密码输入不符, 请重新输入", toast());
        type(update, R.id.et_repeat, "xyz789");
        click(update, R.id.btn_save);
        waitFor(update::isFinishing);
        next(GuideActivity.class);
        // Changing the password signs the user out and clears the saved phone.
        assertEquals("", Prefs.getPhone());
        // The API accepts the new password.
        ApiFactory.getApi().login(phone, "xyz789").toBlocking().first();

        // Signs back in so the account settings screens can be opened again.
        Prefs.savePhone(phone);
        Activity phoneScreen = accountScreen(1, UpdatePhoneActivity.class);
        String newPhone = newPhone();
        type(phoneScreen, R.id.et_password, "xyz789");
        type(phoneScreen, R.id.et_new_phone, newPhone);
        codeFor(phoneScreen, newPhone);
        click(phoneScreen, R.id.btn_save);
        waitFor(phoneScreen::isFinishing);
        next(GuideActivity.class);
        // The new phone logs in with the unchanged password.
        ApiFactory.getApi().login(newPhone, "xyz789").toBlocking().first();
    }

    @Test
    public void logOutRoutesNextStartToGuide() throws Exception {
        String me = user("abc123", true);
        // Starts the IM sign-in for this user, which saves an IM id when done.
        DatabaseHelper.getInstance().onSignedIn(null);
        waitFor(() -> !Prefs.getImId().isEmpty());
        // Kept so the same IM identity can be restored after logging out.
        String im = Prefs.getImId();
        // Creating the second user with signIn set makes it the signed-in user, so the friend
        // request below comes from it.
        String asker = user("abc123", true);
        ApiFactory.getApi().addFriend(AppUtils.toLowerHex(me), 2, "hi").toBlocking().first();
        // Back as the first user, whose unread count reaches 1 from that request.
        Prefs.savePhone(me);
        waitFor(() -> DatabaseHelper.getInstance().getUnreadCount() == 1);
        SettingActivity settings = open(SettingActivity.class, new Intent());
        // Settings row 4 asks to log out, and the positive button confirms.
        clickRow((ListView) settings.findViewById(R.id.lv_menu), 4);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(settings::isFinishing);
        assertTrue(next(GuideActivity.class).getBooleanExtra("logout", false));
        assertEquals("", Prefs.getPhone());
        // Logging out also clears the unread count.
        assertEquals(0, DatabaseHelper.getInstance().getUnreadCount());
        // Opening MainActivity while signed out sends the user on to GuideActivity.
        open(MainActivity.class, new Intent());
        next(GuideActivity.class);
        // The closed IM client gets what came meanwhile at the next sign-in.
        Prefs.savePhone(asker);
        // A second request is sent while the first user is signed out.
        ApiFactory.getApi().addFriend(AppUtils.toLowerHex(me), 2, "hi").toBlocking().first();
        shadowOf(Looper.getMainLooper()).idle();
        Prefs.savePhone(me);
        // The saved IM id is restored before SignedInEvent, so sign-in resumes the same IM
        // identity and the count returns to 1.
        Prefs.putString(PrefKey.IM_ID, im);
        EventBus.getBus().post(new SignedInEvent());
        waitFor(() -> DatabaseHelper.getInstance().getUnreadCount() == 1);
    }
}
