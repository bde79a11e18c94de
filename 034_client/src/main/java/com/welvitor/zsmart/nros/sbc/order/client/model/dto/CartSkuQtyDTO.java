/*
 * Pairs SKU strings and cart lines with a channel and shop; @Data generates accessors even for the
 * package-private lists.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class CartSkuQtyDTO {
    List<String> skuList;

    List<CartLineDTO> lineDTOList;

    @ApiModelProperty("渠道")
    private String channelId;

    @ApiModelProperty("门店")
    private String shopCode;
}
