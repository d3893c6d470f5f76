package com.eltaria.farmmachinery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.eltaria.farmmachinery.ui.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J13 service tab and J14 contact tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class TabsJobsTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The server and the saved login are set up before the activity is built, so the activity
        // starts with both in place.
        TestSupport.server();
        TestSupport.loggedInUser();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View tab(int barId, int index) {
        main.findViewById(barId).performClick();
        // Fragments are taken by their position in the fragment manager's list. Index 1 is the
        // service page and 2 the contact page only if the activity adds them in that order.
        // requireView throws if the fragment has no view yet.
        View page = main.getSupportFragmentManager().getFragments().get(index).requireView();
        TestSupport.await(() -> page.isShown());
        return page;
    }

    @Test
    public void serviceTabShowsFiveAboutPages() {
        View service = tab(R.id.tvBar2, 1);
        TabLayout tabs = service.findViewById(R.id.tabLayout);
        ViewPager pager = service.findViewById(R.id.ViewPager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(List.of("关于我们", "关于流程", "关于提货", "关于售后", "关于配件"), titles);
        assertEquals(5, pager.getAdapter().getCount());
        // Selecting the last tab must move the pager to item 4. The wait after it only needs some
        // attached page with an ivImg view, not page 4 itself.
        tabs.getTabAt(4).select();
        assertEquals(4, pager.getCurrentItem());
        TestSupport.await(() -> pager.getChildCount() > 0 && pager.findViewById(R.id.ivImg) != null);
    }

    @Test
    public void contactTabShowsConfigAndDialsTheServersTel() throws Exception {
        // The expected values are read from the server directly, as the reference for what the
        // page should show.
        JsonObject config = TestSupport.post("machine/app/info/getConfigInfo").getAsJsonObject("data");
        View contact = tab(R.id.tvBar3, 2);
        TextView tel = contact.findViewById(R.id.tvTel);
        String expected = config.get("tel").getAsString();
        // The test waits on tel because the page fills it after its own request answers. Fax and
        // agreement are then read without waiting, relying on the same response filling them.
        TestSupport.await(() -> expected.equals(tel.getText().toString()));
        assertEquals(config.get("fax").getAsString(), ((TextView) contact.findViewById(R.id.tvFax)).getText().toString());
        assertEquals(config.get("agreement").getAsString(), ((TextView) contact.findViewById(R.id.tvAgreement)).getText().toString());

        contact.findViewById(R.id.ivPhone).performClick();
        // Robolectric records the started intent instead of opening a dialer, so it can be read
        // back here.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + expected, dial.getDataString());
        assertTrue(contact.isShown());
    }
}
