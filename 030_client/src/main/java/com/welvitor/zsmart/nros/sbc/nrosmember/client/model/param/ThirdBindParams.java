/*
 * Mutable parameter holder tying a member to a channel binding; Lombok generates its accessors,
 * and extInfo carries free-form fastjson data.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ThirdBindParams {

    private Long memberId;

    private String channel;

    private String bindType;

    private String bindCode;

    private JSONObject extInfo;

}
