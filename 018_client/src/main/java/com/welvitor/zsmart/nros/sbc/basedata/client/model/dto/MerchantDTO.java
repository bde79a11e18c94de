/*
 * Holds a merchant as the basedata service describes it: identity and contact details, contract
 * dates, region ids with their names, bank and licence data, and photo URIs. Lombok's @Data
 * generates accessors, equals, hashCode and a toString that includes every field here.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * The basedata service's model, as {@code MerchantDTO}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MerchantDTO extends BaseModel implements Serializable {
    /**
     * version and active are plain fields; nothing in this class reads or updates them.
     */
    private Long version;
    private String active;
    private Long orgId;
    private String name;
    private String principal;
    private String phone;
    private String fax;
    private String alipayAccount;
    private Long ledgerAccountRate;
    private String remark;
    private String address;
    private String appKey;
    private String contractCode;
    /**
     * The three contract dates are java.util.Date values, and nothing here enforces an order
     * between start and end.
     */
    private Date contractCreateTime;
    private Date contractStartTime;
    private Date contractEndTime;
    private String email;
    /**
     * provinceId, cityId and areaId sit next to the matching name Strings, which are not derived
     * from the ids here.
     */
    private Long provinceId;
    private Long cityId;
    private Long areaId;
    /**
     * java.lang.String is the same type as the plain String used above.
     */
    private java.lang.String provinceName;
    private java.lang.String cityName;
    private java.lang.String areaName;
    private java.lang.String shortName;
    private java.lang.String principalIdentityCard;
    private java.lang.String principalIdentityCardValidity;
    private java.lang.String linkMan;
    private java.lang.String linkManPhone;
    private java.lang.String linkManEmail;
    private java.lang.String bankDeposit;
    private java.lang.String bankDepositAddress;
    private java.lang.String bankDepositFullname;
    private java.lang.String bankAccout;
    private java.lang.String licenseNo;
    private java.lang.String registerAddress;
    private java.lang.String licenseValidity;
    private java.lang.String financialMan;
    private java.lang.String financialPhone;
    private java.lang.String principalIdcardPhotoFrontUri;
    private java.lang.String principalIdcardPhotoBackUri;
    private java.lang.String licensePhotoUri;
}
