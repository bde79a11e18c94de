/*
 * Holds the fields of a card stock-count detail query as a plain bean. Lombok's @Data generates
 * its getters, setters, equals, hashCode and toString. Any further query fields come from
 * BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
* 卡盘点明细查询对象
*/
@Data
public class CountDetailQuery extends BaseQuery {

    @ApiModelProperty("盘点批次ID")
    private Long countSerialId;

    @ApiModelProperty("卡种ID")
    private Long cardKindId;

    @ApiModelProperty("卡种")
    private String cardKind;

    @ApiModelProperty("卡类型ID")
    private Long cardTypeId;

    @ApiModelProperty("卡类型")
    private String cardType;

    @ApiModelProperty("面值ID")
    private Long valueId;

    @ApiModelProperty("面值")
    private BigDecimal parValue;

    @ApiModelProperty("库存数量")
    private Long cardSums;

    @ApiModelProperty("盘点数量")
    private Long countSums;

    /**
     * Kept as its own field, since the class does not work it out from cardSums and countSums.
     */
    @ApiModelProperty("差异数量")
    private Long differNum;

    @ApiModelProperty("保管人id")
    private Long keeperId;

    @ApiModelProperty("保管人")
    private String keeper;

    @ApiModelProperty("门店ID")
    private Long orgId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店ID")
    private Long storeId;

    /**
     * Lets one query name several count batches at once, beside the single countSerialId above.
     */
    @ApiModelProperty("盘点id集合")
    private List<Long> countSerialIdList;
}
