/*
 * Carries one appraisal as a plain bean: a score, the review text, the sku, order and purchase
 * time it refers to, attached media, a type and an org id, with one getter and setter per field
 * and no logic linking them. The Swagger ApiModelProperty annotations only document each field for
 * the API, so required=true is not checked at runtime. The class also inherits whatever CoBase
 * declares.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

public class Appraisal extends CoBase {




    /*评分*/
    @ApiModelProperty(value = "score", dataType = "int", example = "10", required = true, position = 4)
    private int score;

    /*用户id*/
    @ApiModelProperty(value = "appraiserId", dataType = "Long", example = "10001", required = true, position = 5)
    private Long appraisalId;

    /*评价内容*/
    @ApiModelProperty(value = "content", dataType = "String", example = "这是一段评价", required = true, position = 6)
    private String content;

    /*商品id*/
    @ApiModelProperty(value = "skuId", dataType = "Long", example = "1921", required = true, position = 7)
    private Long skuId;

    /*订单id*/
    @ApiModelProperty(value = "orderId", dataType = "Long", example = "1023724712321", required = true, position = 8)
    private Long orderId;

    /*购买时间*/
    @ApiModelProperty(value = "buyTime", dataType = "date", example = "2018-11-21", required = true, position = 9)
    private Date buyTime;

    /*状态*/
    @ApiModelProperty(value = "状态：< 0 表示被删除", dataType = "Integer", example = "0", required = false, position = 10)
    private Integer status;

    /**
     * Media items attached to the appraisal. setMedias stores the caller's list reference, so
     * later changes to that list show through getMedias. The field is null until it is set.
     */
    @ApiModelProperty(value = "状态：< 0 表示被删除", dataType = "List", example = "[]", required = false, position = 11)
    private List<Media> medias;


    /**
     * type is a String, so the documented codes (0 item, 1 order, 2 store appraisal) must be
     * compared as the strings "0", "1" and "2", not as numbers.
     */
    @ApiModelProperty(value = "类型：<  0-商品评价，1-订单评价，2-门店评价", dataType = "0", example = "0", required = true, position = 12)
    private String type;

    @ApiModelProperty(value = "门店", dataType = "0", example = "0", required = true, position = 13)
    private String orgId;

    /**
     * score is a primitive int, so an appraisal built without one reads 0 here rather than null.
     */
    public int getScore() {
        return score;
    }

    public Long getAppraisalId() {
        return appraisalId;
    }

    public String getContent() {
        return content;
    }

    public Long getSkuId() {
        return skuId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Date getBuyTime() {
        return buyTime;
    }

    /**
     * status is an Integer, so an unset value is null, which is different from 0. The annotation
     * documents a negative value as marking a deleted appraisal, but nothing in this class
     * enforces that.
     */
    public Integer getStatus() {
        return status;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public String getType() {
        return type;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setScore(final int score) {
        this.score = score;
    }

    public void setAppraisalId(final Long appraisalId) {
        this.appraisalId = appraisalId;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setBuyTime(final Date buyTime) {
        this.buyTime = buyTime;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setMedias(final List<Media> medias) {
        this.medias = medias;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }
}
