package com.eltaria.farmmachinery.utils;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Tells the authorisation's result on its activity: a completion that brings the user's data,
 * a failure or a cancel. Written in Java so that overrides
 * may declare the map nullable or not.
 */
public class MyUMAuthListener implements UMAuthListener {
    private final Activity activity;

    public MyUMAuthListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        if (data != null && !data.isEmpty()) {
            Toast.makeText(activity, "授权成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        Toast.makeText(activity, "授权失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Toast.makeText(activity, "授权取消", Toast.LENGTH_SHORT).show();
    }
}
