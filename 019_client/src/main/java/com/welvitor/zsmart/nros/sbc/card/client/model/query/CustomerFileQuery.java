/*
 * Carries the filters for searching customer file records: customer identity, store, department,
 * region, company and audit fields, plus registration and modification time ranges. It extends
 * BasePermissionParam, so the permission fields it inherits travel with each query. Lombok
 * generates the accessors, and Spring binds the range dates from text in the pattern yyyy-MM-dd
 * HH:mm:ss.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.BasePermissionParam;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * callSuper = true puts the inherited permission fields into equals and hashCode, so two queries
 * with the same filters but different permission values are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class CustomerFileQuery extends BasePermissionParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "客户编号")
    private String clientCode;
    @ApiModelProperty(value = "客户姓名")
    private String clientName;
    @ApiModelProperty(value = "客户电话")
    private String clientPhone;
    @ApiModelProperty(value = "(1)身份证(2)军人证(3)学生证(4)护照(5)驾驶证(6)其他")
    private String idType;
    @ApiModelProperty(value = "证件号码")
    private String idNumber;
    @ApiModelProperty(value = "门店")
    private String registeStore;
    @ApiModelProperty(value = "工作单位")
    private String company;
    @ApiModelProperty(value = "客户地址")
    private String clientAddress;
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String areaName;
    private String areaCode;
    private String companyCodeType;

    @ApiModelProperty(value = "-(1)企业(2)事业(3)金融(4)房地产(5)学校(6)医院(7)政府机关(8)其他")
    private String companyType;
    @ApiModelProperty(value = "企业代码")
    private String companyCode;
    @ApiModelProperty(value = "访谈次数")
    private Integer communicateTime;
    @ApiModelProperty(value = "组织ID")
    private Long orgId;
    @ApiModelProperty(value = "门店ID")
    private Long storeId;
    @ApiModelProperty(value = "门店编码")
    private String storeCode;
    @ApiModelProperty(value = "门店名称")
    private String storeName;
    @ApiModelProperty(value = "部门id")
    private Long departmentId;
    @ApiModelProperty(value = "部门名称")
    private String departmentName;
    /**
     * Together with endRegisteTime this bounds a registration time range; a request value that
     * does not match the pattern fails binding instead of being ignored.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startRegisteTime;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endRegisteTime;
    private String modifierName;
    private String creatorName;

    /**
     * Together with endGmtModifiedTime this bounds a modification time range, parsed with the same
     * pattern.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startGmtModifiedTime;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endGmtModifiedTime;
    /**
     * 沟通记录列表
     */
    private List<InterviewRecordQuery> interviewRecordQueryList;

    @ApiModelProperty(value = "客户性质")
    private String clientLevel;

    private String audit;
    /**
     * Unlike the range fields, auditTime has no DateTimeFormat pattern, so request text is not
     * parsed with that pattern.
     */
    private Date auditTime;
    /**
     * The auditor is kept as an untyped fastjson JSONObject rather than a typed class.
     */
    private JSONObject auditor;
    private String property;


}
