/*
 * Serializable result that holds two flat lists of ids, one of card type ids and one of store ids,
 * with accessors generated by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 权限结果DTO
 *
 */

@Data
public class AuthorityResultDTO extends BaseModel implements Serializable {

    @ApiModelProperty("卡类型id列表")
    private List<Long> cardTypeIdList;

    /**
     * Kept apart from the card type ids; nothing here requires the two lists to match in length or
     * order.
     */
    @ApiModelProperty("门店列表")
    private List<Long> storeIdList;

}
