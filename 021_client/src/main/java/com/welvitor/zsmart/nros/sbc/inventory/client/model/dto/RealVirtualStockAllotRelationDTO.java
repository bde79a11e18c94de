/*
 * Carries, for one real warehouse and virtual warehouse pairing, a SKU's available quantity and
 * the list of order SKUs to deduct, as a Lombok data object.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.OrderSkuQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Because callSuper is false, equals and hashCode compare only these fields and ignore anything
 * inherited from BaseModel.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class RealVirtualStockAllotRelationDTO extends BaseModel {
    /**
     * 真实仓库 :RealWarehouse.code
     */
    private String realWarehouseCode;

    /**
     * 虚拟仓库 :VirtualWarehouse.code
     */
    private String virtualWarehouseCode;
    /**
     * 商品编码
     */
    private String skuCode;

    /**
     * 可用量
     */
    private Integer availableQty;

    /**
     * 扣减的sku
     */
    List<OrderSkuQuery> skuQtyDTOList;



}
