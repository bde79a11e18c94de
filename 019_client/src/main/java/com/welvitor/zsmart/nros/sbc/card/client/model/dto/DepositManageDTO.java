/*
 * Holds one deposit record for transfer between layers: its amounts, customer, store and
 * department, audit and return details, and attached receipt and trade lists. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class DepositManageDTO extends BaseModel implements Serializable {

    private String recordNo;
    private String receiptDocNo;
    private String depositTypeFlag;
    private String customerName;
    private String customerPhone;
    private String company;
    /**
     * Amounts use BigDecimal so sums avoid floating-point rounding; depositBig is a separate
     * String field that is not derived from deposit here.
     */
    private BigDecimal deposit;
    private String depositBig;
    private BigDecimal balance;
    private String registerStore;
    private Long saleChargeId;
    private String saleChargeNo;
    private String audit;
    /**
     * auditor, returner and receiptCreator are untyped JSONObject values, so their keys are not
     * checked at compile time.
     */
    private JSONObject auditor;
    private Date auditTime;
    private String operateType;
    private Long orgId;
    private String storeCode;
    private Long storeId;
    private String storeName;
    private Long departmentId;
    private String departmentName;
    private Long relatedDepId;
    private String relatedDepNo;
    private JSONObject returner;
    private Date returnTime;
    private BigDecimal defaulter;
    /**
     * Collection fields start as null, not as empty lists, until a setter assigns them.
     */
    private List<ReceiptsDTO> receiptsDTOList;
    private String remark;
    private List<TradeRecordDTO> tradeRecordDTOList;

    @ApiModelProperty("退返押金退款列表")
    private List<TradeRecordDTO> returnTradeRecordDTOList;

    private String payWayName;

    @ApiModelProperty("支票数量")
    private Integer chequeNum;
    @ApiModelProperty("电汇数量")
    private Integer cableNum;

    @ApiModelProperty("票据添加人")
    private JSONObject receiptCreator;

    @ApiModelProperty("票据添加时间")
    private Date addTime;

    @ApiModelProperty("订单号")
    private String orderNo;

    /**
     * A fixed serialVersionUID stops Java serialization from relying on a computed class hash.
     */
    private static final long serialVersionUID = 1L;
}
