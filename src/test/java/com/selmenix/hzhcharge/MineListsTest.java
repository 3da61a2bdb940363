/*
 * Tests the screens reached from the Mine tab: feedback, favourites, my comments and About.
 * mineTabOf signs in, sets a location fix and opens the main screen on the Mine tab. Each test
 * taps by visible text and brings up each started screen with next. Results are checked against
 * the stub server's data (feedbacks, favourites, comments, infos) and against the row strings
 * built by rows().
 */
package com.selmenix.hzhcharge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selmenix.hzhcharge.main.loading.AgreementActivity;
import com.selmenix.hzhcharge.main.tab.MainAct;
import com.selmenix.hzhcharge.main.tab.tab1.station.ChargeStationAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineAboutAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineCollectionListAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineCommetListAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineFeedbackAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback, my favourites, my comments and About, reached from the Mine tab. */
public class MineListsTest extends AppTestBase {

    private static MainAct mineTabOf(String mobile) {
        signIn(mobile);
        // Distances are measured from this fix; in the favourites test, the station at this point
        // shows 0.00km.
        locate(30.2775, 120.1652);
        return openMineTab();
    }

    /** Per list row, the texts shown and then the stars. */
    private static List<String> rows(RecyclerView list) {
        // Covers only the rows the list has laid out as children. Each entry is the row's visible
        // texts joined by "|", then the rating bar's value, for example "…|4.5".
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(String.join("|", texts(row)) + "|" + ((RatingBar) row.findViewById(R.id.ratingBar)).getRating());
        }
        return out;
    }

    private static MineCollectionListAct openFavourites(MainAct main) {
        tap(main, "我的收藏");
        return next(main, MineCollectionListAct.class);
    }

    @Test
    public void feedbackIsSentOrAskedFor() {
        MainAct main = mineTabOf("13800000001");
        tap(main, "意见反馈");
        MineFeedbackAct feedback = next(main, MineFeedbackAct.class);
        EditText input = feedback.findViewById(R.id.edtInputFeedback);
        // Submitting an empty box only shows a prompt, and the server receives nothing.
        tap(feedback, "提交");
        assertTrue(texts(feedback).contains("请输入反馈意见"));
        assertTrue(server.data.feedbacks.isEmpty());

        input.setText("希望增加更多快充桩");
        tap(feedback, "提交");
        waitUntil("the reply", () -> texts(feedback).contains("感谢您的反馈"));
        // After a reply from the server, the input is cleared.
        assertEquals("", input.getText().toString());
        assertEquals("希望增加更多快充桩", server.data.feedbacks.get(0).fbContent);
        assertEquals("13800000001", server.data.feedbacks.get(0).mobile);
    }

    @Test
    public void favouritesListAndOpenStation() {
        // Adds station 1 to account 1001's favourites, alongside any it already holds.
        server.data.favouritesOf(1001).add(1);
        MineCollectionListAct favourites = openFavourites(mineTabOf("13800000001"));
        RecyclerView list = favourites.findViewById(R.id.rv);
        waitUntil("the favourites", () -> list.getChildCount() == 2);
        assertEquals(Arrays.asList(
                "黄龙体育中心充电站|杭州市西湖区黄龙路1号体育中心东停车场|闲置1个/共2个|闲置1个/共2个|3.27km|4.5",
                "西湖文化广场充电站|杭州市拱墅区中山北路西湖文化广场地下停车场B1|闲置2个/共3个|闲置2个/共3个|0.00km|4.5"), rows(list));

        list.getChildAt(0).performClick();
        // The station screen starts only after an asynchronous step, so the test peeks for the
        // intent before calling next.
        waitUntil("the station to open", () -> shadowOf(favourites).peekNextStartedActivity() != null);
        ChargeStationAct station = next(favourites, ChargeStationAct.class);
        waitUntil("the station screen", () -> texts(station).contains("黄龙体育中心充电站"));
    }

    @Test
    public void favouritesWithoutALocationFixShow0kmAndOpen() {
        signIn("13800000001"); // no locate(...): the device has no fix yet
        MineCollectionListAct favourites = openFavourites(openMineTab());
        RecyclerView list = favourites.findViewById(R.id.rv);
        waitUntil("the favourites", () -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        // Without a fix, the distance reads "0km" rather than the "0.00km" shown when a fix
        // exists.
        assertEquals("0km", ((TextView) row.findViewById(R.id.txt_collection_distance)).getText().toString());
        String name = ((TextView) row.findViewById(R.id.txt_collection_title)).getText().toString();

        row.performClick();
        waitUntil("the station to open", () -> shadowOf(favourites).peekNextStartedActivity() != null);
        ChargeStationAct station = next(favourites, ChargeStationAct.class);
        waitUntil("the station screen", () -> texts(station).contains(name));
    }

    @Test
    public void selectAllAfterAFailedFavouritesRequest() {
        MainAct main = mineTabOf("13800000001");
        Map<Integer, Set<Integer>> saved = server.data.favourites;
        server.data.favourites = null; // the favourites request gets a 500
        try {
            MineCollectionListAct favourites = openFavourites(main);
            // The 500 reply surfaces as a toast.
            waitUntil("the error", () -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
            tap(favourites, "编辑");
            tap(favourites, "全选");
            assertTrue(texts(favourites).contains("取消收藏"));
            // With an empty list, select-all still switches the screen into delete mode, but there
            // are no rows to mark.
            assertEquals(0, ((RecyclerView) favourites.findViewById(R.id.rv)).getChildCount());
        } finally {
            server.data.favourites = saved;
        }
    }

    @Test
    public void selectedFavouritesAreDeleted() {
        // Account 1002 gets three favourites, so the inverted marks below leave exactly one row.
        server.data.favouritesOf(1002).addAll(Arrays.asList(2, 3, 5));
        MineCollectionListAct favourites = openFavourites(mineTabOf("13800000002"));
        RecyclerView list = favourites.findViewById(R.id.rv);
        waitUntil("the favourites", () -> list.getChildCount() == 3);
        tap(favourites, "编辑");
        list.getChildAt(0).findViewById(R.id.img_collection_modify).performClick();
        tap(favourites, "全选"); // inverts each mark: the first row is unmarked, the others marked
        tap(favourites, "取消收藏");
        waitUntil("the list after deleting", () -> list.getChildCount() == 1 && texts(favourites).contains("已取消收藏"));
        assertTrue(texts(list).contains("武林广场地下停车场充电站"));
        // On the server, only station 2 remains in 1002's favourites.
        assertEquals("[2]", server.data.favouritesOf(1002).toString());
    }

    @Test
    public void deletingWithNothingSelectedAsksForASelection() {
        MineCollectionListAct favourites = openFavourites(mineTabOf("13800000001"));
        RecyclerView list = favourites.findViewById(R.id.rv);
        waitUntil("the favourites", () -> list.getChildCount() > 0);
        tap(favourites, "编辑");
        tap(favourites, "取消收藏");
        assertTrue(texts(favourites).contains("请选择取消收藏项"));
        // With nothing marked, no favourite is removed on the server.
        assertTrue(server.data.favouritesOf(1001).contains(4));
    }

    @Test
    public void myCommentsWithHalfStars() {
        // The score is shown at half its value: an evaScore of 7 becomes 3.5 stars in the row
        // below.
        addComment(99, 1001, 3, 7, "环境不错，就是有点远。", "2019-06-01 09:30");
        MainAct main = mineTabOf("13800000001");
        tap(main, "我的评论");
        MineCommetListAct comments = next(main, MineCommetListAct.class);
        RecyclerView list = comments.findViewById(R.id.rv);
        waitUntil("my comments", () -> list.getChildCount() == 2);
        assertEquals(Arrays.asList(
                "西溪湿地东区充电站|环境不错，就是有点远。|2019-06-01 09:30|3.5",
                "西湖文化广场充电站|地下一层，指示清楚，推荐。|2019-05-03 18:40|5.0"), rows(list));
    }

    @Test
    public void aboutShowsVersionAndAgreement() {
        // About is opened without signing in.
        MainAct main = openMineTab();
        tap(main, "关于我们");
        MineAboutAct about = next(main, MineAboutAct.class);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.mine_about_version_name2)).getText().toString());
        tap(about, "用户协议");
        AgreementActivity agreement = next(about, AgreementActivity.class);
        // The agreement text comes from the server's info entry "0404".
        waitUntil("the agreement", () -> texts(agreement).contains(server.data.infos.get("0404").digest));
        // Opened from About, the agreement screen hides its agree button.
        assertFalse(agreement.findViewById(R.id.tv_agree).isShown());
    }
}
