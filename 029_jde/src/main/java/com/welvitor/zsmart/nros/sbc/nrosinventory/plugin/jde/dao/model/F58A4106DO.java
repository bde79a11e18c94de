/*
 * Serializable holder for one F58A4106DO row of eleven fields with getter/setter pairs. String
 * setters trim and keep null as null, while the three Date fields and the BigDecimal price are
 * stored exactly as given.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class F58A4106DO implements Serializable{
    private String mnlitm;
    private String mnmcu;
    private Date mneftj;
    private Date mnexdj;
    /**
     *产品价格
     */
    private BigDecimal mnuprc;
    private String mnuser;
    private String mnpid;
    private String mnjobn;
    private Date mnupmj;
    private String mntday;
    private String mnflag;

    private static final long serialVersionUID = 1L;

    public String getMnlitm() {
        return mnlitm;
    }

    public void setMnlitm(String mnlitm) {
        this.mnlitm = mnlitm == null ? null : mnlitm.trim();
    }

    public String getMnmcu() {
        return mnmcu;
    }

    public void setMnmcu(String mnmcu) {
        this.mnmcu = mnmcu == null ? null : mnmcu.trim();
    }

    public Date getMneftj() {
        return mneftj;
    }

    public void setMneftj(Date mneftj) {
        // mneftj and mnexdj are stored as the caller's Date objects, and the setters do not
        // compare one with the other.
        this.mneftj = mneftj;
    }

    public Date getMnexdj() {
        return mnexdj;
    }

    public void setMnexdj(Date mnexdj) {
        this.mnexdj = mnexdj;
    }

    public BigDecimal getMnuprc() {
        return mnuprc;
    }

    public void setMnuprc(BigDecimal mnuprc) {
        // This price is a BigDecimal, so scale matters: new BigDecimal("1.0") and new
        // BigDecimal("1.00") differ under equals, although compareTo treats them as equal.
        this.mnuprc = mnuprc;
    }

    public String getMnuser() {
        return mnuser;
    }

    public void setMnuser(String mnuser) {
        this.mnuser = mnuser == null ? null : mnuser.trim();
    }

    public String getMnpid() {
        return mnpid;
    }

    public void setMnpid(String mnpid) {
        this.mnpid = mnpid == null ? null : mnpid.trim();
    }

    public String getMnjobn() {
        return mnjobn;
    }

    public void setMnjobn(String mnjobn) {
        this.mnjobn = mnjobn == null ? null : mnjobn.trim();
    }

    public Date getMnupmj() {
        return mnupmj;
    }

    public void setMnupmj(Date mnupmj) {
        this.mnupmj = mnupmj;
    }

    public String getMntday() {
        return mntday;
    }

    public void setMntday(String mntday) {
        this.mntday = mntday == null ? null : mntday.trim();
    }

    public String getMnflag() {
        return mnflag;
    }

    public void setMnflag(String mnflag) {
        this.mnflag = mnflag == null ? null : mnflag.trim();
    }
}
