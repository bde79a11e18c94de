/*
 * Carries one staff record as a serializable bean: identity and contact strings, a state with its
 * own date, a linked userId, and generic String, Integer and Date extension slots. Each accessor
 * reads or writes its field directly, with no checks, so nulls pass through. Lombok's @Data adds
 * equals, hashCode and toString over all instance fields.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class StaffDTO implements Serializable {

    /**
     * Wrapper Long rather than long, so an unset id stays null instead of defaulting to 0.
     */
    private Long staffId;

    private String staffName;

    private String staffCode;

    private String email;

    private String phone;

    private String address;

    private Date createdDate;

    /**
     * Kept as a free-form String; no set of allowed values is enforced here, and stateDate below
     * is not updated when state changes.
     */
    private String state;

    private Date stateDate;

    /**
     * Separate from staffId; nothing in this class ties the two together or checks that both are
     * set.
     */
    private Long userId;

    /**
     * extStr01 through extStr12 are twelve String slots with no meaning assigned in this class;
     * callers must agree on what each holds.
     */
    private String extStr01;

    private String extStr02;

    private String extStr03;

    private String extStr04;

    private String extStr05;

    private String extStr06;

    private String extStr07;

    private String extStr08;

    private String extStr09;

    private String extStr10;

    private String extStr11;

    private String extStr12;

    /**
     * Boxed Integer, so an absent value is null rather than 0; unboxing a null from here into an
     * int throws NullPointerException.
     */
    private Integer extNum01;

    private Integer extNum02;

    private Date extDat01;

    private Date updateDate;

    private Date extDat02;

    /**
     * Fixed at 1L; adding or removing fields does not change it, so serialized forms stay
     * nominally compatible across such edits.
     */
    private static final long serialVersionUID = 1L;

    public Long getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it changes this DTO and
     * its equals and hashCode results.
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    public String getState() {
        return state;
    }

    public Date getStateDate() {
        return stateDate;
    }

    public Long getUserId() {
        return userId;
    }

    public String getExtStr01() {
        return extStr01;
    }

    public String getExtStr02() {
        return extStr02;
    }

    public String getExtStr03() {
        return extStr03;
    }

    public String getExtStr04() {
        return extStr04;
    }

    public String getExtStr05() {
        return extStr05;
    }

    public String getExtStr06() {
        return extStr06;
    }

    public String getExtStr07() {
        return extStr07;
    }

    public String getExtStr08() {
        return extStr08;
    }

    public String getExtStr09() {
        return extStr09;
    }

    public String getExtStr10() {
        return extStr10;
    }

    public String getExtStr11() {
        return extStr11;
    }

    public String getExtStr12() {
        return extStr12;
    }

    public Integer getExtNum01() {
        return extNum01;
    }

    public Integer getExtNum02() {
        return extNum02;
    }

    public Date getExtDat01() {
        return extDat01;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public Date getExtDat02() {
        return extDat02;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the given Date reference as is; later changes to that object by the caller show
     * through here.
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateDate(Date stateDate) {
        this.stateDate = stateDate;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setExtStr01(String extStr01) {
        this.extStr01 = extStr01;
    }

    public void setExtStr02(String extStr02) {
        this.extStr02 = extStr02;
    }

    public void setExtStr03(String extStr03) {
        this.extStr03 = extStr03;
    }

    public void setExtStr04(String extStr04) {
        this.extStr04 = extStr04;
    }

    public void setExtStr05(String extStr05) {
        this.extStr05 = extStr05;
    }

    public void setExtStr06(String extStr06) {
        this.extStr06 = extStr06;
    }

    public void setExtStr07(String extStr07) {
        this.extStr07 = extStr07;
    }

    public void setExtStr08(String extStr08) {
        this.extStr08 = extStr08;
    }

    public void setExtStr09(String extStr09) {
        this.extStr09 = extStr09;
    }

    public void setExtStr10(String extStr10) {
        this.extStr10 = extStr10;
    }

    public void setExtStr11(String extStr11) {
        this.extStr11 = extStr11;
    }

    public void setExtStr12(String extStr12) {
        this.extStr12 = extStr12;
    }

    public void setExtNum01(Integer extNum01) {
        this.extNum01 = extNum01;
    }

    public void setExtNum02(Integer extNum02) {
        this.extNum02 = extNum02;
    }

    public void setExtDat01(Date extDat01) {
        this.extDat01 = extDat01;
    }

    /**
     * Nothing here sets updateDate automatically; it changes only when a caller invokes this
     * setter.
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setExtDat02(Date extDat02) {
        this.extDat02 = extDat02;
    }
}
