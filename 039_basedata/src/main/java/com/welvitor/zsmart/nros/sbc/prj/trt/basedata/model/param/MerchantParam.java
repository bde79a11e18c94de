/*
 * A request parameter object for merchant records, adding contact, bank, licence and contract
 * fields to BaseModel. Lombok generates the plain accessors. The three contract dates have
 * hand-written accessors that copy the Date on the way in and on the way out, so no caller holds a
 * reference to the stored instance.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates only the accessors that are not already declared, so the six date methods below
 * replace the generated ones for those fields.
 */
@Data
public class MerchantParam extends BaseModel {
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
     * Spring data binding parses request text in the year-month-day pattern into this Date. Text
     * in any other layout fails to bind.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date contractCreateTime;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date contractStartTime;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date contractEndTime;
    private String email;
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

    /**
     * Returns a clone, so changing the returned Date leaves this field untouched. A null field
     * gives null rather than an exception.
     */
    public Date getContractCreateTime(){
        if (contractCreateTime == null) return null;
        return (Date) contractCreateTime.clone();
    }

    /**
     * Stores a clone, so later changes to the caller's Date do not reach this object. Null clears
     * the field.
     */
    public void setContractCreateTime(Date contractCreateTime) {
        if (contractCreateTime == null){
            this.contractCreateTime = null;
        } else {
            this.contractCreateTime = (Date)contractCreateTime.clone();
        }
    }

    /**
     * Same copy-out rule as the create time.
     */
    public Date getContractStartTime(){
        if (contractStartTime == null) return null;
        return (Date) contractStartTime.clone();
    }

    public void setContractStartTime(Date contractStartTime) {
        if (contractStartTime == null){
            this.contractStartTime = null;
        } else {
            this.contractStartTime = (Date)contractStartTime.clone();
        }
    }

    public Date getContractEndTime(){
        if (contractEndTime == null) return null;
        return (Date) contractEndTime.clone();
    }

    /**
     * Same copy-in and null-clearing rule as the create time.
     */
    public void setContractEndTime(Date contractEndTime) {
        if (contractEndTime == null){
            this.contractEndTime = null;
        } else {
            this.contractEndTime = (Date)contractEndTime.clone();
        }
    }
}
