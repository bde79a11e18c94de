package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Equality and hash code compare only the fields declared here, so two products with different
 * BaseModel values still count as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
/**
 * 货品相关信息
 */
public class ProductDTO   extends BaseModel implements Serializable {

    private Long productId; //货品ID
    private String productNumber; // 货品 编码
    private String productName; // 货品名称
    private Long productSkuId; // 货品规格ID
    private String productSkuNumber; // 货品规格 编码
    /**
     * Lombok derives getProductSkuName and setProductSkuName from this field, the same accessor
     * names a lowercase field would get.
     */
    private String ProductSkuName; // 货品规格 名称
    private String stockUnit; // 货品 单位
}
