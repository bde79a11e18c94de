/*
 * Request parameters for card consume, refund and balance calls, where each Bean Validation group
 * chooses which fields must be non-null, and Lombok's @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CardConsume;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CardRetreat;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.GetCardBalance;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.ReceiptsConsume;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.ReceiptsRetreat;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 消费
 **/
@Data
public class ConsumePosRecordParam {

    @NotNull(message = "卡号不能为空", groups = {CardConsume.class, GetCardBalance.class})
    private String cardNo;


    /**
     *消费金额
     */
    @NotNull(message = "消费、退款金额不能为空", groups = {CardConsume.class,CardRetreat.class,ReceiptsConsume.class,ReceiptsRetreat.class})
    private BigDecimal consumeAmount;

    /**
     * 操作人ID
     */
    private Long operateId;

    /**
     * 操作人名字
     */
    @NotNull(message = "操作人名字不能为空", groups = {CardConsume.class,CardRetreat.class,ReceiptsConsume.class,ReceiptsRetreat.class})
    private String operator;


    /**
     * 收款台号
     */
    @NotNull(message = "收款台号不能为空", groups = {CardConsume.class,CardRetreat.class,ReceiptsConsume.class,ReceiptsRetreat.class})
    private String cashierDeskCode;

    /**
     *门店码
     */

    private String storeCode;

    /**
     * Required under all four consume and refund groups, unlike storeCode above, which has no
     * constraint.
     */
    @NotNull(message = "门店id不能为空", groups = {CardConsume.class,CardRetreat.class,ReceiptsConsume.class,ReceiptsRetreat.class})
    private Long storeId;

    /**
     * Required under the same four groups as storeId.
     */
    @NotNull(message = "门店名称不能为空", groups = {CardConsume.class,CardRetreat.class,ReceiptsConsume.class,ReceiptsRetreat.class})
    private String storeName;

    /**
     * This field and the two below have no constraints, so no group rejects them when they are
     * null.
     */
    private String payUserSerial;

    private String orderNo;
    private String outSourceOrderNo;
}
