/*
 * Builds request signatures for the two header schemes. sign joins the app id, nonce, timestamp
 * and secret as key=value pairs separated by & and hashes the result through MD5Util. signPtcust
 * joins the nonce, timestamp and secret and hashes them with the local MD5 method. Nonces come
 * from the Snowflake id generator, and timestamps come from the system clock.
 */
package com.welvitor.zsmart.nros.base.util.project.hxmkl;

import com.welvitor.zsmart.nros.base.util.MD5Util;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;

import java.security.MessageDigest;

/**
 * 签名工具
 */
public class SignUtil {


  /**
   * 签名方法（核心）
   * @param appId 应用层的appId
   * @param appSecret 应用层的appSecret
   * @param nonceStr 随机串
   * @param timestamp 时间戳
   * @return 加密后的字符串
   */
  public static String sign(String appId, String appSecret, String nonceStr, Long timestamp) {
    //签名参数
    StringBuilder signBuilder = new StringBuilder();
    signBuilder.append("rs-api-id=").append(appId).append("&rs-nonce=").append(nonceStr)
            .append("&rs-timestamp=").append(timestamp).append("&rs-api-secret=").append(appSecret);
    return MD5Util.encrypt(signBuilder.toString());
  }

  /**
   * 创建随机串
   */
  public static String createNonceStr() {
    return SnowflakeIdWorker.generateId().toString();
  }

  /**
   * 创建当前时间
   */
  public static Long createTimestamp() {
    return System.currentTimeMillis();
  }


  /**
   * redstar报文头的加密签名
   * @param appSecret 应用层的appSecret
   * @param nonceStr 随机串
   * @param timestamp 时间戳
   * @return 签名
   * @throws Exception 摘要计算失败
   */
  public static String signPtcust( String appSecret, String nonceStr, Long timestamp) throws Exception {
    StringBuilder sb = new StringBuilder();
    sb.append("redstar-nocestr").append("=").append(nonceStr).append("&");
    sb.append("redstar-timestamp").append("=").append(timestamp).append("&");
    sb.append("api_secret").append("=").append(appSecret);
    return SignUtil.MD5(sb.toString());
  }
  public static String MD5(String data) throws Exception {
    MessageDigest md = MessageDigest.getInstance("MD5");
    byte[] array = md.digest(data.getBytes("UTF-8"));
    StringBuilder sb = new StringBuilder();
    for (byte item : array) {
      // OR-ing with 0x100 forces a three-digit hex string, so substring(1, 3) keeps two
      // zero-padded lowercase digits. For example, byte 0x0A becomes 0x10A, then "10a", then "0a".
      // The 16 digest bytes give 32 characters.
      sb.append(Integer.toHexString((item & 0xFF) | 0x100).substring(1, 3));
    }
    return sb.toString();
  }


  /**
   * 获取当前秒级时间戳
   * @return 秒数
   */
  public static long getTimestampMillis(){
    String timestamp = String.valueOf(System.currentTimeMillis());
    int length=timestamp.length();
    // Dropping the last three digits of the millisecond count is integer division by 1000, so
    // "12345678" becomes 12345. A count of three digits or fewer gives 0.
    if(length>3){
      return  Integer.valueOf( timestamp.substring(0,length-3));
    }else {
      return 0;
    }
  }


  public static void main(String[] args) {
    //应用id
    String appId = "YOUR_APP_ID";
    //应用appSecret
    String appSecret = "YOUR_APP_SECRET";
    //加密
    SignUtil.sign(appId, appSecret, SignUtil.createNonceStr(), SignUtil.createTimestamp());
  }
}
