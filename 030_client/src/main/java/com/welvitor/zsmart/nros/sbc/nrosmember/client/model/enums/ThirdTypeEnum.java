/*
 * Third-party identity kinds, from face ID to social and payment platforms.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums;

public enum ThirdTypeEnum {
    FACE_ID,WE_CHAT,ALIPAY,WEIBO,FACEBOOK,TWITTER

}
