/*
 * Carries the card number, business and system identifiers, store and modifier details for a card
 * request. Lombok adds the accessors, a builder and both constructors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

import javax.validation.constraints.NotNull;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class ActiveCardParam extends BaseModel {

    @ApiModelProperty(value = "卡号")
    @NotNull(message = "记卡号号不能为空")
    private String cardNumber;

    @ApiModelProperty(value = "业务类型UpdateCardStatusType【pos权限卡新增为POS_MANAGER_CARD_INSERT,会员绑卡为MEMBERS_CARD_BIND,营销中心券调整为MARKET_CARD_TICKET】")
    @NotNull(message = "业务类型不能为空")
    private String billType;


    @ApiModelProperty(value = "单号(数据项的唯一标识，一般为业务数据的主键id)")
    @NotNull(message = "记录编号不能为空")
    private String recordNo;

    @ApiModelProperty(value = "系统简称,例如卡管可以传card-center")
    @NotNull(message = "系统类别不能为空")
    private String systemType;

    @ApiModelProperty(value = "功能类别1查询2支付3充值4退货")
    @NotNull(message = "功能类别不能为空")
    private String buzType;

    @ApiModelProperty(value = "返券标志（Y是N否）")
    @NotNull(message = "返券标志不能为空")
    private String rebateFlag;

    @NotNull(message = "门店id不能为空")
    private Long storeId;

    @NotNull(message = "门店名称不能为空")
    private String storeName;

    @NotNull(message = "修改人信息不能为空")
    public JSONObject modifier;

    /**
     * Has no constraint, so validation accepts a null modification time.
     */
    public Date gmtModified;

}
