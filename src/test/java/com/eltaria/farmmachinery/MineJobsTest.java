/*
 * Tests the mine tab of MainActivity and the FileUtil cache rules beneath it. mineTab() builds the
 * main screen, switches to the fourth bar and returns that fragment's view. It stores the activity
 * in main so nextScreen() and the dialog helpers can inspect it afterwards. The tests cover the
 * shown name, collection count, version and cache size, clearing the cache, and logging out on an
 * unknown token or a confirmed exit. They also upload a picked avatar that the server then serves
 * back byte for byte, and call FileUtil's sizing, formatting and deletion directly.
 */
package com.eltaria.farmmachinery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.eltaria.farmmachinery.ui.activity.LoginActivity;
import com.eltaria.farmmachinery.ui.activity.MainActivity;
import com.eltaria.farmmachinery.ui.fragment.MineFragment;
import com.eltaria.farmmachinery.utils.FileUtil;
import com.eltaria.farmmachinery.utils.MyconfigKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** J15: the mine tab; and the cache size and clear rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Set by mineTab(), so tests that read it must call that first.
     */
    private MainActivity main;

    private View mineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvBar4).performClick();
        TestSupport.await(() -> true);
        // Fragment index 3 is the mine tab, matching the fourth bar just clicked.
        return ((MineFragment) main.getSupportFragmentManager().getFragments().get(3)).requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private String nextScreen() {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Returns null when nothing was started, so callers can compare against a class name
        // without a null check of their own.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The caller's user as the server keeps it (GET with the stored token). */
    static JsonObject serverUser() throws Exception {
        // Asks the server directly rather than going through the app, sending the stored token in
        // a token header. The user object sits under data in the JSON reply.
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server() + "machine/app/user/getUserInfo").openConnection();
        c.setRequestProperty("token", MyconfigKt.getToken());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject().getAsJsonObject("data");
        }
    }

    private static void write(String path, int bytes) throws Exception {
        // Parent folders are created first so nested paths such as sub/b.png can be written. The
        // file holds the given number of zero bytes.
        new File(path).getParentFile().mkdirs();
        Files.write(new File(path).toPath(), new byte[bytes]);
    }

    @Test
    public void showsUserVersionAndClearsCache() throws Exception {
        TestSupport.loggedInUser();
        CollectionJobsTest.collect(3);
        write(FileUtil.VIDEO_PATH + "/a.mp4", 2048);
        write(FileUtil.DOWNLOADFILE + "/sub/b.png", 1024);
        View mine = mineTab();
        // The two cache folders hold 2048 + 1024 = 3072 bytes, which getFormatSize shows as
        // 3.00KB. The wait also covers the name, which loads asynchronously.
        TestSupport.await(() -> "Tester欢迎你！".equals(text(mine, R.id.tvName)) && "3.00KB".equals(text(mine, R.id.tvClear)));
        assertEquals("1", text(mine, R.id.tvCollection));
        String versionName = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        // A null versionName is shown as a bare v.
        assertEquals("v" + (versionName == null ? "" : versionName), text(mine, R.id.tvVersion));

        mine.findViewById(R.id.rlClear).performClick();
        confirm();
        TestSupport.await(() -> "0B".equals(text(mine, R.id.tvClear)));
        // Clearing empties both folders but keeps them: list() is called on each, and it returns
        // null for a folder that no longer exists.
        assertEquals(0, new File(FileUtil.VIDEO_PATH).list().length + new File(FileUtil.DOWNLOADFILE).list().length);
    }

    @Test
    public void unknownTokenLogsOutToLogin() {
        MyconfigKt.saveLogin(true);
        // With the login flag set and an unknown token, the user request fails. The tab answers by
        // clearing the login and opening the login screen.
        MyconfigKt.saveToken("unknown-token");
        mineTab();
        TestSupport.await(() -> !MyconfigKt.isLogin());
        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitAfterConfirmLogsOut() throws Exception {
        TestSupport.loggedInUser();
        View mine = mineTab();
        assertEquals(main.getString(R.string.mine_exit), text(mine, R.id.tvExit));
        mine.findViewById(R.id.tvExit).performClick();
        confirm();
        TestSupport.await(() -> !MyconfigKt.isLogin());
        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertEquals(main.getString(R.string.login), text(mine, R.id.tvExit));
    }

    @Test
    public void pickedAvatarIsUploadedAsHead() throws Exception {
        TestSupport.loggedInUser();
        View mine = mineTab();
        // the tab asks for the permissions first, and opens the picker once they are granted
        mine.findViewById(R.id.sdHead).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Set.of(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE), Set.of(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Granting does not call back by itself, so the result is delivered by hand. Its all-zero
        // results equal PERMISSION_GRANTED.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // Masking with 0xffff drops the upper bits that fragment request forwarding adds, leaving
        // the fragment's own code, 100.
        assertEquals(100, pick.requestCode & 0xffff);

        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        MineFragment fragment = (MineFragment) main.getSupportFragmentManager().getFragments().get(3);
        fragment.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        String[] head = new String[1];
        TestSupport.await(() -> {
            try {
                // Polls the server until the user's head is a URL under its files/ path. Checked
                // exceptions are rethrown unchecked because the lambda cannot throw them.
                return (head[0] = serverUser().get("head").getAsString()).startsWith(TestSupport.server() + "files/");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        try (InputStream in = new URL(head[0]).openStream()) {
            // ISO-8859-1 maps each byte to one char, so comparing the strings compares the
            // uploaded and served bytes exactly.
            assertEquals(new String(Files.readAllBytes(png.toPath()), "ISO-8859-1"), new String(in.readAllBytes(), "ISO-8859-1"));
        }
    }

    /** getFolderSize sums nested files (a missing folder is 0); getFormatSize's unit steps; deleteFolderFile keeps or drops the root. */
    @Test
    public void cacheSizeAndClearRules() throws Exception {
        File root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c");
        write(root + "/a", 1000);
        write(root + "/d/e/b", 500);
        // 1000 + 500 bytes, the second file two folders deep. A single file gives its own length.
        assertEquals(1500, FileUtil.INSTANCE.getFolderSize(root));
        assertEquals(500, FileUtil.INSTANCE.getFolderSize(new File(root, "d/e/b")));
        assertEquals(0, FileUtil.INSTANCE.getFolderSize(new File(root, "missing")));

        // 1023 stays in bytes, and 1024 is the first value shown in KB, with two decimals from
        // that unit upward.
        assertEquals("1023B", FileUtil.INSTANCE.getFormatSize(1023));
        assertEquals("1.00KB", FileUtil.INSTANCE.getFormatSize(1024));
        assertEquals("1.50MB", FileUtil.INSTANCE.getFormatSize(1.5 * 1024 * 1024));
        assertEquals("2.00GB", FileUtil.INSTANCE.getFormatSize(2.0 * 1024 * 1024 * 1024));

        FileUtil.INSTANCE.deleteFolderFile(root.getPath(), false);
        assertTrue(root.isDirectory());
        assertEquals(0, root.list().length);
        // The false call runs first, so this call starts from an empty folder and still removes
        // it.
        FileUtil.INSTANCE.deleteFolderFile(root.getPath(), true);
        assertFalse(root.exists());
    }
}
