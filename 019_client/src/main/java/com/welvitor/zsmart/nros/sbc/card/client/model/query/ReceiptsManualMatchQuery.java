/*
 * Holds query conditions for manually entered cheque or wire-transfer receipts. @Data adds
 * accessors, and callSuper = false keeps BaseQuery fields out of equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
  * 人工录入实体查询条件类
  * ReceiptsManualMatchQuery
  *
 */

@EqualsAndHashCode(callSuper = false)
@Data
public class ReceiptsManualMatchQuery extends BaseQuery implements Serializable {


    @ApiModelProperty("支票/电汇id")
    private Long receiptsId;


    @ApiModelProperty("支票/电汇类别")
    private String receiptsType;

    @ApiModelProperty("支票/电汇编号")
    private String recordNo;

    @ApiModelProperty("支票/电汇收据号")
    private String receiptsDocNo;

    @ApiModelProperty("支票/电汇客户流水号")
    private String registerCode;

    @ApiModelProperty("售卡单号")
    private String saleChargeRecordNo;




    /**
     * Fixed serialization version; change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 1L;
}
