/*
 * Carries a delivery address in an order request: country, province, city and district each as an
 * id and a code, names for the lower three levels, then street detail, postcode, recipient and two
 * phone numbers.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class OrderAddressParam {

    @ApiModelProperty("国家id")
    private Long nationId;

    @ApiModelProperty("国家code")
    private String nationCode;

    @ApiModelProperty("省级id")
    private Long provinceId;

    @ApiModelProperty("省级code")
    private String provinceCode;

    @ApiModelProperty("省级name")
    private String provinceName;

    @ApiModelProperty("市级id")
    private Long cityId;

    @ApiModelProperty("市级code")
    private String cityCode;

    @ApiModelProperty("市级Name")
    private String cityName;

    @ApiModelProperty("区级id")
    private Long districtId;

    @ApiModelProperty("区级code")
    private String districtCode;

    /**
     * Named cityAreaName, yet its label marks it as the district-level name.
     */
    @ApiModelProperty("区级Name")
    private String cityAreaName;

    /**
     * Public, unlike most fields here, so callers can set it directly or through the Lombok
     * accessors.
     */
    @ApiModelProperty("详细地址")
    public String detail;

    @ApiModelProperty("邮编地址")
    private String zipcode;

    @ApiModelProperty("收货人")
    public String consignee;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("电话号码")
    private String telphone;


}
