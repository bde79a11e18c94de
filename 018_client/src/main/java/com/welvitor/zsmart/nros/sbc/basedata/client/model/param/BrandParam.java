/*
 * Carries brand data as plain fields with Lombok-generated accessors. Contacts, managers and
 * business categories each appear as a typed list and, for all three, also as a raw fastjson
 * JSONArray, so both forms can travel in one object. The two forms are separate fields, and
 * nothing here keeps them in step.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BrandParam extends BaseModel implements Serializable {
  /**
   * 品牌编码
   */
  private String brandCode;
  /**
   * 品牌名称
   */
  private String brandName;

  /**
   * 品牌名称拼音码
   */
  private String pinyinCode;
  /**
   * 品牌等级
   */
  private String level;

  /**
   * 公司名称
   */
  private String company;

  /**
   * 公司官网
   */
  private String companyWebsite;

  /**
   * 品牌联系人
   */
  private List<BrandContrastParam> brandContactList;
  /**
   * 公司联系人
   */
  private JSONArray companyContacts;

  /**
   * 品牌管理者列表
   */
  private List<BrandManegeMentParam> brandManagementList;
  /**
   * 品牌管理者列表
   */
  private JSONArray brandManagement;

  /**
   * 对应业务品类组合
   */
  private List<BusinessCategoryParam> businessCategoryParamList;
  /**
   * 对应业务品类组合
   */
  private JSONArray businessCategorys;

  /**
   * 品牌LOGO地址
   */
  private String logoUrl;

  /**
   * 品牌风格
   */
  private String brandStyle;
  /**
   * 主卖年龄段
   */
  private String mainAge;
  /**
   * 价格档位
   */
  private String priceLevel;
  /**
   * 品牌开发渠道
   */
  private String exploitChannel;
  /**
   * 区域编码
   */
  private String areaCode;

  /**
   * 合作状态
   */
  private String cooperationState;

  /**
   * 供应商编码
   */
  private String merchantCode;

  /**
   * A fixed value keeps the serialized form stable across recompiles. Changing it makes earlier
   * serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

}
