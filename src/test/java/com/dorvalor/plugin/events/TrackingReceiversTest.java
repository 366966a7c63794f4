package com.dorvalor.plugin.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;


import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import kit.tracking.core.base.manager.PluginManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TrackingReceiversTest {
    private static final String CONFIG_ACTION = "kit.tracking.CONFIG";
    private static final String CONFIG = "{\"actions\":[\"app.EVENT\"],\"cidKey\":\"cid\",\"domainKey\":\"domain\","
            + "\"eventKey\":\"event\",\"payloadKey\":\"payload\",\"reqCodeKey\":\"req\",\"settingId\":\"s7\"}";

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        sendConfig("http://report.test/r", CONFIG, new String[]{"com.denied.app"});
    }

    private void sendConfig(String url, String config, String[] denied) {
        Intent intent = new Intent(CONFIG_ACTION);
        intent.putExtra(CONFIG_ACTION, url);
        intent.putExtra("data", config);
        intent.putExtra("denied", denied);
        intent.putExtra("area", 1);
        new ConfigReceiver().onReceive(context, intent);
    }

    private List<String> reports(Intent event) throws InterruptedException {
        ShadowLog.clear();
        new EventReceiver().onReceive(context, event);
        CountDownLatch drained = new CountDownLatch(1);
        PluginManager.runAsync(drained::countDown);
        assertTrue(drained.await(5, TimeUnit.SECONDS));
        return ShadowLog.getLogsForTag("Reporter").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static Intent event(String action, String payload, int reqCode) {
        Intent intent = new Intent(action);
        intent.putExtra("cid", "{\"c\":\"42\"}");
        intent.putExtra("domain", "{\"d\":\"x\"}");
        intent.putExtra("event", "open");
        intent.putExtra("payload", payload);
        intent.putExtra("req", reqCode);
        return intent;
    }

    @Test
    public void configBroadcastIsStoredAndOneWithoutUrlIgnored() {
        assertEquals("http://report.test/r", PluginManager.getInstance().getReportUrl());
        assertEquals(CONFIG, PluginManager.getInstance().getConfig());

        sendConfig("", "{\"actions\":[]}", null);
        assertEquals("http://report.test/r", PluginManager.getInstance().getReportUrl());
        assertEquals(CONFIG, PluginManager.getInstance().getConfig());
    }

    @Test
    public void listedEventIsReportedWithDomainMergedWithInjectData() throws Exception {
        List<String> logs = reports(event("app.EVENT", "{\"i\":\"9\"}", 0));
        assertEquals(1, logs.size());
        String line = logs.get(0);
        assertTrue(line, line.startsWith("report http://report.test/r event=open cid={\"c\":\"42\"} data="));
        JSONObject data = new JSONObject(line.substring(line.indexOf("data=") + 5));
        assertEquals("x", data.getString("d"));
        assertEquals("9", data.getString("i"));
        assertEquals("s7", data.getString("setting_id"));
    }

    @Test
    public void unlistedOrUnansweredEventsAreNotReported() throws Exception {
        assertTrue(reports(event("app.OTHER", "{\"i\":\"9\"}", 0)).isEmpty());
        assertTrue(reports(event("app.EVENT", "", 0)).isEmpty());
    }

    @Test
    public void reqCodes18To20ReportWithoutResponse() throws Exception {
        List<String> logs = reports(event("app.EVENT", "", 19));
        assertEquals(1, logs.size());
        assertFalse(logs.get(0).contains("setting_id"));
    }

    @Test
    public void flaggedDeviceUnderPolicy0IsNotReported() throws Exception {
        PackageInfo denied = new PackageInfo();
        denied.packageName = "com.denied.app";
        shadowOf(context.getPackageManager()).installPackage(denied);
        assertTrue(reports(event("app.EVENT", "{\"i\":\"9\"}", 0)).isEmpty());

        sendConfig("http://report.test/r", CONFIG.replace("{", "{\"flaggedPolicy\":1,"), new String[]{"com.denied.app"});
        assertEquals(1, reports(event("app.EVENT", "{\"i\":\"9\"}", 0)).size());
    }
}
