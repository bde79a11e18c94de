/*
 * Implementation of the order mapping: copies the outward order id, translates the trade status
 * and formats the modified time, returning null for a null order.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.EcDeliverStatusParam;

import java.text.SimpleDateFormat;

public class EcOrderConvertorImpl implements EcOrderConvertor {

    private final EcCustomTranslate ecCustomTranslate = new EcCustomTranslate();

    @Override
    public EcDeliverStatusParam orderDtoToDeliverParam(OrderDTO orderDTO) {
        if (orderDTO == null) {
            return null;
        }

        EcDeliverStatusParam ecDeliverStatusParam = new EcDeliverStatusParam();

        // A null trade status throws inside the translator, which calls toString on it.
        ecDeliverStatusParam.setSalesOrderStatus(ecCustomTranslate.translateTradeStatus(orderDTO.getTradeStatus()));
        ecDeliverStatusParam.setOriginalTradeId(orderDTO.getOrderIdOut());
        if (orderDTO.getGmtModified() != null) {
            // Builds a new formatter on each call because SimpleDateFormat is not thread-safe; the
            // time is rendered in the JVM default time zone.
            ecDeliverStatusParam.setStatusTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(orderDTO.getGmtModified()));
        }

        return ecDeliverStatusParam;
    }
}
