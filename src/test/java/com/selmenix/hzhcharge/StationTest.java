/*
 * Drives the charge-station screen and the screens it opens under Robolectric, against the test
 * server's seeded data reached through AppTestBase. Each test builds a station bean the way the
 * app's lists do, launches ChargeStationAct from the intent that Navigator records, and then
 * checks views, started intents or server state. Anything loaded asynchronously is awaited with
 * waitUntil instead of read at once. The station controller is kept in a field so that a test can
 * pause and restart the screen around a child activity.
 */
package com.selmenix.hzhcharge;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.flyco.tablayout.CommonTabLayout;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.ImgBean;
import com.selmenix.hzhcharge.main.login.LoginAct;
import com.selmenix.hzhcharge.main.nav.GPSNaviActivity;
import com.selmenix.hzhcharge.main.tab.MainAct;
import com.selmenix.hzhcharge.main.tab.tab1.carmodel.CarModelAct;
import com.selmenix.hzhcharge.main.tab.tab1.comment.CommentAct;
import com.selmenix.hzhcharge.main.tab.tab1.station.ChargeStationAct;
import com.selmenix.hzhcharge.main.tab.tab1.station.ChargeStationCommentFrag;
import com.selmenix.hzhcharge.main.tab.tab1.station.ChargeStationInfoFrag;
import com.selmenix.hzhcharge.widget.CustomViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Data;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8: the station screen and what it leads to (dialer, car models, favourite, comments, navigation). */
public class StationTest extends AppTestBase {
    /**
     * The tests take this sign-in to be server account 1001, since the favourite, comment and
     * car-model assertions all look under that id.
     */
    private static final String USER = "13800000001";
    /**
     * Reassigned by every openStation call, so it holds the last screen opened; used to pause,
     * stop, restart and resume that screen while CommentAct is in front.
     */
    private ActivityController<ChargeStationAct> station;

    @Before
    public void hereInHangzhou() {
        // The device position for every test; the navigation test expects exactly these
        // coordinates as the route start.
        locate(30.2741, 120.1551);
    }

    /** Fetches the station and opens its screen as the near list / favourites / map sheet do. */
    private ChargeStationAct openStation(int id, int tab) {
        ChargeStationInfoBean got = fetchStation(id, USER);
        List<String> images = new ArrayList<>();
        // Image URLs are copied from imgList into the images list that the banner reads; the info
        // page test expects two pages from station 1.
        for (ImgBean img : got.getImgList()) images.add(img.getStationImgUrl());
        got.setImages(images);
        // A fixed distance makes the text predictable: 1.5 is shown as "距离：1.50".
        got.setDistance(1.5f);
        // Tab picks the starting page: 0 opens the details page and 1 opens the comments page, as
        // the first test checks through the view pager and the tab layout.
        got.setTab(tab);
        Application app = RuntimeEnvironment.getApplication();
        Navigator.startChargeStation(app, got);
        // Under Robolectric, startActivity only queues the intent, so the activity is built from
        // that queued intent; setup takes it through create, start and resume.
        station = Robolectric.buildActivity(ChargeStationAct.class, shadowOf(app).getNextStartedActivity()).setup();
        // The station name appearing is the sign that the fetched data has been bound to the
        // views.
        waitUntil("station screen", () -> texts(station.get()).contains(got.getStationName()));
        return station.get();
    }

