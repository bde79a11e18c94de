/*
 * Converts order amounts between yuan and fen, and turns decimal quantities into integers.
 * convertY2F rewrites an order parameter in place. It applies changeY2F to the header amounts, to
 * the string shipment fee, and to every amount field on each line item.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util;

import com.aliyuncs.utils.StringUtils;
import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderLineOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OrderUtil {

    public OrderUtil() {
    }

    /**
     * The fraction is truncated toward zero, so 2.9 gives 2. Null gives 0.
     */
    public static Integer skuQtyToInventorySkuQty(BigDecimal bigDecimal) {
        if (null == bigDecimal) {
            return 0;
        } else {
            return bigDecimal.intValue();
        }
    }

    public static void convertY2F(OrderOldParam orderParam) {
        orderParam.setAmount(changeY2F(orderParam.getAmount()));
        orderParam.setActualAmount(changeY2F(orderParam.getActualAmount()));
        orderParam.setPayTicket(changeY2F(orderParam.getPayTicket()));

        // An empty fee becomes "0". Otherwise a fee such as "5.5" is parsed, scaled to 550 and
        // stored back as a string. A non-numeric fee throws NumberFormatException.
        if (StringUtils.isEmpty(orderParam.getShipmentFee())) {
            orderParam.setShipmentFee(BigDecimal.ZERO.toString());
        } else {
            orderParam.setShipmentFee(changeY2F(new BigDecimal(orderParam.getShipmentFee())).toString());
        }

        List<OrderLineOldParam> listItem = orderParam.getListItem();

        // A null or empty line list is skipped.
        if (CollectionUtils.isNotEmpty(listItem)) {
            for (OrderLineOldParam orderLineBean : listItem) {
                orderLineBean.setActualAmount(changeY2F(orderLineBean.getActualAmount()));
                orderLineBean.setSkuPrice(changeY2F(orderLineBean.getSkuPrice()));
                orderLineBean.setAmount(changeY2F(orderLineBean.getAmount()));
                orderLineBean.setPayTicket(changeY2F(orderLineBean.getPayTicket()));
                orderLineBean.setTotalPayTicket(changeY2F(orderLineBean.getTotalPayTicket()));
                orderLineBean.setOriginPrice(changeY2F(orderLineBean.getOriginPrice()));
            }
        }
    }

    public static BigDecimal changeF2Y(BigDecimal amount) {
        return amount == null ? BigDecimal.ZERO : amount.divide(AmountUtils.HUNDRED);
    }

    /**
     * Null maps to zero. Otherwise the value times HUNDRED is rounded half-up to a whole number:
     * with HUNDRED as 100, 12.345 gives 1234.500, which rounds to 1235.
     */
    public static BigDecimal changeY2F(BigDecimal amount) {
        if (null == amount) {
            return BigDecimal.ZERO;
        }
        return amount.multiply(AmountUtils.HUNDRED).setScale(0, BigDecimal.ROUND_HALF_UP);
    }
}
