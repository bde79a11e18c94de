/*
 * Holds one like on an appraisal, linking an appraisalId to a likeId with a nullable status, as a
 * bean over CoBase.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModelProperty;

public class AppraisalLike extends CoBase {

    /*评价id*/
    @ApiModelProperty(value = "appraisalId", dataType = "Long", example = "1001", required = true, position = 4)
    private Long appraisalId;

    /*点赞id*/
    @ApiModelProperty(value = "likeId", dataType = "Long", example = "1002", required = true, position = 5)
    private Long likeId;

    /*状态*/
    @ApiModelProperty(value = "状态：< 0 表示被删除", dataType = "Integer", example = "0", required = false, position = 6)
    private Integer status;

    public AppraisalLike() {
    }

    /**
     * Sets only the two ids. status stays null until setStatus runs.
     */
    public AppraisalLike(Long appraisalId, Long likeId) {
        this.appraisalId = appraisalId;
        this.likeId = likeId;
    }

    /**
     * Prints only the two ids, each in single quotes even though they are Long. For example, new
     * AppraisalLike(1001L, 1002L) gives AppraisalLike{appraisalId='1001', likeId='1002'}. status
     * and any CoBase fields are left out, and a null id prints as 'null'.
     */
    @Override
    public String toString() {
        return "AppraisalLike{" +
                "appraisalId='" + appraisalId + '\'' +
                ", likeId='" + likeId + '\'' +
                '}';
    }

    public Long getAppraisalId() {
        return appraisalId;
    }

    public Long getLikeId() {
        return likeId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAppraisalId(final Long appraisalId) {
        this.appraisalId = appraisalId;
    }

    public void setLikeId(final Long likeId) {
        this.likeId = likeId;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }
}
