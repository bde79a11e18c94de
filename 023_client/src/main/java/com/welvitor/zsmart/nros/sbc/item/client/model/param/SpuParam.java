/*
 * Holds the input fields for one SPU: name, type, brand and class, customer-service and
 * after-sales text, picture and detail strings, delivery and freight settings, search keywords,
 * and lists of sales, normal and key property values.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.item.client.model.group.Insert;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared in this class.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SpuParam extends BaseModel{
    /**
     * These four NotNull checks run only when validation is invoked with the Insert group, so
     * validating with the default or any other group skips them; each failure reports its own
     * message.
     */
    @NotNull(message = "SPU名称不能为空！", groups = Insert.class)
    private String name; //商品名称
    @NotNull(message = "SPU类型不能为空！", groups = Insert.class)
    private Integer type; //类型
    @NotNull(message = "品牌不能为空！", groups = Insert.class)
    private String brandCode; //品牌
    @NotNull(message = "SPU品类不能为空！", groups = Insert.class)
    private Long classId; //品类
    private String phone; //客服电话
    private String productBrightPoints; //产品亮点
    private String serviceExplain; //售后服务说明
    private String supportDeliveryMethod; //支持的配送方式
    /****商品详情***/
    private String productMainPicture; //产品主图
    private String productDetailPicture; //产品详情图
    private String productThumbnail; //产品略缩图
    private String littleExplain; //产品简介
    private String productDetailExplain; //产品详情说明
    private JSONObject deliveryMethod; //配送方式
    private String keyWords; //搜索关键字
    private String freightTemplate; //包邮模板
    /****销售属性****/
    private List<ItemPropertyValueSpuParam> salePropertyValues;
    /****普通属性****/
    private List<ItemPropertyValueSpuParam> normalPropertyValues;
    /****关键属性****/
    private List<ItemPropertyValueSpuParam> keyPropertyValues;
}
