/*
 * Request body for saving a promotion rule: its name, two 0/1 flags sent as strings, a
 * numeric-coded discount type, and the list of conditions the rule carries.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 规则参数
 */
@Data
@ApiModel(value = "规则参数对象")
public class RuleSaveParam extends BaseModel implements Serializable {

    @ApiModelProperty(value = "规则名称", example = "规则名称")
    private String name;  //规则名称

    @ApiModelProperty(value = "是否多个条件", example = "是否多个条件:[0]否,[1]是")
    private String multipleCondition;  //是否多个条件

    @ApiModelProperty(value = "条件是否循环", example = "条件是否循环:[0]不循环,[1]循环")
    private String conditionLoop; // 条件是否循环

    /**
     * Codes arrive as strings, for example "2" for full-amount reduction or "8" for a single-item
     * special price, per the documented list.
     */
    @ApiModelProperty(value = "优惠类型", example = "优惠类型:[1]满折,[2]满减,[3]满赠,[4]满换,[5]满返,[6]满免,[7]运费,[8]单品特价;")
    private String discountType;  //优惠类型

    private static final long serialVersionUID = 1L;

    private List<ConditionParam> ruleConditions; //条件选项
}
