/*
 * Holds a store's editable details as a request parameter object: identity, location, contacts,
 * codes used with outside systems, opening and closing times, photo lists and amenity flags. It
 * has no logic of its own. Lombok's @Data generates the accessors, equals, hashCode and toString
 * from these fields, and the Swagger annotations describe each field in the generated API
 * documentation.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class StoreParam extends BaseModel {

  @ApiModelProperty(value = "机构主表的主键", required = false)
  private Long orgId ;

  /**
   * readOnly only marks the field in the API documentation; the generated setter still lets
   * request binding fill it.
   */
  @ApiModelProperty(value = "门店名称，与机构名一致",  readOnly = true, required = false)
  private String name ;

  @ApiModelProperty(value = "门店编码" , readOnly = true , required = false)
  private String storeCode ;

  @ApiModelProperty(value = "纬度", required = false)
  private String latitude ;

  @ApiModelProperty(value = "经度", required = false)
  private String longitude ;

  @ApiModelProperty(value = "详细地址", required = false)
  private String address ;


  @ApiModelProperty(value = "联系人姓名", required = false)
  private String linkMan;

  @ApiModelProperty(value = "联系人手机号", required = false)
  private String mobile;

  @ApiModelProperty(value = "联系电话", required = false)
  private String phone ;

  @ApiModelProperty(value = "邮政编码", required = false)
  private String zipCode ;


  @ApiModelProperty(value = "省代码", required = false)
  private Long provinceId ;

  @ApiModelProperty(value = "市代码", required = false)
  private Long cityId ;


  @ApiModelProperty(value = "区代码", required = false)
  private Long areaId ;

  @ApiModelProperty(value = "同步状态"  , required = false)
  private String synStatus ;


  @ApiModelProperty(value = "mdm门店编码"  , required = false)
  private String mdmNumber ;

  @ApiModelProperty(value = "jde对应的门店地址号"  , required = false)
  private Long jdeAddressCode ;

  @ApiModelProperty(value = "jde对应的公司键"  , required = false)
  private String jdeCompanyCode ;

  @ApiModelProperty(value = "与JDE交互的门店编码"  , required = false)
  private String jdeNumber ;

  /**
   * During Spring data binding, a text value must match this pattern (year-month-day, then 24-hour
   * time to the second), or binding the field fails.
   */
  @ApiModelProperty("营业时间")
  @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  private Date openTime;

  @ApiModelProperty("停业时间")
  @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  private Date closeTime;

  @ApiModelProperty("门店简称")
  private String shortName;

  @ApiModelProperty("门店客服电话")
  private String serviceTel;

  @ApiModelProperty("财务联系人")
  private String financialMan;

  @ApiModelProperty("财务联系人电话")
  private String financialPhone;

  /**
   * The lists are not initialised, so they stay null when a request leaves them out.
   */
  @ApiModelProperty("门头照片列表")
  private List<String> sopraportaPhotos;

  @ApiModelProperty("门店收银台照片列表")
  private List<String> cashierDeskPhotos;

  @ApiModelProperty("门店风采介绍照片列表")
  private List<String> introducePhotos;

  /**
   * These flags are plain strings, so nothing here limits them to "1" or "0".
   */
  @ApiModelProperty("是否有停车位(1,有,0无)")
  private String parkingSpaceSupport;

  @ApiModelProperty("是否有wifi(1,有,0,无)")
  private String wifiSupper;

  @ApiModelProperty("门店属性数组")
  private List<String> storeAttr;

  /**
   * A fixed serialization version keeps the serialized form stable.
   */
  private static final long serialVersionUID = 1L;
}
