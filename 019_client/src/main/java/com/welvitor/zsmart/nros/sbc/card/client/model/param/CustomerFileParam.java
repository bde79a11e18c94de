/*
 * Carries the fields for creating or editing a customer file, checked by Bean Validation when a
 * caller validates it. Lombok's @Data generates the accessors, equals, hashCode and toString.
 * @NotBlank makes customer name, phone, ID type, ID number, store code and store name required.
 * @Valid on the interview list applies each InterviewRecordParam's own constraints to every
 * element.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 客户档案
 */
@Data
public class CustomerFileParam extends BaseModel {

    /**
     * 客户编号
     */
    @ApiModelProperty("客户编号")
    private String clientCode;

    /**
     * 客户姓名
     */
    @ApiModelProperty("客户姓名")
    @NotBlank(message = "客户姓名不能为空")
    private String clientName;



    /**
     * 客户电话
     */
    @ApiModelProperty("客户电话")
    @NotBlank(message = "客户电话不能为空")
    private String clientPhone;

    /**
     * 证件类型
     */
    @ApiModelProperty("(1)身份证(2)军人证(3)学生证(4)护照(5)驾驶证(6)其他")
    @NotBlank(message = "证件类型不能为空")
    private String idType;

    /**
     * 证件号码
     */
    @ApiModelProperty("证件号码")
    @NotBlank(message = "证件号码不能为空")
    private String idNumber;

    /**
     * 所在门店证件统一码
     */
    private String companyCodeType;

    /**
     * 归属门店
     */
    private String registeStore;

    /**
     * 工作单位
     */
    @ApiModelProperty("工作单位")
    private String company;

    /**
     * 所在地址
     */
    @ApiModelProperty("客户地址")
    private String clientAddress;

    /**
     * 省
     */
    private String provinceName;
    /**
     * The code has no constraint, so it may be null or disagree with provinceName; nothing here
     * links the two.
     */
    private String provinceCode;

    /**
     * 市
     */
    private String cityName;
    /**
     * The same applies here: no constraint, and nothing ties it to cityName.
     */
    private String cityCode;

    /**
     * 区
     */
    private String areaName;
    /**
     * The same applies here: no constraint, and nothing ties it to areaName.
     */
    private String areaCode;

    /**
     * -(1)企业(2)事业(3)金融(4)房地产(5)学校(6)医院(7)政府机关(8)其他
     */
    @ApiModelProperty("-(1)企业(2)事业(3)金融(4)房地产(5)学校(6)医院(7)政府机关(8)其他")
    private String companyType;

    /**
     * 企业代码
     */
    @ApiModelProperty("企业代码")
    private String companyCode;

    /**
     * 访谈次数
     */
    @ApiModelProperty("访谈次数")
    private Integer communicateTime;

    /**
     * 组织ID
     */
    @ApiModelProperty("组织ID")
    private Long orgId;

    /**
     * 门店编码
     */
    @ApiModelProperty("门店编码")
    @NotBlank(message = "门店编码不能为空")
    private String storeCode;

    /**
     * 门店ID
     */
    @ApiModelProperty("门店ID")
    private Long storeId;

    @ApiModelProperty("门店")
    @NotBlank(message = "门店不能为空")
    private String storeName;

    /**
     * 部门ID
     */
    private Long departmentId;

    /**
     * 部门Name
     */
    private String departmentName;

    /**
     * 客户级别
     */
    private String clientLevel;

    /**
     * 审核
     */
    private String audit;

    /**
     * 审核时间date
     */
    private Date auditTime;

    /**
     * 审核人json转换
     */
    private JSONObject auditor;

    /**
     * 客户照片json转换
     */
    private JSONArray customerPicture;

    /**
     * 访谈记录
     */
    @Valid
    @ApiModelProperty("访谈记录")
    private List<InterviewRecordParam> interviewRecordParamList;

    /**
     * Fixed so that Java serialization uses a stable version; changing it makes data serialized
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

}
