/*
 * Carries a request to print a POS ticket: cashier desk number, ticket number, store ID, device
 * type code and sales scene code. Each field has a not-null or not-blank check, so bean validation
 * rejects a request that lacks any one of them.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.ticket;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class PosTicketsPrintParam {
    /**
     * NotBlank rejects null, empty and whitespace-only text, while the numeric fields below only
     * need NotNull.
     */
    @ApiModelProperty(value = "收款台号")
    @NotBlank(message = "收款台号不能为空！")
    private String cashierDeskNo;

    @ApiModelProperty(value = "订单号(交易流水号/小票号)")
    @NotBlank(message = "订单号(交易流水号/小票号)不能为空！")
    private String ticketNumber;

    @ApiModelProperty(value = "门店")
    @NotNull(message = "门店ID不能为空！")
    private Long storeId;

    @ApiModelProperty(value = "设备类型：0.POS,1.自助收音机，2.手持收银机，3.PC")
    @NotNull(message = "设备类型不能为空！")
    private Integer deviceType;

    @ApiModelProperty(value = "销售场景：0.百货，1.超市，2.主题餐厅，3.档口餐厅，4.专柜，5.美发，6.儿童项目")
    @NotNull(message = "销售场景不能为空！")
    private Integer salesType;

}
