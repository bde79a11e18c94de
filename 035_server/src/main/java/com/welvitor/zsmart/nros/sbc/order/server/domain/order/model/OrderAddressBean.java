/*
 * Carries one order's delivery address: region ids, codes and names from nation down to district,
 * street detail, recipient contacts and a scaled map point. Lombok @Data generates accessors,
 * equals, hashCode and toString for every field.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class OrderAddressBean {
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
	@ApiModelProperty("区级Name")
	private String cityAreaName;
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
	@ApiModelProperty("固话")
	private String mobile;
    @ApiModelProperty("收件人经度（火星坐标或百度坐标，和 coordinate_type 字段配合使用），坐标 * （10的六次方），如 116398419")
    private Integer receiverLng;
    @ApiModelProperty("收件人纬度（火星坐标或百度坐标，和 coordinate_type 字段配合使用），坐标 * （10的六次方），如 39985005")
    private Integer receiverLat;
    @ApiModelProperty("坐标类型，0：火星坐标（高德，腾讯地图均采用火星坐标） 1：百度坐标 （默认值为0）")
	private Integer coordinateType;

}
