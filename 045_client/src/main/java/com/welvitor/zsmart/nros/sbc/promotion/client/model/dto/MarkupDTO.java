/*
 * Groups markup items under a group code and a group count, with accessors generated by Lombok's
 * @Data.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Data;

import java.util.List;

@Data
public class MarkupDTO {

    /**
     * 组编码
     */
    private String groupCode;

    /**
     * 组数量
     */
    private Integer groupNum;

    /**
     * 加价商品列表
     */
    private List<MarkupItemDTO> itemList;
}
