package com.dorvalor.plugin.events;

import kit.tracking.core.base.manager.PluginManager;
import kit.tracking.core.base.model.CdnResponse;
import kit.tracking.core.base.remote.CdnRequest;
import kit.tracking.core.config.TrackingConfig;

public final class ReportCallback implements CdnRequest.Callback {
    public final int reqCode;
    public final String domain;
    public final TrackingConfig config;
    public final String event;
    public final String cid;
    public final EventReceiver receiver;

    public ReportCallback(EventReceiver receiver, int reqCode, String domain, TrackingConfig cfg, String event, String cid) {
        this.receiver = receiver;
        this.reqCode = reqCode;
        this.domain = domain;
        this.config = cfg;
        this.event = event;
        this.cid = cid;
    }

    @Override
    public final void onResponse(CdnResponse cdnResponse) {
        if (cdnResponse == null && this.reqCode != 18 && this.reqCode != 19 && this.reqCode != 20) {
            return;
        }
        PluginManager.runAsync(new ReportTask(this, cdnResponse));
    }
}
