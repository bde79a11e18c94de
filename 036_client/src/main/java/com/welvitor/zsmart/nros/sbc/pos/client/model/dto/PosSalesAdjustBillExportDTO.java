/*
 * Describes one spreadsheet row for exporting sales adjustment bills with EasyExcel. Each field is
 * written to the column given by its ExcelProperty index, under the Chinese header given as its
 * value. Lombok's @Data generates the getters and setters that the Excel writer uses to read each
 * field. Extending BaseRowModel makes the class accepted as a row model.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * Entities that exchange data between applications when you export your order error bill
 * </p>
 */
@Data
public class PosSalesAdjustBillExportDTO  extends BaseRowModel implements Serializable {

	/**
	 * Indexes run from 1 to 20 in field order. A new column needs its own unused index, or two
	 * fields would claim the same column.
	 */
	@ExcelProperty(value = "单据编号", index = 1)
	private String billNo;

	@ExcelProperty(value = "门店名称", index = 2)
	private String storeName;

	@ExcelProperty(value = "错账订单号", index = 3)
	private Long errorOrderNo;

	@ExcelProperty(value = "收款员代码", index = 4)
	private String cashierUserCode;

	@ExcelProperty(value = "收款员名称", index = 5)
	private String cashierUserName;

	@ExcelProperty(value = "原始销售日期", index = 6)
	private Date originalSaleDate;

	@ExcelProperty(value = "原商品代码", index = 7)
	private String originalItemCode;

	@ExcelProperty(value = "原销售部组名称", index = 8)
	private String originalOrgName;

	@ExcelProperty(value = "原扣率", index = 9)
	private BigDecimal originalDiscount;

	@ExcelProperty(value = "支付方式代码", index = 10)
	private String paymentCode;

	@ExcelProperty(value = "支付方式名称", index = 11)
	private String paymentName;

	@ExcelProperty(value = "金额", index = 12)
	private BigDecimal amount;

	@ExcelProperty(value = "调账商品代码", index = 13)
	private String adjustItemCode;

	@ExcelProperty(value = "调账专柜名称", index = 14)
	private String adjustOrgName;

	@ExcelProperty(value = "调账金额", index = 15)
	private BigDecimal adjustAmount;

	@ExcelProperty(value = "新扣率", index = 16)
	private BigDecimal newDiscount;

	@ExcelProperty(value = "调账原因", index = 17)
	private String errorReason;

	@ExcelProperty(value = "审核人", index = 18)
	private String auditor;

	/**
	 * The audit status is exported as a text field, not a code, so callers must fill in this
	 * description before writing the row.
	 */
	@ExcelProperty(value = "审核状态", index = 19)
	private String auditStatusDesc;

	@ExcelProperty(value = "审核时间", index = 20)
	private Date auditTime;
}
