/*
 * Carries a channel order into the inventory client: the buyer's province, city and district
 * codes, the SKU quantities ordered and, when the order ships split, the per-split details and a
 * virtual-warehouse record. Lombok's @Data generates its accessors, equals, hashCode and toString,
 * and the Swagger annotations describe each field in the API docs.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * @Description 渠道订单信息
 */
@ApiModel(value = "渠道订单信息", description = "包括拆单后订单编码、拆单发货仓库、拆单发货商品集合")
@Data
public class ChannelOrderParam extends BaseModel {

    /**
     * The required flags only mark fields in the generated Swagger docs, and no code here rejects
     * a request that omits them.
     */
    @ApiModelProperty(value = "外部单据号", name = "externalRecordCode", required = true)
    private String externalRecordCode;

    @ApiModelProperty(value = "订单来源", name = "deliveryType", required = true)
    private Integer deliveryType;

    @ApiModelProperty(value = "渠道编码", name = "channelCode", required = true)
    private String channelCode;

    @ApiModelProperty(value = "渠道卖家（店铺）编码", name = "shopCode", required = true)
    private String shopCode;

    @ApiModelProperty(value = "交易主订单号", name = "orderNo", required = true)
    private String orderNo;

    @ApiModelProperty(value = "实仓库存单据号", name = "recordCode", required = false)
    private String recordCode;

    @ApiModelProperty(value = "省份编码", name = "provinceCode", required = true)
    private String provinceCode;

    @ApiModelProperty(value = "地市编码", name = "cityCode", required = true)
    private String cityCode;

    @ApiModelProperty(value = "区县编码", name = "districtCode", required = true)
    private String districtCode;

    @ApiModelProperty(value = "Sku编码及对应数量", name = "orderSkuQty", required = true)
    private List<OrderSkuParam> orderSkuQty;

    /**
     * This is a primitive int, so it reads 0 (not split) when the caller never sets it, while the
     * Integer fields stay null.
     */
    @ApiModelProperty(value = "是否拆单发货：0-未拆单，1-已拆单", name = "isSplitOrder")
    private int isSplitOrder;

    @ApiModelProperty(value = "拆单发货详细信息", name = "channelSplitOrderParams")
    private List<ChannelSplitOrderParam> channelSplitOrders;

    @ApiModelProperty(value = "虚仓单据信息", name = "virtualWarehouseStockRecordParam")
    private VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam;
}
