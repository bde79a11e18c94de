/*
 * Holds the request data for a gift operation: which gift, how many, its level, whether it goes in
 * or out, the store, and for returns how many come back. Bean Validation groups pick the required
 * fields for each operation: GiftPresent, ReturnCeremony, PresentInput or PresentOutput. Lombok
 * generates the accessors and toString, and equals/hashCode that ignore BaseModel's fields.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.GiftPresent;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.PresentInput;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.PresentOutput;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.ReturnCeremony;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class OperatedPresentParam extends BaseModel implements Serializable {

    /**
     * Required in all four groups, so every gift operation must name the gift.
     */
    @NotNull(message = "礼品ID不能为空", groups = {GiftPresent.class, ReturnCeremony.class,
            PresentInput.class, PresentOutput.class})
    @ApiModelProperty(value = "礼品ID")
    private Long presentId;

    @ApiModelProperty(value = "记录ID")
    private Long recordId;

    @NotBlank(message = "礼品名称不能为空", groups = {GiftPresent.class, ReturnCeremony.class,
            PresentInput.class, PresentOutput.class})
    @ApiModelProperty(value = "礼品名称")
    private String presentName;

    @NotBlank(message = "礼品编码不能为空", groups = {GiftPresent.class, ReturnCeremony.class,
            PresentInput.class, PresentOutput.class})
    @ApiModelProperty(value = "礼品编码")
    private String presentCode;

    /**
     * Required for every group except ReturnCeremony; a return is checked against retreatSums
     * instead.
     */
    @NotNull(message = "礼品数量不能为空", groups = {GiftPresent.class,
            PresentInput.class, PresentOutput.class})
    @ApiModelProperty(value = "礼品数量")
    private Integer presentNum;

    /**
     * Required only for GiftPresent and PresentOutput, so gift input and returns may leave it
     * null.
     */
    @ApiModelProperty(value = "礼品等级")
    @NotNull(message = "礼品等级", groups = {GiftPresent.class, PresentOutput.class})
    private Byte presentLevel;

    /**
     * This constraint names no group, so it is checked only when the Default group is validated.
     * Per its label, "1" means in and "0" means out.
     */
    @ApiModelProperty(value = "[1]换入[0]换出")
    @NotBlank(message = "是否换出入类型不能为空")
    private String inOut;

    @ApiModelProperty(value = "门店ID")
    private Long orgId;

    @ApiModelProperty(value = "appId")
    private String appid;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "门店ID")
    private Long storeId;

    /**
     * 退礼数量
     */
    @NotNull(message = "退礼数量不能为空", groups = ReturnCeremony.class)
    @ApiModelProperty(value = "退礼数量")
    private Integer retreatSums;

    /**
     * No constraint applies to this field in any group.
     */
    private String UpdateFlag;

    private static final long serialVersionUID = 1L;
}