    private static int rightIcon(android.app.Activity activity) {
        TextView right = activity.findViewById(R.id.main_right);
        // Index 2 of the compound drawables is the right-hand one (left, top, right, bottom), and
        // the shadow reports the resource it was inflated from, so the favourite state is compared
        // by drawable id.
        return shadowOf(right.getCompoundDrawables()[2]).getCreatedFromResId();
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    private static View row(RecyclerView rv, String text) {
        // Only rows currently attached to the RecyclerView are searched, so a row that has not
        // been laid out fails the lookup.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    /** The view of the station screen's tab page of the given fragment class. */
    private static View page(ChargeStationAct act, Class<?> type) {
        // The tab pages are child fragments of the fragment in contentFrame, not fragments of the
        // activity's own manager; the first fragment of the requested class wins.
        for (Fragment f : act.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void stationScreenShowsTheStationAndOpensOnCommentsFromTheSheet() {
        signIn(USER);
        ChargeStationAct act = openStation(1, 0);
        List<String> texts = texts(act);
        // containsAll ignores order and position, so this only proves that each string is shown
        // somewhere on the screen.
        assertTrue(texts.toString(), texts.containsAll(asList("充电站", "详情", "评论(2)", "西湖文化广场充电站",
                "杭州市拱墅区中山北路西湖文化广场地下停车场B1", "距离：1.50", "充电费：1.10元/度", "服务费：0.80元/度",
                "停车费：5元/小时", "运营商：国家电网", "支付方式：微信、支付宝", "联系电话：95598", "营业时间：00:00-24:00",
                "直流", "交流", "60kW", "7kW", "空闲", "充电中", "已预约")));
        assertEquals("适配车型:比亚迪:秦EV,比亚迪:唐EV,特斯拉:Model 3,特斯拉:Model S,吉利:帝豪EV,北汽新能源:EU5,蔚来:ES6",
                ((TextView) act.findViewById(R.id.mModelsTxt)).getText().toString());
        Spanned price = (Spanned) ((TextView) act.findViewById(R.id.mPriceTxt)).getText();
        // The price text must carry exactly one coloured span.
        assertEquals(1, price.getSpans(0, price.length(), ForegroundColorSpan.class).length);
        // Station 1 has three fast and three slow guns, two of each free, which also accounts for
        // the six gun rows checked below.
        assertEquals("空闲 2 / 共 3", ((TextView) act.findViewById(R.id.mQuickTxt)).getText().toString());
        assertEquals("空闲 2 / 共 3", ((TextView) act.findViewById(R.id.mSlowTxt)).getText().toString());
        View info = page(act, ChargeStationInfoFrag.class);
        // The bar shows half of the 10-point score: 9 → 4.5 stars.
        assertEquals(4.5f, ((RatingBar) info.findViewById(R.id.mRatingBar)).getRating(), 0.01f); // (8 + 10) / 2 = 9
        // The pager is the first child of the banner container.
        ViewPager banner = (ViewPager) ((ViewGroup) info.findViewById(R.id.mConvenientBanner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // Three seconds of main-looper time is expected to move the banner on by one page, from 0
        // to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, banner.getCurrentItem());
        RecyclerView guns = list(info, R.id.mRv);
        assertEquals(6, guns.getChildCount());
        // Rows 0–2 are taken as the fast guns and rows 3–5 as the slow ones; only the first row of
        // each group is checked.
        View quick = guns.getChildAt(0).findViewById(R.id.contentFrame);
        View slow = guns.getChildAt(3).findViewById(R.id.contentFrame);
        assertEquals(R.drawable.ic_gun_type_quicker_cs_radius, shadowOf(quick.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_gun_type_slow_cs_radius, shadowOf(slow.getBackground()).getCreatedFromResId());
        TextView free = guns.getChildAt(0).findViewById(R.id.mGunTxt);
        assertEquals("空闲", free.getText().toString());
        assertEquals(act.getColor(R.color.gun_status_use), free.getCurrentTextColor());
        assertEquals(R.drawable.ic_pile_using_18dp, shadowOf(free.getCompoundDrawables()[0]).getCreatedFromResId());
        // Opening with tab 0 leaves the pager on the details page.
        assertEquals(0, ((CustomViewPager) act.findViewById(R.id.mViewPager)).getCurrentItem());

        // Reopening station 1 with tab 1 replaces the station field; both the pager and the tab
        // strip must start on comments.
        ChargeStationAct fromSheet = openStation(1, 1);
        assertEquals(1, ((CustomViewPager) fromSheet.findViewById(R.id.mViewPager)).getCurrentItem());
        assertEquals(1, ((CommonTabLayout) fromSheet.findViewById(R.id.mTabLayout)).getCurrentTab());
    }

    @Test
    public void tappingThePhoneOpensTheDialer() {
        ChargeStationAct act = openStation(1, 0);
        act.findViewById(R.id.mOperTel).performClick();
        Intent dial = shadowOf(act).getNextStartedActivity();
        // ACTION_DIAL only fills in the dialer, so no call permission is involved; the number
        // comes from the station's phone field.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95598", dial.getDataString());
    }

    @Test
    public void fittingCarModelsShowBrandsAndModelsOfTheStation() {
        // The brand list has three entries for four models, so some brand carries more than one of
        // them; only the first brand's models are listed on the right.
        ChargeStationAct act = openStation(2, 0); // fits 秦EV, Model 3, 帝豪EV, 几何A
        act.findViewById(R.id.mModelsTxt).performClick();
        CarModelAct models = next(act, CarModelAct.class);
        RecyclerView right = models.findViewById(R.id.rvMore);
        waitUntil("first brand's models", () -> texts(right).equals(asList("秦EV")));
        assertEquals(asList("比亚迪", "特斯拉", "吉利"), texts(models.findViewById(R.id.rvMain)));
        // Choosing a model from the station's list only closes the screen; this test checks no
        // server change.
        row(right, "秦EV").performClick();
        assertTrue(models.isFinishing());
    }

    @Test
    public void favouriteStarAddsAndRemovesTheStationOnTheServer() {
        signIn(USER);
        // Station 4 starts as a favourite, station 5 does not, so the two icons differ before any
        // click.
        assertEquals(R.drawable.icon_colection_pree, rightIcon(openStation(4, 0))); // seeded favourite of 1001
        ChargeStationAct act = openStation(5, 0);
        assertEquals(R.drawable.icon_colection_nor, rightIcon(act));
        // Each click flips the favourite on the server; the snackbar text, the server set and the
        // icon are checked after each flip.
        act.findViewById(R.id.main_right).performClick();
        waitUntil("favourite added", () -> "收藏成功".equals(snackbar(act)));
        assertTrue(server.data.favouritesOf(1001).contains(5));
        assertEquals(R.drawable.icon_colection_pree, rightIcon(act));
        act.findViewById(R.id.main_right).performClick();
        waitUntil("favourite removed", () -> "已取消收藏".equals(snackbar(act)));
        assertFalse(server.data.favouritesOf(1001).contains(5));
        assertEquals(R.drawable.icon_colection_nor, rightIcon(act));
    }

    @Test
    public void commentsTabListsTheStationsComments() {
        // Seeds one comment on station 3 with score 7, which the list must show as 3.5 stars and
        // with the author's phone masked.
        addComment(90, 1002, 3, 7, "晚上人少，充得快。", "2019-06-01 20:15");
        ChargeStationAct act = openStation(3, 1);
        View comments = page(act, ChargeStationCommentFrag.class);
        RecyclerView rv = list(comments, R.id.mRv);
        // Comments load asynchronously, so the row count is awaited rather than read at once.
        waitUntil("comments", () -> rv.getChildCount() == 1);
        assertEquals(asList("138****0002", "晚上人少，充得快。", "2019-06-01 20:15"), texts(rv.getChildAt(0)));
        assertEquals(3.5f, ((RatingBar) rv.getChildAt(0).findViewById(R.id.mRatingBar)).getRating(), 0.01f);
    }

    @Test
    public void writtenCommentIsPostedAndShownInTheCommentsTab() {
        signIn(USER);
        ChargeStationAct act = openStation(4, 1);
        View comments = page(act, ChargeStationCommentFrag.class);
        comments.findViewById(R.id.mCommentLLayout).performClick();
        CommentAct write = next(act, CommentAct.class);
        // The station screen is moved to the stopped state, as if hidden behind CommentAct;
        // restarting it below is what the test relies on to show the new comment.
        station.pause().stop();
        ((RatingBar) write.findViewById(R.id.ratingBar)).setRating(3.5f);
        ((EditText) write.findViewById(R.id.etContent)).setText("充电桩干净好用");
        write.findViewById(R.id.main_right).performClick();
        waitUntil("comment posted", write::isFinishing);
        // The newest comment is the last in the server list.
        Data.Comment posted = server.data.comments.get(server.data.comments.size() - 1);
        // The 3.5 stars set above reach the server doubled, as score 7.
        assertEquals(asList(1001, 4, 7, "充电桩干净好用"), asList(posted.accId, posted.stationId, posted.evaScore, posted.cmtCont));
        station.restart().resume();
        RecyclerView rv = list(comments, R.id.mRv);
        waitUntil("comment shown", () -> texts(rv).contains("充电桩干净好用"));
    }

    @Test
    public void commentNeedsLoginAndText() {
        ChargeStationAct act = openStation(4, 1);
        View bar = page(act, ChargeStationCommentFrag.class).findViewById(R.id.mCommentLLayout);
        // Before sign-in, tapping the comment bar starts the login screen instead of CommentAct.
        bar.performClick();
        assertEquals(LoginAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        signIn(USER);
        bar.performClick();
        CommentAct write = next(act, CommentAct.class);
        int before = server.data.comments.size();
        // Submitting with no text must show the message, keep the screen open and leave the
        // server's comment count unchanged.
        write.findViewById(R.id.main_right).performClick();
        waitUntil("message", () -> "请填写评论后再进行提交".equals(snackbar(write)));
        assertFalse(write.isFinishing());
        assertEquals(before, server.data.comments.size());
    }

    /** The Mine tab's car row opens the car-model screen (type 2). */
    private CarModelAct openMyCarModels() {
        signIn(USER);
        MainAct main = openMineTab();
        tap(main, "我的车型");
        CarModelAct models = next(main, CarModelAct.class);
        // The list is ready once "e6" appears among the models.
        waitUntil("models", () -> texts(models.findViewById(R.id.rvMore)).contains("e6"));
        return models;
    }

    @Test
    public void pickedCarModelIsStoredAsMine() {
        CarModelAct models = openMyCarModels();
        row(models.findViewById(R.id.rvMore), "唐EV").performClick();
        waitUntil("stored", models::isFinishing);
        // Picking 唐EV stores model id 12 as the first of account 1001's cars.
        assertEquals(Integer.valueOf(12), server.data.myCarModels.get(1001).get(0));
    }

    @Test
    public void refusedCarModelShowsFailure() {
        CarModelAct models = openMyCarModels();
        Data.Model e6 = server.data.model(13);
        int at = server.data.models.indexOf(e6);
        // Removing model 13 from the server data makes the server refuse the pick of e6.
        server.data.models.remove(at);
        try {
            row(models.findViewById(R.id.rvMore), "e6").performClick();
            waitUntil("refusal", () -> "收藏失败".equals(snackbar(models)));
            assertFalse(models.isFinishing());
        } finally {
            // Put back at its old index even when an assertion fails, so the server's model list
            // ends as it began.
            server.data.models.add(at, e6);
        }
    }

    @Test
    public void navigationRoutesFromHereToTheStationAndSpeaks() {
        ChargeStationAct act = openStation(9, 0);
        act.findViewById(R.id.mNavTxt).performClick();
        // peek leaves the intent queued, so next() below can still start the navigation activity
        // from it.
        Intent intent = shadowOf(act).peekNextStartedActivity();
        assertEquals(new LatLng(30.2741, 120.1551), intent.getParcelableExtra("point_start"));
        // The end point is station 9's position; the start is the position set before each test.
        assertEquals(new LatLng(30.23, 120.23), intent.getParcelableExtra("point_end"));
        GPSNaviActivity navi = next(act, GPSNaviActivity.class);
        // Speech is asynchronous, so the wait covers both the engine being created and its first
        // utterance.
        waitUntil("guidance spoken", () -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null
                && shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText() != null);
        assertEquals("向东南方向行驶8.7公里到达目的地",
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        ViewGroup naviView = navi.findViewById(R.id.navi_gps_view);
        // The first child of the navigation view is clicked, and the screen is expected to finish.
        naviView.getChildAt(0).performClick();
        assertTrue(navi.isFinishing());
    }
}
