/*
 * Carries brand filter criteria as a serializable bean extending BaseQuery; Lombok @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;

@Data
public class BrandQuery extends BaseQuery implements Serializable {

    private String brandCode;
    private String brandName;
    private String pinyinCode;
    private String level;
    private String company;
    private String companyWebsite;
    /**
     * Held as a fastjson JSONArray, so the structure of each element is not typed here.
     */
    private JSONArray companyContacts;
    private JSONArray brandManagement;
    private String logoUrl;
    private String brandStyle;
    private String mainAge;
    private String priceLevel;
    private String exploitChannel;
    private String areaCode;
    private String cooperationState;
    private String merchantCode;

    /**
     * Kept fixed at 1L so the declared serialization version does not change when fields are
     * edited.
     */
    private static final long serialVersionUID = 1L;
}
