/*
 * Holds one gift ledger entry: the required gift ID, the name and quantity, and the store and
 * department it belongs to. Swagger annotations label each field for the generated API
 * documentation.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@Data
public class PresentLedgeParam extends BaseModel implements Serializable {

    /**
     * This is the only validated field here; every other field may be left null.
     */
    @ApiModelProperty("礼品ID")
    @NotNull(message = "礼品ID不能为空")
    private Long presentId;

    /**
     * 礼品名称
     */
    @ApiModelProperty("礼品名称")
    private String presentName;

    /**
     * 礼品数量
     */
    @ApiModelProperty("礼品数量")
    private BigDecimal presentNum;

    /**
     * 门店ID
     */
    @ApiModelProperty("门店ID")
    private Long orgId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    /**
     * 门店ID
     */
    @ApiModelProperty("门店ID")
    private Long storeId;

    /**
     * 门店名称
     */
    @ApiModelProperty("门店名称")
    private String storeName;

    /**
     * 部门id
     */
    @ApiModelProperty("部门id")
    private Long departmentId;

    /**
     * 部门名称
     */
    @ApiModelProperty("部门名称")
    private String departmentName;

    /**
     * Fixed at 1L, so serialized forms stay compatible while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;
}
