/*
 * Carries one customer profile between layers: identity and contact data, the registering store
 * and department, the employer, region names and codes, audit details and the related interview
 * records. Lombok generates its accessors; the class adds no behaviour of its own.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class CustomerFileDTO extends BaseModel implements Serializable {

  /**
   * 客户编号
   */
  @ApiModelProperty(value = "客户编号")
  private String clientCode;

  /**
   * 客户姓名
   */
  @ApiModelProperty(value = "客户姓名")
  private String clientName;

  /**
   * 客户电话
   */
  @ApiModelProperty(value = "客户电话")
  private String clientPhone;

  /**
   * (1)身份证(2)军人证(3)学生证(4)护照(5)驾驶证(6)其他
   */
  @ApiModelProperty(value = "(1)身份证(2)军人证(3)学生证(4)护照(5)驾驶证(6)其他")
  private String idType;

  /**
   * Unlike the annotated fields, this one carries no ApiModelProperty, so Swagger shows no
   * description for it. The same holds for the other unannotated fields.
   */
  private String typeName;

  private String auditName;

  /**
   * 证件号码
   */
  @ApiModelProperty(value = "证件号码")
  private String idNumber;

  /**
   * 门店
   */
  @ApiModelProperty(value = "门店")
  private String registeStore;

  /**
   * 工作单位
   */
  @ApiModelProperty(value = "工作单位")
  private String company;

  /**
   * 客户地址
   */
  @ApiModelProperty(value = "客户地址")
  private String clientAddress;

  /**
   * Each region level has a name and a code set separately; nothing here keeps a name matched to
   * its code.
   */
  private String provinceName;

  private String provinceCode;

  private String cityName;

  private String cityCode;

  private String areaName;

  private String areaCode;

  private String companyCodeType;

  private String companyCodeName;

  /**
   * -(1)企业(2)事业(3)金融(4)房地产(5)学校(6)医院(7)政府机关(8)其他
   */
  @ApiModelProperty(value = "-(1)企业(2)事业(3)金融(4)房地产(5)学校(6)医院(7)政府机关(8)其他")
  private String companyType;

  /**
   * Nothing here keeps this value in step with companyType.
   */
  private String companyTypeName;

  /**
   * 企业代码
   */
  @ApiModelProperty(value = "企业代码")
  private String companyCode;

  /**
   * 访谈次数
   */
  @ApiModelProperty(value = "访谈次数")
  private Integer communicateTime;

  /**
   * 组织ID
   */
  @ApiModelProperty(value = "组织ID")
  private Long orgId;

  /**
   * 门店编码
   */
  @ApiModelProperty(value = "门店编码")
  private String storeCode;

  /**
   * 门店ID
   */
  @ApiModelProperty(value = "门店ID")
  private Long storeId;

  /**
   * 门店名称
   */
  @ApiModelProperty(value = "门店名称")
  private String storeName;

  /**
   * 部门id
   */
  @ApiModelProperty(value = "部门id")
  private Long departmentId;

  /**
   * 部门名称
   */
  @ApiModelProperty(value = "部门名称")
  private String departmentName;

  /**
   * 客户性质
   */
  @ApiModelProperty(value = "客户性质")
  private String clientLevel;

  /**
   * 审核状态
   */
  private String audit;

  /**
   * 审核时间
   */
  private Date auditTime;

  /**
   * 审核人
   */
  private JSONObject auditor;

  /**
   * 客户图片
   */
  private JSONArray customerPicture;

  /**
   * Left null until set. The count in communicateTime is held separately and is not derived from
   * this list's size.
   */
  private List<InterviewRecordDTO> interviewRecordDTOList;


  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

}
