/*
 * Carries merchant data in responses: identity, contacts, bank and licence details, region IDs
 * with their names, and contract dates. Lombok's @Data generates accessors, equals, hashCode and
 * toString for every field, but it skips the three contract-date accessors written out at the
 * bottom, so those are the only ones that copy their Date. The generated equals and hashCode
 * compare only the fields declared here, not those inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 *商户响应的数据对象
 */
@Data
public class MerchantDTO extends BaseModel implements Serializable {

    /**
     * Held as a Long, so an unset version is null rather than zero.
     */
    @ApiModelProperty(value = "乐观锁版本号")
    private Long version;
    /**
     * A String rather than a boolean, so callers must compare it against whatever flag values the
     * rest of the system stores.
     */
    @ApiModelProperty(value = "是否启用")
    private String active;

    /**
     * Has no annotation or Javadoc, so Swagger and readers get no description for it.
     */
    private Long orgId;

    /**
     * 商户名称
     */
    private String name;

    /**
     * 负责人
     */
    private String principal;

    /**
     * 电话
     */
    private String phone;

    /**
     * 传真
     */
    private String fax;

    /**
     * 支付宝账户
     */
    private String alipayAccount;

    /**
     * 台账计算费率
     */
    private Long ledgerAccountRate;

    /**
     * 备注
     */
    private String remark;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 第三方接入编码
     */
    private String appKey;

    /**
     * 合同编号
     */
    private String contractCode;


    /**
     * 合同建立时间
     */
    private Date contractCreateTime;


    /**
     * 合同开始时间
     */
    private Date contractStartTime;
    /**
     * 合同结束时间
     */
    private Date contractEndTime;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 省ID
     */
    private Long provinceId;


    /**
     * 市ID
     */
    private Long cityId;


    /**
     * 区、县ID
     */
    private Long areaId;

    /**
     * Fixed at 1L so the serialized form stays compatible until the fields change incompatibly;
     * Lombok ignores static fields, so it gets no accessor.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 省
     */
    private java.lang.String provinceName;
    /**
     * 市
     */
    private java.lang.String cityName;
    /**
     * 区 县
     */
    private java.lang.String areaName;
    /**
     * 商户简称
     */
    private java.lang.String shortName;
    /**
     * 法人身份证号码
     */
    private java.lang.String principalIdentityCard;
    /**
     * 法人身份证有效期
     */
    private java.lang.String principalIdentityCardValidity;
    /**
     * 联系人
     */
    private java.lang.String linkMan;
    /**
     * 联系人电话
     */
    private java.lang.String linkManPhone;
    /**
     * 联系人Email
     */
    private java.lang.String linkManEmail;
    /**
     * 开户行
     */
    private java.lang.String bankDeposit;
    /**
     * 开户行地址
     */
    private java.lang.String bankDepositAddress;
    /**
     * 开户人全称
     */
    private java.lang.String bankDepositFullname;
    /**
     * 银行帐户
     */
    private java.lang.String bankAccout;
    /**
     * 营业执照号
     */
    private java.lang.String licenseNo;
    /**
     * 营业注册地址
     */
    private java.lang.String registerAddress;
    /**
     * 营业执照有效期
     */
    private java.lang.String licenseValidity;
    /**
     * 财务联系人
     */
    private java.lang.String financialMan;
    /**
     * 财务联系人电话
     */
    private java.lang.String financialPhone;

    /**
     * 法人身份证正面照片地址
     */
    private java.lang.String principalIdcardPhotoFrontUri;
    /**
     * 法人身份证背面照片地址
     */
    private java.lang.String principalIdcardPhotoBackUri;

    /**
     * 营业执照照片地址
     */
    private java.lang.String licensePhotoUri;

    // Date fields are copied on the way in and out so callers cannot mutate internal state
    public Date getContractCreateTime() {
        // Guarding null first matters because calling clone on a null field would throw a
        // NullPointerException.
        if (contractCreateTime == null) {
            return null;
        }
        // Clone returns Object, hence the cast; a caller who calls setTime on the returned copy
        // leaves the stored time unchanged.
        return (Date) contractCreateTime.clone();
    }

    public void setContractCreateTime(Date contractCreateTime) {
        // A null argument clears the field instead of being cloned, so clearing a date never
        // throws.
        if (contractCreateTime == null) {
            this.contractCreateTime = null;
        } else {
            // Storing a copy means a caller who later changes the Date they passed in does not
            // change this object.
            this.contractCreateTime = (Date) contractCreateTime.clone();
        }
    }

    /**
     * Same null check and copy as the creation-time getter.
     */
    public Date getContractStartTime() {
        if (contractStartTime == null) {
            return null;
        }
        return (Date) contractStartTime.clone();
    }

    /**
     * Same null handling and copy as the creation-time setter.
     */
    public void setContractStartTime(Date contractStartTime) {
        if (contractStartTime == null) {
            this.contractStartTime = null;
        } else {
            this.contractStartTime = (Date) contractStartTime.clone();
        }
    }

    /**
     * Same copy-on-read as the other date getters.
     */
    public Date getContractEndTime() {
        if (contractEndTime == null) {
            return null;
        }
        return (Date) contractEndTime.clone();
    }

    /**
     * Same copy-on-write as the other date setters, so all three contract dates behave
     * identically.
     */
    public void setContractEndTime(Date contractEndTime) {
        if (contractEndTime == null) {
            this.contractEndTime = null;
        } else {
            this.contractEndTime = (Date) contractEndTime.clone();
        }
    }

}
