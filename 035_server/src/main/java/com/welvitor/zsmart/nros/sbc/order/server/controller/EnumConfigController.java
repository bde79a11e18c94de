/*
 * Serves the order code lists. Most endpoints pass an enum's values() with its getName and
 * getState to the shared list helper. The helper turns each constant into a name/state/code map
 * and wraps the list in a success ResponseMsg. The split stage and split dimension lists come
 * instead from SplitConfigService. Entries follow the enum's declaration order, not numeric state
 * order, and code is the constant's Java name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.api.EnumConfigInterface;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ChannelEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.DeliveryTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderSourceEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.RefundStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ReverseTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SaleTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeEventsEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.service.SplitConfigService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Code lists of the order enums under /enum: each entry is {name, state, code}.
 */
@RestController
public class EnumConfigController implements EnumConfigInterface {

    @Autowired
    private SplitConfigService splitConfigService;

    /**
     * Works for any enum. The caller supplies how to read the display name and the state, since
     * the enums expose them through their own getters. A LinkedHashMap keeps the JSON keys in
     * name, state, code order. Example: TradeStatusEnum.PAYMENT_PAID becomes {"name": its display
     * name, "state": 20, "code": "PAYMENT_PAID"}.
     */
    private static <E extends Enum<E>> ResponseMsg list(E[] values, Function<E, String> name, Function<E, Object> state) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (E e : values) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", name.apply(e));
            item.put("state", state.apply(e));
            item.put("code", e.name());
            list.add(item);
        }
        return ResponseMsg.buildSuccess(list);
    }

    @Override
    public ResponseMsg orderSource() {
        return list(OrderSourceEnum.values(), OrderSourceEnum::getName, OrderSourceEnum::getState);
    }

    @Override
    public ResponseMsg orderStatus() {
        return list(TradeStatusEnum.values(), TradeStatusEnum::getName, TradeStatusEnum::getState);
    }

    /**
     * An extra GET /tradeStatus mapping declared on this class, not on the interface. It returns
     * the same list as orderStatus.
     */
    @GetMapping("/tradeStatus")
    public ResponseMsg tradeStatus() {
        return orderStatus();
    }

    @Override
    public ResponseMsg orderType() {
        return list(OrderTypeEnum.values(), OrderTypeEnum::getName, OrderTypeEnum::getState);
    }

    @Override
    public ResponseMsg orderEvent() {
        return list(TradeEventsEnum.values(), TradeEventsEnum::getName, TradeEventsEnum::getState);
    }

    @Override
    public ResponseMsg deliveryType() {
        return list(DeliveryTypeEnum.values(), DeliveryTypeEnum::getName, DeliveryTypeEnum::getState);
    }

    @Override
    public ResponseMsg orderChannel() {
        return list(ChannelEnum.values(), ChannelEnum::getName, ChannelEnum::getState);
    }

    @Override
    public ResponseMsg salesType() {
        return list(SaleTypeEnum.values(), SaleTypeEnum::getName, SaleTypeEnum::getState);
    }

    @Override
    public ResponseMsg splitStage() {
        // The split lists are built by SplitConfigService rather than by the list helper, so their
        // entries keep whatever shape that service returns.
        return ResponseMsg.buildSuccess(splitConfigService.getSplitStage());
    }

    @Override
    public ResponseMsg splitDimension() {
        return ResponseMsg.buildSuccess(splitConfigService.getSplitDimension());
    }

    @Override
    public ResponseMsg tradeType() {
        // TradeTypeEnum states are Short values. They go into the map as Objects and serialize as
        // plain numbers, like the Integer states of the other lists.
        return list(TradeTypeEnum.values(), TradeTypeEnum::getName, TradeTypeEnum::getState);
    }

    @Override
    public ResponseMsg reverseOrderType() {
        return list(TradeTypeEnum.values(), TradeTypeEnum::getName, TradeTypeEnum::getState);
    }

    @Override
    public ResponseMsg reverseType() {
        // The first entry has state 0 (ALL), so clients must treat 0 as a real choice here and not
        // as unset.
        return list(ReverseTypeEnum.values(), ReverseTypeEnum::getName, ReverseTypeEnum::getState);
    }

    @Override
    public ResponseMsg refundStatus() {
        return list(RefundStatusEnum.values(), RefundStatusEnum::getName, RefundStatusEnum::getState);
    }
}
