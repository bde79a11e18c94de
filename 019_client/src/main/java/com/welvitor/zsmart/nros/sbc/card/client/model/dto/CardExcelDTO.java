/*
 * Holds one row of a card stock sheet for EasyExcel: card type, keeper, store, storage location,
 * face value, card count and total amount, bound by ExcelProperty to columns 1 through 7.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class CardExcelDTO extends BaseRowModel implements Serializable {

    /**
     * 卡类型
     */
    @ExcelProperty(index = 1,value="卡类型")
    private String cardType;
    /**
     * 保管人
     */
    @ExcelProperty(index = 2,value="保管人")
    private String keeper;
    /**
     * 保管门店
     */
    @ExcelProperty(index = 3,value="保管门店")
    private String storeName;
    /**
     * 保管地点
     */
    @ExcelProperty(index = 4,value="保管地点")
    private String departmentName;
    /**
     * 面值金额
     */
    @ExcelProperty(index = 5,value="面值金额")
    private BigDecimal cardValue;
    /**
     * 卡数量
     */
    @ExcelProperty(index = 6,value="卡数量")
    private Integer cardSum;
    /**
     * 总金额
     */
    @ExcelProperty(index = 7,value="总金额")
    private BigDecimal cardTotalAmount;
}
