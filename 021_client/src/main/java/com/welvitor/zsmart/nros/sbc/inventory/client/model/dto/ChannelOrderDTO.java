/*
 * Carries one channel trade order: the channel and shop, the main order number, the province, city
 * and district codes, the SKU quantities ordered, and per-shipment details when the order ships
 * split. The required flags in the Swagger annotations only document the API and enforce nothing.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSplitOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.OrderSkuParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for the fields declared here.
 */
@Data
@ApiModel(value = "渠道订单信息", description = "包括拆单后订单编码、拆单发货仓库、拆单发货商品集合")
public class ChannelOrderDTO extends BaseModel {

    @ApiModelProperty(value = "渠道编码", name = "channelCode", required = true)
    private String channelCode;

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
     * As a primitive int this reads 0 (not split) when left unset, and can never be null.
     */
    @ApiModelProperty(value = "是否拆单发货：0-未拆单，1-已拆单", name = "isSplitOrder")
    private int isSplitOrder;

    @ApiModelProperty(value = "拆单发货详细信息", name = "channelSplitOrderParams")
    private List<ChannelSplitOrderParam> channelSplitOrders;

}
