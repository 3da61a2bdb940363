/*
 * Robolectric tests run the Mine tab and the profile, edit and change-password screens against the
 * stub server's accounts. showsImage checks what an ImageView shows by the top-left pixel of its
 * bitmap. openProfile reaches the profile through the tab row that shows the masked mobile number
 * and waits for the server's nickname. Tests that write to the server sign in with the second
 * account (13800000002), while those that only read or are refused use the first; the test that
 * clears the second account's sex restores it in finally.
 */
package com.selmenix.hzhcharge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.main.login.LoginAct;
import com.selmenix.hzhcharge.main.tab.MainAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineAboutAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineChangePwdAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineInfosAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineInfosEditAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import stubserver.Data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab and the profile screens reached from it. */
public class ProfileTest extends AppTestBase {

    static boolean showsImage(ImageView view, int rgb) {
        // Any drawable that is not a BitmapDrawable, such as an unloaded placeholder, counts as
        // not showing the image.
        if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Masking with 0xFFFFFF drops the alpha byte, so an opaque pixel 0xFF3366CC matches rgb
        // 0x3366CC.
        return (bitmap.getPixel(0, 0) & 0xFFFFFF) == rgb;
    }

    private ActivityController<MineInfosAct> openProfile(MainAct main) {
        // The row shows the mobile masked as 138**** plus the characters from index 7; for
        // 13800000001 the tail is 0001, giving 138****0001. This assumes an 11-digit number
        // beginning with 138.
        tap(main, "138****" + AppContext.getMobile().substring(7));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MineInfosAct.class.getName(), intent.getComponent().getClassName());
        // The profile is built from the intent the tab started, so it receives the same extras.
        ActivityController<MineInfosAct> profile = Robolectric.buildActivity(MineInfosAct.class, intent).setup();
        // The profile counts as loaded once the signed-in account's nickname from the server
        // appears.
        waitUntil("the profile", () -> texts(profile.get()).contains(server.data.accounts.get(AppContext.getMobile()).nickname));
        return profile;
    }

    @Test
    public void mineTabForGuestThenAfterLogin() {
        MainAct main = openMineTab();
        assertTrue(texts(main).contains("登录 | 注册"));
        for (String row : new String[]{"我的收藏", "我的车型", "我的评论", "意见反馈"}) {
            tap(main, row);
            // Each protected row is a guest tap that must start the login screen; the row name
            // labels the assertion.
            assertEquals(row, LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        tap(main, "关于我们");
        assertEquals(MineAboutAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(texts(main).contains("退出登录"));

        signIn("13800000001");
        MainAct mine = openMineTab();
        // The head image is recognised by its colour 0xE08030 and must appear together with the
        // car model text.
        waitUntil("head image and car model", () -> showsImage(mine.findViewById(R.id.headImg), 0xE08030) && texts(mine).contains("秦EV"));
        assertTrue(texts(mine).contains("138****0001"));
    }

    @Test
    public void profileShowsAccountAndExitLogsOut() {
        signIn("13800000001");
        MineInfosAct profile = openProfile(openMineTab()).get();
        assertTrue(texts(profile).containsAll(java.util.Arrays.asList("测试用户", "男", "138****0001")));
        waitUntil("head image", () -> showsImage(profile.findViewById(R.id.headImg), 0xE08030));

        profile.findViewById(R.id.exitTxt).performClick();
        confirmDialog();
        // Logging out leaves the session signed out with the stored mobile set to the empty
        // string.
        assertFalse(AppContext.getInstance2().isLoggedIn());
        assertEquals("", AppContext.getMobile());
        // The next activity is read from the application, not from the profile, to check that
        // MainAct is started.
        assertEquals(MainAct.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileWithoutSexShowsItEmpty() {
        Data.Account account = server.data.accounts.get("13800000002");
        String sex = account.sex;
        // The server's sex is cleared to null for this test and put back in finally.
        account.sex = null;
        try {
            signIn("13800000002");
            MineInfosAct profile = openProfile(openMineTab()).get();
            assertTrue(texts(profile).contains("138****0002"));
            // A null sex shows as empty text.
            assertEquals("", ((TextView) profile.findViewById(R.id.sexTxt)).getText().toString());
        } finally {
            account.sex = sex;
        }
    }

    @Test
    public void pickedHeadImageIsUploadedAndShown() throws Exception {
        signIn("13800000002");
        MineInfosAct profile = openProfile(openMineTab()).get();
        // A 40 by 40 PNG of solid 0x3366CC is written into the cache, so the picker result points
        // at a real file whose colour showsImage can recognise.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, 0x3366CC);
        ImageIO.write(image, "png", file);

        profile.findViewById(R.id.headLLayout).performClick();
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The picker's result is handed back directly as a list holding one ImageItem with the
        // file's path.
        shadowOf(profile).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));

        Data.Account account = server.data.accounts.get("13800000002");
        waitUntil("the new head image", () -> showsImage(profile.findViewById(R.id.headImg), 0x3366CC));
        // The upload must be byte-for-byte the PNG file, stored under the key the account's
        // headImg now holds.
        assertArrayEquals(Files.readAllBytes(file.toPath()), server.data.attachs.get(account.headImg));
    }

    @Test
    public void nicknameAndSexAreSavedAndShown() {
        signIn("13800000002");
        ActivityController<MineInfosAct> profile = openProfile(openMineTab());
        profile.get().findViewById(R.id.nameLLayout).performClick();
        MineInfosEditAct edit = next(profile.get(), MineInfosEditAct.class);
        EditText name = edit.findViewById(R.id.editNiceName);
        // The form is ready once it holds the current nickname and sex from the server.
        waitUntil("the edit form", () -> "车主小王".equals(name.getText().toString()) && texts(edit).contains("女"));

        name.setText("");
        tap(edit, "保存");
        // An empty nickname is refused on the form.
        assertTrue(texts(edit).contains("昵称不能为空"));

        name.setText("小王");
        tap(edit, "女");
        tap(edit, "保存");
        // Choosing 女 must store sex as "1" on the server.
        waitUntil("saved", () -> texts(edit).contains("昵称修改成功") && "1".equals(server.data.accounts.get("13800000002").sex));
        assertEquals("小王", server.data.accounts.get("13800000002").nickname);

        profile.pause().resume();
        waitUntil("the profile again", () -> texts(profile.get()).contains("小王") && texts(profile.get()).contains("男"));
    }

    private MineChangePwdAct openChangePassword(String mobile) {
        signIn(mobile);
        MineInfosAct profile = openProfile(openMineTab()).get();
        profile.findViewById(R.id.modifyLLayout).performClick();
        return next(profile, MineChangePwdAct.class);
    }

    @Test
    public void passwordIsChangedOnServer() {
        MineChangePwdAct change = openChangePassword("13800000002");
        type(change, R.id.edt_change_pwd_input_older, "654321");
        type(change, R.id.edt_change_pwd_input_new, "abc123");
        type(change, R.id.edt_change_pwd_input_newagain, "abc123");
        change.findViewById(R.id.btn_change_pwd_done).performClick();
        // A successful change closes the screen.
        waitUntil("the screen to close", change::isFinishing);
        assertEquals("abc123", server.data.accounts.get("13800000002").password);
    }

    @Test
    public void passwordFormRefusesMissingOrWrongInput() {
        MineChangePwdAct change = openChangePassword("13800000001");
        // Each row gives the old, new and confirm passwords and the message expected; each row
        // fixes the fault of the one before, so the form's checks are met one at a time, ending
        // with a wrong old password.
        String[][] steps = {
                {"", "", "", "旧密码不能为空"},
                {"111111", "", "", "新密码不能为空"},
                {"111111", "222222", "", "确认新密码不能为空"},
                {"111111", "222222", "333333", "新密码与确认密码需要一致"},
                {"111111", "222222", "222222", "原密码错误"}};
        for (String[] step : steps) {
            type(change, R.id.edt_change_pwd_input_older, step[0]);
            type(change, R.id.edt_change_pwd_input_new, step[1]);
            type(change, R.id.edt_change_pwd_input_newagain, step[2]);
            change.findViewById(R.id.btn_change_pwd_done).performClick();
            waitUntil(step[3], () -> texts(change).contains(step[3]));
            // The screen stays open after every refusal.
            assertFalse(change.isFinishing());
        }
        // After all the refused attempts the password is still the original.
        assertEquals("123456", server.data.accounts.get("13800000001").password);
    }
}
