/*
 * Carries a promotion rule to be saved: its name, whether it has several conditions, whether
 * conditions loop, and the discount type, each as a code string, plus its list of ConditionParam
 * entries. Lombok @Data generates the accessors, equals, hashCode and toString, and the Swagger
 * annotations only describe the fields in the API docs.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 功能名称：规则参数对象
 */
@Data
@ApiModel("规则参数对象")
public class RuleSaveParam extends BaseModel implements Serializable {

    /**
     * 规则名称
     */
    @ApiModelProperty(value = "规则名称", example = "规则名称")
    private String name;

    /**
     * 是否多个条件
     */
    @ApiModelProperty(value = "是否多个条件", example = "是否多个条件:[0]否,[1]是")
    private String multipleCondition;

    /**
     * 条件是否循环
     */
    @ApiModelProperty(value = "条件是否循环", example = "条件是否循环:[0]不循环,[1]循环")
    private String conditionLoop;

    /**
     * 优惠类型
     */
    @ApiModelProperty(value = "优惠类型", example = "优惠类型:[1]满折,[2]满减,[3]满赠,[4]满换,[5]满返,[6]满免,[7]运费,[8]单品特价;")
    private String discountType;

    /**
     * Pinned at 1 so deserialization does not rely on a class hash computed by the JVM.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 规则条件实体对象
     */
    private List<ConditionParam> ruleConditions;

}
