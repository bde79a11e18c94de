/*
 * A serializable address transfer object with region ids, codes and names, street detail, contact
 * numbers, coordinates and a pickup shop id. Lombok generates the accessors, and Swagger
 * annotations document each field.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 地址
 */
@Data public class AddressDTO implements Serializable {

    @ApiModelProperty("国家id") private Long nationId;

    @ApiModelProperty("国家code") private String nationCode;

    @ApiModelProperty("省级id") private Long provinceId;

    @ApiModelProperty("省级code") private String provinceCode;

    @ApiModelProperty("省级name") private String provinceName;

    @ApiModelProperty("市级id") private Long cityId;

    @ApiModelProperty("市级code") private String cityCode;

    @ApiModelProperty("市级Name") private String cityName;

    @ApiModelProperty("区级id") private Long districtId;

    /**
     * fastjson reads and writes this field under the JSON key cityAreaName instead of
     * districtName.
     */
    @ApiModelProperty("区级Name") @JSONField(name = "cityAreaName") private String districtName;

    @ApiModelProperty("区级code") private String districtCode;

    /**
     * Public, unlike most fields, so callers can also reach it directly without the Lombok getter.
     */
    @ApiModelProperty("详细地址") public String detail;

    @ApiModelProperty("邮编地址") private String zipcode;

    @ApiModelProperty("收货人") public String consignee;

    @ApiModelProperty("电话") private String phone;

    @ApiModelProperty("手机号") private String mobile;

    /**
     * Longitude and latitude are held as Integer, not as decimal degrees.
     */
    @ApiModelProperty("收件地址经度") private Integer receiverLng;

    @ApiModelProperty("收件地址纬度") private Integer receiverLat;

    /**
     * Only 0 and 1 are described, and this class neither checks the value nor sets one.
     */
    @ApiModelProperty("坐标类型，0：火星坐标（高德，腾讯地图均采用火星坐标） 1：百度坐标 （默认值为0）") private Integer coordinateType;

    @ApiModelProperty("取货门店id") private String shopId;

}
