/*
 * Carries an activity's goods, as full channel item records, together with its list of rules;
 * Lombok generates the getters, setters, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemChannelFullDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 活动商品DTO
 *
 */

@Data
public class ActivityItemDTO extends BaseModel {

    @ApiModelProperty("商品信息")
    private List<ItemChannelFullDTO> itemDTOList;

    /**
     * Held as a separate list, so the class itself ties no rule to any particular item.
     */
    @ApiModelProperty("规则列表")
    private List<RuleDTO> ruleDTOList;

}
