/*
 * Records one media link, a url tied to the id held in appraiserId, with a nullable status, as a
 * bean over CoBase.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModelProperty;

public class AppraisalMedia extends CoBase {

    public AppraisalMedia() {}

    /**
     * Sets only appraiserId and url. status stays null until setStatus runs.
     */
    public AppraisalMedia(Long appraiserId, String url) {
        this.appraiserId = appraiserId;
        this.url = url;
    }

    /*评价id*/
    @ApiModelProperty(value = "appraiserId", dataType = "Long", example = "1001", required = true, position = 4)
    private Long appraiserId;

    /*链接*/
    @ApiModelProperty(value = "url", dataType = "String", example = "图片url", required = true, position = 5)
    private String url;

    /*状态*/
    @ApiModelProperty(value = "状态：< 0 表示被删除", dataType = "Integer", example = "0", required = false, position = 6)
    private Integer status;


    /**
     * Shows appraiserId and url in single quotes and omits status. Two objects that differ only in
     * status therefore print the same.
     */
    @Override
    public String toString() {
        return "AppraisalMedia{" +
                "appraiserId='" + appraiserId + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    public Long getAppraiserId() {
        return appraiserId;
    }

    public String getUrl() {
        return url;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAppraiserId(final Long appraiserId) {
        this.appraiserId = appraiserId;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }
}
