/*
 * Describes one sale-card or top-up record as a row for Excel export through EasyExcel's
 * BaseRowModel, with a Lombok-generated getter and setter for each field except where a getter is
 * written by hand. Only fields carrying ExcelProperty become columns, and each column's position
 * comes from its index, not from the field order; for example, virtualOperateNo sits in column 1
 * and remark in column 27. The remaining fields carry the full record, including creator, auditor
 * and modifier as fastjson JSON objects and child lists of trades, coupons, receipts, gifts and
 * items. The two hand-written getters take the creator and auditor display names from those JSON
 * objects.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 
 * 销卡充值记录表导出
 * 
 */
@Data
public class SaleChargeRecordExcelDTO extends BaseRowModel implements Serializable {

    /**
     * Key for a user id entry, kept next to the user name key. Neither hand-written getter reads
     * it.
     */
    public static final String JSON_PROPERTY_USER_ID = "user_id";

    /**
     * Key looked up in the creator and auditor JSON objects by the two name getters. For an
     * auditor object holding user_name "A", getAuditorName returns "A".
     */
    public static final String JSON_PROPERTY_USER_NAME = "user_name";

    /**
     * Fixed version id for Java serialization. Every field, including the JSON objects and the DTO
     * lists, becomes part of the serialized form.
     */
    private static final long serialVersionUID = 1L;

    // 从创建人 JSON 中读取用户名
    public String getCreatorUserName() {
        // Lombok does not generate a getter when one of the same name already exists, so this
        // method is the getter for creatorUserName. It returns the user_name entry of creator and
        // ignores any value stored through the generated setter. A null creator gives null.
        // fastjson's getString also gives null when the key is absent and turns a non-string value
        // into text.
        return creator != null ? creator.getString(JSON_PROPERTY_USER_NAME) : null;
    }

    // 从审核人 JSON 中读取用户名
    public String getAuditorName() {
        // Works in the same way for auditor and stands in for the generated getter of auditorName.
        // The field is public, so code that reads the field directly sees only what a setter or
        // direct assignment stored, not this JSON-derived name.
        return auditor != null ? auditor.getString(JSON_PROPERTY_USER_NAME) : null;
    }

    /** 客户Id */
    private Long customerId;

    /** 客户编码 */
    @ExcelProperty(value = "客户编码", index = 3)
    private String customerCode;

    /** 客户名称 */
    @ExcelProperty(value = "客户姓名", index = 4)
    private String customerName;

    /** 售卡单号 */
    @ExcelProperty(value = "售卡单号", index = 2)
    private String operateNo;

    /** 售卡/充值ID */
    private Long relatedOperateId;

    /** 售卡/充值单号 */
    private String relatedOperateNo;

    /** 售卡数量 */
    private Integer saleSums;

    /** 销售人 */
    private String seller;

    /** 销售人ID */
    private Long sellerId;

    /** 售卡金额 */
    @ExcelProperty(value = "售卡金额", index = 10)
    private BigDecimal saleAmount;

    /** 规则ID */
    private Long ruleId;

    /** 规则名称 */
    private String ruleName;

    /** 卡费 */
    @ExcelProperty(value = "卡费", index = 8)
    private BigDecimal cardFee;

    /** 缴押 */
    private BigDecimal defaulters;

    /** 是否赠礼 */
    private String sendPresent;

    /** 卡金额 */
    private BigDecimal cardAmount;

    /** 赠送级别 */
    private Long sendPresentLevel;

    /** 是否赠券 */
    private String sendCoupon;

    /** 充值金额（暂用） */
    private BigDecimal sendAmount;

    /** 审核人 */
    private JSONObject auditor;

    /** 审核时间 */
    @ExcelProperty(value = "审核时间", index = 24)
    private Date auditTime;

    /** 审核状态 */
    @ExcelProperty(value = "状态", index = 25)
    private String audit;

    /** 帐套ID */
    private Long orgId;

    /** 操作类型 */
    private String operateType;

    /** 门店编码 */
    private String storeCode;

    /** 门店Id */
    private Long storeId;

    /** 门店名称 */
    @ExcelProperty(value = "发售门店", index = 6)
    private String storeName;

    /** 部门Id */
    private Long departmentId;

    /** 地点中文描述 */
    @ExcelProperty(value = "发售地点", index = 7)
    private String departmentName;

    /** 面值金额 */
    @ExcelProperty(value = "面值金额", index = 9)
    private BigDecimal parValueAmount;

    /** 激活时间 */
    @ExcelProperty(value = "激活时间", index = 26)
    private Date validTime;

    /** 说明 */
    @ExcelProperty(value = "摘要", index = 27)
    private String remark;

    /** 经手人 */
    private String keeper;

    /** 存放地 */
    private String storePlace;

    /** 客户联系方式 */
    @ExcelProperty(value = "客户电话", index = 5)
    private String customerPhone;

    /** 是否免卡费 */
    private String ifFreeCardFee;

    /** 0-是,1-否 退款退券没有全额退款就走线下通过现金或者其它支付方式去处理缴款 */
    @ApiModelProperty(value = "0-是,1-否 退款退券没有全额退款就走线下通过现金或者其它支付方式去处理缴款")
    private String ifHandleOffline;

    /**开始卡号 */
    private String startNumber;

    /**截至卡号 */
    private String endNumber;

    /** 售卡数量 */
    private Long cardSums;

