/*
 * Holds the store data passed in as a parameter, covering location, contacts, opening hours, photo
 * lists, yes/no flags and floor areas, with Bean Validation patterns on the phone, postcode and
 * flag strings. Lombok supplies the accessors, Jackson formats the times, and Swagger documents
 * each field.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields below.
 */
@Data
public class StoreParam extends BaseModel {


    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "机构主表的主键", required = false)
    private Long orgId;//org主键

    @ApiModelProperty(value = "门店名称，与机构名一致", readOnly = true, required = false)
    private String name;//机构名称

    @ApiModelProperty(value = "门店编码", readOnly = true, required = false)
    private String storeCode;//门店编码

    @ApiModelProperty(value = "纬度", required = false)
    private String latitude;

    @ApiModelProperty(value = "经度", required = false)
    private String longitude;

    @ApiModelProperty(value = "详细地址", required = false)
    private String address;

    @ApiModelProperty(value = "联系人姓名", required = false)
    private String linkMan;

    /**
     * Empty string passes; otherwise an 11-digit mobile.
     */
    @Pattern(regexp = "(^$)|(^[1][345789][0-9]{9}$)",message = "联系人手机号非法")
    @ApiModelProperty(value = "联系人手机号", required = false)
    private String mobile;

    /**
     * Empty string passes; otherwise a landline of 0, two or three digits, a hyphen and 5-10
     * digits, or an 11-digit mobile. The mobile branch is outside the outer group, but ^ and $
     * still anchor it.
     */
    @Pattern(regexp ="(^$)|(^[0][0-9]{2,3}-[0-9]{5,10}$)|^[1][345789][0-9]{9}$",message = "联系电话非法")
    @ApiModelProperty(value = "联系电话", required = false)
    private String phone;

    @Pattern(regexp = "(^$)|(^[0-9]{6}$)",message = "邮政编码非法")
    @ApiModelProperty(value = "邮政编码", required = false)
    private String zipCode;

    @ApiModelProperty(value = "省代码", required = false)
    private Long provinceId;

    @ApiModelProperty(value = "市代码", required = false)
    private Long cityId;

    @ApiModelProperty(value = "区代码", required = false)
    private Long areaId;
    @ApiModelProperty(value = "同步状态", required = false)
    private String synStatus;

    @ApiModelProperty(value = "mdm门店编码", required = false)
    private String mdmNumber;


    @ApiModelProperty(value = "jde对应的门店地址号", required = false)
    private Long jdeAddressCode;   //jde地址簿号

    @ApiModelProperty(value = "jde对应的公司键", required = false)
    private String jdeCompanyCode; //jde公司代码

    @ApiModelProperty(value = "与JDE交互的门店编码", required = false)
    private String jdeNumber; // jde门店编码

    /**
     * Only hours and minutes appear in JSON, read and written in GMT+8 whatever the server zone,
     * so "09:30" maps to 09:30 in that zone and the date part carries no meaning.
     */
    @ApiModelProperty("营业时间")
    @JsonFormat(pattern = "HH:mm",timezone = "GMT+8")
    private Date openTime;          //营业时间

    @ApiModelProperty("停业时间")
    @JsonFormat(pattern = "HH:mm",timezone = "GMT+8")
    private Date closeTime; //停业时间

    @ApiModelProperty("门店简称")
    private String shortName;  //门店简称

    /**
     * Uses the same rule as phone: empty, a landline such as "010-12345678" (0, two digits,
     * hyphen, eight digits), or an 11-digit mobile.
     */
    @Pattern(regexp ="(^$)|(^[0][0-9]{2,3}-[0-9]{5,10}$)|^[1][345789][0-9]{9}$",message = "门店客服电话非法")
    @ApiModelProperty("门店客服电话")
    private String serviceTel;   //门店客服电话

    @ApiModelProperty("财务联系人")
    private String financialMan;  //财务联系人

    @ApiModelProperty("财务联系人电话")
    private String financialPhone;     // 财务联系人 电话

    /**
     * No size or format constraint is declared on the photo lists, so null or empty lists pass
     * validation.
     */
    @ApiModelProperty("门头照片列表")
    private  List<String> sopraportaPhotos;  //门店门头照片
    @ApiModelProperty("门店收银台照片列表")
    private  List<String> cashierDeskPhotos; //门店收银台照片

    @ApiModelProperty("门店风采介绍照片列表")
    private  List<String> introducePhotos;  // 门店风采介绍照片

    /**
     * The whole value must be "0" or "1", so unlike the phone fields an empty string is rejected,
     * while null still passes.
     */
    @Pattern(regexp = "0|1")
    @ApiModelProperty("是否有停车位(1,有,0无)")
    private String parkingSpaceSupport;           //门店是否提供停车位

    /**
     * Same rule as parkingSpaceSupport: only "0" or "1", with 1 meaning wifi is offered.
     */
    @Pattern(regexp = "0|1")
    @ApiModelProperty("是否有wifi(1,有,0,无)")
    private String wifiSupper;                   //是否支持wifi

    @ApiModelProperty("门店属性数组")
    private List<String> storeAttr;

    @ApiModelProperty("门店第几层以及对应面积")
    private List<FloorArea> floorAreas;



}
