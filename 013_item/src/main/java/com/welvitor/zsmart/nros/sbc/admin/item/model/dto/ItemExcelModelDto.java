/*
 * Maps one spreadsheet row of item data to a bean for EasyExcel, with each field bound to a fixed
 * column index from 0 to 41. Bean Validation annotations mark which columns must be filled and
 * keep the guide price non-negative. These rules apply only where a validator is run on an
 * instance. Lombok generates the accessors, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, equals and hashCode compare only the fields declared here and ignore state
 * inherited from BaseRowModel, so two rows with the same cell values are equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ItemExcelModelDto extends BaseRowModel {

    /**
     * Columns are matched by index rather than by field order, so moving a field keeps its column,
     * but changing an index shifts which cell fills it.
     */
    @ExcelProperty(index = 0, value = "序号")
    @NotNull(message = "序号不能为空")
    private Integer index;

    @NotEmpty(message = "项目号不能为空")
    @ExcelProperty(index = 1, value = "项目号skuCode")
    private String skuCode;

    @NotEmpty(message = "一级类目不能为空")
    @ExcelProperty(index = 2, value = "一级类目")
    private String firstCategory;

    @NotEmpty(message = "二级类目不能为空")
    @ExcelProperty(index = 3, value = "二级类目")
    private String secondCategory;

    @ExcelProperty(index = 4, value = "三级类目(品类)")
    private String thirdCategory;

    /**
     * The message names a fourth-level classification (spu), while the header text is just SPU.
     */
    @NotEmpty(message = "四级分类(spu)不能为空")
    @ExcelProperty(index = 5, value = "SPU")
    private String spuName;

    @NotEmpty(message = "产品名称不能为空")
    @ExcelProperty(index = 6, value = "产品名称")
    private String productName;

    @ExcelProperty(index = 7, value = "产品品牌")
    private String brandName;

    @NotEmpty(message = "产品规格不能为空")
    @ExcelProperty(index = 8, value = "产品规格")
    private String standard;

    @NotEmpty(message = "产品单位不能为空")
    @ExcelProperty(index = 9, value = "产品单位")
    private String unit;

    @Min(value = 0, message = "市场指导价小于0")
    @ExcelProperty(index = 10, value = "市场指导价")
    private BigDecimal price;

    @ExcelProperty(index = 11, value = "包装形式")
    private String packaging;

    @ExcelProperty(index = 12, value = "产品来源")
    private String source;

    @ExcelProperty(index = 13, value = "保质期")
    private String expirationDate;

    @ExcelProperty(index = 14, value = "功能描述")
    private String description;

    @ExcelProperty(index = 15, value = "适用人群")
    private String targetUsers;

    @ExcelProperty(index = 16, value = "不适用人群")
    private String notTargetUsers;

    @ExcelProperty(index = 17, value = "禁用人群")
    private String banUsers;

    @ExcelProperty(index = 18, value = "条形码")
    private String eanCode;

    @ExcelProperty(index = 19, value = "是否国产")
    private String whetherDomestic;

    @ExcelProperty(index = 20, value = "特殊标识")
    private String specialMark;

    @ExcelProperty(index = 21, value = "执行标准")
    private String executeStandard;

    @ExcelProperty(index = 22, value = "生产厂家")
    private String factory;

    @ExcelProperty(index = 23, value = "贮存条件")
    private String storageCondition;

    @ExcelProperty(index = 24, value = "本位码")
    private String standardCode;

    @ExcelProperty(index = 25, value = "说明书")
    private String instruction;

    @ExcelProperty(index = 26, value = "批准功能")
    private String approvalFunction;

    @ExcelProperty(index = 27, value = "药品分类")
    private String drugClassification;

    @ExcelProperty(index = 28, value = "批准文号")
    private String approvalNumber;

    @ExcelProperty(index = 29, value = "批件效期")
    private String approvalTime;

    @ExcelProperty(index = 30, value = "剂型")
    private String formulation;

    @ExcelProperty(index = 31, value = "食用量")
    private String consumption;

    @ExcelProperty(index = 32, value = "使用方式")
    private String edibleWay;

    @ExcelProperty(index = 33, value = "原产地")
    private String originProductionPlace;

    @ExcelProperty(index = 34, value = "产地")
    private String productionPlace;

    @ExcelProperty(index = 35, value = "品种")
    private String breed;

    @ExcelProperty(index = 36, value = "级别")
    private String level;

    @ExcelProperty(index = 37, value = "是否野生")
    private String wild;

    @ExcelProperty(index = 38, value = "主要材质")
    private String mainTexture;

    /**
     * Item type is the only required column after index 9; the columns between it and the unit are
     * optional.
     */
    @NotEmpty(message = "商品类型不能为空")
    @ExcelProperty(index = 39, value = "商品类型")
    private String itemType;

    /**
     * The sub-item number is optional and stored as text.
     */
    @ExcelProperty(index = 40, value = "子项目号")
    private String subProductNumber;

    /**
     * Creator is the highest index, 41, so a new column would take index 42 to avoid clashing with
     * an existing binding.
     */
    @ExcelProperty(index = 41, value = "创建人")
    private String creator;

}
