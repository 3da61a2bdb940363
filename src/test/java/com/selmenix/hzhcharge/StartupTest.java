/*
 * Robolectric tests run the launch flow: the splash, the user agreement, the runtime permission
 * request, the update check and the two-press back exit. Activities are linked by hand: a test
 * takes the intent the splash started, builds the agreement from it and feeds the agreement's
 * result code back through receiveResult. Permission answers go straight to the RxPermissions
 * fragment, after fake time on the main looper has been advanced with idleFor. Setting the
 * firstOpen preference to false lets a test start past the agreement.
 */
package com.selmenix.hzhcharge;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import com.selmenix.hzhcharge.base.BaseApplication;
import com.selmenix.hzhcharge.main.loading.AgreementActivity;
import com.selmenix.hzhcharge.main.loading.LoadingAct;
import com.selmenix.hzhcharge.main.login.LoginAct;
import com.selmenix.hzhcharge.main.register.RegisterAct;
import com.selmenix.hzhcharge.main.tab.MainAct;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartupTest extends AppTestBase {

    @Test
    public void firstStartAgreementPermissionsMainThenLaterStartSkipsAgreement() {
        LoadingAct splash = start(LoadingAct.class, null);
        ImageView image = splash.findViewById(R.id.img_loading);
        assertNotNull(image.getDrawable());

        // The splash's first started intent is the agreement request; it is kept so the result can
        // be matched to it.
        Intent request = shadowOf(splash).getNextStartedActivity();
        AgreementActivity agreement = start(AgreementActivity.class, request);
        waitUntil("agreement digest", () -> texts(agreement).contains(server.data.infos.get("0404").digest));
        WebView web = agreement.findViewById(R.id.wv_agreement);
        // The web view must load content for info 0404 from the stub server.
        assertEquals("http://127.0.0.1:8888/supp-server/supp/api/v0.1/infos/0404/content", shadowOf(web).getLastLoadedUrl());
        assertTrue(agreement.findViewById(R.id.tv_agree).isShown());
        agreement.findViewById(R.id.tv_agree).performClick();
        assertTrue(agreement.isFinishing());
        // The agreement's result code is handed to the splash by hand, because the two activities
        // were built separately.
        shadowOf(splash).receiveResult(request, shadowOf(agreement).getResultCode(), null);

        answerPermissions(splash, PackageManager.PERMISSION_GRANTED);
        MainAct main = next(splash, MainAct.class);
        assertTrue(texts(main).containsAll(Arrays.asList("附近", "我的")));

        // A later start goes straight to MainAct with no agreement, and with the permissions
        // already granted.
        LoadingAct later = start(LoadingAct.class, null);
        next(later, MainAct.class);
    }

    @Test
    public void refusedAgreementClosesAndRefusedPermissionStaysOnSplash() {
        LoadingAct splash = start(LoadingAct.class, null);
        declineAgreement(splash);
        idleFor(500);
        // 500 ms after the refusal the notice is shown and the splash is still open.
        assertTrue(texts(splash).contains("需要获得您的同意才能继续使用App"));
        assertFalse(splash.isFinishing());
        idleFor(2000);
        // 2 s later the splash has finished, so the delayed finish falls between 500 and 2500 ms
        // after the refusal.
        assertTrue(splash.isFinishing());

        // Declined again, then the splash is closed before the 2 s pass: the pending finish must not crash.
        ActivityController<LoadingAct> closed = Robolectric.buildActivity(LoadingAct.class).setup();
        declineAgreement(closed.get());
        // The splash is destroyed right after the refusal, well before the delayed finish is due.
        closed.pause().stop().destroy();
        // Advancing fake time by 3 s runs the pending finish against the destroyed activity.
        idleFor(3000);
        assertFalse("crash recorded by ErrorReporter", new File(RuntimeEnvironment.getApplication().getFilesDir(), "crash.log").exists());

        BaseApplication.putBoolean("firstOpen", false);
        LoadingAct again = start(LoadingAct.class, null);
        // Denying every permission must leave the splash open with the notice, and start nothing.
        answerPermissions(again, PackageManager.PERMISSION_DENIED);
        idleFor(500);
        assertTrue(texts(again).contains("权限不足,应用暂时无法使用"));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void agreementReadFromRegisterHasNoAgreeButton() {
        MainAct main = openMineTab();
        tap(main, "登录 | 注册");
        LoginAct login = next(main, LoginAct.class);
        login.findViewById(R.id.txt_register).performClick();
        RegisterAct register = next(login, RegisterAct.class);
        register.findViewById(R.id.tv_agreement).performClick();
        AgreementActivity agreement = next(register, AgreementActivity.class);
        waitUntil("agreement digest", () -> texts(agreement).contains(server.data.infos.get("0404").digest));
        // The agree button is hidden when the agreement is reached from the register screen.
        assertFalse(agreement.findViewById(R.id.tv_agree).isShown());
    }

    @Test
    public void updateDialogShowsOnlyForAHigherVersion() {
        start(MainAct.class, null);
        // 1.5 s of wall clock lets the version check end; with server version "1" no dialog may
        // appear.
        long end = System.currentTimeMillis() + 1500;
        waitUntil("the check to end", () -> System.currentTimeMillis() > end);
        assertNull(ShadowDialog.getLatestDialog());

        // A server version of "2" makes the dialog appear; "1" is put back in finally for other
        // tests.
        server.data.version.versionNo = "2";
        try {
            start(MainAct.class, null);
            waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog shows the server's version description.
            assertTrue(texts(dialog.getWindow().getDecorView()).contains(server.data.version.versionDesc));
        } finally {
            server.data.version.versionNo = "1";
        }
    }

    @Test
    public void secondBackWithinTwoSecondsClosesEveryActivity() {
        BaseApplication.putBoolean("firstOpen", false);
        // The agreement is skipped and the permissions are granted beforehand, so the splash
        // reaches MainAct without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        LoadingAct splash = start(LoadingAct.class, null);
        MainAct main = next(splash, MainAct.class);

        main.onBackPressed();
        idleFor(300);
        assertTrue(texts(main).contains(main.getString(R.string.exit_tip)));
        // After 2 s of fake time the first press has expired.
        idleFor(2000);
        main.onBackPressed();
        assertFalse("a press after 2 s counts as a first press", main.isFinishing());
        main.onBackPressed();
        // The second press within the window finishes MainAct and also the splash beneath it.
        assertTrue(main.isFinishing());
        assertTrue(splash.isFinishing());
    }

    /** The agreement the splash opened is closed without agreeing, and its result handed back. */
    private static void declineAgreement(LoadingAct splash) {
        Intent request = shadowOf(splash).getNextStartedActivity();
        AgreementActivity agreement = start(AgreementActivity.class, request);
        agreement.findViewById(R.id.img_close).performClick();
        shadowOf(splash).receiveResult(request, shadowOf(agreement).getResultCode(), null);
    }

    /** After the 1 s pause the splash asks for the five permissions; the user answers them all. */
    private static void answerPermissions(LoadingAct splash, int answer) {
        // 1100 ms passes the splash's pause with a 100 ms margin, so the permission request intent
        // has been started.
        idleFor(1100);
        Intent ask = shadowOf(splash).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // The request must name exactly the permissions in PERMISSIONS, in the same order.
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(asked));
        int[] results = new int[asked.length];
        Arrays.fill(results, answer);
        // Granting in the shadow application makes later permission checks agree with the answer
        // given.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        ((RxPermissions.PermissionsFragment) splash.getFragmentManager().findFragmentByTag("RxPermissions"))
                .onRequestPermissionsResult(42, asked, results);
        // Running the main looper lets the work posted by the permission answer happen before the
        // caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        // Only the main looper's fake clock moves: tasks due within the span run, while wall-clock
        // time is not advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
