/*
 * Exercises the machine detail screen and the picture preview against the test server. open builds
 * ProductDetailActivity for an id and waits for its name. server fetches the same machine from
 * getInfo for comparison, and clickPage waits for the banner pager and its dots, clicks the first
 * page and returns the intent it started. Favourites are checked both by toast and by the server's
 * collection count. The preview test builds PictureActivity with image URLs on the test server.
 */
package com.eltaria.farmmachinery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.eltaria.farmmachinery.ui.activity.LoginActivity;
import com.eltaria.farmmachinery.ui.activity.PictureActivity;
import com.eltaria.farmmachinery.ui.activity.ProductDetailActivity;
import com.eltaria.farmmachinery.utils.FileUtil;
import com.eltaria.farmmachinery.utils.User;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** J11 machine detail and J12 picture preview. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {
    /**
     * Called before each test for its setup; the returned address is not used here.
     */
    @Before
    public void setUp() {
        TestSupport.server();
    }

    private static ProductDetailActivity open(String id) {
        Intent intent = new Intent().putExtra("id", id);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // A non-empty name is taken as the sign that the detail response has been applied to the
        // views.
        TestSupport.await(() -> ((TextView) detail.findViewById(R.id.tvName)).getText().length() > 0);
        return detail;
    }

    private static JsonObject server(String id) throws Exception {
        return TestSupport.post("machine/app/machine/getInfo", "id", id).getAsJsonObject("data");
    }

    private static String text(ProductDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent clickPage(ProductDetailActivity a, ShadowActivity shadow, int dots) {
        ViewGroup flPoint = a.findViewById(R.id.flPoint);
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The dot count must match the selected tab's pages, 3 pictures or 1 video, so the wait
        // also rules out clicking a page left over from the other tab.
        TestSupport.await(() -> flPoint.getChildCount() == dots && pager.getChildCount() > 0);
        pager.getChildAt(0).findViewById(R.id.sdBanner).performClick();
        return shadow.getNextStartedActivity();
    }

    @Test
    public void fieldsTabsFavouriteBuyAndDial() throws Exception {
        TestSupport.loggedInUser();
        // Clearing the relation bean leaves no contact number bound, which the dial check at the
        // end relies on.
        User.INSTANCE.setRelationBean(null);
        ProductDetailActivity detail = open("17");
        ShadowActivity shadow = shadowOf(detail);
        JsonObject m = server("17");
        assertEquals(m.get("typeName").getAsString(), text(detail, R.id.tvName));
        // The price shows as the server's money between a yen sign and the 万 unit.
        assertEquals("¥" + m.get("money").getAsString() + "万", text(detail, R.id.tvPrice));
        assertTrue(text(detail, R.id.tvBrand).endsWith(m.get("brandName").getAsString()));

        // tab 0 pages the pictures into the preview, tab 1 plays the video
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        assertEquals("图片(3)", tabs.getTabAt(0).getText().toString());
        assertEquals("视频(1)", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // The video tab's page starts a VIEW intent typed video/mp4 rather than the picture
        // preview.
        Intent video = clickPage(detail, shadow, 1);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/mp4", video.getType());
        tabs.getTabAt(0).select();
        Intent pictures = clickPage(detail, shadow, 3);
        assertEquals(PictureActivity.class.getName(), pictures.getComponent().getClassName());
        // All three pictures are handed to the preview, not only the clicked one.
        assertEquals(3, pictures.getStringArrayListExtra(PictureActivity.EXTRA_PHOTOS).size());

        // the favourite toggles on the server and says so
        int count = m.get("collection").getAsInt();
        detail.findViewById(R.id.ivSelect).performClick();
        TestSupport.await(() -> "谢谢收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.findViewById(R.id.ivSelect).isSelected());
        // Each toggle moves the server's collection count by one, so the second click brings it
        // back to where it started.
        assertEquals(count + 1, server("17").get("collection").getAsInt());
        detail.findViewById(R.id.ivSelect).performClick();
        TestSupport.await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(count, server("17").get("collection").getAsInt());

        // buying asks first
        detail.findViewById(R.id.tvBuy).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The purchase is confirmed through the dialog's positive button before its success toast
        // is awaited.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.tvPhone).performClick();
        Intent dial = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        // with no contact number bound, the hotline shown is the one dialled
        assertEquals(dial.getData().getSchemeSpecificPart(), text(detail, R.id.tvPhone));
    }

    @Test
    public void machineWithOnlyVideosPlaysItFromEitherTab() {
        // Machine 14 has no pictures: its picture tab reads 图片(0), yet its pager still holds the
        // single video page.
        ProductDetailActivity detail = open("14");
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        assertEquals("图片(0)", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(0).select();
        Intent video = clickPage(detail, shadowOf(detail), 1);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/mp4", video.getType());
    }

    @Test
    public void favouriteWithoutLoginOpensLogin() {
        // This test logs no user in, so tapping the favourite opens LoginActivity instead.
        ProductDetailActivity detail = open("13");
        detail.findViewById(R.id.ivSelect).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, since
        // getNextStartedActivity removes it from the recorded list.
        TestSupport.await(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void previewCountsSwipesSavesOnLongPressAndClosesOnTap() {
        ArrayList<String> photos = new ArrayList<>();
        for (String name : new String[]{"b1", "b2", "b3"}) photos.add(TestSupport.server() + "img/" + name + ".png");
        // extra_current_item 1 opens on the second photo, so the counter reads 2/3; selecting page
        // 2 then makes it 3/3.
        Intent intent = new Intent().putExtra(PictureActivity.EXTRA_PHOTOS, photos).putExtra("extra_current_item", 1);
        PictureActivity preview = Robolectric.buildActivity(PictureActivity.class, intent).setup().get();
        TextView counter = preview.findViewById(R.id.tv_num);
        ViewPager pager = preview.findViewById(R.id.vp_photos);
        assertEquals("2/3", counter.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());

        TestSupport.await(() -> pager.getChildCount() > 0);
        // The pager's first child is not tied to one photo, so the saved name may be any of the
        // three.
        pager.getChildAt(0).performLongClick();
        TestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存到"));
        // The toast text after its prefix is the saved file's path. The file must sit directly in
        // FileUtil.DOWNLOADFILE and be non-empty.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("图片已保存到".length()));
        assertEquals(new File(FileUtil.DOWNLOADFILE), saved.getParentFile());
        assertTrue(List.of("b1.png", "b2.png", "b3.png").contains(saved.getName()) && saved.length() > 0);

        // A single tap on a page closes the preview.
        pager.getChildAt(0).performClick();
        assertTrue(preview.isFinishing());
    }
}
