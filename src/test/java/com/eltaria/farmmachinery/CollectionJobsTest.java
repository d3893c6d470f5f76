/*
 * Checks the favourites screen. Twelve machines are toggled into the logged-in user's favourites
 * directly through the server. CollectionActivity must then show a first page of ten, survive a
 * failed offline load-more, load the remaining two, and open the right detail from the first row.
 * collect sends the token from MyconfigKt, so it must run after TestSupport.loggedInUser.
 */
package com.eltaria.farmmachinery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.farmmachinery.ui.activity.CollectionActivity;
import com.eltaria.farmmachinery.ui.activity.ProductDetailActivity;
import com.eltaria.farmmachinery.utils.MyconfigKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J21: the favourites list, paged, item to detail. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobsTest {

    /** Toggles a machine in the stored user's favourites through the server's collection endpoint. */
    static void collect(int machineId) throws Exception {
        // Being a toggle, collect called twice for one id removes that favourite again.
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server() + "machine/app/machine/collection").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", MyconfigKt.getToken());
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("id=" + machineId).getBytes("UTF-8"));
        }
        // Opening and closing the response stream completes the request; the body is not read.
        c.getInputStream().close();
    }

    @Test
    public void favouritesPageAndOpenDetail() throws Exception {
        TestSupport.loggedInUser();
        for (int id = 1; id <= 12; id++) collect(id);
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The page size is ten, so twelve favourites leave two for the next page.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 10);

        // a load-more that fails ends, and gives its page back to the next one
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartRefreshLayout);
        HomeJobsTest.loadMoreFailsOffline(refresh);
        refresh.autoLoadMore();
        TestSupport.await(() -> list.getAdapter().getItemCount() == 12);

        // Measuring and laying out by hand creates the view holders that
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // Position 0 holds id 12, the last one collected, so the list runs newest first.
        assertEquals("12", next.getStringExtra("id"));
    }
}
