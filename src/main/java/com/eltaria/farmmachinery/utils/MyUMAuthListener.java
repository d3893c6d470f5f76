package com.eltaria.farmmachinery.utils;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Tells a failed or cancelled authorisation on its activity. Written in Java so that overrides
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
