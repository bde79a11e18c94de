/*
 * Carries one SKU's data between the admin item API and its callers as a plain bean with no logic
 * of its own. Lombok's @Data generates the accessors, and the Swagger annotations give each
 * annotated field a description, example and display position for the generated API docs. The
 * fields cover classification and identity (type, class, SPU, owner, codes), three property-value
 * lists, media, combination children, sale units and prices, then a run of free-text descriptive
 * strings. Further fields come from BaseDTO.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(description = "sku基本信息")
public class SkuDTO extends BaseDTO {

    /**
     * The documented codes are 0 for an ordinary SKU and 1 for a combination SKU, which is the
     * kind the children list describes.
     */
    @ApiModelProperty(value = "类型：0：普通，1：组合",
            dataType = "Integer", example = "0", required = false,
            position = 4
    )
    protected Integer type;


    @ApiModelProperty(value = "品类ID",
            dataType = "Long", example = "100001", required = false,
            position = 5
    )
    protected Long classId;

    @ApiModelProperty(value = "spuId",
            dataType = "Long", example = "101", required = false,
            position = 6
    )
    protected Long spuId;

    /**
     * All three property lists share the PropertyValueDTO element type, so whether a value is key,
     * normal or sale is told by the list that holds it.
     */
    @ApiModelProperty(value = "关键属性值列表",
            dataType = "List", example = "[]", required = false,
            position = 7
    )
    protected List<PropertyValueDTO> keyPropertyValues;

    @ApiModelProperty(value = "普通属性值列表",
            dataType = "List", example = "[]", required = false,
            position = 8
    )
    protected List<PropertyValueDTO> normalPropertyValues;

    @ApiModelProperty(value = "销售属性值列表",
            dataType = "List", example = "[]", required = false,
            position = 9
    )
    protected List<PropertyValueDTO> salePropertyValues;

    @ApiModelProperty(value = "所有者ID",
            dataType = "Long", example = "10102", required = false,
            position = 10
    )
    protected Long ownerId;



    /**
     * The Swagger example shows a single object, not a list of them.
     */
    @ApiModelProperty(value = "多媒体信息",
            dataType = "List<Media>", example = "{\"type\":1, \"url\":\"a\"}", required = false,
            position = 11
    )
    protected List<MediaDTO> medias;


    @ApiModelProperty(value = "sku编码",
            dataType = "skuCode", example = "'af102v'", required = false,
            position = 12
    )
    protected String skuCode;

    @ApiModelProperty(value = "69码",
            dataType = "skuCode", example = "'69123'", required = false,
            position = 13
    )
    protected String eanCode;

    /**
     * Per its description, each entry pairs a child SKU id with the quantity of that child in the
     * combination.
     */
    @ApiModelProperty(value = "组合sku的子skuId和数量列表",
            dataType = "List<Pair<Long,Long>>", example = "[{1,2},{2,3}]", required = false,
            position = 14
    )
    protected List<CombinationDTO> children;


    /**
     * The description says these are inherited from the SPU, but nothing in this class copies
     * them, so whoever builds the DTO must fill them in.
     */
    @ApiModelProperty(value = "销售单位，继承于SPU的销售单位",
            dataType = "List<SaleUnit>", example = "[{\"name\":\"个\"},{\"name\":\"\u8459\"}]", required = false,
            position = 15
    )
    private List<SaleUnitDTO> saleUnits;

    /**
     * The price matrix has the same Swagger position as saleUnits, so the docs do not set an order
     * between the two.
     */
    @ApiModelProperty(value = "价格矩阵",
            dataType = "List<SaleUnit>", example = "[{\"name\":\"个\"},{\"name\":\"\u8459\"}]", required = false,
            position = 15
    )
    private List<SkuPriceDTO> priceMatrix;

    /**
     * This field and the descriptive strings after it are free text, and this class applies no
     * format or length check to them.
     */
    @ApiModelProperty(value = "功能描述",
            dataType = "skuCode", example = "治疗感冒", required = false,
            position = 16
    )
    private String description;

    @ApiModelProperty(value = "生产厂家",
            dataType = "skuCode", example = "北京同仁堂", required = false,
            position = 17
    )
    private String factory;

    @ApiModelProperty(value = "执行标准",
            dataType = "skuCode", example = "暂无标准", required = false,
            position = 18
    )
    private String standardCode;

    @ApiModelProperty(value = "说明书",
            dataType = "skuCode", example = "治感冒的，一天一袋", required = false,
            position = 19
    )
    private String instruction;

    @ApiModelProperty(value = "批准功能",
            dataType = "skuCode", example = "可以治感冒", required = false,
            position = 20
    )
    private String approvalFunction;

    @ApiModelProperty(value = "批准文号",
            dataType = "skuCode", example = "Gs12138", required = false,
            position = 21
    )
    private String approvalNumber;

    @ApiModelProperty(value = "剂型",
            dataType = "skuCode", example = "冲剂", required = false,
            position = 22
    )
    private String formulation;

    @ApiModelProperty(value = "食用量",
            dataType = "skuCode", example = "一天一袋", required = false,
            position = 23
    )
    private String consumption;

    @ApiModelProperty(value = "食用方式",
            dataType = "skuCode", example = "冲水口服", required = false,
            position = 24
    )
    private String edibleWay;

    @ApiModelProperty(value = "产地",
            dataType = "skuCode", example = "北京", required = false,
            position = 25
    )
    private String productionPlace;

    @ApiModelProperty(value = "主要材质",
            dataType = "skuCode", example = "金银花，桔梗", required = false,
            position = 26
    )
    private String mainTexture;

    @ApiModelProperty(value = "项目号",
            dataType = "skuCode", example = "12138", required = false,
            position = 27
    )
    private String productNumber;

    @ApiModelProperty(value = "原产地",
            dataType = "skuCode", example = "北京", required = false,
            position = 28
    )
    private String originProductionPlace;

    private String name;

    private PriceDTO priceDTO;

    private Integer sortNum;

}
