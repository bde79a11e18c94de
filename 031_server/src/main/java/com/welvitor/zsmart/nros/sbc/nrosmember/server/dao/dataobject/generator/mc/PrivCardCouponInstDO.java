/*
 * Pairs a Long value with a code string in a Serializable BaseModel bean that
 * PrivCardCouponInstDOMapper reads and writes by Long id.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

/**
 * (PrivCardCouponInst)实体类
 *
 */
public class PrivCardCouponInstDO extends BaseModel implements Serializable {
    private Long privilegeCardInst;

    private String privilegeCardCouponInstCode;

    private static final long serialVersionUID = 1L;

    public Long getPrivilegeCardInst() {
        return privilegeCardInst;
    }

    public void setPrivilegeCardInst(Long privilegeCardInst) {
        this.privilegeCardInst = privilegeCardInst;
    }

    public String getPrivilegeCardCouponInstCode() {
        return privilegeCardCouponInstCode;
    }

    public void setPrivilegeCardCouponInstCode(String privilegeCardCouponInstCode) {
        // Trims before storing, so " C1 " becomes "C1". The null check keeps null as null and
        // avoids a NullPointerException from trim.
        this.privilegeCardCouponInstCode = privilegeCardCouponInstCode == null ? null : privilegeCardCouponInstCode.trim();
    }
}
