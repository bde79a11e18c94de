/*
 * Serializable holder for one F58A4021DO row of six fields, read and written only through
 * getter/setter pairs. Every String setter trims surrounding whitespace and passes null through as
 * null, while the Integer and Date setters store the value exactly as given, so instances carry no
 * validation of their own.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model;

import java.io.Serializable;
import java.util.Date;

public class F58A4021DO implements Serializable{
    /**
     * 物料号
     */
    private String ztlitm;
    /**
     * 公司编号
     */
    private Integer ztuorg;
    /**
     * 批号
     */
    private String ztlotn;
    /**
     * Held as a Date while ztupmt beside it is text; setZtupmj keeps the caller's Date object
     * itself, so later changes to that object show through this record.
     */
    private Date ztupmj;
    private String ztupmt;
    /**
     * 处理状态
     */
    private String ztflag;

    /**
     * Fixed at 1L; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public String getZtlitm() {
        return ztlitm;
    }

    public void setZtlitm(String ztlitm) {
        // Trimming means setZtlitm("  A100 ") stores "A100", so padded and unpadded item numbers
        // compare equal once set.
        this.ztlitm = ztlitm == null ? null : ztlitm.trim();
    }

    public Integer getZtuorg() {
        return ztuorg;
    }

    public void setZtuorg(Integer ztuorg) {
        this.ztuorg = ztuorg;
    }

    public String getZtlotn() {
        return ztlotn;
    }

    public void setZtlotn(String ztlotn) {
        this.ztlotn = ztlotn == null ? null : ztlotn.trim();
    }

    public Date getZtupmj() {
        return ztupmj;
    }

    public void setZtupmj(Date ztupmj) {
        this.ztupmj = ztupmj;
    }

    public String getZtupmt() {
        return ztupmt;
    }

    public void setZtupmt(String ztupmt) {
        this.ztupmt = ztupmt == null ? null : ztupmt.trim();
    }

    public String getZtflag() {
        return ztflag;
    }

    public void setZtflag(String ztflag) {
        this.ztflag = ztflag == null ? null : ztflag.trim();
    }
}
