/*
 * JPA entity for ic_appraisal_like rows, each linking an appraisal id to the id of whoever liked
 * it; initSave takes an id from nextId and saves through the repository singleton.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.sbc.item.server.repository.db.AppraisalLikeRepositoryInstance;

import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_appraisal_like")
public class AppraisalLikeE extends EntityBase {
    private static final AtomicLong LAST_ID = new AtomicLong();

    private Long appraisalId; //评价id
    private Long likeId;//点赞者id

    /**
     * Takes the current millisecond time as id (raised above the last id handed out), then
     * persists through the shared repository instance.
     */
    public void initSave() {
        this.setId(nextId());
        AppraisalLikeRepositoryInstance.getINSTANCE().save(this);
    }

    /**
     * Compare-and-set loop: it reads the last id, takes the later of last+1 and the clock, and
     * retries if another thread moved LAST_ID in between. Example: last 1000 with clock 1000 gives
     * 1001.
     */
    private static long nextId() {
        while (true) {
            long prev = LAST_ID.get();
            long next = Math.max(prev + 1, System.currentTimeMillis());
            if (LAST_ID.compareAndSet(prev, next)) {
                return next;
            }
        }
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
