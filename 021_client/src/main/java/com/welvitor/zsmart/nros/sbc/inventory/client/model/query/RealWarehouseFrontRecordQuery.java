/*
 * Holds the filters for searching in/out warehouse records: codes, status, type, subtypes,
 * creation and modification time ranges, and per-item detail filters. Lombok generates the plain
 * accessors. The four Date bounds have hand-written accessors that copy the value going in and
 * coming out, so no caller can change a stored bound through a shared Date.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here, so two
 * queries that differ only in inherited BaseQuery fields count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
@Getter
@Setter
public class RealWarehouseFrontRecordQuery extends BaseQuery {

    /**
     * 出入库单编号
     */
    private String recordCode;
    /**
     * 出入库单状态
     */
    private Integer recordStatus;
    /**
     * 出入库单类型
     */
    private Integer recordType;
    /**
     * 入库仓库
     */
    private String inRealWarehouseCode;
    /**
     * 出库仓库
     */
    private String outRealWarehouseCode;
    /**
     * 出入库子类型
     */
    private List<Integer> subTypes;
    /**
     * 起始创建时间
     */
    private Date createStart;
    /**
     * 结束创建时间
     */
    private Date createEnd;
    /**
     * 起始修改时间
     */
    private Date modifiedStart;
    /**
     * 结束修改时间
     */
    private Date modifiedEnd;
    /**
     * 状态子原因
     */
    private String recordStatusReason;

    /**
     * 外部订单编码
     */
    private String externalCode;

    /**
     * Unlike the dates, this list is returned and stored as the same object, so changes the caller
     * makes to it reach the query.
     */
    private List<RealWarehouseFrontRecordDetailQuery> purchaseRecordDetails;

    /**
     * Returns a clone, so calling setTime on the result leaves the stored bound unchanged. Null
     * stays null.
     */
    public Date getCreateStart() {
        if (createStart == null) {
            return null;
        }
        return (Date)createStart.clone();
    }

    /**
     * Stores a clone, so later changes to the caller's Date do not move the range bound.
     */
    public void setCreateStart(Date createStart) {
        if (createStart == null) {
            this.createStart = null;
        } else {
            this.createStart = (Date)createStart.clone();
        }
    }

    public Date getCreateEnd() {
        if (createEnd == null) {
            return null;
        }
        return (Date)createEnd.clone();
    }

    public void setCreateEnd(Date createEnd) {
        if (createEnd == null) {
            this.createEnd = null;
        } else {
            this.createEnd = (Date)createEnd.clone();
        }
    }

    /**
     * The modification range bounds follow the same copy-in and copy-out rule as the creation
     * range.
     */
    public Date getModifiedStart() {
        if (null == modifiedStart) {
            return null;
        }
        return (Date)modifiedStart.clone();
    }

    public void setModifiedStart(Date modifiedStart) {
        if (modifiedStart == null) {
            this.modifiedStart = null;
        } else {
            this.modifiedStart = (Date)modifiedStart.clone();
        }
    }

    public Date getModifiedEnd() {
        if (null == modifiedEnd) {
            return null;
        }
        return (Date)modifiedEnd.clone();
    }

    public void setModifiedEnd(Date modifiedEnd) {
        if (null == modifiedEnd) {
            this.modifiedEnd = null;
        } else {
            this.modifiedEnd = (Date)modifiedEnd.clone();
        }
    }
}
