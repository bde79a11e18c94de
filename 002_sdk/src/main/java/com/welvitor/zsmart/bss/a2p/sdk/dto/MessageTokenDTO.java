/*
 * Token response holding the access token and its lifetime, with a result code.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import lombok.Data;

/**
 * 获取令牌的应答
 */
@Data
public class MessageTokenDTO {

    private String resultCode;
    private String accessToken;
    /** 有效期, 秒 */
    private int expires;
}
