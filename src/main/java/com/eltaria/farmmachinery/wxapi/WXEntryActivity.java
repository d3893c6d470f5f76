package com.eltaria.farmmachinery.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

// 微信开放平台客户端回调
public class  WXEntryActivity extends WXCallbackActivity {
}
