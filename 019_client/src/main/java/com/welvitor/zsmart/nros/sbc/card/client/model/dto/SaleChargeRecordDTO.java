/*
 * Plain data carrier for one record: its customer, seller, store and company details, amounts,
 * audit data, flags and nested lists of trades, coupon sends, presents, receipts, card periods and
 * items. Nothing is validated or derived here, so every field, including each list, holds whatever
 * the caller set and is null until set.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields declared below,
 * so adding or renaming a field changes the accessor names that callers and JSON mapping rely on.
 */
@Data
public class SaleChargeRecordDTO extends BaseModel implements Serializable {

    private Long customerId;

    private String customerCode;

    private String customerName;

    private String operateNo;

    private Long relatedOperateId;

    private String relatedOperateNo;

    private Integer saleSums;

    private String seller;

    private Long sellerId;

    /**
     * The generated equals compares BigDecimal fields with BigDecimal.equals, which counts scale,
     * so amounts of 1.0 and 1.00 make two records unequal; compare values with compareTo.
     */
    private BigDecimal saleAmount;

    private Long ruleId;

    private String ruleName;

    private BigDecimal cardFee;

    private BigDecimal defaulters;

    private String sendPresent;

    private BigDecimal cardAmount;

    private Long sendPresentLevel;

    private String sendCoupon;

    private BigDecimal sendAmount;

    /**
     * Held as a fastjson JSONObject rather than a typed object, so its keys are not checked at
     * compile time.
     */
    private JSONObject auditor;

    private Date auditTime;

    private String audit;

    private Long orgId;

    private String operateType;

    private String storeCode;

    private Long storeId;

    private String storeName;

    private Long departmentId;

    private String departmentName;

    private BigDecimal parValueAmount;

    private Date validTime;

    private String remark;

    private String keeper;

    private String storePlace;

    private String customerPhone;

    private String ifFreeCardFee;

    @ApiModelProperty(value = "0-是,1-否 退款退券没有全额退款就走线下通过现金或者其它支付方式去处理缴款")
    private String ifHandleOffline;

    private String startNumber;

    private String endNumber;

    private Long cardSums;

    private String clientAddress;

    /**
     * Held as a fastjson JSONArray, so element types are not checked at compile time.
     */
    private JSONArray customerPicture;

    private String areaName;

    private String areaCode;

    @ApiModelProperty(value = "电子卡号")
    private String eleNumber;

    @ApiModelProperty(value = "会员id")
    private Long memberId;

    @ApiModelProperty(value = "卡号")
    private String cardNo;

    @ApiModelProperty(value = "订单号")
    private String orderNo;

    @ApiModelProperty(value = "迁移标志 0非迁移 1迁移数据")
    private String migrationFlag;

    @ApiModelProperty(value = "单位名称")
    private String company;

    private String companyCodeType;

    private String companyCodeName;

    @ApiModelProperty(value = "-(1)企业(2)事业(3)金融(4)房地产(5)学校(6)医院(7)政府机关(8)其他")
    private String companyType;

    private String companyTypeName;

    /**
     * 企业代码
     */
    @ApiModelProperty(value = "企业代码")
    private String companyCode;

    @ApiModelProperty(value = "批量充值记录序列号")
    private String posSequence;

    private String print;

    /**
     * 审核后生成的虚拟编码
     */
    @ApiModelProperty(value = "审核后生成的虚拟编码")
    private String virtualOperateNo;

    private String giftCategory;

    private String checkPresentCouponFlag;

    private BigDecimal sumAmount;

    /**
     * For Java serialization to succeed, the element types of each list here must themselves be
     * serializable.
     */
    private List<OperatedCardPeriodDTO> operatedCardPeriodDTOS;

    private List<TradeRecordDTO> tradeRecordDTOS;

    /**
     * A separate field from tradeRecordDTOS; nothing here keeps the two lists in step, so callers
     * must fill whichever one the reader expects.
     */
    private List<TradeRecordDTO> tradeRecordDTOList;

    private List<TradeRecordDTO> refundTradeRecordList;

    private List<SendCouponRecordDTO> sendCouponRecordDTOS;

    private List<SendCouponRecordDTO> returnSendCouponRecordList;

    @ApiModelProperty(value = "券换券记录列表")
    private List<SendCouponRecordDTO> changeSendCouponRecordList;

    private List<ReceiptsDTO> receiptsDTOS;

    private List<OperatePresentRecordDTO> operatePresentRecordDTOList;

    /**
     * Like the two trade lists, this and operatePresentRecordDTOList are independent fields with
     * nearly the same name.
     */
    private List<OperatePresentRecordDTO> operatePresentRecordDTOS;

    private List<OperatePresentRecordDTO> returnOperatePresentRecordList;

    @ApiModelProperty(value = "是否赠礼")
    private String isSendPresent;

    @ApiModelProperty(value = "是否赠券")
    private String isSendCoupon;

    @ApiModelProperty(value = "是否交押")
    private String isDeposit;

    @ApiModelProperty(value = "商品信息列表")
    private List<ItemDTO> itemDTOList;

    @ApiModelProperty(value = "铺底金额")
    private BigDecimal deposit;

    private String changeDepositFlag;

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
}
