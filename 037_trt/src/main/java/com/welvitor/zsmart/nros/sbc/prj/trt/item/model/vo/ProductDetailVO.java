/*
 * Holds one product's details for display: codes, names, prices and stock as single fields, plus
 * nested lists of SKUs, combination items and SKU title maps. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and Serializable lets the whole object graph be
 * serialized.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ProductDetailVO implements Serializable {

    private Long id;

    //商品编码
    private String productNumber;

    //商品分类ID
    private Long categoryId;

    //商品分类名
    private String categoryName;

    //商品类型
    private Integer productType;

    //商品类型名
    private String productTypeName;

    //商品名
    private String productName;

    //品牌名
    private String brandName;

    //品牌ID
    private Long brandId;

    //条形码
    private String barcode;

    //主图
    private String picUrl;

    /**
     * A list of picture strings, kept apart from the single main picUrl.
     */
    private List<String> picList;

    //单位
    private String unit;

    //重量
    private String goodsWeight;

    //商品售价
    private Double goodsPrice;

    //商品成本
    private Double goodsCostPrice;

    //库存
    private String stockCount;

    //生产日期
    private String goodsManufactureDate;

    //生产厂商
    private String goodsManufacturer;

    //产地
    private String goodsOrigin;

    //备注
    private String memo;

    //sku列表
    private List<SkuVO> skuList;

    //组合列表
    private List<CombinationProductVO> combinationList;

    //sku标题列表
    private List<Map<String, String>> titleList;

    //供应商名称
    private String supplierName;

    //描述模块
    private String descModules;

}
