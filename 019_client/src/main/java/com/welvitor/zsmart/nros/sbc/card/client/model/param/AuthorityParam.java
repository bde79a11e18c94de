package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 会员卡授权参数
 */
@Data
public class AuthorityParam extends BaseModel {
    /**
     * 权限类型
     */
    @ApiModelProperty(value = "[1]门店消费权限[2]客户档案查看权限[3]支票共享权限[4]电汇共享权限")
    @NotNull(message = "权限类型不能为空")
    private String authoType;

    /**
     * 卡类型id
     */
    @ApiModelProperty(value = "卡类型id")
    private Long cardTypeId;

    /**
     * 卡类型
     */
    @ApiModelProperty(value = "卡类型")
    private String cardType;

    /**
     * 创建门店
     */
    @ApiModelProperty(value = "创建门店")
    @NotNull(message = "创建门店不能为空")
    private String storeName;

    /**
     * 适用门店
     */
    @ApiModelProperty(value = "适用门店")
    private JSONArray availableStore;

    /**
     * 适用门店集合
     */
    @ApiModelProperty(value = "适用门店集合")
    @NotNull(message = "适用门店不能为空")
    private List availableStoreList;

    /**
     * 门店ID
     */
    @ApiModelProperty(value = "门店ID")
    private Long orgId;

    /**
     * 审核人
     */
    @ApiModelProperty(value = "审核人")
    private JSONObject auditor;

    /**
     * 审核时间
     */
    @ApiModelProperty(value = "审核时间")
    private Date auditTime;

    /**
     * 审核状态
     */
    @ApiModelProperty(value = "审核状态")
    private String audit;

    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    /**
     * 门店ID
     */
    @ApiModelProperty(value = "门店ID")
    private Long storeId;

    /**
     * 作废人
     */
    @ApiModelProperty(value = "作废人")
    private JSONObject invalider;

    /**
     * 作废时间
     */
    @ApiModelProperty(value = "作废时间")
    private Date invalidTime;

    /**
     * 审核列表状态
     */
    @ApiModelProperty(value = "审核列表状态")
    private List<String> auditList;
}
