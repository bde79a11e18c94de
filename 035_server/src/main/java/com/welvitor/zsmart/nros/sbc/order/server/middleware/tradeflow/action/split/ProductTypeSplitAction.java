/*
 * Splits an order into child orders by item type, in the same way as the category split but keyed
 * on each line's string item type. Each type named in the rule, or every distinct type among the
 * lines when the rule is empty, gets its own child order. Remaining lines form one more child.
 * SplitBaseAction supplies child creation and decides whether the result counts as a split.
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
 * Description 商品大类型（实物、电子券、卡类）拆单
 */
@Component
public class ProductTypeSplitAction extends SplitBaseAction {

    private static final Logger log = LoggerFactory.getLogger(ProductTypeSplitAction.class);

    @Override
    public List<OrderBO> splitOnce(OrderBO orderBO, List<Object> applyRule) {
        List<OrderLineBean> orderLineBeanList = orderBO.getOrderLineList();
        List<OrderBO> resultOrder = new ArrayList<>();

        //如果匹配规则是所有的商品类型，则动态把商品类型加到该规则中。
        if (CollectionUtils.isEmpty(applyRule)) {
            // An empty rule means all types: the distinct item types in first-seen order. For
            // example, types A, B, A give [A, B].
            applyRule = orderLineBeanList.stream()
                    .map(orderLineBean -> orderLineBean.getItemType()).distinct()
                    .collect(Collectors.toList());
        }

        List<OrderLineBean> remainingOrderLineBeanList = ConvertUtil
                .listEntity2DTO(orderLineBeanList, OrderLineBean.class);
        for (Object itemType : applyRule) {
            // Rule entries are cast rather than converted, so any non-String entry throws
            // ClassCastException. The category split instead parses toString.
            String itemTypeStr = (String) itemType;
            List<OrderLineBean> orderLineBeans = remainingOrderLineBeanList.stream().filter(
                    (orderLineBean) -> itemTypeStr.equals(orderLineBean.getItemType()))
                    .collect(Collectors.toList());
            if (CollectionUtils.isEmpty(orderLineBeans)) {
                continue;
            }
            OrderBO childOrderBO = createChildOrder(orderBO, orderLineBeans);
            resultOrder.add(childOrderBO);
            //remainingOrderLineBeanList剪掉已经拆单的item，剩余的就是其他类型的商品，创建一个子订单
            remainingOrderLineBeanList.removeAll(orderLineBeans);
        }
        // When a rule is given, lines of unlisted types end up together in this last child.
        if (!CollectionUtils.isEmpty(remainingOrderLineBeanList)) {
            OrderBO childOrderBO = super.createChildOrder(orderBO, remainingOrderLineBeanList);
            resultOrder.add(childOrderBO);
        }
        return resultOrder;
    }

}
