/*
 * Holds mutable static network settings: base API address, token, and device id or MAC.
 */
package com.drarario.xingyaorensheng.net;

public class HttpHost {

    public static String TOKEN = "";
    public static String BASEURL = "http://api.app.example/api/";

    public static String deviceIdOrMac = "";

    public static final String BaseMoneyUrl = "http://money.app.example";
}
