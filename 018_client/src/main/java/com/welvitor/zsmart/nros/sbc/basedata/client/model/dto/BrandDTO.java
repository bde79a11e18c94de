/*
 * Holds a brand of the basedata service: its codes, names, company, style, price level, channel,
 * area, cooperation state and merchant code, with Lombok accessors and equality that includes
 * BaseModel's fields.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.*;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * The basedata service's brand as its API answers it (the fields of {@code BrandParam}).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BrandDTO extends BaseModel implements Serializable {
    private String brandCode;
    private String brandName;
    private String pinyinCode;
    private String level;
    private String company;
    private String companyWebsite;
    /**
     * Contacts, management and business categories each appear twice, once as a typed list of
     * param objects and once as a raw JSONArray; nothing here keeps the two forms in step.
     */
    private List<BrandContrastParam> brandContactList;
    private JSONArray companyContacts;
    private List<BrandManegeMentParam> brandManagementList;
    private JSONArray brandManagement;
    private List<BusinessCategoryParam> businessCategoryParamList;
    private JSONArray businessCategorys;
    private String logoUrl;
    private String brandStyle;
    private String mainAge;
    private String priceLevel;
    private String exploitChannel;
    private String areaCode;
    private String cooperationState;
    private String merchantCode;
}
