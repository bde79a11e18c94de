/*
 * Holds one row of a payment-slip Excel download and carries extra record data that is never
 * written out. Fields marked with @ExcelProperty become sheet columns 1 to 22, ordered by their
 * index rather than by declaration order, so receiptsConsumeAmount (index 7) lands between
 * parValue (6) and balance (8). Lombok supplies setters for every field and getters for all but
 * two. The getters for the 登记人 and 审批人 names are written by hand and derive those names from the
 * creator and auditor JSON objects through the user_name key.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.ToString;

import org.springframework.data.annotation.Transient;

/**
 * 功能说明: 缴费单下载excelDTO
 */
@Data
@ToString
public class CableExcelDTO extends BaseRowModel implements Serializable {

    public static final String JSON_PROPERTY_USER_ID = "user_id";
    /**
     * Key read from the creator and auditor JSON objects to get a display name. If the key is
     * missing, getString returns null.
     */
    public static final String JSON_PROPERTY_USER_NAME = "user_name";
    /**
     * 记录编号
     */
    @ExcelProperty(value = "记录编号",index = 1)
    private String recordNo;

    /**
     * 支票号、电汇号、转账号
     */
    @ApiModelProperty(value = "用以记录支票单号，电汇没有号码")
    private String registerCode;

    /**
     * 收据号
     */
    @ExcelProperty(value = "收据号",index = 2)
    private String receiptsDocNo;

    /**
     * 单据类型(zp:支票,dh:电汇)
     */
    @ApiModelProperty(value = "单据类型-zp:支票-dh:电汇")
    private String receiptsType;

    /**
     * 客户id
     */
    @ApiModelProperty(value = "客户id")
    private Long customerId;

    /**
     * 客户姓名
     */
    @ApiModelProperty(value = "客户姓名")
    @ExcelProperty(value = "客户名称",index = 3)
    private String customerName;

    /**
     * 客户电话
     */
    @ApiModelProperty(value = "客户电话")
    @ExcelProperty(value = "客户电话",index = 4)
    private String customerPhone;

    /**
     * 客户单位
     */
    @ApiModelProperty(value = "单位")
    @ExcelProperty(value = "单位名称",index = 5)
    private String company;

    /**
     * 面额(指支票、电汇的面值)
     */
    @ApiModelProperty(value = "面额(指支票、电汇的面值)")
    @ExcelProperty(value = "电汇金额",index = 6)
    private BigDecimal parValue;

    /**
     * 面额(指支票、电汇的面值)
     */
    @ApiModelProperty(value = "面额(指支票、电汇的面值)大写")
    private String parValueBig;

    /**
     * 用户名
     */
    @ApiModelProperty(value = "用户名称")
    private String userName;

    /**
     * 押金(缴纳押金)
     */
    @ApiModelProperty(value = "押金(缴纳押金)")
    private BigDecimal depositValue;

    /**
     * 余额(可用余额)
     */
    @ApiModelProperty(value = "余额(可用余额)")
    @ExcelProperty(value = "余额",index = 8)
    private BigDecimal balance;

    /**
     * 固定预交冻结金额
     */
    private BigDecimal tradeFrozenAmount;

    /**
     * 余额(可用余额)大写
     */
    @ApiModelProperty(value = "余额(可用余额)大写")
    private String balanceBig;

    /**
     * 可缴纳金额
     */
    @ApiModelProperty(value = "可缴纳金额")
    private BigDecimal depositSpace;

    /**
     * 单据状态[1]登记[2]交押[3]到账
     */
    @ApiModelProperty(value = "单据状态[1]登记[2]交押[3]到账")
    @ExcelProperty(value = "单据状态",index = 9)
    private String receiptsState;

    /**
     * 消费状态[1]未消费[2]已消费(余额不为0)[3]已核销(余额为0)
     */
    @ApiModelProperty(value = "消费状态[1]未消费[2]已消费(余额不为0)[3]已核销(余额为0)")
    @ExcelProperty(value = "消费状态",index = 10)
    private String receiptsConsumeState;

    /**
     * 消费金额
     */
    @ApiModelProperty(value = "消费金额")
    @ExcelProperty(value = "消费金额",index = 7)
    private BigDecimal receiptsConsumeAmount;

    /**
     * 押金ID
     */
    @ApiModelProperty(value = "押金ID")
    private Long depositId;

    /**
     * 押金单号
     */
    @ApiModelProperty(value = "押金单号")
    private String depositDocNo;

    /**
     * 审核人
     */
    @ApiModelProperty(value = "审核人")
    private JSONObject auditor;

    /**
     * 审核时间
     */
    @ApiModelProperty(value = "审核时间")
    @ExcelProperty(value = "审批时间",index = 17)
    private Date auditTime;

    /**
     * 门店ID
     */
    @ApiModelProperty(value = "门店ID")
    private Long orgId;

    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    /**
     * 门店ID
     */
    @ApiModelProperty(value = "门店ID")
    private Long storeId;

    /**
     * 门店名称
     */
    @ApiModelProperty(value = "门店名称")
    @ExcelProperty(value = "登记门店",index = 13)
    private String storeName;

