/*
 * Carries the benefit values of one promotion condition, such as discount rate, cut amount,
 * special price, free or gift quantities and free freight, with Lombok-generated accessors and
 * Swagger field docs.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "活动优惠参数对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class DiscountParam extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "折扣" , example = "80")
    private BigDecimal discount; //优惠折扣

    @ApiModelProperty(value = "立减" , example = "立减")
    private Long reducePrice;  //优惠立减金额

    @ApiModelProperty(value = "特价" , example = "特价")
    private Long bargainPrice; //特价

    @ApiModelProperty(value = "免费数量" , example = "免费数量")
    private Integer freeQuantity; //免费数量

    @ApiModelProperty(value = "赠送数量" , example = "赠送数量")
    private Integer giftQuantity; //赠送数量

    /**
     * Free freight flag as the string "0" or "1".
     */
    @ApiModelProperty(value = "是否免运费" , example = "是否免运费:[0]否,[1]是")
    private String freeFreight; //是否免运费


    @ApiModelProperty(value = "条件ID" , example = "条件ID")
    private Long conditionId; //条件Id
}
