package com.obneno.sns.api;

import android.net.Uri;

import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Comment;
import com.obneno.sns.model.FarmDetailItem;
import com.obneno.sns.model.Need;
import com.obneno.sns.model.Result;
import com.obneno.sns.model.University;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.img_util.UploadState;
import com.obneno.sns.util.img_util.image.PickedImage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import rx.Observable;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The backend contract through ApiWrapper, as the screens call it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApiWrapperTest {
    private static int phones = new java.util.Random().nextInt(90000000);
    private final ApiWrapper api = ApiFactory.getApi();

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("sns.api.endpoint", StubServer.start(0));
    }

    @Before
    public void install() {
        Prefs.putString(PrefKey.INSTALLATION_ID, "test-installation");
    }

    /** Registers and logs in a new user, as RegActivity and LoginActivity do; returns the phone. */
    private String signUp(String name) {
        String phone = String.format("137%08d", phones++);
        api.sendVerifySms(phone, false).toBlocking().first();
        api.validateSms(phone, StubServer.smsCode(phone)).toBlocking().first();
        api.register(phone, AppUtils.md5Salted("secret1"), name, "c1", "1", "工程师", null).toBlocking().first();
        api.login(phone, AppUtils.md5Salted("secret1")).toBlocking().first();
        Prefs.savePhone(phone);
        return phone;
    }

    private static void assertRefused(Observable<?> call, String msg) {
        try {
            call.toBlocking().first();
            fail("not refused");
        } catch (ApiException e) {
            assertEquals(msg, e.getMessage());
        }
    }

    @Test
    public void registerLoginAndFindSelf() {
        String phone = signUp("张三");
        assertEquals("张三", api.findSimpleUser(AppUtils.toHex(phone, false)).toBlocking().first().real_name);
        assertEquals("工程师", api.findUser(AppUtils.toHex(phone, true)).toBlocking().last().job);

        assertRefused(api.login(phone, AppUtils.md5Salted("wrong")), "密码错误");
        assertRefused(api.validateSms(phone, "000000x"), "验证码错误");
        assertRefused(api.register("13600000000", AppUtils.md5Salted("a"), "x", "c1", "1", "x", null), "请先验证手机号");
    }

    @Test
    public void publishNeedThenCommentOnIt() {
        signUp("李四");
        Need need = new Need();
        need.title = "寻找包装设计" + phones;
        need.description = "需要一套礼盒包装";
        need.num = 1;
        assertNull(api.updateNeed(need).toBlocking().first()); // no reward: nothing to pay

        FarmDetailItem found = null;
        for (FarmDetailItem item : api.searchFarm(null, 0, 0, null, 0, 50).toBlocking().first()) {
            found = need.title.equals(item.title) ? item : found;
        }
        assertEquals("李四", found.real_name);

        api.insertFarmComment(0, found.id, "可以聊聊", null).toBlocking().first();
        List<Comment> comments = api.findFarmComments(0, found.id, 0, 10).toBlocking().first();
        assertEquals("可以聊聊", comments.get(0).comment);
        assertRefused(api.insertFarmComment(0, found.id, " ", null), "评论内容不能为空");
        assertRefused(api.insertFarmComment(0, "no-such-need", "x", null), "内容不存在");
    }

    @Test
    public void uploadAvatarAndReadRawEnvelopes() throws Exception {
        signUp("王五");
        File file = File.createTempFile("avatar", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        PickedImage image = new PickedImage();
        image.setUri(Uri.fromFile(file));
        assertEquals(UploadState.SUCCESS, new ImageUploader().upload(image).toBlocking().last());

        assertEquals(200, api.updateAvatar((String) image.extras.get("PIC_ID")).toBlocking().first().code);
        assertEquals(404, api.updateAvatar("no-such-image").toBlocking().first().code);
        Result<University> school = api.findSchoolById("s1").toBlocking().first();
        assertEquals(201, school.code); // UniversityActivity reads 201 as found
        assertTrue(school.content.getDisplay_name().length() > 0);
    }
}