    /**
     * 部门id
     */
    @ApiModelProperty(value = "部门id")
    private Long departmentId;

    /**
     * 部门名称
     */
    @ApiModelProperty(value = "部门名称")
    private String departmentName;

    /**
     * 状态
     */
    @ExcelProperty(value = "状态",index = 11)
    private String audit;

    /**
     * 摘要
     */
    @ExcelProperty(value = "摘要",index = 12)
    private String remark;

    private Long relatedId;

    private String relatedRecordNo;

    /**
     * 到账人
     */
    @ApiModelProperty(value = "到账人")
    private String depo;

    private List<ReceiptsDTO> receiptsDTOList;

    private List<ConsumeRecordDTO> consumeRecordDTOList;

    private List<TradeRecordDTO> tradeRecordDTOList;

    private List<TradeRecordDTO> refundTradeRecordDTOList;

    /**
     * 到账人
     */
    @ApiModelProperty(value = "到账人")
    @ExcelProperty(value = "到账人",index = 18)
    private String accountName;

    /**
     * 到账时间
     */
    @ApiModelProperty(value = "到账时间")
    @ExcelProperty(value = "到账时间",index = 19)
    private Date accountDate;

    /**
     * receiptsId, receiptsAmount and payWayNames likewise stay out of the sheet.
     */
    private Long receiptsId;

    private BigDecimal receiptsAmount;

    private String payWayNames;

    /**
     * 数据来源1-售卡员2财务
     */
    @ApiModelProperty(value = "数据来源1-售卡员2财务")
    private String dataType;

    /**
     * 退单原因
     */
    @ApiModelProperty(value = "退单原因")
    @ExcelProperty(value = "退票原因",index = 22)
    private String returnReason;

    /**
     * 退单人
     */
    @ApiModelProperty(value = "退单人")
    @ExcelProperty(value = "退票人",index = 20)
    private JSONObject returner;

    /**
     * 退单时间
     */
    @ApiModelProperty(value = "退单时间")
    @ExcelProperty(value = "退票时间",index = 21)
    private Date returnTime;

    /**
     * 已使用押金
     */
    @ApiModelProperty(value = "已使用押金")
    private BigDecimal depositUsed;

    /**
     * 可用押金
     */
    @ApiModelProperty(value = "可用押金")
    private BigDecimal depositAvailable;

    /**
     * 冻结押金金额
     */
    @ApiModelProperty(value = "冻结押金金额")
    private BigDecimal frozenDepositAmount;

    /**
     * 银行流水号id
     */
    @ApiModelProperty(value = "银行流水号id")
    private Long bankSerialId;

    /**
     * 银行流水号
     */
    @ApiModelProperty(value = "银行流水号")
    private String bankSerialNo;

    /**
     * 该支票缴纳的总押金
     */
    @ApiModelProperty(value = "该支票缴纳的总押金")
    private BigDecimal middleTableAmount;

    /**
     * 到账人ID
     */
    @ApiModelProperty(value = "到账人ID")
    private Long accountId;

    /**
     * 退单人ID
     */
    @ApiModelProperty(value = "退单人ID")
    private Long refundId;

    /**
     * 退单人名称
     */
    @ApiModelProperty(value = "退单人名称")
    private String refundName;

    /**
     * 退单时间
     */
    @ApiModelProperty(value = "退单时间")
    @Transient
    private Date refundDate;

    /**
     * The fields from here to extInfo are record bookkeeping. Only gmtCreate becomes a column
     * (15), while creator feeds column 14 through getCreatorUserName.
     */
    private Long id;

    private String status;

    private String merchantCode;

    /**
     * Source of the 登记人 column. Because getCreatorUserName reads user_name from this object, it is
     * this object, not the creatorUserName field, that decides what is exported.
     */
    private com.alibaba.fastjson.JSONObject creator;

    @ExcelProperty(value = "登记时间",index = 15)
    private Date gmtCreate;

    /**
     * Unlike creator, nothing in this class reads the modifier object, and it has no column.
     */
    private com.alibaba.fastjson.JSONObject modifier;

    private Date gmtModified;

    private String appId;

    private com.alibaba.fastjson.JSONObject extInfo;

    /**
     * 登记人，取自 creator 的用户名
     */
    @ExcelProperty(value = "登记人",index = 14)
    private String creatorUserName;

    /**
     * 审批人，取自 auditor 的用户名
     */
    @ExcelProperty(value = "审批人",index = 16)
    private String auditorName;

    /**
     * Ignores the stored creatorUserName, so a value passed to the Lombok setter is never
     * returned. With creator {"user_name":"ops01"} it returns "ops01". With a null creator, or one
     * without a user_name key, it returns null. Lombok does not generate its own getter for this
     * field because this one exists.
     */
    public String getCreatorUserName() {
        return creator!=null?creator.getString(JSON_PROPERTY_USER_NAME):null;
    }

    /**
     * Applies the same rule to the 审批人 column (index 16). The name comes from auditor's user_name,
     * a null auditor yields null, and any value set on auditorName is ignored.
     */
    public String getAuditorName() {
        return auditor!=null?auditor.getString(JSON_PROPERTY_USER_NAME):null;
    }


}
