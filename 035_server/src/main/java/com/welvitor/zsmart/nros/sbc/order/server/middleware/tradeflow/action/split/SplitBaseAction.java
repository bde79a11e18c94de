/*
 * Shared driver for order-splitting rules. exec looks at the order in the SplitContext: if it has
 * no child orders yet, the order itself is split; otherwise each existing child is split again.
 * This lets several split actions run in turn and refine the same child list. Subclasses supply
 * only splitOnce, and a result of zero or one order counts as no split. createChildOrder gives
 * each child a fresh snowflake order number.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.split;

import com.welvitor.zsmart.nros.base.util.ConvertUtil;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.factory.SplitContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 订单拆单基类
 */
public abstract class SplitBaseAction implements Action<SplitContext<OrderBO>> {

    @Override
    public void beforeExec(SplitContext splitContext) {

    }

    @Override
    public void exec(SplitContext<OrderBO> splitContext) {

        OrderBO orderBO = splitContext.getData();
        List<OrderBO> childOrderBOList = orderBO.getChildOrderBOList();
        // A null or empty child list means no earlier rule produced a split for this order.
        if (CollectionUtils.isEmpty(childOrderBOList)) {
            splitFirst(splitContext);
        } else {
            splitOrder(splitContext);
        }
    }

    /**
     * 首次拆单，对批次进行拆单
     */
    protected SplitContext splitFirst(SplitContext<OrderBO> splitContext) {
        List<OrderBO> orderBOList = splitOnce(splitContext.getData(), splitContext.getApplyRule());
        //如果返回的是一个空，或者大小为1说明没有拆单，就不需要把拆单处理逻辑给执行了(如果拆单只有一个，没有意义)
        if (!CollectionUtils.isEmpty(orderBOList) && orderBOList.size() != 1) {
            splitContext.getData().setChildOrderBOList(orderBOList);
        }
        return splitContext;
    }

    /**
     * 上次拆单以后的拆单，对订单批次进一步拆单
     */
    protected SplitContext splitOrder(SplitContext<OrderBO> splitContext) {

        List<OrderBO> resultList = new ArrayList<>();
        for (OrderBO childOrderBO : splitContext.getData().getChildOrderBOList()) {
            List<OrderBO> orderBOList = splitOnce(childOrderBO, splitContext.getApplyRule());
            //如果返回的是一个空，或者大小为1说明没有拆单，就不需要把拆单处理逻辑给执行了
            if (CollectionUtils.isEmpty(orderBOList) || orderBOList.size() == 1) {
                resultList.add(childOrderBO);
            } else {
                resultList.addAll(orderBOList);
            }
        }
        // The child list is replaced as a whole with the refined list, so earlier children do not
        // appear twice.
        splitContext.getData().setChildOrderBOList(resultList);
        return splitContext;
    }

    /**
     * 拆单，返回的结果只是对原来的主批次进行拆单
     * 注意，根据拆单要求，如果拆单后如果只有一个，意味着不拆单。规则作废。返回为空集也是如此。
     */
    public abstract List<OrderBO> splitOnce(OrderBO orderBO, List<Object> applyRule);

    public OrderBO createChildOrder(OrderBO orderBO, List<OrderLineBean> orderLineBeanList) {
        // The new order starts as a copy of the parent's fields; only its order number and line
        // list are then replaced.
        OrderBO newOrderBO = ConvertUtil.beanCopy(orderBO, OrderBO.class);
        Long orderNo = SnowflakeIdWorker.generateId();
        newOrderBO.setOrderNo(orderNo);
        for (OrderLineBean orderLineBean : orderLineBeanList) {
            // The given lines are changed in place to carry the new order number.
            orderLineBean.setOrderNo(orderNo);
        }
        newOrderBO.setOrderLineList(orderLineBeanList);
        return newOrderBO;
    }

    @Override
    public void postExec(SplitContext splitContext) {

    }
}
