/*
 * Holds the filter fields for querying electronic scale groups, including a name, one store id,
 * and lists of group ids and store ids, with accessors generated by Lombok's @Data.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@ApiModel("电子秤组查询对象")
@Data
public class PosElectronicBalanceGroupQuery extends BaseQuery implements Serializable {
    @ApiModelProperty("秤组名称")
    private String balanceOrgName;

    @ApiModelProperty("门店id")
    private Long storeId;

    private List<Long> ids;

    private List<Long> storeIds;

}
