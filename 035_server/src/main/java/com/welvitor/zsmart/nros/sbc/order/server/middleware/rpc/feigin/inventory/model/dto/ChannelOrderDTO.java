/*
 * Carries one channel order to the inventory service: channel, shop and order numbers, the
 * delivery region as province, city and district codes, and the SKU quantities ordered. When
 * isSplitOrder is 1, channelSplitOrders holds the split shipments with their warehouses and items.
 * Lombok @Data generates the getters and setters.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.ChannelSplitOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.OrderSkuParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 渠道订单信息
 *
 */
@Data
@ApiModel(value = "渠道订单信息", description = "包括拆单后订单编码、拆单发货仓库、拆单发货商品集合")
public class ChannelOrderDTO extends BaseModel {
    @ApiModelProperty(value = "渠道编码", name = "channelCode", required = true)
    private String channelCode;
    @ApiModelProperty(value = "外部订单号", name = "externalRecordCode", required = true)
    private String externalRecordCode;
    @ApiModelProperty(value = "渠道卖家（店铺）编码", name = "shopCode", required = true)
    private String shopCode;
    @ApiModelProperty(value = "交易主订单号", name = "orderNo", required = true)
    private String orderNo;
    @ApiModelProperty(value = "省份编码", name = "provinceCode", required = true)
    private String provinceCode;
    @ApiModelProperty(value = "地市编码", name = "cityCode", required = true)
    private String cityCode;
    @ApiModelProperty(value = "区县编码", name = "districtCode", required = true)
    private String districtCode;
    @ApiModelProperty(value = "Sku编码及对应数量", name = "orderSkuQty", required = true)
    private List<OrderSkuParam> orderSkuQty;
    /**
     * A primitive int, so an unset value reads as 0 (not split), while every other field stays
     * null until set.
     */
    @ApiModelProperty(value = "是否拆单发货：0-未拆单，1-已拆单", name = "isSplitOrder")
    private int isSplitOrder;
    /**
     * Only meaningful when isSplitOrder is 1; otherwise it may be left null.
     */
    @ApiModelProperty(value = "拆单发货详细信息", name = "channelSplitOrderParams")
    private List<ChannelSplitOrderParam> channelSplitOrders;
}
