package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.dto.es.BaseEsModel;

import java.math.BigDecimal;

import lombok.Data;

import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;
import org.springframework.data.elasticsearch.annotations.InnerField;
import org.springframework.data.elasticsearch.annotations.MultiField;

/**
 *
 * 商品渠道明细
 *
 */
@Data
public class ItemChannelDTO extends BaseEsModel {

    /**
     * 渠道id
     */
    @Field(type = FieldType.Keyword)
    protected String channelCode;

    /**
     * 渠道名称
     */
    @MultiField(mainField = @Field(type = FieldType.Text, analyzer = "ik_max_word", searchAnalyzer = "ik_smart"),
            otherFields = {@InnerField(type = FieldType.Keyword, suffix = "keyword")})
    protected String channelName;

    /**
     * 零售价
     */
    @MultiField(mainField = @Field(type = FieldType.Keyword), otherFields = {@InnerField(type = FieldType.Double, suffix = "ff")})
    protected BigDecimal retailPrice;

    /**
     * 采购价格
     */
    @MultiField(mainField = @Field(type = FieldType.Keyword), otherFields = {@InnerField(type = FieldType.Double, suffix = "ff")})
    protected BigDecimal purchasePrice;

    /**
     * 成本价格
     */
    @MultiField(mainField = @Field(type = FieldType.Keyword), otherFields = {@InnerField(type = FieldType.Double, suffix = "ff")})
    protected BigDecimal costPrice;

    /**
     * 毛利率
     */
    @MultiField(mainField = @Field(type = FieldType.Keyword), otherFields = {@InnerField(type = FieldType.Double, suffix = "ff")})
    protected BigDecimal grossMargin;

    /**
     * 达促价格
     */
    @MultiField(mainField = @Field(type = FieldType.Keyword), otherFields = {@InnerField(type = FieldType.Double, suffix = "ff")})
    protected BigDecimal promotionPrice;

    /**
     * 达促成本价
     */
    @MultiField(mainField = @Field(type = FieldType.Keyword), otherFields = {@InnerField(type = FieldType.Double, suffix = "ff")})
    protected BigDecimal promotionCostPrice;

    /**
     * 达促毛利率
     */
    @MultiField(mainField = @Field(type = FieldType.Keyword), otherFields = {@InnerField(type = FieldType.Double, suffix = "ff")})
    protected BigDecimal promotionGrossMargin;

    /**
     * vip价格
     */
    @MultiField(mainField = @Field(type = FieldType.Keyword), otherFields = {@InnerField(type = FieldType.Double, suffix = "ff")})
    protected BigDecimal vipPrice;

    /**
     * vip成本
     */
    @MultiField(mainField = @Field(type = FieldType.Keyword), otherFields = {@InnerField(type = FieldType.Double, suffix = "ff")})
    protected BigDecimal vipCostPrice;

    /**
     * vip毛利
     */
    @MultiField(mainField = @Field(type = FieldType.Keyword), otherFields = {@InnerField(type = FieldType.Double, suffix = "ff")})
    protected BigDecimal vipGrossMargin;

    /**
     * 商品门店价格Id
     */
    @Field(type = FieldType.Long)
    protected Long itemStoreId;

    /**
     * 门店id
     */
    @Field(type = FieldType.Long)
    protected Long storeId;

    /**
     * 卖场id
     */
    @Field(type = FieldType.Keyword)
    protected Long saleDepartmentId;

    /**
     * 商品码
     */
    @Field(type = FieldType.Keyword)
    protected String itemCode;

    /**
     * 定额比例
     */
    @MultiField(mainField = @Field(type = FieldType.Keyword), otherFields = {@InnerField(type = FieldType.Double, suffix = "ff")})
    protected BigDecimal settleRate;

    /**
     * 卖场code
     */
    @Field(type = FieldType.Keyword)
    protected String saleDepartmentCode;
}
