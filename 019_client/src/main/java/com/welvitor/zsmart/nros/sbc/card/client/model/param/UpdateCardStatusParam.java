/*
 * Request parameters for changing a card's status, naming the card, the calling business type, the
 * record number, the source system and the store.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class UpdateCardStatusParam extends BaseModel {
    @ApiModelProperty(value = "卡号")
    private String cardNumber;

    @ApiModelProperty(value = "业务类型【pos权限卡新增为POS_MANAGER_CARD_INSERT,会员绑卡为MEMBERS_CARD_BIND,营销中心券调整为MARKET_CARD_TICKET】")
    private String billType;

    @ApiModelProperty(value = "单号(数据项的唯一标识，一般为业务数据的主键id)")
    private  String recordNo;

    @ApiModelProperty(value = "系统简称,例如卡管可以传card-center")
    private String systemType;

    @ApiModelProperty(value = "门店id")
    private Long storeId;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

}
