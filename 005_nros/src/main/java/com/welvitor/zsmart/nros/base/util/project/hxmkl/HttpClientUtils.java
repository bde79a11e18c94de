/*
 * Adds signed variants of the inherited GET, POST, PUT and DELETE helpers. Each method builds a
 * fresh header map and passes it, with the url and params unchanged, to the parent's matching
 * call. There are two header schemes. The rs- scheme signs the app id, nonce, millisecond
 * timestamp and secret through SignUtil.sign. The Ptcust scheme, used only by
 * doPostWithSignPtcust, signs the nonce, a timestamp in seconds and the secret through
 * SignUtil.signPtcust. Headers are rebuilt on every call, so requests share no state.
 */
package com.welvitor.zsmart.nros.base.util.project.hxmkl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.model.HttpClientResult;

import java.util.Map;

/**
 * http调用客户端
 */
public class HttpClientUtils extends com.welvitor.zsmart.nros.base.util.HttpClientUtils {

  public static HttpClientResult doGetWithSign(String url, Map<String, String> params,
                                               String appId, String appSecret) throws Exception {
    Map<String, String> headers = createSignHeaders(appId, appSecret);
    // HttpClientUtils here names this subclass, so the static lookup resolves to the doGet
    // inherited from the parent. The same holds for each delegating call below.
    return HttpClientUtils.doGet(url, headers, params);
  }

  public static HttpClientResult doPostWithSign(String url, Map<String, String> params,
                                                String appId, String appSecret) throws Exception {

    Map<String, String> headers = createSignHeaders(appId, appSecret);
    return HttpClientUtils.doPost(url, headers, params);
  }

  /**
   * The overloads differ only in body type (Map, JSONObject or JSONArray), and each forwards to
   * the parent overload that takes the same type.
   */
  public static HttpClientResult doPostWithSign(String url, JSONObject params,
                                                String appId, String appSecret) throws Exception {
    Map<String, String> headers = createSignHeaders(appId, appSecret);
    return HttpClientUtils.doPost(url, headers, params);
  }

  public static HttpClientResult doPostWithSign(String url, JSONArray params,
                                                String appId, String appSecret) throws Exception {
    Map<String, String> headers = createSignHeaders(appId, appSecret);
    return HttpClientUtils.doPost(url, headers, params);
  }

  public static HttpClientResult doPutWithSign(String url, Map<String, String> params,
                                               String appId, String appSecret) throws Exception {
    Map<String, String> headers = createSignHeaders(appId, appSecret);
    return HttpClientUtils.doPut(url, headers, params);
  }

  public static HttpClientResult doPutWithSign(String url, JSONObject params,
                                               String appId, String appSecret) throws Exception {
    Map<String, String> headers = createSignHeaders(appId, appSecret);
    return HttpClientUtils.doPut(url, headers, params);
  }

  public static HttpClientResult doPutWithSign(String url, JSONArray params,
                                               String appId, String appSecret) throws Exception {
    Map<String, String> headers = createSignHeaders(appId, appSecret);
    return HttpClientUtils.doPut(url, headers, params);
  }

  public static HttpClientResult doDeleteWithSign(String url, Map<String, String> params,
                                                  String appId, String appSecret) throws Exception {
    Map<String, String> headers = createSignHeaders(appId, appSecret);
    return HttpClientUtils.doDelete(url, headers, params);
  }

  public static HttpClientResult doDeleteWithSign(String url, JSONObject params,
                                                  String appId, String appSecret) throws Exception {

    Map<String, String> headers = createSignHeaders(appId, appSecret);
    return HttpClientUtils.doDelete(url, headers, params);
  }

  /**
   * 创建请求头
   * @param appId 应用层的appId
   * @param appSecret 应用层的appSecret
   * @return 需要添加到http中的 请求头
   */
  private static Map<String, String> createSignHeaders(String appId, String appSecret) {
    // The nonce and timestamp are generated once and used for both the headers and the signature,
    // so the sign matches the values sent next to it. Generating them a second time would make the
    // two differ.
    String nonceStr = SignUtil.createNonceStr();
    Long timestamp = SignUtil.createTimestamp();
    Map<String, String> headers = Maps.newHashMap();
    // The secret itself is never put in a header; it only enters the signed string.
    headers.put("rs-api-id", appId);
    headers.put("rs-nonce", nonceStr);
    headers.put("rs-timestamp", timestamp.toString());
    headers.put("rs-sign", SignUtil.sign(appId, appSecret, nonceStr, timestamp));
    return headers;
  }

  public static HttpClientResult doPostWithSignPtcust(String url, JSONObject params, String appSecret) throws Exception {
    Map<String, String> headers = createSignHeadersPtcust(appSecret);
    return HttpClientUtils.doPost(url, headers, params);
  }

  /**
   * 创建redstar报文头需要的签名方式 返回的是请求头
   * @return 返回的请求头
   */
  private static Map<String, String> createSignHeadersPtcust( String appSecret) throws Exception {
    String nonceStr = SignUtil.createNonceStr();
    // Despite its name, this call returns whole seconds, so this scheme's timestamp header uses a
    // different unit from the millisecond rs-timestamp value.
    Long timestamp =  SignUtil.getTimestampMillis();
    // No app id goes into this signature or into these headers; only the secret, nonce and seconds
    // are signed.
    String sign=SignUtil.signPtcust(appSecret, nonceStr, timestamp);
    Map<String, String> headers = Maps.newHashMap();
    headers.put("redstar-nocestr", nonceStr);
    headers.put("redstar-timestamp", timestamp.toString());
    headers.put("redstar-sign", sign);
    return headers;
  }
}
