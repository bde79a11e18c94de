/*
 * Links a member id, two Long record ids and a point count in one Serializable BaseModel bean that
 * PointUseDetailDOMapper inserts, updates and looks up by Long id. Every setter stores its
 * argument unchanged, null included.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

/**
 * (PointUseDetail)实体类
 *
 */
public class PointUseDetailDO extends BaseModel implements Serializable {
    private Long memberId;

    private Long pointSubRecordId;

    private Long pointAddRecordId;

    /**
     * An Integer, so a count above 2,147,483,647 cannot be held, and null means unset.
     */
    private Integer point;

    private static final long serialVersionUID = 1L;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getPointSubRecordId() {
        return pointSubRecordId;
    }

    public void setPointSubRecordId(Long pointSubRecordId) {
        this.pointSubRecordId = pointSubRecordId;
    }

    public Long getPointAddRecordId() {
        return pointAddRecordId;
    }

    public void setPointAddRecordId(Long pointAddRecordId) {
        this.pointAddRecordId = pointAddRecordId;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }
}
