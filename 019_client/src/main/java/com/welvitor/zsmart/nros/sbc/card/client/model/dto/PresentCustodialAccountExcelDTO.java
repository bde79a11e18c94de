/*
 * Gift ledger row model for EasyExcel, with one row per gift, store and department. Lombok @Data
 * supplies the accessors that the row mapping uses. Each field marked @ExcelProperty is bound to
 * the column at its index, from 1 to 15. No field takes index 0. Fields that carry only
 * @ApiModelProperty, which are the ids and presentStoreSum, are documented for the API but are not
 * mapped to any column.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 礼品台账Excel DTO
 *
 */
@Data
public class PresentCustodialAccountExcelDTO extends BaseRowModel implements Serializable {

    /**
     * The column order in the sheet follows these index values, not the order in which the fields
     * are declared.
     */
    @ExcelProperty(value = "礼品编码", index = 1)
    private String presentCode;
    @ApiModelProperty(value = "礼品id")
    private Long    presentId;
    @ExcelProperty(value = "礼品名称", index = 2)
    private String  presentName;
    @ApiModelProperty(value = "门店id")
    private Long    storeId;
    @ExcelProperty(value = "门店名称", index = 3)
    private String  storeName;
    @ApiModelProperty(value = "部门id")
    private Long    departmentId;
    @ExcelProperty(value = "部门名称", index = 4)
    private String  departmentName;
    @ExcelProperty(value = "期初数量", index = 5)
    private Long    iniSum;
    /**
     * The stock quantity stays outside the sheet, because only the opening and closing balances
     * have columns.
     */
    @ApiModelProperty(value = "库存数量")
    private Long    presentStoreSum;
    @ExcelProperty(value = "采购入库数量", index = 6)
    private Long    presentPurchaseSum;
    /**
     * This field carries both annotations, so it is documented in the API and also mapped to
     * column 7.
     */
    @ApiModelProperty(value = "盘亏出库数量")
    @ExcelProperty(value = "盘亏出库数量", index = 7)
    private Long    countOutSum;
    @ApiModelProperty(value = "盘盈入库数量")
    @ExcelProperty(value = "盘盈入库数量", index = 8)
    private Long    countInSum;
    @ExcelProperty(value = "换礼入库数量", index = 9)
    private Long    presentExchangeSum;
    @ExcelProperty(value = "换发出库数量", index = 10)
    private Long    renewalOutSum;
    @ExcelProperty(value = "赠礼出库数量", index = 11)
    private Long    presentGivingSum;
    @ExcelProperty(value = "退礼入库数量", index = 12)
    private Long    returnPresentSum;
    @ExcelProperty(value = "手工出库数量", index = 13)
    private Long    presentHandSum;
    @ExcelProperty(value = "补赠礼数量", index = 14)
    private Long    presentMakeSum;
    @ExcelProperty(value = "结存数量", index = 15)
    private Long    endSum;
}
