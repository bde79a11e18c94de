/*
 * Carries the filters for looking up receipt content: member, receipt number, till, cashier,
 * store, device type, sales scenario and receipt type. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PosTicketContentQuery extends BaseQuery implements Serializable {

    @ApiModelProperty("会员id")
    private Long memberId;

    @ApiModelProperty("小票号")
    private String outSourceOrderNo;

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

    /**
     * Only codes 1 and 2 are described. Because the field is an Integer, null is possible when no
     * receipt type is given.
     */
    @ApiModelProperty("小票类型：1.正向单小票，2.逆向单小票")
    private Integer ticketContentType;

    /**
     * Holds a list of store ids next to the single storeId field; the shown code sets no rule for
     * which one a query uses.
     */
    private List<Long> storeIds;
}
