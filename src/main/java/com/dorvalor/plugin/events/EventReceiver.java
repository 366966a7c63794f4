package com.dorvalor.plugin.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import kit.tracking.core.base.remote.CdnRequest;
import kit.tracking.core.base.remote.ConfigSync;
import kit.tracking.core.base.remote.DeviceCheck;
import kit.tracking.core.config.ConfigStore;
import kit.tracking.core.config.TrackingConfig;

public class EventReceiver extends BroadcastReceiver {
    public static final String TAG = EventReceiver.class.getSimpleName();

    private void reportFromIntent(Intent intent, TrackingConfig cfg) {
        String cid = intent.getStringExtra(cfg.getCidKey());
        String domain = intent.getStringExtra(cfg.getDomainKey());
        String event = intent.getStringExtra(cfg.getEventKey());
        String extraData = intent.getStringExtra(cfg.getExtraDataKey());
        String payload = intent.getStringExtra(cfg.getPayloadKey());
        int reqCode = intent.getIntExtra(cfg.getReqCodeKey(), 0);
        CdnRequest.request(cfg, event, payload, extraData, new ReportCallback(this, reqCode, domain, cfg, event, cid));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TrackingConfig cfg = ConfigStore.getInstance(context).getConfig();
        if (cfg == null) {
            return;
        }
        ConfigSync.getInstance().update(cfg);
        if (DeviceCheck.isFlagged(context) && cfg.getFlaggedPolicy() == 0) {
            return;
        }
        // Only actions listed in the config are reported
        List<String> actions = cfg.getActions();
        if (actions != null && actions.size() > 0 && actions.contains(intent.getAction())) {
            try {
                reportFromIntent(intent, cfg);
            } catch (Throwable th) {
            }
        }
    }
}
