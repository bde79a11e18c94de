/*
 * Carries the filters, date options and sort settings for an inventory ledger lookup, with Lombok
 * generating getters, setters, both constructors, toString, and equals/hashCode that also take in
 * the BaseQuery fields. Many filters come both as a single value and as a list (item, warehouse,
 * contract, status), so callers may fill either form. supplierCode must be non-blank and
 * snapshotDate non-null only when validation runs with the Query group; other groups skip both
 * checks. Both dates are read and written in JSON as yyyy-MM-dd in GMT+8, so a value sent as
 * 2024-03-05 means midnight of that day at UTC+8. Only snapshotDate also has a Spring binding
 * pattern for request parameters, so expiredDate sent as a plain parameter falls back to default
 * conversion.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.validation.group.Query;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Description 库存台账查询对象
 **/
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class LedgerQuery extends BaseQuery implements Serializable {

    /**
     * 台账编码
     */
    private String inventoryLedgerCode;

    /**
     * 门店号码
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;
    /**
     * 销售组织ID
     */
    private Long saleOrgId;
    /**
     * 销售组织编码
     */
    private String saleOrgCode;
    /**
     * 销售组织名称
     */
    private String saleOrgName;
    /**
     * 经营模式
     */
    private String businessFormat;

    /**
     * 商业模式名称
     */
    private String businessPatternName;

    /**
     * 商业模式编码
     */
    private String businessPatternCode;

    /**
     * 商业模式编码List
     */
    private List<String> businessPatternCodeList;

    /**
     * 供应商编码
     */
    @NotBlank(message = "供应商编码不能为空", groups = Query.class)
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
     * 仓库编码
     */
    private String warehouseCode;
    /**
     * 仓库名称
     */
    private String warehouseName;

    /**
     * sku编码
     */
    private String itemCode;

    /**
     * sku编码列表
     */
    private List<String> itemCodeList;

    /**
     * sku库存列表
     */
    private List<ItemStockQuery> itemList;

    /**
     * 商品条码
     */
    private String barCode;

    /**
     * 品名名称
     */
    private String itemName;

    /**
     * 商品状态
     */
    private Integer itemStatus;

    /**
     * 商品状态名称
     */
    private String itemStatusName;

    /**
     * 分类编码
     */
    private String classificationCode;

    /**
     * 分类名称
     */
    private String classificationName;

    /**
     * 品牌编码
     */
    private String brandCode;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 商品编码 批量查询
     */
    private List<String> itemCodes;

    /**
     * 工厂属性
     */
    private Integer factoryAttr;

    /**
     * 保质期限
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date expiredDate;

    /**
     * 库存组织编码集合
     */
    private List<String> warehouseCodeList;

    /**
     * 商品状态编码集合
     */
    private List<Integer> itemStatusList;
    /**
     * 销售组织id集合
     */
    private List<Long> saleOrgIdList;

    /**
     * 分类编码集合
     */
    private List<String> classificationCodeList;

    /**
     * 品牌编码集合
     */
    private List<String> brandCodeList;

    /**
     * 合同编码集合
     */
    private List<String> contractCodeList;

    /**
     * 不需要的合同编码集合
     */
    private List<String> ExcludeContractCodeList;

    /**
     * 快照时间
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @NotNull(message="快照时间不能为空", groups = Query.class)
    private Date snapshotDate;

    /**
     * 0-近365天的历史库存
     * 1-当天库存
     * 2-指定日期库存
     */
    private Integer type;

    /**
     * 经营模式列表
     */
    private List<String> businessFormatList;

    /**
     * 关闭或开启实时的查询
     */
    private Boolean notActualTimeSearch;

    /**
     * 排序字段
     */
    private String sort;
    /**
     * 排序方向
     */
    private String direction;

    /**
     * 0-盘亏 1-盘盈
     */
    private Boolean positiveInventory;

    /**
     * 0-实物库存、1-不良库存、4-在途库存
     */
    private List<Integer> bookInventoryTypeList;
    /**
     * 0-实物库存、1-不良库存、4-在途库存
     */
    private Integer bookInventoryType;
    /**
     * 合同状态编码
     */
    private List<String> contractStatusCodeList;
    /**
     * 合同状态编码
     */
    private String contractStatusCode;


    /**
     * Held as a boxed Boolean, so a request that omits it leaves the value null rather than false,
     * and readers must treat null apart from false or risk a NullPointerException on unboxing.
     * Because the type is the wrapper, Lombok names the accessor getOriginFromInventoryChange, not
     * isOriginFromInventoryChange. Like every field here, it is part of toString, equals and
     * hashCode.
     */
    private Boolean originFromInventoryChange;

}
