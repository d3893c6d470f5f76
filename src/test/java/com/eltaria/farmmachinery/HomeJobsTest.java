/*
 * Tests the home tab of MainActivity against the test server and supplies list helpers that the
 * other suites reuse. serverIds asks getList for a query's machine ids, shownIds reads the ids
 * held by the list's MachineAdapter, and awaitShown waits until the refresh layout is idle and the
 * two lists match in order. loadMoreFailsOffline runs one load-more inside TestSupport.offline and
 * waits for it to end, so the next load-more has to fetch that page again. The single test walks
 * paging, the three tabs, opening a detail, the banner with its dots, and the search box.
 */
package com.eltaria.farmmachinery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltaria.farmmachinery.adapter.MachineAdapter;
import com.eltaria.farmmachinery.bean.MachineDetailBean;
import com.eltaria.farmmachinery.ui.activity.FilterActivity;
import com.eltaria.farmmachinery.ui.activity.MainActivity;
import com.eltaria.farmmachinery.ui.activity.PictureActivity;
import com.eltaria.farmmachinery.ui.activity.ProductDetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** J8: the home tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {
    /**
     * keyValues go to TestSupport.post as name/value pairs. The ids keep the server's order so
     * they can be compared with the list.
     */
    static List<String> serverIds(String... keyValues) throws Exception {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : TestSupport.post("machine/app/machine/getList", keyValues)
                .getAsJsonObject("data").getAsJsonArray("result")) ids.add(e.getAsJsonObject().get("id").getAsString());
        return ids;
    }

    static List<String> shownIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // Reads the adapter's data rather than its views, so rows off screen count too.
        for (MachineDetailBean bean : ((MachineAdapter) list.getAdapter()).getList()) ids.add(bean.getId());
        return ids;
    }

    static void awaitShown(RecyclerView list, SmartRefreshLayout refresh, List<String> ids) {
        // Requiring state None keeps a refresh or load-more still in progress from passing with a
        // half-updated list.
        TestSupport.await(() -> refresh.getState() == RefreshState.None && shownIds(list).equals(ids));
    }

    /** A load-more made with no network; returns once the layout has finished it. */
    static void loadMoreFailsOffline(SmartRefreshLayout refresh) {
        TestSupport.offline(() -> {
            refresh.autoLoadMore();
            TestSupport.await(() -> refresh.getState() == RefreshState.None);
        });
    }

    @Test
    public void bannersListByTabPagingDetailAndSearch() throws Exception {
        TestSupport.server();
        TestSupport.loggedInUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        View home = main.getSupportFragmentManager().getFragments().get(0).requireView();
        ViewPager banner = home.findViewById(R.id.viewPager);
        ViewGroup dots = home.findViewById(R.id.flPoint);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = home.findViewById(R.id.smartRefreshLayout);
        TabLayout tabs = home.findViewById(R.id.tabLayout);

        // the list of tab 全部 pages by 10 up to the server's 28 machines, then has no more data
        List<String> all = serverIds("type", "0", "pageSize", "100");
        // pageSize 100 fetches all 28 at once as the reference, while the screen receives them ten
        // at a time.
        awaitShown(list, refresh, all.subList(0, 10));
        // a load-more that fails gives its page back to the next one
        loadMoreFailsOffline(refresh);
        refresh.autoLoadMore();
        // After the failed attempt, the first successful load-more still brings positions 10 to
        // 19.
        awaitShown(list, refresh, all.subList(0, 20));
        refresh.autoLoadMore();
        // The third page holds the last eight of the 28.
        awaitShown(list, refresh, all);
        refresh.autoLoadMore();
        // With everything loaded, autoLoadMore returns false and the list stays as it was.
        TestSupport.await(() -> refresh.getState() == RefreshState.None && !refresh.autoLoadMore());
        assertEquals(all, shownIds(list));

        // 现货 and 特价 show the server's first page for that tab
        List<String> spot = serverIds("type", "1"), offer = serverIds("type", "2");
        // The two tabs must differ, or the switch checks below would prove nothing.
        assertNotEquals(spot, offer);
        tabs.getTabAt(1).select();
        awaitShown(list, refresh, spot);
        tabs.getTabAt(2).select();
        awaitShown(list, refresh, offer);

        // an item opens its detail; its cover arrived from the server
        list.scrollToPosition(0);
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        SimpleDraweeView cover = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sdCover);
        // Waits until the cover has received its image before clicking the row.
        TestSupport.await(() -> cover.getHierarchy().hasImage());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tab 2 is showing, so the first row is offer's first id.
        assertEquals(offer.get(0), detail.getStringExtra("id"));

        // three banners, three dots following the page; type 2 opens the machine, type 1 the long image
        TestSupport.await(() -> dots.getChildCount() == 3 && banner.getChildCount() >= 3);
        assertTrue(dots.getWidth() < banner.getWidth() / 4);
        int page = banner.getCurrentItem();
        // page % 3 maps the pager position to its dot: page 4 selects dot 1 and page 5 dot 2.
        assertTrue(dots.getChildAt(page % 3).isSelected());
        banner.setCurrentItem(page + 1);
        assertTrue(dots.getChildAt((page + 1) % 3).isSelected() && !dots.getChildAt(page % 3).isSelected());
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < banner.getChildCount(); i++) {
            // Each click's intent is taken at once. Detail intents are keyed by their id, and
            // preview intents by the file name of their first photo.
            banner.getChildAt(i).findViewById(R.id.sdBanner).performClick();
            Intent next = shadow.getNextStartedActivity();
            opened.add(next.getComponent().getShortClassName() + " " + (next.hasExtra("id") ? next.getStringExtra("id")
                    : next.getStringArrayListExtra(PictureActivity.EXTRA_PHOTOS).get(0).replaceAll(".*/", "")));
        }
        // A set is used, so children come in any order and repeats collapse. The three banners
        // open two machines and one long image.
        assertEquals(Set.of(".ui.activity.ProductDetailActivity 17", ".ui.activity.ProductDetailActivity 13",
                ".ui.activity.PictureActivity long1.png"), opened);

        // the search box opens the search screen
        home.findViewById(R.id.llSearch).performClick();
        assertEquals(FilterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());
    }
}
