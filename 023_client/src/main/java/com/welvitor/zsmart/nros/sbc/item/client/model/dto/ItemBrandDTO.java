package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.BrandContrastParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.BrandManegeMentParam;
import lombok.Data;

import java.util.List;

/**
 * item品牌model
 *
 */
@Data
public class ItemBrandDTO extends BaseModel {

    /**
     * 品牌ID
     */
    private String brandCode;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 品牌名称拼音
     */
    private String pinyinCode;
    /**
     * 品牌等级
     */
    private String level;
    /**
     * 品牌等级说明
     */
    private String levelName;
    /**
     * 品牌公司
     */
    private String company;
    /**
     * 品牌公司官网
     */
    private String companyWebsite;
    /**
     * 品牌联系人
     */
    private List<BrandContrastParam> brandContactList;
    /**
     * 品牌联系人格式化工作使用
     */
    private JSONArray companyContacts;
    /**
     * 品牌管理信息
     */
    private List<BrandManegeMentParam> brandManagementList;
    /**
     * 品牌管理信息 格式化工作使用
     */
    private JSONArray brandManagement;
    /**
     * logo图片地址
     */
    private String logoUrl;
    /**
     * 品牌风格
     */
    private String brandStyle;
    /**
     * 品牌主要年龄层
     */
    private String mainAge;
    /**
     * 品牌价格等级
     */
    private String priceLevel;
    /**
     * 品牌开发渠道
     */
    private String exploitChannel;
    /**
     * 品牌开发渠道名称
     */
    private String exploitChannelName;
    /**
     * 地区
     */
    private String areaCode;
    /**
     * 地区名称
     */
    private String areaName;
    /**
     * 合作状态
     */
    private String cooperationState;
    /**
     * 合作状态名称
     */
    private String cooperationStateName;
    /**
     * 商家ID
     */
    private String merchantCode;
    /**
     * 品牌经营类目
     */
    private JSONArray businessCategorys;
}
