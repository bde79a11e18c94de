/*
 * Wraps one response of sequential cards as a list of SequentialCardDTO rows plus a card count,
 * and nothing here ties total to the list's size.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SequentialCardPageDTO implements Serializable {

    @ApiModelProperty("卡数量")
    private Integer total;

    @ApiModelProperty("卡列表信息")
    private List<SequentialCardDTO> sequentialCardList;
}
