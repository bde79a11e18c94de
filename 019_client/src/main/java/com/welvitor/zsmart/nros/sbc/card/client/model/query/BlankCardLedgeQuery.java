/*
 * Holds filter and display values for querying the blank-card ledger by card kind, card type, face
 * value, keeper, store and department. Lombok's @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class BlankCardLedgeQuery extends BaseQuery {

    @ApiModelProperty(value = "卡种ID")
    private Long cardKindId;

    @ApiModelProperty(value = "卡种")
    private String cardKind;

    @ApiModelProperty(value = "卡类型ID")
    private Long cardTypeId;

    @ApiModelProperty(value = "卡类型")
    private String cardType;

    @ApiModelProperty(value = "面值ID")
    private Long valueId;

    @ApiModelProperty(value = "面值代码")
    private String code;

    @ApiModelProperty(value = "面值")
    private BigDecimal parValue;

    @ApiModelProperty(value = "卡数量")
    private Long cardSums;

    @ApiModelProperty(value = "保管人ID")
    private Long keeperId;

    @ApiModelProperty(value = "保管人")
    private String keeper;

    /**
     * Described as a store id, the same as storeId below; they are two separate fields, and
     * nothing here keeps them in step.
     */
    @ApiModelProperty(value = "门店ID")
    private Long orgId;

    /**
     * Keeper data as a fastjson JSONArray, kept alongside the plain keeper name and keeperId.
     */
    @ApiModelProperty(value = "保管人字段为JSON类型")
    private JSONArray keeperJson;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "门店ID")
    private Long storeId;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

    @ApiModelProperty(value = "部门ID")
    private Long departmentId;

    @ApiModelProperty(value = "部门名称")
    private String departmentName;

    /**
     * Card type ids and department ids used for the custody ledger, which allow several values
     * where cardTypeId and departmentId hold one each.
     */
    @ApiModelProperty(value = "卡类型集合用于保管账")
    private List<Long> cardTypeIdList;

    @ApiModelProperty(value = "部门集合用于保管账")
    private List<Long> departmentIdList;

    @ApiModelProperty(value = "业务类型")
    private String buzType;
}
