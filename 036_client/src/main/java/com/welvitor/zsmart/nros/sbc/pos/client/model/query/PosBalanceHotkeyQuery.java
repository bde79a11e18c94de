/*
 * Holds the filters for looking up electronic-scale hotkeys by scale group, scale id, name or IP,
 * and by item code or PLU code. It extends BaseQuery, and Lombok @Data generates its accessors,
 * equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class PosBalanceHotkeyQuery extends BaseQuery implements Serializable {

    @ApiModelProperty("电子秤组id")
    private Long balanceGroupId;

    @ApiModelProperty("电子秤id")
    private Long balanceId;


    @ApiModelProperty("电子秤名称")
    private String balanceName;

    @ApiModelProperty("电子秤ip")
    private String balanceIp;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品plu码")
    private String itemPluCode;
}
