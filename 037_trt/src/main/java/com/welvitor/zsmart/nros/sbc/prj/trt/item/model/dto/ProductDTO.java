/*
 * Flat product row of the trt API, with product fields such as id, name, number, type and category
 * beside one SKU's number, id and name.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class ProductDTO implements Serializable {
    private Long categoryId;
    private String categoryName;
    private Long id;
    private String picUrl;
    /**
     * Both dates are held as strings rather than Date, so this class does no date parsing.
     */
    private String modifyDate;
    private String postDate;
    private String productName;
    private String productNumber;
    private Integer productType;
    private String productTypeName;
    private Long createUserId;
    private String postUser;
    private String productSkuNumber;
    private String productSkuId;
    private String productSkuName;
    private Long productId;
}
