/*
 * Robolectric tests of the account flows against a stub server. They cover login from the mine tab
 * and a wrong password. They also cover registration with an SMS code and its field checks, a
 * password reset, and logout. Token refresh is tested too, including a refused refresh and one
 * that fails on the server. Each test drives screens through inherited helpers such as tap, type,
 * next and waitUntil, then checks the screen text together with the stub server's data or the
 * session stored in AppContext.
 */
package com.selmenix.hzhcharge;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.base.BaseApplication;
import com.selmenix.hzhcharge.main.login.LoginAct;
import com.selmenix.hzhcharge.main.login.forget.ForgetAct;
import com.selmenix.hzhcharge.main.register.RegisterAct;
import com.selmenix.hzhcharge.main.tab.MainAct;
import com.selmenix.hzhcharge.model.StringP;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    @Test
    public void loginFromMineShowsMaskedMobileAndExitRow() {
        MainAct main = openMineTab();
        LoginAct login = logIn(main, "13800000001", "123456");
        waitUntil("login", login::isFinishing);
        // The token kept in AppContext must map to a server session for the same mobile, so the
        // app stores exactly what the server issued.
        assertEquals("13800000001", server.data.session(server.data.tokens, AppContext.getToken()).mobile);
        assertNotNull(server.data.session(server.data.refreshTokens, AppContext.getRefreshToken()));
        assertEquals("1001", AppContext.getAccId());
        // The mine tab shows the mobile with its middle four digits masked.
        assertTrue(texts(main).contains("138****0001"));
        tap(main, main.getString(R.string.mine_exit)); // fails when the exit row is missing
        // Tapping exit only asks for confirmation, so a dialog must be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loginWithWrongPasswordShowsServerMessage() {
        LoginAct login = logIn(openMineTab(), "13800000001", "000000");
        waitUntil("server message", () -> texts(login).contains("密码错误"));
        // A refused login keeps the screen open and stores no token, so AppContext gives "".
        assertFalse(login.isFinishing());
        assertEquals("", AppContext.getToken());
    }

    @Test
    public void registerWithCodeCreatesAccountAndOpensMain() {
        RegisterAct register = registerScreen();
        type(register, R.id.et_mobile, "13900000009");
        register.findViewById(R.id.tv_verification).performClick();
        waitUntil("code sent", () -> texts(register).contains("验证码已发送"));
        // After a successful send, the code button must be disabled.
        assertFalse(register.findViewById(R.id.tv_verification).isEnabled());
        // Reads back the code the stub issued, so the test needs no fixed code.
        type(register, R.id.et_verification, server.data.smsCodes.get("13900000009:01"));
        type(register, R.id.et_set_password, "abc123");
        type(register, R.id.et_confirm_password, "abc123");
        register.findViewById(R.id.bt_register).performClick();
        waitUntil("account created", () -> server.data.accounts.containsKey("13900000009"));
        // Both the new server account and the start of MainAct are awaited, because the requests
        // finish asynchronously.
        waitUntil("main screen", () -> shadowOf(register).peekNextStartedActivity() != null);
        next(register, MainAct.class);
        assertEquals("abc123", server.data.accounts.get("13900000009").password);
    }

    @Test
    public void registerChecksFieldsAndShowsRefusedCodeRequest() {
        RegisterAct register = registerScreen();
        register.findViewById(R.id.tv_verification).performClick();
        // Requesting a code with no mobile shows the empty-mobile message.
        waitUntil("empty mobile", () -> texts(register).contains(register.getString(R.string.mobile_empty)));

        type(register, R.id.et_mobile, "13800000001");
        register.findViewById(R.id.tv_verification).performClick();
        // An already registered mobile is refused, and the server's message is shown.
        waitUntil("refusal", () -> texts(register).contains("该手机号已注册"));

        register.findViewById(R.id.bt_register).performClick();
        // Pressing register with fields missing stops on the fill-in-everything message.
        waitUntil("empty field", () -> texts(register).contains("请填写完整的注册信息"));

        type(register, R.id.et_mobile, "13900000008");
        type(register, R.id.et_verification, "123456");
        type(register, R.id.et_set_password, "abc123");
        type(register, R.id.et_confirm_password, "abc124");
        register.findViewById(R.id.bt_register).performClick();
        waitUntil("mismatch", () -> texts(register).contains("密码不一致请重新填写"));
        // Mismatched passwords clear both password fields, and no account is created.
        assertEquals("", text(register, R.id.et_set_password));
        assertEquals("", text(register, R.id.et_confirm_password));
        assertFalse(server.data.accounts.containsKey("13900000008"));
    }

    @Test
    public void forgottenPasswordIsResetWithCode() {
        ForgetAct forget = forgetScreen();
        // A height above 0 checks that the form was laid out, not just present.
        assertTrue("form on screen", forget.findViewById(R.id.submit_bt).getHeight() > 0);
        type(forget, R.id.mobile, "13800000002");
        forget.findViewById(R.id.verification_btn).performClick();
        waitUntil("code sent", () -> texts(forget).contains("验证码已发送"));
        assertFalse(forget.findViewById(R.id.verification_btn).isEnabled());
        type(forget, R.id.verification_code, server.data.smsCodes.get("13800000002:03"));
        type(forget, R.id.password, "newpw1");
        forget.findViewById(R.id.submit_bt).performClick();
        // Success closes the page, and the new password is then stored on the server.
        waitUntil("page closes", forget::isFinishing);
        assertEquals("newpw1", server.data.accounts.get("13800000002").password);
    }

    @Test
    public void forgottenPasswordEmptyMobileAndWrongCodeKeepThePage() {
        ForgetAct forget = forgetScreen();
        forget.findViewById(R.id.verification_btn).performClick();
        // With no mobile, the code request stops on the empty message.
        waitUntil("empty mobile", () -> texts(forget).contains(forget.getString(R.string.empty)));

        // Saved so the test can show that a wrong code leaves the password unchanged.
        String before = server.data.accounts.get("13800000001").password;
        type(forget, R.id.mobile, "13800000001");
        type(forget, R.id.verification_code, "000000");
        type(forget, R.id.password, "other1");
        forget.findViewById(R.id.submit_bt).performClick();
        waitUntil("wrong code", () -> texts(forget).contains("验证码错误"));
        assertFalse(forget.isFinishing());
        assertEquals(before, server.data.accounts.get("13800000001").password);
    }

    @Test
    public void logoutFromExitRowClearsSessionAndShowsLoginHeader() {
        MainAct main = openMineTab();
        LoginAct login = logIn(main, "13800000001", "123456");
        waitUntil("login", login::isFinishing);
        tap(main, main.getString(R.string.mine_exit));
        // Confirming the dialog performs the logout.
        confirmDialog();
        // All four session keys must be removed from preferences, not just blanked.
        for (String key : new String[]{"mobile", "accId", "token", "refreshToken"}) {
            assertFalse(key, BaseApplication.getPreferences().contains(key));
        }
        // Logout starts a new MainAct, whose mine tab shows the login header again.
        MainAct again = next(main, MainAct.class);
        tap(again, "我的");
        assertTrue(texts(again).contains("登录 | 注册"));
    }

    @Test
    public void expiredTokenIsRefreshedAndRefusedRefreshOpensLogin() {
        signIn("13800000001");
        String old = AppContext.getToken();
        // expiresAt 0 marks the access token as already expired, so the next request has to
        // refresh it.
        server.data.tokens.get(old).expiresAt = 0;
        MainAct main = openMineTab();
        // The car model text appears only if the request succeeded with a refreshed token.
        waitUntil("car model loaded with a refreshed token", () -> texts(main).contains("秦EV"));
        assertNotNull(server.data.session(server.data.tokens, AppContext.getToken()));

        // With both token maps empty, the refresh is refused as well.
        server.data.tokens.clear();
        server.data.refreshTokens.clear();
        MainAct next = openMineTab();
        Intent[] opened = new Intent[1];
        // Polls the activities started through the application until the login screen appears.
        waitUntil("login screen", () -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginAct.class.getName(), opened[0].getComponent().getClassName());
        // Login is opened with a StringP extra whose value is "token".
        assertEquals("token", ((StringP) opened[0].getParcelableExtra("EXTRA_OBJECT")).getValue());
        LoginAct login = start(LoginAct.class, opened[0]);
        login.onBackPressed();
        // Backing out of that login must also finish the main screen beneath it.
        assertTrue("the token path also closes the screen below", next.isFinishing());
    }

    @Test
    public void refreshFailingOnTheServerOpensLogin() {
        signIn("13800000001");
        server.data.tokens.get(AppContext.getToken()).expiresAt = 0;
        Map<String, Data.Session> refreshTokens = server.data.refreshTokens;
        server.data.refreshTokens = null; // the refresh handler throws: the server answers 500
        try {
            openMineTab();
            Intent[] opened = new Intent[1];
            waitUntil("login screen", () -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(LoginAct.class.getName(), opened[0].getComponent().getClassName());
        } finally {
            server.data.refreshTokens = refreshTokens;
        }
    }

    /**
     * Opens login from the mine tab header, fills both fields and presses login without waiting
     * for the result.
     */
    private static LoginAct logIn(MainAct main, String mobile, String password) {
        tap(main, "登录 | 注册");
        LoginAct login = next(main, LoginAct.class);
        type(login, R.id.edt_mobile, mobile);
        type(login, R.id.edt_pwd, password);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    private static RegisterAct registerScreen() {
        // The register and forget screens are both reached from a freshly started LoginAct.
        LoginAct login = start(LoginAct.class, null);
        login.findViewById(R.id.txt_register).performClick();
        return next(login, RegisterAct.class);
    }

    private static ForgetAct forgetScreen() {
        LoginAct login = start(LoginAct.class, null);
        login.findViewById(R.id.txt_forget).performClick();
        return next(login, ForgetAct.class);
    }

    /**
     * Current text of an EditText, used to check that fields were cleared.
     */
    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
