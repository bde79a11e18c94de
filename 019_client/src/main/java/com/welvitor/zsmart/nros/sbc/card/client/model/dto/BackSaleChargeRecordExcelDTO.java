/*
 * Row model for exporting refund-of-sale and refund-of-charge records to Excel with EasyExcel. The
 * @ExcelProperty fields define the columns, and each column's position comes from its index (1 to
 * 22), not from the order the fields are declared. Lombok @Data generates the accessors. The
 * exceptions are two hand-written getters that derive the registrant and approver names from the
 * creator and auditor JSON objects, using the shared user_name key. The remaining fields and
 * record lists carry the full record alongside the exported columns.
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
 * 退售退充记录excel表格导出dto
 */
@Data
public class BackSaleChargeRecordExcelDTO extends BaseRowModel implements Serializable {



    /**
     * No column for this field; the customer appears in the sheet through the code (4), name (2)
     * and phone (3) columns.
     */
    private Long customerId;
    //客户编号
    @ExcelProperty(value = "客户代码",index = 4)
    private String customerCode;
    //客户名称

    @ExcelProperty(value = "客户名称",index = 2)
    private String customerName;
    //操作编号
    @ExcelProperty(value = "记录编号",index = 1)
    private String operateNo;
    //售后单id
    private Long relatedOperateId;
    //售后单操作编号
    private String relatedOperateNo;
    //实际售卡数量
    @ExcelProperty(value = "卡数量",index = 16)
    private Integer saleSums;
    //销售人员
    private String  seller;
    //销售人员id
    private Long sellerId;
    //销售总金额
    @ExcelProperty(value = "总金额",index = 15)
    private BigDecimal saleAmount;
    //商品规则id
    private Long ruleId;
    //商品规则名称
    private String ruleName;
    //卡费
    @ExcelProperty(value = "卡费",index = 13)
    private BigDecimal cardFee;
    //卡费欠款

    private BigDecimal defaulters;
    //售卡送礼品 0-是,1-否
    private String sendPresent;
    //卡面值金额
    private BigDecimal cardAmount;
    //送礼级别
    private  Long sendPresentLevel;
    //售卡送优惠券 0-是,1-否
    private String sendCoupon;
    //已送金额
    private BigDecimal sendAmount;
    //审核人
    private JSONObject auditor;
    //审核时间
    @ExcelProperty(value = "审批时间",index = 20)
    private Date auditTime;
    //审核状态
    @ExcelProperty(value = "状态",index = 21)
    private String audit;
    //业务单位
    private Long orgId;
    //操作类型
    private String operateType;
    //门店code
    private String storeCode;
    //门店id
    private Long storeId;
    //门店名称
    @ExcelProperty(value = "退售门店",index = 11)
    private String storeName;
    //发卡部门id
    private Long departmentId;
    //发卡部门名称
    @ExcelProperty(value = "退售地点",index = 12)
    private String departmentName;
    //面值金额
    @ExcelProperty(value = "面值金额",index = 14)
    private BigDecimal parValueAmount;
    //有效时间
    private Date validTime;
    //摘要
    @ExcelProperty(value = "摘要",index = 22)
    private String remark;
    //保管人
    private String keeper;
    //保管地点
    private String storePlace;
    //客户电话
    @ExcelProperty(value = "客户电话",index = 3)
    private String customerPhone;
    //是否免卡费 0-是,1-否
    private String ifFreeCardFee;
    //退售退款是否线下处理
    @ApiModelProperty(value = "0-是,1-否 退款退券没有全额退款就走线下通过现金或者其它支付方式去处理缴款")
    private String ifHandleOffline;
    //退售退充开始卡号
    private String startNumber;
    //退售退充结束卡号
    private String endNumber;
    //退还张数
    private Long cardSums;
    /**
     * 客户地址
     */
    @ApiModelProperty(value = "客户地址")
    @ExcelProperty(value = "单位地址",index =6)
    private String clientAddress;
    /**
     * 客户图片  url和名称
     */
    private JSONArray customerPicture;
    //实名制
    @ExcelProperty(value = "实名制",index = 10)
    private String isTrueName;
    /**
     * The annotation sits above the comment but still applies to areaName, the next declared
     * field, so the region name fills column 9.
     */
    @ExcelProperty(value = "区域",index = 9)
    //客户区域名称
    private String areaName;
    //客户区域编号
    private String areaCode;

    /**
     * 电子卡号
     */
    @ApiModelProperty(value = "电子卡号")
    private String eleNumber;
    /**
     * 会员id
     */
    @ApiModelProperty(value = "会员id")
    private Long memberId;
    /**
     * 卡号
     */
    @ApiModelProperty(value = "卡号")
    private String cardNo;
    /**
     * 订单号
     */
    @ApiModelProperty(value = "订单号")
    private String orderNo;

    /**
     * 迁移标志 0非迁移 1迁移数据
     */
    @ApiModelProperty(value = "迁移标志 0非迁移 1迁移数据")
    private String migrationFlag;
    /**
     * 单位名称
     */
    @ApiModelProperty(value = "单位名称")
    @ExcelProperty(value = "单位",index =5)
    private String company;

    /**
     * 企业代码类型
     */
    @ExcelProperty(value = "企业代码类型",index = 7)
    private String companyCodeType;

