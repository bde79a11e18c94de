package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.sbc.item.server.repository.db.AppraisalLikeRepositoryInstance;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_appraisal_like")
public class AppraisalLikeE extends EntityBase {
    private Long appraisalId; //评价id
    private Long likeId;//点赞者id

    /**
     * Takes the current millisecond time as id, then persists through the shared repository
     * instance.
     */
    public void initSave() {
        this.setId(System.currentTimeMillis());
        AppraisalLikeRepositoryInstance.getINSTANCE().save(this);
    }

    public Long getAppraisalId() {
        return appraisalId;
    }

    public void setAppraisalId(Long appraisalId) {
        this.appraisalId = appraisalId;
    }

    public Long getLikeId() {
        return likeId;
    }

    public void setLikeId(Long likeId) {
        this.likeId = likeId;
    }
}
