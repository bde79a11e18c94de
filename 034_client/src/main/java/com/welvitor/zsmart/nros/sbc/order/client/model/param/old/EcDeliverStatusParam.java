/*
 * Delivery status report for a trade named by originalTradeId: status, status time, express
 * number, and company code and name. All are Strings, so statusTime is text, not a Date.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import com.alibaba.fastjson.JSONObject;

@Data
public class EcDeliverStatusParam extends BaseModel implements Serializable {
    private String originalTradeId;
    private String salesOrderStatus;
    private String statusTime;
    private String expressNo;
    private String expressCompanyCode;
    private String expressCompany;
}
