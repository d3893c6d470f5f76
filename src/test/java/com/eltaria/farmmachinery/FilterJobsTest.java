/*
 * Covers the search screen and the filter panel. The search half opens FilterActivity and either
 * types a key and fires the search action, or fakes the panel by catching its started request and
 * feeding back an intent with chosen extras. It then waits until the list shows the ids the server
 * returns for the same query. The panel half opens FilterDetailActivity, taps items while checks
 * reads each list's selection as 1s and 0s, and confirm reads the result extras. openSearch sets
 * search, list and refresh, and openPanel sets panel and b, so each test calls one of them first.
 */
package com.eltaria.farmmachinery;

import static com.eltaria.farmmachinery.HomeJobsTest.awaitShown;
import static com.eltaria.farmmachinery.HomeJobsTest.loadMoreFailsOffline;
import static com.eltaria.farmmachinery.HomeJobsTest.serverIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.farmmachinery.databinding.ActivityFilterDetailBinding;
import com.eltaria.farmmachinery.ui.activity.FilterActivity;
import com.eltaria.farmmachinery.ui.activity.FilterDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** J9 search and J10 filter panel, with the paging, extras and single-choice rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class FilterJobsTest {
    private FilterActivity search;
    private RecyclerView list;
    private SmartRefreshLayout refresh;

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private void openSearch() {
        search = Robolectric.buildActivity(FilterActivity.class).setup().get();
        list = search.findViewById(R.id.recyclerView);
        refresh = search.findViewById(R.id.smartRefreshLayout);
    }

    private void searchFor(String key) {
        EditText box = search.findViewById(R.id.etSearch);
        box.setText(key);
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * keyValues alternate extra names and values, so its length must be even.
     */
    private void filterResult(String... keyValues) {
        ShadowActivity shadow = shadowOf(search);
        search.findViewById(R.id.tvFilter).performClick();
        // The filter row starts the panel for a result. The test answers that request with
        // receiveResult instead of running the panel.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(FilterDetailActivity.class.getName(), request.getComponent().getClassName());
        Intent data = new Intent();
        for (int i = 0; i < keyValues.length; i += 2) data.putExtra(keyValues[i], keyValues[i + 1]);
        shadow.receiveResult(request, Activity.RESULT_OK, data);
    }

    @Test
    public void searchByKeyThenByFilterResultWithPaging() throws Exception {
        openSearch();
        searchFor("Vario");
        // Expected ids come from the server's answer to the same key, so which machines match is
        // not written into the test.
        awaitShown(list, refresh, serverIds("key", "Vario"));
        assertEquals(3, list.getAdapter().getItemCount());
        // The filter result combines with the key still in the search box, narrowing three matches
        // to one.
        filterResult("typeId", "1", "stockState", "1");
        awaitShown(list, refresh, serverIds("key", "Vario", "typeId", "1", "stockState", "1"));
        assertEquals(1, list.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.etSearch)).setText("");
        filterResult("stockState", "1");
        // With the box emptied, only the filter applies. Asking the server for up to 100 gives
        // every id, while the screen shows the first ten.
        List<String> futures = serverIds("stockState", "1", "pageSize", "100");
        awaitShown(list, refresh, futures.subList(0, 10));
        // a load-more that fails ends, and gives its page back to the next one
        loadMoreFailsOffline(refresh);
        refresh.autoLoadMore();
        awaitShown(list, refresh, futures);
    }

    @Test
    public void noMatchGivesEmptyListAndLastPageStopsLoadMore() throws Exception {
        openSearch();
        searchFor("8R 410");
        awaitShown(list, refresh, serverIds("key", "8R 410"));
        assertEquals(1, list.getAdapter().getItemCount());
        refresh.autoLoadMore();
        // 8R 410 matches a single machine, so the first page is also the last. The load-more ends
        // without adding rows, and autoLoadMore then refuses to start.
        TestSupport.await(() -> refresh.getState() == RefreshState.None && !refresh.autoLoadMore());
        assertEquals(1, list.getAdapter().getItemCount());

        searchFor("no such machine");
        // A key with no match empties the list, leaves load-more off and keeps the screen open.
        TestSupport.await(() -> refresh.getState() == RefreshState.None && list.getAdapter().getItemCount() == 0);
        assertFalse(refresh.autoLoadMore());
        assertFalse(search.isFinishing());
    }

    // ---- J10 ----

    private FilterDetailActivity panel;
    /**
     * Data binding of the panel, set by openPanel and used for its views.
     */
    private ActivityFilterDetailBinding b;

    private void openPanel() {
        // Waits for six types, six brands and five countries. checks returns "?" until every row
        // has a holder, so the length test also waits for layout.
        panel = Robolectric.buildActivity(FilterDetailActivity.class).setup().get();
        b = panel.getDataBinding();
        TestSupport.await(() -> checks(b.rvClassify).length() == 6 && checks(b.rvBrand).length() == 6
                && checks(b.rvCountry).length() == 5);
    }

    /** The checked state of each item as '1'/'0', or "?" while the list is not laid out. */
    private static String checks(RecyclerView rv) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            // A missing holder means the list is not laid out, so the whole answer becomes "?" and
            // never equals a full pattern.
            if (h == null) return "?";
            View text = h.itemView.findViewById(R.id.tvName);
            // Rows with a tvName child carry the selection on that child; other rows carry it on
            // themselves.
            s.append((text != null ? text : h.itemView).isSelected() ? '1' : '0');
        }
        return s.toString();
    }

    private static void tap(RecyclerView rv, int position, String expected) {
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Waits for the whole list's pattern, so a tap that left another row checked never
        // satisfies the wait.
        TestSupport.await(() -> checks(rv).equals(expected));
    }

    private Intent confirm() {
        // The panel must finish with RESULT_OK, and its result intent holds the choices as string
        // extras.
        b.tvConfirm.performClick();
        ShadowActivity shadow = shadowOf(panel);
        assertTrue(panel.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent();
    }

    @Test
    public void panelReturnsChosenTypeBrandCountryStockAndPrice() {
        openPanel();
        // Positions 1, 2 and 0 of the three lists come back below as typeId 2, brandId 3 and
        // countryId 1.
        tap(b.rvClassify, 1, "010000");
        tap(b.rvBrand, 2, "001000");
        tap(b.rvCountry, 0, "10000");
        // tvSpot comes back as stockState 2. The price range applies only after tvPriceConfirm,
        // which shows it as min--max万.
        b.tvSpot.performClick();
        b.etMin.setText("10");
        b.etMax.setText("80");
        b.tvPriceConfirm.performClick();
        TestSupport.await(() -> b.tvPrice.getVisibility() == View.VISIBLE);
        assertTrue(b.tvSpot.isSelected() && !b.tvFuture.isSelected());
        assertEquals("联合收割机", b.tvType.getText().toString());
        assertEquals("纽荷兰", b.tvBrand.getText().toString());
        assertEquals("美国", b.tvCountry.getText().toString());
        assertEquals(View.VISIBLE, b.tvStockState.getVisibility());
        assertEquals("10--80万", b.tvPrice.getText().toString());

        Intent result = confirm();
        assertEquals("2", result.getStringExtra("typeId"));
        assertEquals("3", result.getStringExtra("brandId"));
        assertEquals("1", result.getStringExtra("countryId"));
        assertEquals("2", result.getStringExtra("stockState"));
        assertEquals("10", result.getStringExtra("priceMin"));
        assertEquals("80", result.getStringExtra("priceMax"));
    }

    @Test
    public void tappedChipsClearTheirChoiceAndGiveNoId() {
        openPanel();
        // Each chip shown for a choice clears that choice when tapped. The lists go back to all
        // unchecked and the chips hide, and the result then has no type, brand or country and
        // stockState 0.
        tap(b.rvClassify, 0, "100000");
        tap(b.rvBrand, 0, "100000");
        tap(b.rvCountry, 4, "00001");
        b.tvFuture.performClick();
        TestSupport.await(() -> b.tvType.getVisibility() == View.VISIBLE && b.tvStockState.getVisibility() == View.VISIBLE);
        for (View chip : new View[]{b.tvType, b.tvBrand, b.tvCountry, b.tvStockState}) chip.performClick();
        TestSupport.await(() -> checks(b.rvClassify).equals("000000") && checks(b.rvBrand).equals("000000")
                && checks(b.rvCountry).equals("00000"));
        for (View chip : new View[]{b.tvType, b.tvBrand, b.tvCountry, b.tvStockState}) {
            assertEquals(View.GONE, chip.getVisibility());
        }
        assertFalse(b.tvFuture.isSelected());

        Intent result = confirm();
        assertNull(result.getStringExtra("typeId"));
        assertNull(result.getStringExtra("brandId"));
        assertNull(result.getStringExtra("countryId"));
        assertEquals("0", result.getStringExtra("stockState"));
    }

    @Test
    public void singleChoiceListsCheckOnlyTheTappedItem() {
        openPanel();
        for (RecyclerView rv : new RecyclerView[]{b.rvClassify, b.rvBrand, b.rvCountry}) {
            // none is the pattern openPanel left, with no choice made.
            String none = checks(rv);
            tap(rv, 0, "1" + none.substring(1));
            tap(rv, 2, "001" + none.substring(3));
            // Tapping the checked item again unchecks it and restores the starting pattern, so the
            // result carries no id.
            tap(rv, 2, none);
        }
        Intent result = confirm();
        assertNull(result.getStringExtra("typeId"));
        assertNull(result.getStringExtra("brandId"));
        assertNull(result.getStringExtra("countryId"));
    }
}
