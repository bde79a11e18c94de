/*
 * Splits an order into child orders by product category. Each category in the rule, or every
 * distinct category on the order's lines when the rule is empty, gets one child order holding its
 * lines. Lines whose categories are not in the rule go together into one more child. Child
 * creation, and the decision on whether the result counts as a split, come from SplitBaseAction.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.split;

import com.welvitor.zsmart.nros.base.util.ConvertUtil;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Description 商品品类拆单
 */
@Component
public class CategoryIdSplitAction extends SplitBaseAction {
    private static final Logger log = LoggerFactory.getLogger(CategoryIdSplitAction.class);

    @Override
    public List<OrderBO> splitOnce(OrderBO orderBO, List<Object> applyRule) {
        log.debug("process CategoryIdSplitAction");
        List<OrderLineBean> orderLineBeanList = orderBO.getOrderLineList();
        List<OrderBO> resultOrder = new ArrayList<>();

        //如果匹配规则是所有的商品品类，则动态把商品品类加到该规则中。
        if (CollectionUtils.isEmpty(applyRule)) {
            // An empty rule means all categories: the distinct category ids of the lines in
            // first-seen order. For example, lines in categories 5, 7, 5 give the rule [5, 7].
            applyRule = orderLineBeanList.stream()
                    .map(orderLineBean -> orderLineBean.getCategoryId()).distinct()
                    .collect(Collectors.toList());
        }

        // This list holds the lines not yet assigned to a child, and it shrinks as each category
        // claims its lines.
        List<OrderLineBean> remainingOrderLineBeanList = ConvertUtil
                .listEntity2DTO(orderLineBeanList, OrderLineBean.class);
        for (Object categoryIdObj : applyRule) {
            // A rule entry may be any object whose toString parses as a long, such as the Long 5
            // or the string "5". Other text throws NumberFormatException.
            Long categoryId = Long.valueOf(categoryIdObj.toString());
            List<OrderLineBean> orderLineBeans = remainingOrderLineBeanList.stream().filter(
                    (orderLineBean) -> categoryId.equals(orderLineBean.getCategoryId()))
                    .collect(Collectors.toList());
            if (CollectionUtils.isEmpty(orderLineBeans)) {
                continue;
            }
            OrderBO childOrderBO = createChildOrder(orderBO, orderLineBeans);
            resultOrder.add(childOrderBO);
            //remainingOrderLineBeanList剪掉已经拆单的item，剩余的就是其他品类的商品，创建一个子订单
            remainingOrderLineBeanList.removeAll(orderLineBeans);
        }
        // Leftover lines form one extra child, for example lines of category 9 when the rule is
        // [5, 7]. With an empty rule every line is claimed, so nothing remains.
        if (!CollectionUtils.isEmpty(remainingOrderLineBeanList)) {
            OrderBO childOrderBO = super.createChildOrder(orderBO, remainingOrderLineBeanList);
            resultOrder.add(childOrderBO);
        }
        return resultOrder;

    }
}
