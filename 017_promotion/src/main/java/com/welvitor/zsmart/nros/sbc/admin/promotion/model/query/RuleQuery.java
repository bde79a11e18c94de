/*
 * Carries the filter criteria for searching promotion rules, on top of the common query fields
 * inherited from BaseQuery; Lombok generates the accessors and Swagger documents each field.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("规则查询参数")
public class RuleQuery extends BaseQuery implements Serializable {

    @ApiModelProperty(value = "规则ID", example = "规则ID")
    private Long id;

    @ApiModelProperty(value = "规则名称", example = "规则名称")
    private String name;

    /**
     * Flags are kept as strings: the documented codes are "0" for no and "1" for yes, and
     * conditionLoop uses the same scheme.
     */
    @ApiModelProperty(value = "是否多个条件", example = "是否多个条件:[0]否,[1]是")
    private String multipleCondition;

    @ApiModelProperty(value = "条件是否循环", example = "条件是否循环:[0]不循环,[1]循环")
    private String conditionLoop;

    @ApiModelProperty(value = "优惠类型列表", example = "优惠类型:[1]满折,[2]满减,[3]满赠,[4]满换,[5]满返,[6]满免,[7]运费,[8]单品特价;")
    private List<String> discountTypeList;

    private static final long serialVersionUID = 1L;
}
