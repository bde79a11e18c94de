/*
 * Carries the criteria for an item search, extending BaseQuery. Each field holds one filter value,
 * and several single-value filters have a list-valued counterpart beside them. How the filters are
 * applied, or combined when both forms are set, is left to the code that reads this object.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for the fields declared here.
 * Because callSuper is left at its default, equals and hashCode compare only this class's own
 * non-transient fields, so two queries that differ only in BaseQuery fields compare equal.
 */
@Data
public class ItemQuery extends BaseQuery {

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 合同编码
     */
    private String contractCode;

    /**
     * 门店销售部门ids
     */
    private List<Long> saleDepartmentIds;

    /**
     * Holds several counter codes, alongside the single counterCode field further down.
     */
    private List<String> counterCodes;

    /**
     * 商品所属部门
     */
    private Long saleDepartmentId;

    /**
     * 商品编码
     */
    private String itemCode;

    /**
     * 条形码
     */
    private String barCode;

    /**
     * PLU码
     */
    private String pluCode;

    /**
     * 门店id
     */
    private Long storeId;

    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * List form of channelCode, with several channel codes in one query.
     */
    private List<String> channelCodeList;
    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 商品状态
     */
    private Integer itemStatus;

    /**
     * 品牌编码
     */
    private String brandCode;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 商品性质
     */
    private String itemCharacter;

    /**
     * 进项税率
     */
    private BigDecimal entryTaxRate;

    /**
     * 经营模式
     */
    private Integer businessModel;

    /**
     * List form of businessModel; the Integer elements use the same coding as that single field.
     */
    private List<Integer> businessModelList;

    /**
     * 工厂属性
     */
    private Integer factoryAttr;

    /**
     * 商品标识
     */
    private Integer itemIdentity;

    /**
     * 商品类型
     */
    private Integer itemType;

    /**
     * 是否为虚拟商品
     */
    private Boolean virtualItem;

    /**
     * 是否为半成品
     */
    private Boolean semiFinished;

    /**
     * 商品台账库存
     */
    private Boolean accountInventory;

    /**
     * 分类编码
     */
    private String classification;

    /**
     * 主营品类
     */
    private String mainCommercial;

    /**
     * 专柜编码
     */
    private String counterCode;

    /**
     * 专柜名称
     */
    private String counterName;

    /**
     * 列表查询类型，不参与equals/hashCode
     */
    private transient Integer selectType;

    /**
     * 商品状态列表查询
     */
    private List<Integer> itemStatusList;

    /**
     * 是否上架
     */
    private String onSale;

    /**
     * 商品基本单位包装类型
     */
    private Integer packageType;

    /**
     * 商品基本单位包装类型集合
     */
    private List<Integer> packageTypeList;

    /**
     * 合同编码集合
     */
    private List<String> contractCodes;

    /**
     * 专柜id集合
     */
    private List<Long> counterIds;

    /**
     * 商品类型集合
     */
    private List<Long> itemTypeList;

    /**
     * 页码差数
     */
    private Long offset;

    /**
     * 商品ID列表
     */
    private List<Long> idList;

    /**
     * 商品编码列表
     */
    private List<String> itemCodeList;

    /**
     * spu属性
     */
    private String specifications;

    /**
     * 单位编码
     */
    private String unitCode;

    /**
     * 主营品类-小类编码
     */
    private String classificationCode;

}
