/*
 * Request data for blank-card operations, checked with Bean Validation groups. Each constraint
 * fires only when its group (InvalidBlankCard, InputCard or BuildCard) is named at validation, so
 * one class serves several operations with different required fields. Lombok @Data generates the
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.BuildCard;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.InputCard;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.InvalidBlankCard;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class OperateBlankCardParam extends BaseModel {
    /**
     * Required only under the InvalidBlankCard group; validating without that group lets it be
     * null.
     */
    @NotNull(message = "卡种ID不能为空", groups = InvalidBlankCard.class)
    @ApiModelProperty(value = "卡种ID", example = "1")
    private Long cardKindId;

    @NotBlank(message = "卡种不能为空", groups = InvalidBlankCard.class)
    @ApiModelProperty(value = "卡种", example = "面值卡")
    private String cardKind;

    /**
     * Needed both when invalidating blank cards and when inputting cards.
     */
    @NotNull(message = "卡类型ID不能为空", groups = {InvalidBlankCard.class, InputCard.class})
    @ApiModelProperty(value = "卡类型ID", example = "01")
    private Long cardTypeId;

    @NotBlank(message = "卡类型不能为空", groups = {InvalidBlankCard.class, InputCard.class})
    @ApiModelProperty(value = "卡类型", example = "有情卡")
    private String cardType;

    /**
     * valueId and parValue carry no constraints, so every group accepts them as null.
     */
    @ApiModelProperty(value = "面值ID", example = "02")
    private Long valueId;

    @ApiModelProperty(value = "面值", example = "500")
    private BigDecimal parValue;

    /**
     * sums is the count handled by an invalidation or a build, while cardSums below is required
     * only for input.
     */
    @NotNull(message = "处理数量不能为空", groups = {InvalidBlankCard.class, BuildCard.class})
    @ApiModelProperty(value = "数量", example = "100")
    private Long sums;

    @NotNull(message = "卡片数量不能为空", groups = {InputCard.class})
    @ApiModelProperty(value = "库存数量")
    private Long cardSums;

    @ApiModelProperty(value = "记录ID")
    private Long recordId;

    @ApiModelProperty(value = "门店ID")
    private Long orgId;

    private Date expireDateStamp;

    @ApiModelProperty(value = "调拨明细标志(i.新增，u.修改，d.删除)")
    private String updateFlag;

    private String startNo;
}