    /**
     * Not annotated; column 7 writes companyCodeType as stored, not this name.
     */
    private String companyCodeName;
    /**
     * 企业类型
     * （1）企业（2）事业（3）金融（4）房地产（5）学校（6）医院（7）政府机关（8）其他
     */
    @ApiModelProperty(value = "-(1)企业(2)事业(3)金融(4)房地产(5)学校(6)医院(7)政府机关(8)其他")
    @ExcelProperty(value = "企业类型",index = 8)
    private String companyType;

    /**
     * Not annotated; column 8 writes the raw companyType code, one of 1 to 8 listed above, rather
     * than this name.
     */
    private String companyTypeName;

    /**
     * 企业代码
     */
    @ApiModelProperty(value = "企业代码")
    private String companyCode;
    /**
     * 批量充值记录序列号
     */
    @ApiModelProperty(value = "批量充值记录序列号")
    private String posSequence;

    /**
     * Plain string with no column mapping.
     */
    private String print;

    /**
     * 审核后生成的虚拟编码
     */
    @ApiModelProperty(value = "审核后生成的虚拟编码")
    private String virtualOperateNo;


    /**
     * Plain string with no column mapping, like the flag below.
     */
    private String giftCategory;

    private String checkPresentCouponFlag;

    /**
     * 售卡和交押送的总实收
     */
    private BigDecimal sumAmount;

    /**
     * None of the lists from here on are annotated, so they carry related periods, trades,
     * coupons, receipts, gifts and items alongside the row.
     */
    private List<OperatedCardPeriodDTO> operatedCardPeriodDTOS;

    //交易记录
    private List<TradeRecordDTO> tradeRecordDTOS;

    //交易记录
    private List<TradeRecordDTO> tradeRecordDTOList;

    //退款交易记录列表
    private List<TradeRecordDTO> refundTradeRecordList;

    //送券 列表数据
    private List<SendCouponRecordDTO> sendCouponRecordDTOS;
    // 退券交易记录列表
    private List<SendCouponRecordDTO> returnSendCouponRecordList;

    /**
     * 券换券记录列表
     */
    @ApiModelProperty(value = "券换券记录列表")
    private List<SendCouponRecordDTO>  changeSendCouponRecordList;
    //收据信息
    private List<ReceiptsDTO>  receiptsDTOS;
    //送礼 列表数据
    private List<OperatePresentRecordDTO> operatePresentRecordDTOList;
    //送礼记录列表
    private List<OperatePresentRecordDTO> operatePresentRecordDTOS;
    //退礼记录列表
    private List<OperatePresentRecordDTO> returnOperatePresentRecordList;
    /**
     * 是否赠礼
     */
    @ApiModelProperty(value = "是否赠礼")
    private String isSendPresent;
    /**
     * 是否赠券
     */
    @ApiModelProperty(value = "是否赠券")
    private String isSendCoupon;
    /**
     * 是否交押
     */
    @ApiModelProperty(value = "是否交押")
    private String isDeposit;
    /**
     *  商品信息列表
     */
    @ApiModelProperty(value = "商品信息列表")
    private List<ItemDTO> itemDTOList;


    /**
     * Kept at 1 for Serializable; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /** 实体主键标识 */
    protected Long id;
    /**
     * Not the exported status; the "状态" column 21 comes from the audit field.
     */
    private String status;
    /**
     * Plain string with no column mapping.
     */
    private String merchantCode;
    /**
     * Read by getCreatorUserName for its user_name entry.
     */
    private JSONObject creator;
    /**
     * Creation time fills the registration-time column 18.
     */
    @ExcelProperty(value = "登记时间",index = 18 )
    private Date gmtCreate;
    /**
     * Modifier JSON and modification time are not exported.
     */
    private JSONObject modifier;
    private Date gmtModified;
    /**
     * Plain strings and JSON with no column mapping.
     */
    private String appId;
    private JSONObject extInfo;
    /**
     * Key for a user's id inside the creator, modifier or auditor JSON; the getters here read only
     * the name key.
     */
    public static final String JSON_PROPERTY_USER_ID = "user_id";
    /**
     * Key read by both getters below to pull a display name out of a user JSON object.
     */
    public static final String JSON_PROPERTY_USER_NAME = "user_name";
    //登记人
    @ExcelProperty(value = "登记人",index = 17)
    private String  creatorUserName ;

    /**
     * getAuditorName below derives its value from auditor, so a value stored directly in this
     * public field is not what that getter returns.
     */
    @ExcelProperty(value = "审核人",index = 19)
    public String auditorName;


    /**
     * Because this getter exists, Lombok does not generate one. It ignores the creatorUserName
     * field and reads creator instead. For example, creator {"user_name":"admin"} gives "admin"; a
     * null creator gives null.
     */
    public String getCreatorUserName() {
        // Checking for null first keeps a missing creator from throwing; fastjson's getString also
        // returns null when the key is absent.
        return creator!=null?creator.getString(JSON_PROPERTY_USER_NAME):null;
    }

    /**
     * Same derivation as the creator name, but from auditor. The result is null when there is no
     * auditor or the auditor JSON has no user_name entry.
     */
    public String getAuditorName(){
        return auditor!=null?auditor.getString(JSON_PROPERTY_USER_NAME):null;
    }
}
