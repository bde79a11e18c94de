/*
 * Builds Base64-encoded authorization strings for the cloud POS calls from the configured app id,
 * app secret and client id. Spring injects the three properties through instance setters into
 * static fields. The static createAuthCode therefore sees them only after this component has been
 * created.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util;

import com.alibaba.ans.shaded.org.apache.commons.codec.binary.Base64;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.Base64Utils;

@Component
public class CreateAuthCode {
    private static final Logger log = LoggerFactory.getLogger(CreateAuthCode.class);

    private static String appID;
    private static String appSecret;
    private static String clientID;

    @Value("${cloud.pos.appId}")
    public void setAppID(String appID) {
        CreateAuthCode.appID = appID;
    }

    @Value("${cloud.pos.appSecret}")
    public void setAppSecret(String appSecret) {
        CreateAuthCode.appSecret = appSecret;
    }

    @Value("${cloud.pos.clientId}")
    public void setClientID(String clientID) {
        CreateAuthCode.clientID = clientID;
    }

    public static String createAuthCode() {
        String base64 = "";
        try {
            // Each call embeds the current epoch milliseconds and a 17-digit yyyyMMddHHmmssSSS
            // timestamp, so the code changes over time. Fields that were never injected print as
            // null.
            String text = String.format("CHANNEL=RPCAUTHCODE|@APPID=%s|@APPSECRET=%s|@CLIENTID=%s|@TIME=%s|@NTP=%s",
                    appID,
                    appSecret,
                    clientID,
                    String.valueOf(System.currentTimeMillis()),
                    new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date())
            );
            base64 = Base64Utils.encodeToString(text.getBytes("UTF-8"));
            base64 = base64.replace('_', '+').replace('-', '=').replace('/', '|');
        } catch (Exception e) {
            log.info(e.getMessage(), e);
        }
        return base64;
    }

    /**
     * Encodes a fixed text with no time part using the commons-codec Base64, so every call returns
     * the same string.
     */
    public static String authCode() throws UnsupportedEncodingException {
        Calendar calendar = Calendar.getInstance();
        calendar.getTimeInMillis();
        String text = String.format("CHANNEL=RPCAUTHCODE|@APPID=%s|@APPSECRET=%s|@CLIENTID=%s","YOUR_APP_ID","YOUR_APP_SECRET","YOUR_CLIENT_ID");
        Base64 base64 = new Base64();
        String base64Str = base64.encodeToString(text.getBytes("UTF-8"));
        base64Str = base64Str.replace('_', '+').replace('-', '=').replace('|', '/');
        return base64Str;
    }
}
