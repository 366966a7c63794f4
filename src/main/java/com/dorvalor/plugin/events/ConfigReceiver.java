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
            String[] ne = intent.getStringArrayExtra("denied");
            int enableCahce = intent.getIntExtra("area", 0);
            if (!TextUtils.isEmpty(reportUrl) && !TextUtils.isEmpty(config)) {
                PluginManager.getInstance().setArea(enableCahce);
                PluginManager.getInstance().setDenied(ne);
                PluginManager.getInstance().setReportUrl(reportUrl);
                PluginManager.getInstance().setConfig(config);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
