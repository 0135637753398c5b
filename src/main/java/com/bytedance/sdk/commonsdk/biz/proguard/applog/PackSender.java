package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Posts event packs to the analytics server. */
public final class PackSender {
    /** The network client of the instance (kept for the callers that configure it). */
    public Object client;
    public String sendUrl;

    public PackSender(Object client, String sendUrl) {
        this.client = client;
        this.sendUrl = sendUrl;
    }

    /** True when the server answered 200 to the posted body. */
    public boolean send(EventPack pack) {
        if (sendUrl == null || pack == null || pack.body == null) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(sendUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(pack.body.toString().getBytes("UTF-8"));
            } finally {
                out.close();
            }
            return connection.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
