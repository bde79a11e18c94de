/*
 * Holds the settings of one POS cashier desk as a request parameter. Lombok's @Data generates
 * accessors, equals, hashCode and toString, and Swagger annotations describe each field for API
 * docs. javax.validation constraints reject a request that lacks a required field, and most of
 * their messages are error codes rather than readable text.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class PosCashierDeskParam extends BaseModel {

    @ApiModelProperty(value = "IP地址",example = "127.0.0.1")
    private String ip;


    @ApiModelProperty(value = "收款台号",example = "10001")
    @NotBlank(message = "NROS-SBC-CASHIERDESK-0101")
    private String cashierDeskCode;


    @ApiModelProperty(value = "门店编码",example = "12")
    @NotNull(message = "NROS-SBC-CASHIERDESK-0102")
    private Long storeId;


    /**
     * Optional, unlike storeId, although both are labelled as the store code.
     */
    @ApiModelProperty(value = "门店编码",example = "code")
    private String storeCode;


    @ApiModelProperty(value = "门店名称",example = "南岗")
    private String storeName;

    /**
     * These integer flags have no range check, so a value such as 5 passes validation.
     */
    @ApiModelProperty(value = "前台折扣权限：0.不允许，1.管理卡折扣权限",example = "1")
    @NotNull(message = "NROS-SBC-CASHIERDESK-0105")
    private Integer discountAuth;


    @ApiModelProperty(value = "前台退货权限：0.不允许，1.管理卡授权",example = "1")
    @NotNull(message = "NROS-SBC-CASHIERDESK-0104")
    private Integer returnAuth;

    @ApiModelProperty(value = "前台班报和日报权限：0.不允许，1.全部，2.只允许查看班报，3.只允许查看日报",example = "1")
    @NotNull(message = "NROS-SBC-CASHIERDESK-0106")
    private Integer reportAuth;

    /**
     * This message is plain text rather than an error code like the others.
     */
    @ApiModelProperty(value = "是否允许合单交易：0.不允许，1.允许",example = "0")
    @NotNull(message = "是否允许合单交易不能为空")
    private Integer combineTransactionStatus;

    @ApiModelProperty(value = "销售地址",example = "一楼")
    @NotBlank(message = "NROS-SBC-CASHIERDESK-0107")
    private String saleAddress;

    @ApiModelProperty(value = "销售地址名称",example = "1L")
    private String saleAddressName;

    @ApiModelProperty(value = "设备类型：0.POS,1.自助收音机，2.手持收银机，3.PC",example = "1")
    @NotNull(message = "NROS-SBC-CASHIERDESK-0109")
    private Integer deviceType;

    @ApiModelProperty(value = "销售场景：0.百货，1.超市，2.主题餐厅，3.档口餐厅，4.专柜，5.美发，6.儿童项目",example = "1")
    @NotNull(message = "NROS-SBC-CASHIERDESK-0108")
    private Integer salesType;

    /**
     * Allowed values come from base data, so no fixed range is declared.
     */
    @ApiModelProperty(value = "抹零类型：(类型来源于基础数据)",example = "1")
    @NotNull(message = "NROS-SBC-CASHIERDESK-0112")
    private Integer molingType;

    private String molingTypeName;

    /**
     * fastjson's JSONArray holds untyped elements, and no annotation enforces the theme-restaurant
     * requirement given in the description.
     */
    @ApiModelProperty("销售部组(若为主题餐厅，则必须绑定部组)")
    private JSONArray salesGroupOrgId;

    @ApiModelProperty("铺位编码")
    private JSONArray counterCode;

    @ApiModelProperty(value = "支付组",example = "1")
    @NotBlank(message = "NROS-SBC-CASHIERDESK-0110")
    private String paymentGroupId;

    @ApiModelProperty(value = "商户类型：0.租赁收银，1.统收收银",example = "1")
    @NotNull(message = "NROS-SBC-CASHIERDESK-0115")
    private Integer merchantType;

    @ApiModelProperty(value = "门户通道",example = "1")
    private String plaformChannel;

    private String plaformChannelName;

    @ApiModelProperty(value = "小票题头",example = "好百客超市")
    @NotBlank(message = "NROS-SBC-CASHIERDESK-0113")
    private String ticketTitle;

    @ApiModelProperty("可售卖卡类型")
    private JSONArray sellCard;

    @ApiModelProperty("档口商品简码")
    private JSONArray simpleCode;

    @ApiModelProperty(value = "调账标记，0.普通销售，1.调账专用",example = "0")
    @NotNull(message = "NROS-SBC-CASHIERDESK-0114")
    private Integer cashierDeskType;

    /**
     * hidden = true leaves appId out of the generated API docs.
     */
    @ApiModelProperty(value = "appId",hidden = true)
    private String appId;

    /**
     * A String flag, unlike the Integer merchantType.
     */
    @ApiModelProperty("是否统收0否1是")
    private String isunified;

    @ApiModelProperty("tusn号")
    private String tusn;

    @ApiModelProperty("终端号")
    private String terminalCode;

    @ApiModelProperty("专柜名称")
    private String specialCounterName;

}