    /** 客户地址 */
    @ApiModelProperty(value= "客户地址")
    @ExcelProperty(value = "单位地址", index = 16)
    private String clientAddress;

    /** 单位图标照 */
    private JSONArray customerPicture;

    /** 是否实名制 */
    @ExcelProperty(value = "实名制", index = 20)
    private String isTrueName;

    /** 区域 */
    @ExcelProperty(value = "区域", index = 19)
    private String areaName;

    /** 区域编码 */
    private String areaCode;

    /** 电子卡号 */
    @ApiModelProperty(value= "电子卡号")
    private String eleNumber;

    /** 会员Id */
    @ApiModelProperty(value= "会员id")
    private Long memberId;

    /** 卡号 */
    @ApiModelProperty(value= "卡号")
    private String cardNo;

    /** 订单号 */
    @ApiModelProperty(value= "订单号")
    private String orderNo;

    /** 迁移标志 0非迁移 1迁移数据 */
    @ApiModelProperty(value= "迁移标志 0非迁移 1迁移数据")
    private String migrationFlag;

    /** 单位 */
    @ApiModelProperty(value= "单位名称")
    @ExcelProperty(value = "单位", index = 15)
    private String company;

    /** 企业代码类型 */
    @ExcelProperty(value = "企业代码类型", index = 17)
    private String companyCodeType;

    /**
     * Has no ExcelProperty, so it is not written to the sheet. Only companyCodeType fills the
     * column at index 17.
     */
    private String companyCodeName;

    /** 企业类型 */
    @ApiModelProperty(value= "-(1)企业(2)事业(3)金融(4)房地产(5)学校(6)医院(7)政府机关(8)其他")
    @ExcelProperty(value = "企业类型", index = 18)
    private String companyType;

    /** 企业类型名称 */
    private String companyTypeName;

    /** 企业代码 */
    @ApiModelProperty(value= "企业代码")
    private String companyCode;

    /** 批量充值记录序列号 */
    @ApiModelProperty(value= "批量充值记录序列号")
    private String posSequence;

    /**
     * Has no ExcelProperty or comment and takes no part in the export columns. It travels with the
     * record through the generated accessors only.
     */
    private String print;

    /** 审核后生成的虚拟编码 */
    @ApiModelProperty(value= "审核后生成的虚拟编码")
    @ExcelProperty(value = "流程编号", index = 1)
    private String virtualOperateNo;

    /**
     * Like print, this field is carried without an Excel column. Gift details for the sheet come
     * only from isSendPresent at index 13.
     */
    private String giftCategory;

    /** 判断售卡时是否分配赠送券标记 */
    private String checkPresentCouponFlag;

    /** 售卡/充值总金额 */
    private BigDecimal sumAmount;

    /** 期数表VO临时表*/
    private List<OperatedCardPeriodDTO> operatedCardPeriodDTOS;

    /** 记录交易记录集合 */
    private List<TradeRecordDTO> tradeRecordDTOS;

    /** 充值或者退款交易记录 */
    private List<TradeRecordDTO> tradeRecordDTOList;

    /** 退款交易记录 */
    private List<TradeRecordDTO> refundTradeRecordList;

    /** 记录赠券集合信息*/
    private List<SendCouponRecordDTO> sendCouponRecordDTOS;

    /** 退货赠信息*/
    private List<SendCouponRecordDTO> returnSendCouponRecordList;

    /** 券换券记录表*/
    @ApiModelProperty(value = "券换券记录列表")
    private List<SendCouponRecordDTO> changeSendCouponRecordList;

    /** 记录缴费记录信息 */
    private List<ReceiptsDTO> receiptsDTOS;

    /** 赠礼数据参数*/
    private List<OperatePresentRecordDTO> operatePresentRecordDTOList;

    /** 赠送记录集合信息*/
    private List<OperatePresentRecordDTO> operatePresentRecordDTOS;

    /** 退货赠送信息*/
    private List<OperatePresentRecordDTO> returnOperatePresentRecordList;

    /** 是否赠礼 */
    @ExcelProperty(value = "是否赠礼", index = 13)
    @ApiModelProperty(value = "是否赠礼")
    private String isSendPresent;

    /** 是否赠券 */
    @ExcelProperty(value = "是否赠券", index = 14)
    @ApiModelProperty(value = "是否赠券")
    private String isSendCoupon;

    /** 是否缴押 */
    @ExcelProperty(value = "是否缴押", index = 12)
    @ApiModelProperty(value = "是否交押")
    private String isDeposit;
    
    /** 商品信息列表*/
    @ApiModelProperty(value = "商品信息列表")
    private List<ItemDTO> itemDTOList;


    /** 主键ID */
    protected Long id;

    /** 状态 */
    private String status;

    /** 租户编码 */
    private String merchantCode;

    /** 创建人 */
    private JSONObject creator;

    /** 创建时间 */
    @ExcelProperty(value = "登记时间", index = 22)
    private Date gmtCreate;

    /** 最后修改人 */
    private JSONObject modifier;

    /** 最后修改时间 */
    private Date gmtModified;

    /** 应用ID */
    private String appId;

    /** 扩展字段 */
    private JSONObject extInfo;

    //创建人名称
    @ExcelProperty(value = "登记人", index = 21)
    private String creatorUserName;

    //审核人名称
    @ExcelProperty(value = "审核人",index = 23)
    public String auditorName;
}
