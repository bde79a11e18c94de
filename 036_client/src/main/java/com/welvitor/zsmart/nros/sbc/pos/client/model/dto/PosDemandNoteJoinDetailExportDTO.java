package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 点款登记表及点款登记表详细 POJO类
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PosDemandNoteJoinDetailExportDTO extends BaseRowModel implements Serializable {
    /**
     * 记录编号
     */
    @ExcelProperty(value = "记录编号", index = 1)
    private String billNo;
    /**
     * 单据类型
     */
    private Integer billType;
    /**
     * 单据类型
     */
    private String billTypeTest;
    //region ========商店========
    /**
     * 商店id
     */
    private Long storeId;
    /**
     * 商店名称
     */
    private String storeName;
    //endregion

    //region ========收款员========
    /**
     * 缴款时间
     */
    @ExcelProperty(value = "缴款时间", index = 2, format = "yyyy-MM-dd HH:mm:ss")
    private Date inputTime;
    /**
     * 收款员编号
     */
    @ExcelProperty(value = "收款员编号", index = 3)
    private String cashierUserCode;
    /**
     * 收款员名称
     */
    @ExcelProperty(value = "收款员", index = 4)
    private String cashierUserName;
    //endregion

    //region ========归端层次OrgTag与审核========
    /**
     * 归端层次OrgTag
     */
    private String groupOrgId;
    /**
     * 归端层次OrgTag名称
     */
    private String groupOrgName;
    /**
     * 实际金额
     */
    private BigDecimal actualAmount;
    /**
     * 应收金额
     */
    private BigDecimal salseAmount;
    /**
     * 确认金额
     */
    private BigDecimal auditAmount;
    /**
     * 差额
     */
    private BigDecimal differenceAmount;
    /**
     * 审核人
     */
    @ExcelProperty(value = "审核人", index = 9)
    private String auditor;
    /**
     * 审核时间
     */
    @ExcelProperty(value = "审核时间", index = 10, format = "yyyy-MM-dd HH:mm:ss")
    private Date auditTime;
    /**
     * 审核状态
     */
    private Integer auditStatus;
    /**
     * 审核状态
     */
    @ExcelProperty(value = "审核状态", index = 11)
    private String auditStatusText;
    /**
     * 缴款部分小组id
     */
    private Long orgId;
    //endregion

    //region ========支付方式明细========
    /**
     * 支付方式code
     */
    private String paymentCode;
    /**
     * 支付方式名称
     */
    @ExcelProperty(value = "支付方式", index = 12)
    private String paymentName;
    /**
     * 销售日期
     */
    private Date saleDate;
    /**
     * 实收金额
     */
    @ExcelProperty(value = "实收金额", index = 13)
    private BigDecimal detailActualAmount;
    /**
     * 应收金额
     */
    @ExcelProperty(value = "应收金额", index = 14)
    private BigDecimal salesAmount;
    /**
     * 手续费
     */
    @ExcelProperty(value = "手续费", index = 15)
    private BigDecimal serviceCharge;
    /**
     * 净记金额
     */
    @ExcelProperty(value = "净记金额", index = 16)
    private BigDecimal netAmount;
    /**
     * 交易次数
     */
    @ExcelProperty(value = "交易次数", index = 17)
    private Integer tradeCount;
    /**
     * 确认金额
     */
    @ExcelProperty(value = "确认金额", index = 18)
    private BigDecimal confirmAmount;
    /**
     * 长短款
     */
    @ExcelProperty(value = "长短款", index = 19)
    private BigDecimal detailDifferenceAmount;
    /**
     * 确认用户编号
     */
    private String confirmUserCode;
    /**
     * 确认用户名称
     */
    @ExcelProperty(value = "确认人", index = 20)
    private String confirmUserName;
    /**
     * 确认时间
     */
    private Date confirmTime;
    /**
     * 错误类型
     */
    private Integer errorType;
    //endregion
}
