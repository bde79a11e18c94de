/*
 * Describes one return-card record as a spreadsheet row. Only fields marked with ExcelProperty
 * become columns, placed by index 1 to 13; the other fields carry identifiers, customer data and
 * linked card and payment lists that stay out of the sheet.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString, but skips getAuditorName because it
 * is written by hand below.
 */
@Data
public class BackAuthorityReturnCardExcelDTO extends BaseRowModel implements Serializable {

    /**
     * 业务流水号
     */
    private String virtualOperateNo;

    /**
     * 记录编号
     */
    @ExcelProperty(value = "记录编号",index = 1)
    private String operateNo;
    /**
     * 门店代码 / 门店id
     */
    private String storeCode;
    /**
     * The store is identified by both code and id here, yet only storeName is exported.
     */
    private Long storeId;
    /**
     * 操作门店
     */
    @ExcelProperty(value ="操作门店" ,index=2)
    private String storeName;
    /**
     * 操作地点(部门)
     */

    private Long departmentId;

    /**
     * Exported in column 3; the departmentId above holds the matching key and is not exported.
     */
    @ExcelProperty(value ="操作地点" ,index=3)
    private String departmentName;
    /**
     * 关联业务单ID
     */
    private Long relatedOperateId;

    /**
     * 原业务单号
     */
    private String relatedOperateNo;
    /**
     * 数量
     */
    @ExcelProperty(value ="卡数量" ,index=6)
    private Integer saleSums;
    /**
     * 金额
     */
    @ExcelProperty(value ="总金额" ,index=7)
    private BigDecimal saleAmount;
    /**
     * 卡费
     */
    @ExcelProperty(value ="卡费" ,index=4)
    private BigDecimal cardFee;
    /**
     * 面值金额
     */
    @ExcelProperty(value ="面值金额" ,index=5)
    private BigDecimal parValueAmount;
    /**
     * 审核人（员工）
     */
    private JSONObject auditor;

    /**
     * Stays public, but its getter ignores the stored value and derives the name from auditor, so
     * setting this field does not change what the getter returns.
     */
    @ExcelProperty(value = "审核人" ,index = 11)
    public String  auditorName;
    /**
     * 审核日期
     */
    @ExcelProperty(value ="审批时间" ,index=12)
    private Date  auditTime;
    /**
     * 状态
     */
    @ExcelProperty(value ="状态" ,index=8)
    private String audit;
    /**
     * 记录人（员工）
     */
    @ExcelProperty(value ="记录人" ,index=9)
    private String register;
    /**
     * 记录人员工ID
     */
    private Long registerId;
    /**
     * 登记日期
     */
    @ExcelProperty(value ="记录时间" ,index=10)
    private Date registrationTime;

    /**
     * 审核人名称，取自审核人信息中的 user_name
     */
    public String getAuditorName(){
        // With auditor {"user_name":"Li"} this returns "Li"; a null auditor or a missing key gives
        // null.
        return  auditor != null?auditor.getString("user_name"):null;
    }
    /**
     * 机构ID
     */
    private Long orgId;
    /**
     * 摘要
     */
    @ExcelProperty(value ="摘要" ,index = 13)
    private String remark;
    /**
     * 是否打印
     */
    private String print;
    /**
     * 客户id
     */
    private Long customerId;

    /**
     * 客户code
     */
    private String customerCode;
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 客户手机号
     */
    private String customerPhone;
    /**
     *   orderNo
     */
    private String orderNo;
    /**
     * 迁移标识
     */
    private String migrationFlag;
    /**
     * 码卡信息
     */
    private List<OperatedCardPeriodDTO>  operatedCardPeriodDTOS;

    /**
     * 支付记录
     */
    private List<TradeRecordDTO> tradeRecordDTOS;

    /**
     * 支付记录退货
     */
    private List<TradeRecordDTO> refundTradeRecordList;

    /**
     * Fixed at 1L so serialized instances stay compatible while this value is left unchanged.
     */
    private static final long serialVersionUID = 1L;


}
