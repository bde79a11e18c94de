/*
 * Carries filters for pay channel and pay method lookups: channel, method and method-type IDs and
 * names as strings, plus a status code and an organization ID, with Lombok accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.io.Serializable;

@Data
public class PosPayChannelMethodQuery extends BaseQuery implements Serializable {

    /**
     * 支付渠道ID
     */
    private String paychannelid;
    /**
     * 支付渠道名称
     */
    private String paychannelname;
    /**
     * 支付方式ID
     */
    private String paymethodid;
    /**
     * 支付方式名称
     */
    private String paymethodname;
    /**
     * 支付方式类型ID
     */
    private String paymethodtypeid;
    /**
     * 支付方式类型名称
     */
    private String paymethodtypename;

    private String statuscd;//状态

    /**
     * Typed as Long, unlike the string IDs above.
     */
    private Long orgId;
}
