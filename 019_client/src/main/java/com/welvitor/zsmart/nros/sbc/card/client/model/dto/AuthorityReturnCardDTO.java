/*
 * Carries one card-return order between layers as a flat set of properties: store and department,
 * the related sale order, card count and amounts, audit and registration details, buyer contact,
 * and lists of card periods, trade records, refund records and receipts. The auditor is kept as an
 * untyped JSON object rather than a dedicated type. The class holds no logic; callers fill and
 * read it through generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode. By default equals and hashCode
 * compare only the fields declared here, so two instances that differ only in BaseModel's
 * inherited fields count as equal.
 */
@Data
public class AuthorityReturnCardDTO extends BaseModel implements Serializable {
    /**
     * 页面订单编号
     */
    private String virtualOperateNo;
    /**
     * 退售卡业务单号
     */
    private String operateNo;

    /**
     * 门店storeCode
     */
    private String storeCode;

    /**
     * 门店ID
     */
    private Long storeId;

    /**
     * 门店name
     */
    private String storeName;

    /**
     * 部门Id
     */
    private Long departmentId;

    /**
     * 部门名称
     */
    private String departmentName;

    /**
     * 退售卡关联单据id
     */
    private Long relatedOperateId;

    /**
     * 退售卡关联单据编号
     */
    private String relatedOperateNo;

    /**
     * 卡数量
     */
    private Integer saleSums;

    /**
     * 售卡金额
     */
    private BigDecimal saleAmount;

    /**
     * 卡费
     */
    private BigDecimal cardFee;

    /**
     * 充值金额
     */
    private BigDecimal parValueAmount;

    /**
     * 审核人
     */
    private JSONObject auditor;

    /**
     * 审核时间
     */
    private Date auditTime;

    /**
     * 审核状态
     */
    private String audit;

    /**
     * 注册人
     */
    private String register;

    /**
     * 注册人ID
     */
    private Long registerId;

    /**
     * 注册时间
     */
    private Date registrationTime;

    /**
     * 所属组织
     */
    private Long orgId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 是否已打印
     */
    private String print;

    /**
     * 购买人ID  customerId
     */
    private Long customerId;

    /**
     * 购买人  CustomerCode
     */
    private String customerCode;

    /**
     * 购买人名称  CustomerName
     */
    private String customerName;

    /**
     * 购买人联系方式
     */
    private String customerPhone;

    /**
     * orderNo
     */
    private String orderNo;

    /**
     * 迁移标识
     */
    private String migrationFlag;

    /**
     * 金额
     */
    private BigDecimal sumAmount;

    /**
     * 退售卡时期数
     */
    private List<OperatedCardPeriodDTO> operatedCardPeriodDTOS;

    /**
     * 交易记录
     */
    private List<TradeRecordDTO> tradeRecordDTOS;

    /**
     * 关联退款单交易记录
     */
    private List<TradeRecordDTO> refundTradeRecordList;

    /**
     * 关联售卡单交易明细
     */
    private List<TradeRecordDTO> tradeRecordDTOList;
    /**
     * 退售卡票据详情
     */
    private List<ReceiptsDTO> receiptsDTOS;

    /**
     * Fixed at 1L so the serialized form stays compatible across builds; changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
}
