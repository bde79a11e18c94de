/*
 * Holds a reply to an appraisal: the appraisal id, the replier id, the reply text, a replier name
 * and a nullable status. It is a set of getters and setters over CoBase with no checks.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModelProperty;

public class AppraisalReply extends CoBase {

    /*评价id*/
    @ApiModelProperty(value = "appraisalId", dataType = "Long", example = "1001", required = true, position = 4)
    private Long appraisalId;

    /*回复者ID*/
    @ApiModelProperty(value = "replyerId", dataType = "Long", example = "1002", required = true, position = 5)
    private Long replyerId;

    /*详细说明*/
    @ApiModelProperty(value = "content", dataType = "String", example = "详细说明", required = true, position = 6)
    private String content;

    /*状态*/
    @ApiModelProperty(value = "状态：< 0 表示被删除", dataType = "Integer", example = "0", required = false, position = 7)
    private Integer status;

    /*回复者名字*/
    @ApiModelProperty(value = "被回复者名字", dataType = "String", example = "", required = true, position = 8)
    private String replyerName;

    public AppraisalReply() {
    }

    /**
     * Fills the three core fields. status and replyerName stay null until their setters run, so
     * getReplyerName right after this constructor returns null.
     */
    public AppraisalReply(Long appraisalId, Long replyerId, String content) {
        this.appraisalId = appraisalId;
        this.replyerId = replyerId;
        this.content = content;
    }

    /**
     * Lists appraisalId, replyerId and content, each in single quotes, and leaves out status and
     * replyerName. For example, a reply built with (1001L, 1002L, "ok") prints
     * AppraisalReply{appraisalId='1001', replyerId='1002', content='ok'}.
     */
    @Override
    public String toString() {
        return "AppraisalReply{" +
                "appraisalId='" + appraisalId + '\'' +
                ", replyerId='" + replyerId + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    public Long getAppraisalId() {
        return appraisalId;
    }

    public Long getReplyerId() {
        return replyerId;
    }

    public String getContent() {
        return content;
    }

    public Integer getStatus() {
        return status;
    }

    public String getReplyerName() {
        return replyerName;
    }

    public void setAppraisalId(final Long appraisalId) {
        this.appraisalId = appraisalId;
    }

    public void setReplyerId(final Long replyerId) {
        this.replyerId = replyerId;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    /**
     * The annotation documents a value below zero as a deleted reply. This setter accepts any
     * Integer, including null.
     */
    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setReplyerName(final String replyerName) {
        this.replyerName = replyerName;
    }
}
