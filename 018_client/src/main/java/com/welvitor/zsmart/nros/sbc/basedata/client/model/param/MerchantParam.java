/*
 * Holds a merchant's details for a save or update: status, organisation, contacts, contract
 * period, region ids, principal and licence documents and bank details. Lombok's @Data writes
 * getters, setters and toString, and callSuper makes equals and hashCode include BaseModel's
 * fields.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import org.springframework.format.annotation.DateTimeFormat;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * The basedata service's model, as {@code MerchantParam}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MerchantParam extends BaseModel implements Serializable {
    private String active;
    private Long orgId;
    private String name;
    private String principal;
    private String phone;
    private String fax;
    private String alipayAccount;
    /**
     * The field is a Long, so it holds whole numbers only, and a fractional rate cannot be stored
     * as it is.
     */
    private Long ledgerAccountRate;
    private String remark;
    private String address;
    private String appKey;
    private String contractCode;
    /**
     * These are java.util.Date values with no format given on the field, so their wire format
     * follows the serializer in use.
     */
    private Date contractCreateTime;
    private Date contractStartTime;
    private Date contractEndTime;
    private String email;
    /**
     * The region is three separate ids, and nothing here checks that the area lies in the city or
     * the city in the province.
     */
    private Long provinceId;
    private Long cityId;
    private Long areaId;
    private String shortName;
    private String principalIdentityCard;
    private String principalIdentityCardValidity;
    private String linkMan;
    private String linkManPhone;
    private String linkManEmail;
    private String bankDeposit;
    private String bankDepositAddress;
    private String bankDepositFullname;
    private String bankAccout;
    private String licenseNo;
    private String registerAddress;
    private String licenseValidity;
    private String financialMan;
    private String financialPhone;
    private String principalIdcardPhotoFrontUri;
    private String principalIdcardPhotoBackUri;
    private String licensePhotoUri;
}
