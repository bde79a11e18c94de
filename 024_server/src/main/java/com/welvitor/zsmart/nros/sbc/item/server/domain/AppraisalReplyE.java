/*
 * JPA entity for ic_appraisal_reply rows, holding a reply's text with its author's id and name,
 * linked to an appraisal id. initSave gives it an id from nextId, which uses a static counter
 * shared by every reply in the JVM, then saves it.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.sbc.item.server.repository.db.AppraisalReplyRepositoryInstance;

import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_appraisal_reply")
public class AppraisalReplyE extends EntityBase {
    private Long appraisalId; //评论id
    private Long replyerId;//回复者id
    private String content;//回复内容
    private String replyerName; //回复者名称

    private static final AtomicLong LAST_ID = new AtomicLong();

    /**
     * Takes the current millisecond time as id, moved past the last id issued here if needed,
     * then persists through the shared repository instance.
     */
    public void initSave(){
        this.setId(nextId());
        AppraisalReplyRepositoryInstance.getINSTANCE().save(this);
    }

    /**
     * The clock is read once, before the loop, so a retry reuses that time; the result still ends
     * up above the latest id, because prev+1 wins once the counter has passed now. Example: with
     * now at 500, if a racing thread sets the counter to 500 first, the retry gives 501.
     */
    private static long nextId() {
        long now = System.currentTimeMillis();
        while (true) {
            long prev = LAST_ID.get();
            long next = Math.max(prev + 1, now);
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

    public Long getReplyerId() {
        return replyerId;
    }

    public void setReplyerId(Long replyerId) {
        this.replyerId = replyerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyerName() {
        return replyerName;
    }

    public void setReplyerName(String replyerName) {
        this.replyerName = replyerName;
    }
}
