package com.dorvalor.plugin.events;

import java.util.Iterator;

import kit.tracking.core.base.model.CdnResponse;
import kit.tracking.core.base.report.Reporter;

import org.json.JSONObject;

public final class ReportTask implements Runnable {
    public final ReportCallback callback;
    public final CdnResponse response;

    public ReportTask(ReportCallback callback, CdnResponse cdnResponse) {
        this.callback = callback;
        this.response = cdnResponse;
    }

    @Override
    public final void run() {
        try {
            JSONObject data = new JSONObject(this.callback.domain);
            JSONObject injectData;
            if (this.response != null && (injectData = this.response.injectData) != null) {
                Iterator<String> it = injectData.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    data.put(key, injectData.optString(key));
                }
                data.put("setting_id", this.callback.config.getSettingId());
            } else if (this.callback.reqCode != 18 && this.callback.reqCode != 19 && this.callback.reqCode != 20) {
                return;
            }
            Reporter.getInstance().report(this.callback.event, new JSONObject(this.callback.cid), data);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
