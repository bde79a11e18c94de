/*
 * Builds and persists e-commerce orders and reverse (return) orders. createOrder resolves member
 * and SKU prices, deducts points, computes promotions, and locks coupons and channel stock before
 * inserting the order. If any step throws, it releases exactly the resources it had already taken.
 * createReverseOrder fills a reverse order from the original order by matching SKU codes, sums the
 * refund totals, and saves it. Both repositories come through setters, so they must be set before
 * the matching create method runs.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.ec;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.PaymentOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.common.constant.TradeConstants;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.OrderUtil;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBatchBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.PromotionCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBaseImpl;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.ReverseOrderRepository;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EcTrade extends TradeBaseImpl {

    private static final Logger logger = LoggerFactory.getLogger(EcTrade.class);

    /**
     * Fixed to the direct-trade state and never reassigned, so getTradeType always reports a
     * direct trade for this class.
     */
    private Short tradeType = TradeTypeEnum.DIRECT_TRADE.getState();

    /**
     * Set only through setOrderRepository; createOrder dereferences it, so it must be set before
     * createOrder is called.
     */
    private OrderRepository orderRepository;

    private PromotionCenterService promotionCenterService;

    /**
     * Set only through setReverseOrderRepository; createReverseOrder needs it for the final save.
     */
    private ReverseOrderRepository reverseOrderRepository;

    public EcTrade() {
        // Fetched from the Spring context when the object is built, so constructing an EcTrade
        // requires a running Spring context.
        promotionCenterService = SpringContextUtils.getBean(PromotionCenterService.class);
    }

    @Override
    public List<Action> getAvailableAction(Integer tradeStatus) {
        return null;
    }

    @Override
    public String getTradeConf() {
        // Configuration key under which this trade type is registered.
        return "ec";
    }

    public void setOrderRepository(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }


    @Override
    public Short getTradeType() {
        return tradeType;
    }

    public void setReverseOrderRepository(ReverseOrderRepository reverseOrderRepository) {
        this.reverseOrderRepository = reverseOrderRepository;
    }

    @Override
    public OrderDTO createOrder(OrderBO orderBO, TradeContext tradeContext) {
        // These flags record which resources have been taken so far, so the catch block gives back
        // only those; a failure in stock locking, for example, still returns deducted points and
        // the locked coupon.
        boolean lockFlag = false;
        boolean deductPointFlag = false;
        boolean lockCouponFlag = false;
        // A missing or non-positive number such as 0 or -5 is replaced with a freshly generated
        // one; a positive caller-supplied number is kept.
        if (null == orderBO.getOrderNo() || orderBO.getOrderNo() <= 0) {
            orderBO.setOrderNo(OrderUtil.orderId(11));
        }
        // There is only one order in this flow, so it is its own root order.
        orderBO.setRootOrderNo(orderBO.getOrderNo());
        // The single order is wrapped in a list because stock locking and unlocking take a list of
        // orders.
        List<OrderBO> orderBOList = new ArrayList<>();
        orderBOList.add(orderBO);

        /**校验预售*/
        checkPreSale(orderBO);
        /**查询会员卡信息*/
        super.getMemberDetail(orderBO);

        /**商品服务获取sku价格，统一价格*/
        super.getSkuListPrice(orderBO);
        /**促销计算*/
        try {
            /**扣减积分*/
            if (super.convertPoint(orderBO)) {
                // Set only when convertPoint reports a deduction, so rollBackDeductPoint runs only
                // if points were actually taken.
                deductPointFlag = true;
            }
            //计算可使用的最大积分数
            super.calculatePoint(orderBO);
            /**优惠&积分计算*/
            promotionCenterService.computeExcute(orderBO);
            /**优惠券实例锁定*/
            if (super.lockCouponInstance(orderBO.getEffectiveCouponInstanceCode())) {
                // The coupon code is read after promotion computation has run on the order.
                lockCouponFlag = true;
            }

            /**商品销售锁定*/
            if (super.lockChannelSaleStock(orderBOList)) {
                lockFlag = true;
            }
            /**创建订单*/
            OrderDTO orderDTO = orderRepository.insertOrderAll(orderBO);
            // A null result from the insert becomes an exception, so it goes through the same
            // release path as any other failure.
            if (null == orderDTO) {
                throw new Exception("创建订单失败");
            }
            return orderDTO;
        } catch (Exception e) {
            /** 还资源：
             * 1.取消商品可销售数量
             */
            if (lockFlag) {
                // Resources are given back in order: stock first, then points, then coupon.
                super.unLockChannelSaleStock(orderBOList);
            }
            /** 归还积分 */
            if (deductPointFlag) {
                super.rollBackDeductPoint(orderBO);
            }
            /** 优惠券归还 */
            if (lockCouponFlag) {
                super.unLockCouponInstance(orderBO.getEffectiveCouponInstanceCode());
            }
            // If publish returns normally, control falls through to return null.
            ExceptionHandler.publish("", "创建订单失败", e);
        }
        // Reached only after a caught failure; the success path returns inside the try.
        return null;
    }

    /**
     * 校验预售
     *
     * @param orderBO
     */
    public void checkPreSale(OrderBO orderBO) {
        List<Long> itemList = new ArrayList<>();
        for (OrderLineBean orderLineBean : orderBO.getOrderLineList()) {
            itemList.add(orderLineBean.getItemId());
        }

    }

    /**
     * 支付单信息组装
     *
     * @param orderBO
     */
    public void createPaymentOrder(OrderBO orderBO, TradeContext tradeContext) {
        /**支付单信息封装*/
        PaymentOrderParam paymentOrder = new PaymentOrderParam();
        // The payer is the buyer and the payee is the seller; the pay amount is the order amount,
        // while the receive amount is the actual amount after discounts.
        paymentOrder.setTcOrderId(orderBO.getOrderNo());
        paymentOrder.setTcOrderSource(orderBO.getOrderSource().intValue());
        paymentOrder.setPayerId(orderBO.getBuyerId());
        paymentOrder.setPayAmount(orderBO.getAmount());
        paymentOrder.setPayCurrency("CNY");
        paymentOrder.setReceiveAmount(orderBO.getActualAmount());
        paymentOrder.setReceiveCurrency("CNY");
        paymentOrder.setPayTicket(orderBO.getPayTicket());
        // Both tickets take the same order payTicket value.
        paymentOrder.setReceiveTicket(orderBO.getPayTicket());
        paymentOrder.setPayeeId(orderBO.getSellerId());
        paymentOrder.setPayType(1);

    }

    /**
     * The order of steps matters: the lines and totals are filled first, then payment assembly
     * runs, and finally the filled object is saved and the repository's DTO is returned.
     */
    @Override
    public ReverseOrderDTO createReverseOrder(ReverseOrderBO reverseOrderBO, OrderBO orderBO) {
        /**组装退单信息*/
        valueReverseOrderE(reverseOrderBO, orderBO);
        /**组装支付单信息*/
        createReversePaymentOrder(reverseOrderBO, orderBO);
        /**保存至退单*/
        return reverseOrderRepository.addReverseOrder(reverseOrderBO);
    }

    /**
     * 组装退单信息
     *
     * @param reverseOrderBO
     * @param orderBO
     */
    public ReverseOrderBO valueReverseOrderE(ReverseOrderBO reverseOrderBO, OrderBO orderBO) {
        /**生成退单号*/
        Long reverseOrderNo = SnowflakeIdWorker.generateId();
        /**封装退单信息*/
        reverseOrderBO.setOrderNo(orderBO.getOrderNo());
        if (null == reverseOrderBO.getTradeStatus()) {
            // A status already set by the caller is kept; only a null status defaults to pending
            // refund payment.
            reverseOrderBO.setTradeStatus(TradeStatusEnum.REVERSE_PAYMENT_PENDING.getState().shortValue());
        }
        // This one snowflake number is stamped on the header, on every matched line and on every
        // batch entry.
        reverseOrderBO.setReverseOrderNo(reverseOrderNo);
        // A reverse order without a refund number (one made in the admin back end) is refunded under its own number.
        if (null == reverseOrderBO.getReverseOrderIdOut()) {
            reverseOrderBO.setReverseOrderIdOut(String.valueOf(reverseOrderNo));
        }
        // The totals add up only reverse lines that matched an order line, so an unmatched SKU
        // adds nothing to the amount.
        BigDecimal totalCount = BigDecimal.ZERO;
        BigDecimal totalPayTicket = BigDecimal.ZERO;
        /** 组装行信息*/
        for (ReverseOrderLineBean reverseOrderLineBean : reverseOrderBO.getReverseOrderLineList()) {
            // When the order has no lines, no reverse line is filled or counted, but batch
            // numbering below still runs.
            if (CollectionUtils.isNotEmpty(orderBO.getOrderLineList())) {
                for (OrderLineBean orderLineBean : orderBO.getOrderLineList()) {
                    // Matching is by SKU code, and the break at the end stops at the first
                    // matching order line.
                    if (reverseOrderLineBean.getSkuCode().equals(orderLineBean.getSkuCode())) {

                        reverseOrderLineBean.setReverseOrderNo(reverseOrderNo);
                        reverseOrderLineBean.setOrderLineId(orderLineBean.getOrderLineId());
                        reverseOrderLineBean.setItemId(orderLineBean.getItemId());
                        reverseOrderLineBean.setItemName(orderLineBean.getItemName());
                        reverseOrderLineBean.setSellerId(orderLineBean.getSellerId());
                        reverseOrderLineBean.setBuyerId(orderLineBean.getBuyerId());
                        reverseOrderLineBean.setSkuPrice(orderLineBean.getSkuPrice());
                        reverseOrderLineBean.setActualPrice(orderLineBean.getActualPrice());
                        // Amounts scale per-unit prices by the returned quantity: an actual price
                        // of 8.50 with 2 returned gives 17.00, and a sku price of 10 gives an
                        // amount of 20.
                        reverseOrderLineBean.setActualAmount(orderLineBean.getActualPrice().multiply(reverseOrderLineBean.getSkuQuantity()));
                        reverseOrderLineBean.setAmount(orderLineBean.getSkuPrice().multiply(reverseOrderLineBean.getSkuQuantity()));
                        // The total pay ticket is the per-unit ticket times the returned quantity,
                        // e.g. 1.5 × 2 = 3.0; the per-unit value is kept on the next line.
                        reverseOrderLineBean.setTotalPayTicket(orderLineBean.getPayTicket().multiply(reverseOrderLineBean.getSkuQuantity()));
                        reverseOrderLineBean.setPayTicket(orderLineBean.getPayTicket());
                        reverseOrderLineBean.setPackingUnit(orderLineBean.getPackingUnit());
                        reverseOrderLineBean.setCategoryId(orderLineBean.getCategoryId());
                        reverseOrderLineBean.setItemType(orderLineBean.getItemType());
                        // Discount fields are copied as they stand from the order line and are not
                        // scaled by the returned quantity.
                        reverseOrderLineBean.setTotalDiscountAmt(orderLineBean.getTotalDiscountAmt());
                        reverseOrderLineBean.setDiscount(orderLineBean.getDiscount());
                        if (null != orderLineBean.getSkuUnitQuantity() && null != orderLineBean.getSkuQuantity() && null != reverseOrderLineBean.getSkuQuantity()) {
                            // Unit quantity is prorated: 12 units over 3 skus with 1 returned
                            // gives 4. A non-terminating quotient such as 10 / 3 is rounded to
                            // DECIMAL128 precision; a zero sku quantity still throws
                            // ArithmeticException.
                            reverseOrderLineBean.setSkuUnitQuantity(orderLineBean.getSkuUnitQuantity().multiply(reverseOrderLineBean.getSkuQuantity()).divide(orderLineBean.getSkuQuantity(), MathContext.DECIMAL128));
                        }
                        //计算得到
                        totalCount = totalCount.add(reverseOrderLineBean.getActualAmount());
                        totalPayTicket = totalPayTicket.add(reverseOrderLineBean.getTotalPayTicket());
                        break;
                    }
                }

            }
            /**批次号集合*/
            List<ReverseOrderBatchBean> batchBeans = reverseOrderLineBean.getBatchList();
            // This runs for every reverse line, matched or not, so batch entries always get the
            // reverse order number.
            if (CollectionUtils.isNotEmpty(batchBeans)) {
                for (ReverseOrderBatchBean reverseOrderBatchBean : batchBeans) {
                    reverseOrderBatchBean.setReverseOrderNo(reverseOrderNo);
                }
            }
        }
        reverseOrderBO.setShopCode(orderBO.getShopCode());
        reverseOrderBO.setSellerId(orderBO.getSellerId());
        reverseOrderBO.setBuyerId(orderBO.getBuyerId());
        reverseOrderBO.setBuyerShopCode(orderBO.getBuyerShopCode());
        // This holds the sum of the matched lines' actual amounts, e.g. 17.00 + 5.00 = 22.00,
        // unless a whole reverse overrides it below.
        reverseOrderBO.setAmount(totalCount);
        reverseOrderBO.setPayTicket(totalPayTicket);
        reverseOrderBO.setAddressBean(orderBO.getAddress());
        reverseOrderBO.setReverseOrderSource(orderBO.getOrderSource());
        // For a whole reverse, the summed line amount is replaced by the order's actual amount, so
        // the refund equals what was paid for the order.
        if (TradeConstants.WHOLE_REVERSE.equals(reverseOrderBO.getReverseType())) {
            reverseOrderBO.setAmount(orderBO.getActualAmount());
        }

        reverseOrderBO.setMemberCardId(orderBO.getMemberCardId());
        reverseOrderBO.setOrderIdOut(orderBO.getOrderIdOut());
        reverseOrderBO.setSaleType(orderBO.getSaleType());
        // This is always the order's actual amount, whatever the reverse type.
        reverseOrderBO.setOrderActualAmount(orderBO.getActualAmount());
        reverseOrderBO.setPaymentTime(orderBO.getPaymentTime());

        // The same object that was passed in is returned, now filled in.
        return reverseOrderBO;
    }

    /**
     * 支付单新建
     *
     * @param reverseOrderBO
     */
    public void createReversePaymentOrder(ReverseOrderBO reverseOrderBO, OrderBO orderBO) {

    }
}
