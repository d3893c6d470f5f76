// Stand-in for Matisse (com.zhihu.matisse.Matisse): hands the pick on to the platform's own
// image picker and reads the picked file's path back from its result.
package com.zhihu.matisse;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    static Context context;

    private Matisse() {
    }

    public static SelectionCreator from(Fragment fragment) {
        context = fragment.requireContext().getApplicationContext();
        return new SelectionCreator(fragment);
    }

    /** The picked file's path: a file: URI's path, or a content: URI's MediaStore DATA column. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return paths;
        }
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
        } else if ("content".equals(uri.getScheme()) && context != null) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                int column = cursor.getColumnIndex(proj[0]);
                if (cursor.moveToFirst() && column >= 0 && cursor.getString(column) != null) {
                    paths.add(cursor.getString(column));
                }
                cursor.close();
            }
        }
        return paths;
    }
}
