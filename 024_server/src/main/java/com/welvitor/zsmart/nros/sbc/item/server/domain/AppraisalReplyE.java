package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.sbc.item.server.repository.db.AppraisalReplyRepositoryInstance;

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

    /**
     * Takes the current millisecond time as id, then persists through the shared repository
     * instance.
     */
    public void initSave(){
        this.setId(System.currentTimeMillis());
        AppraisalReplyRepositoryInstance.getINSTANCE().save(this);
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
