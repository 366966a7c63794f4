package com.dorvalor.plugin.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import kit.tracking.core.base.manager.PluginManager;

public class ConfigReceiver extends BroadcastReceiver {
    public static final String TAG = ConfigReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            String reportUrl = intent.getStringExtra(action);
            String config = intent.getStringExtra("data");
            String[] denied = intent.getStringArrayExtra("denied");
            int area = intent.getIntExtra("area", 0);
            if (!TextUtils.isEmpty(reportUrl) && !TextUtils.isEmpty(config)) {
                PluginManager.getInstance().setArea(area);
                PluginManager.getInstance().setDenied(denied);
                PluginManager.getInstance().setReportUrl(reportUrl);
                PluginManager.getInstance().setConfig(config);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
