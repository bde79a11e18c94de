/*
 * Holds the request fields for a pay or refund order call, inherits paging fields from PageParam,
 * and is read and written as JSON through fastjson. Every field is a String, and the class does no
 * validation or conversion, so callers decide the format of each value.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.alibaba.fastjson.annotation.JSONField;
import com.welvitor.zsmart.nros.common.model.param.PageParam;
import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString; without callSuper, equals
 * and hashCode compare only this class's fields, not the paging fields.
 */
@Data
public class PayRefundOrderParam extends PageParam {
    /**
     * Each JSON key here equals its field name, and the annotation pins that key even if the field
     * is renamed.
     */
    @JSONField(name = "appId")
    private String appId;

    @JSONField(name = "appTp")
    private String appTp;

    /**
     * Amounts stay as text exactly as supplied, so no rounding or numeric parsing happens here.
     */
    @JSONField(name="bizAmount")
    private String bizAmount;

    @JSONField(name = "bizCcy")
    private String bizCcy;

    @JSONField(name = "bizId")
    private String bizId;

    @JSONField(name="bizRemark")
    private String bizRemark;

    @JSONField(name = "sendTime")
    private String sendTime;

    @JSONField(name = "merchId")
    private String merchId;

    @JSONField(name="payPasswd")
    private String payPasswd;

    @JSONField(name = "payTunnelTp")
    private String payTunnelTp;

    @JSONField(name = "pmtType")
    private String pmtType;

    @JSONField(name = "tntInstId")
    private String tntInstId;

    @JSONField(name="versionNo")
    private String versionNo;

    @JSONField(name = "bizTp")
    private String bizTp;

    @JSONField(name = "language")
    private String language;

    @JSONField(name="loginId")
    private String loginId;

    @JSONField(name = "loginTp")
    private String loginTp;

    @JSONField(name = "notifyUrl")
    private String notifyUrl;

    @JSONField(name="payAccountTp")
    private String payAccountTp;

    @JSONField(name = "payAmount")
    private String payAmount;

    @JSONField(name = "payCcy")
    private String payCcy;

    @JSONField(name = "reqSrcTp")
    private String reqSrcTp;

    @JSONField(name="returnUrl")
    private String returnUrl;

    @JSONField(name = "txIdOrg")
    private String txIdOrg;

    @JSONField(name = "txnTp")
    private String txnTp;

    @JSONField(name="userIp")
    private String userIp;

    @JSONField(name = "userMac")
    private String userMac;

    @JSONField(name = "requestId")
    private String requestId;

    @JSONField(name="bizIdOrg")
    private String bizIdOrg;

    /**
     * These last two fields have no annotation, so fastjson derives their keys from the accessor
     * names.
     */
    private String storeId;

    private String trtPosPaySerialId;
}
