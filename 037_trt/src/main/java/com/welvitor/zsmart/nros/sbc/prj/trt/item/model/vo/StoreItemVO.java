package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 门店商品类
 *
 */
@Data
public class StoreItemVO {
    /**
     * 门店商品id
     */
    private Long id;
    /**
     * EC商品id
     */
    private Long productId;
    /**
     * 类目编码
     */
    private Long categoryId;
    /**
     * 商品名称
     */
    private String commonName;
    /**
     * 品牌编码
     */
    private Long brandId;
    /**
     * 老的物料编码
     */
    private String oldMaterialNumber;
    /**
     * 规格
     */
    private String standard;
    /**
     * 主图地址
     */
    private String picUrl;
    /**
     * 发布渠道
     */
    private String channel;
    /**
     * 商品条码
     */
    private String barcode;
    /**
     * 图片数组
     */
    private String images;
    /**
     * 单位
     */
    private String unit;
    /**
     * 重量
     */
    private String weigtht;
    /**
     * 零售价
     */
    private BigDecimal price;
    /**
     * 成本价
     */
    private BigDecimal costPrice;
    /**
     * 生产日期
     */
    private long manufactureDate;
    /**
     * 供应商
     */
    private String supplier;
    /**
     * 生产地
     */
    private String productionPort;
    /**
     * 原产地
     */
    private String originPort;
    /**
     * 中文通用名
     */
    private String chineseFullName;
    /**
     * 中文通用名拼音
     */
    private String chineseFullSpelling;
    /**
     * 中文化学名
     */
    private String chineseChemicalName;
    /**
     * 药品简称
     */
    private String drugAbbreviation;
    /**
     * 英文全称
     */
    private String englishFullName;
    /**
     * 产品描述
     */
    private String memo;
    /**
     * 剂型
     */
    private String dosageForm;
    /**
     * 功能主治
     */
    private String functionalIndications;
    /**
     * 生产厂家
     */
    private String manufacturer;
    /**
     * OTC类型
     */
    private String otcFlag;
    /**
     * 用药途径
     */
    private String drugRoute;
    /**
     * 是否进口
     */
    private String importFlag;
    /**
     * 是否集采
     */
    private String gatherFlag;
    /**
     * 商品标签
     */
    private String tagName;
    /**
     * 是否系统商品
     */
    private String systemFlag;
    /**
     * 上架状态
     */
    private String postStatus;
    /**
     * 上架时间
     */
    private long listingDate;
    /**
     * 净含量
     */
    private String netWeight;
    /**
     * 中药标签
     */
    private String chineseHerbalMedicine;
    /**
     * 特殊管理药品
     */
    private String specialManagementDrugs;
    /**
     * 成份
     */
    private String component;
    /**
     * 性状
     */
    private String drugTraits;
    /**
     * 用量要求
     */
    private String dosage;
    /**
     * 药品标准代码
     */
    private String drugStandardCode;
    /**
     * 年龄段
     */
    private String ageGroup;
    /**
     * 适宜症状
     */
    private String symptoms;
    /**
     * 营养成份
     */
    private String nutrientContent;
    /**
     * 配料
     */
    private String ingredients;
    /**
     * 原药品说明书
     */
    private String originalDrugManual;
    /**
     * 适用人群
     */
    private String applicablePeople;
    /**
     * 用法
     */
    private String usage;
    /**
     * 禁忌
     */
    private String contraindications;
    /**
     * 注意事项
     */
    private String precautions;
    /**
     * 是否冻品采购
     */
    private String frozenProcurementFlag;
    /**
     * 级别
     */
    private String level;
    /**
     * 季节属性
     */
    private String seasonalAttribute;
    /**
     * 专利信息
     */
    private String patent;
    /**
     * 奖励(认证)信息
     */
    private String award;
    /**
     * 特色产品标识
     */
    private String featuredProductLogo;
    /**
     * 是否有资质控制
     */
    private String qualificationControlFlag;
    /**
     * 采购单位
     */
    private String purchasingUnit;
    /**
     * 最小采购量
     */
    private int minimumPurchaseQuantity;
    /**
     * 采购物流时效
     */
    private String purchaseLeadTime;
    /**
     * 储存类型
     */
    private String storageType;
    /**
     * 储存条件
     */
    private String storageCondition;
    /**
     * 单体重量
     */
    private double monomerWeight;
    /**
     * 单体包装尺寸
     */
    private String monomerPackageSize;
    /**
     * 中包装规格
     */
    private String mediumPackageSpecification;
    /**
     * 大包装规格
     */
    private String bigPackageSpecification;
    /**
     * 大包装重量
     */
    private String bigPackageWeight;
    /**
     * 包装尺寸
     */
    private String packageSize;
    /**
     * 保质期
     */
    private int shelfLife;
    /**
     * 是否批次管理
     */
    private String batchFlag;
    /**
     * 销售渠道
     */
    private String saleChannel;
    /**
     * 销售单位
     */
    private String saleUnit;
    /**
     * 是否支持七天无理由
     */
    private String supportSevenDaysReturnFlag;
    /**
     * 税率
     */
    private double taxRate;
    /**
     * 是否易碎品
     */
    private String fragileFlag;
    /**
     * 是否危险化学品
     */
    private String dangerousChemicalsFlag;
    /**
     * 是否是前置化学品
     */
    private String precursorChemical;
    /**
     * 生产标记
     */
    private String produceFlag;
    /**
     * 生产时效
     */
    private int productionLeadTime;
    /**
     * 销售评级
     */
    private String salesRating;
    /**
     * 销售状态
     */
    private String salesStatus;
    /**
     * 有效期标记
     */
    private int validityPeriodFlag;
    /**
     * 储存与运输方式
     */
    private String storageAndTransportationMethod;
    /**
     * 包装尺寸
     */
    private String packageDimensions;
    /**
     * 包装样式
     */
    private String packageStyle;
    /**
     * 包装规格
     */
    private String packingSpecification;
    /**
     * 批准文号
     */
    private String approvalNumber;
    /**
     * 商标
     */
    private String tradeMark;
    /**
     * 修改时间
     */
    private long updateDate;
    /**
     * 具体时间
     */
    private long specificTime;
    /**
     * 删除标记
     */
    private int delFlag;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 门店商品一级分类
     */
    private String totalCategory;
    /**
     * 门店商品sku列表
     */
    private List<SkuStoreVO> skuList;
}
