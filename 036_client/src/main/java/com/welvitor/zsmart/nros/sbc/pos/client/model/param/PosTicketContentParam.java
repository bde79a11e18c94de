/*
 * Lombok @Data parameter object describing one POS receipt: who bought, which receipt number,
 * when, and at which counter, cashier and store. It also carries the device, sales scene and
 * receipt direction as integer codes, plus the receipt body as fastjson JSON. Lombok generates the
 * accessors, equals, hashCode and toString from these fields.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class PosTicketContentParam extends BaseModel implements Serializable {
    @ApiModelProperty("会员id")
    private Long memberId;
    @ApiModelProperty("小票号")
    private String outSourceOrderNo;
    @ApiModelProperty("小票内容")
    private JSONObject ticketContent;
    @ApiModelProperty("交易时间")
    private Date ticketTime;
    @ApiModelProperty("款台号")
    private String posCode;
    @ApiModelProperty("收款员id")
    private Long userId;
    @ApiModelProperty("收款员编码")
    private String userCode;
    @ApiModelProperty("收款员名称")
    private String userName;
    @ApiModelProperty("门店id")
    private Long storeId;
    @ApiModelProperty("设备类型：0.POS,1.自助收音机，2.手持收银机，3.PC")
    private Integer deviceType;
    @ApiModelProperty("销售场景：0.百货，1.超市，2.主题餐厅，3.档口餐厅，4.专柜，5.美发，6.儿童项目")
    private Integer salesType;
    @ApiModelProperty("小票类型：1.正向单小票，2.逆向单小票")
    private Integer ticketContentType;
    @ApiModelProperty("appId")
    private String appid;
    @ApiModelProperty("冗余字段")
    private Long orgId;
}
