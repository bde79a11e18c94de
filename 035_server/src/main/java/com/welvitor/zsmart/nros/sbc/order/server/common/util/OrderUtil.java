/*
 * Static helpers for order money and quantities. Yuan amounts on orders and on refund sync params
 * are converted in place to cents through changeY2F, and cents go back to yuan through changeF2Y;
 * both map null to zero. It also generates order ids through SnowflakeIdWorker and collects the
 * distinct merchant codes of an order's lines.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.util;

import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderLineSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ChannelEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OrderUtil {

    /**
     * 商品数量BigDecimal转Integer
     * @param bigDecimal
     * @return
     */
    public static Integer skuQtyToInventorySkuQty(BigDecimal bigDecimal){
        if (null == bigDecimal){
            return 0;
        }
        // intValue drops any fraction without rounding, so 2.9 becomes 2 and -2.9 becomes -2.
        return bigDecimal.intValue();
    }
    /**
     * 单位：元转分
     *
     * @param orderBO the order bo
     */
    public static void convertY2F(OrderBO orderBO) {
        // Overwrites the order's fields in place, so calling it twice on one order multiplies
        // twice, and a null amount becomes zero instead of staying null.
        orderBO.setAmount(changeY2F(orderBO.getAmount()));
        orderBO.setActualAmount(changeY2F(orderBO.getActualAmount()));
        orderBO.setPayTicket(changeY2F(orderBO.getPayTicket()));
        orderBO.setShipmentFee(changeY2F(orderBO.getShipmentFee()));
        List<OrderLineBean> orderLineBeanList = orderBO.getOrderLineList();
        // Lines are optional: with a null or empty list, only the header amounts are converted.
        if (CollectionUtils.isNotEmpty(orderLineBeanList)) {
            for (OrderLineBean orderLineBean : orderLineBeanList) {
                orderLineBean.setActualAmount(changeY2F(orderLineBean.getActualAmount()));
                orderLineBean.setSkuPrice(changeY2F(orderLineBean.getSkuPrice()));
                orderLineBean.setAmount(changeY2F(orderLineBean.getAmount()));
                orderLineBean.setPayTicket(changeY2F(orderLineBean.getPayTicket()));
                orderLineBean.setTotalPayTicket(changeY2F(orderLineBean.getTotalPayTicket()));
                orderLineBean.setOriginPrice(changeY2F(orderLineBean.getOriginPrice()));
            }
        }
    }

    /**
     * 单位：元转分
     * @param reverseOrderSyncOldParam
     */
    public static void reverseConvertY2F(ReverseOrderSyncOldParam reverseOrderSyncOldParam) {
        reverseOrderSyncOldParam.setActualAmount(changeY2F(reverseOrderSyncOldParam.getActualAmount()));
        reverseOrderSyncOldParam.setAmount(changeY2F(reverseOrderSyncOldParam.getAmount()));
        List<ReverseOrderLineSyncOldParam> refundOrderItemSyncParamList = reverseOrderSyncOldParam.getRefundItem();
        // The refund item list is iterated without a null check, so it must be non-null, and only
        // each item's amount is converted.
        for (ReverseOrderLineSyncOldParam refundOrderItemSyncParam : refundOrderItemSyncParamList) {
            refundOrderItemSyncParam.setAmount(changeY2F(refundOrderItemSyncParam.getAmount()));
        }
    }

    /**
     * 单位分 转元
     *
     * @param amount
     * @return
     */
    public static BigDecimal changeF2Y(BigDecimal amount) {

        // The quotient by AmountUtils.HUNDRED is rounded to two places with HALF_DOWN, so an exact
        // tie goes toward zero: a quotient of 1.235 gives 1.23, while 1.236 gives 1.24.
        return amount == null ? BigDecimal.ZERO : amount.divide(AmountUtils.HUNDRED).setScale(2,
                BigDecimal.ROUND_HALF_DOWN);
    }

    /**
     * 单位元 转分
     *
     * @param amount
     * @return
     */
    public static BigDecimal changeY2F(BigDecimal amount) {
        if (null == amount) {
            return BigDecimal.ZERO;
        }
        // Rounds the product to whole units with HALF_UP, so a product of 1234.5 gives 1235 and
        // 1234.4 gives 1234.
        return amount.multiply(AmountUtils.HUNDRED).setScale(0, BigDecimal.ROUND_HALF_UP);
    }
    /**
     * 生成订单ID
     * @param channelEnum
     * @return
     */
    public static Long orderId(Integer channelEnum) {
        String prefix = "";
        if (ChannelEnum.OMO.getState().equals(channelEnum)) {
            prefix = "11";
        } else {
            prefix = "10";
        }

        return SnowflakeIdWorker.generateId();
    }

    /**
     * getMerchantCodeList<br>
     * Description:获取商户列表<br>
     *
     * @param orderBO
     * @return Object
     */
    public List<String> getMerchantCodeList(OrderBO orderBO) {
        // Collects each line's merchant code once and keeps first-seen order, so codes A, B, A
        // give [A, B]. The order's line list must be non-null because it is iterated directly.
        List<String> MerchantCodeList = new ArrayList<>();
        for (OrderLineBean orderLineBean : orderBO.getOrderLineList()) {
            if (MerchantCodeList.size() == 0) {
                MerchantCodeList.add(orderLineBean.getMerchantCode());
                continue;
            }
            // Scans every code gathered so far, so the work grows with the number of lines times
            // the number of distinct merchants.
            boolean isExistShop = false;
            for (String merchantCode : MerchantCodeList) {
                if (merchantCode.equals(orderLineBean.getMerchantCode())) {
                    isExistShop = true;
                }
            }
            if (!isExistShop) {
                MerchantCodeList.add(orderLineBean.getMerchantCode());
            }
        }
        return MerchantCodeList;
    }
}
