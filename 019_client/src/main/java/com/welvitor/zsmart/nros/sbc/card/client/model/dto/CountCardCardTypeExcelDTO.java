/*
 * Describes one spreadsheet row of a card count grouped by card type, with stock, counted and
 * difference quantities and amounts for each type and face value. Extending BaseRowModel lets
 * EasyExcel read or write the row.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class CountCardCardTypeExcelDTO extends BaseRowModel implements Serializable {

  /**
   * Column indexes start at 1, so column 0 of the sheet maps to no field.
   */
  @ExcelProperty(index = 1,value = "卡类型")
  private String cardType;
  @ExcelProperty(index = 2,value = "面值金额")
  private Long cardValue;
  @ExcelProperty(index = 3,value = "库存数量")
  private Integer storeSums;
  @ExcelProperty(index = 4,value = "库存金额")
  private Integer storeAmount;
  @ExcelProperty(index = 5,value = "实盘数量")
  private Integer countSums;
  @ExcelProperty(index = 6,value = "实盘金额")
  private Integer countAmount;
  @ExcelProperty(index = 7,value = "差异数量")
  private Integer differNums;
  @ExcelProperty(index = 8,value = "差异金额")
  private Integer differAmount;
  /**
   * cardTypeId carries only a Swagger description and no Excel column mapping.
   */
  @ApiModelProperty("卡类型id")
  private Long cardTypeId;
}
