/*
 * Describes a brand: name, logo, detail, initial letter, media list, parent brand id, code number
 * and owning party, plus its own creation and modification timestamps. The two timestamp getters
 * carry @Override, so a supertype declares getGmtCreate and getGmtModified. Here they return this
 * class's own fields, which are filled through the matching setters. Only name has a Bean
 * Validation constraint; the Swagger required flags document the API but enforce nothing.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModelProperty;

import java.sql.Timestamp;
import java.util.List;

import javax.validation.constraints.NotBlank;

public class Brand extends CoBase {

    /*品牌名称*/
    @ApiModelProperty(value = "name", dataType = "String", example = "希诺斯", required = true, position = 4)
    @NotBlank
    private String name;

    /*logo链接*/
    @ApiModelProperty(value = "logoUrl", dataType = "String", example = "log的url链接", required = true, position = 5)
    private String logoUrl;

    /*详细说明*/
    @ApiModelProperty(value = "detail", dataType = "String", example = "详细说明", required = false, position = 6)
    private String detail;

    /*首字母*/
    @ApiModelProperty(value = "brandInitial", dataType = "String", example = "首字母", required = false, position = 7)
    private String brandInitial;

    /*多媒体信息*/
    @ApiModelProperty(value = "多媒体信息", dataType = "Media", example = "[{\"type\":1,\"url\":\"media.html\"}]", required = false, position = 8)
    private List<Media> medias;

    /*父品牌id*/
    @ApiModelProperty(value = "父品牌id", dataType = "Long", example = "0", required = true, position = 9)
    private Long parentId;

    /**
     * Declared on Brand itself and read through the overriding getter. A value set here is
     * therefore what getGmtCreate returns, whatever the supertype holds.
     */
    @ApiModelProperty(value = "创建品牌时间", dataType = "Timestamp", example = "2019-06-14", required = true, position = 10)
    private Timestamp gmtCreate;

    @ApiModelProperty(value = "修改品牌信息时间", dataType = "Timestamp", example = "2019-06-14", required = true, position = 11)
    private Timestamp gmtModified;

    /**
     * 品牌编码
     */
    @ApiModelProperty(value = "品牌编码", dataType = "String", example = "123456", required = true, position = 14)
    private String number;

    /**
     * 品牌所有方
     */
    @ApiModelProperty(value = "品牌所有方", dataType = "String", example = "示例集团", required = true, position = 15)
    private String owningParty;

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getDetail() {
        return detail;
    }

    public String getBrandInitial() {
        return brandInitial;
    }

    public List<Media> getMedias() {
        return medias;
    }

    /**
     * parentId is a Long, so a brand with no parent set comes back as null; the API example uses
     * 0.
     */
    public Long getParentId() {
        return parentId;
    }

    @Override
    public Timestamp getGmtCreate() {
        return gmtCreate;
    }

    @Override
    public Timestamp getGmtModified() {
        return gmtModified;
    }

    /**
     * number is the brand code held as a String, so leading zeros such as "0012" are kept as
     * entered.
     */
    public String getNumber() {
        return number;
    }

    public String getOwningParty() {
        return owningParty;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setLogoUrl(final String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setDetail(final String detail) {
        this.detail = detail;
    }

    public void setBrandInitial(final String brandInitial) {
        this.brandInitial = brandInitial;
    }

    public void setMedias(final List<Media> medias) {
        this.medias = medias;
    }

    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    public void setGmtCreate(final Timestamp gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(final Timestamp gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setNumber(final String number) {
        this.number = number;
    }

    public void setOwningParty(final String owningParty) {
        this.owningParty = owningParty;
    }
}
