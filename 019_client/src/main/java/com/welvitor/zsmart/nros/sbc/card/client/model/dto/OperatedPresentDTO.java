/*
 * Carries one present's data, with its record, quantities, stock and store fields, as a
 * serializable transfer object whose accessors Lombok generates.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also compare the fields inherited from BaseModel,
 * so two objects with identical own fields can still differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OperatedPresentDTO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 8740903034651823895L;

    @ApiModelProperty(value = "礼品ID")
    private Long presentId;

    @ApiModelProperty(value = "记录ID")
    private Long recordId;

    @ApiModelProperty(value = "礼品名称")
    private String presentName;

    @ApiModelProperty(value = "礼品编码")
    private String presentCode;

    @ApiModelProperty(value = "礼品数量")
    private Integer presentNum;

    @ApiModelProperty(value = "库存数量")
    private Integer stockNum;

    @ApiModelProperty(value = "礼品等级")
    private Byte presentLevel;

    /**
     * The direction is a String, not a flag: per the Swagger note, "1" means swapped in and "0"
     * means swapped out.
     */
    @ApiModelProperty(value = "[1]换入[0]换出")
    private String inOut;

    @ApiModelProperty(value = "门店ID")
    private Long orgId;

    @ApiModelProperty(value = "appId")
    private String appid;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "门店ID")
    private Long storeId;

    @ApiModelProperty(value = "退礼数量")
    private Integer retreatSums;

    private String docType;

    private Long departmentId;
}
