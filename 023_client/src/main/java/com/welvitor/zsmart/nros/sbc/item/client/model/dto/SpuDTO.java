/*
 * Carries one product's descriptive text, picture references and three groups of property values
 * between layers as a plain Lombok bean.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not those
 * inherited from BaseModel.
 */
@Data
public class SpuDTO extends BaseModel {

    private String name;

    private Integer type;

    private String brandCode;

    private Long classId;

    private String phone;

    private String productBrightPoints;

    private String serviceExplain;

    private String supportDeliveryMethod;

    private String productMainPicture;

    private String productDetailPicture;

    private String productThumbnail;

    private String littleExplain;

    private String productDetailExplain;

    /**
     * Held as a raw fastjson object, so its keys are not checked at compile time.
     */
    private JSONObject deliveryMethod;

    private String keyWords;

    private String freightTemplate;

    /**
     * The three lists share one element type and are kept apart by role.
     */
    private List<ItemSpuPropertyValueDTO> salePropertyValues;

    private List<ItemSpuPropertyValueDTO> normalPropertyValues;

    private List<ItemSpuPropertyValueDTO> keyPropertyValues;
}
