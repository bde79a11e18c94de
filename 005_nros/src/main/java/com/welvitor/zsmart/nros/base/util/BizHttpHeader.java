/*
 * Shared string constants naming the HTTP headers that carry app, merchant, request, user and
 * app-path details.
 */
package com.welvitor.zsmart.nros.base.util;

public class BizHttpHeader {
	public static final String APPID = "appId";
	public static final String MERCHANT_CODE = "merchantCode";
	public static final String REQID = "ReqId";
	public static final String USERID = "user_id";
	public static final String USERNAME = "user_name";
	public static final String APP_PATH = "App-Path";
}
