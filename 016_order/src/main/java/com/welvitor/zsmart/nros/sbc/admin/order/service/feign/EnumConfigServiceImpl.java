/*
 * Passes each order-related enum lookup (order source, status and type, delivery type, reverse
 * type, refund status) straight to EnumConfigServiceProxy. Each returns the proxy's raw, untyped
 * ResponseMsg with no success check or conversion.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.service.EnumConfigService;
import com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy.EnumConfigServiceProxy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnumConfigServiceImpl implements EnumConfigService {

    private static final Logger logger = LoggerFactory.getLogger(EnumConfigServiceImpl.class);

    @Autowired
    private EnumConfigServiceProxy enumConfigServiceProxy;

    @Override
    public ResponseMsg orderSource() {
        // Callers receive the proxy's response as is, including failures, so any success check is
        // theirs.
        return  enumConfigServiceProxy.orderSource();
    }

    @Override
    public ResponseMsg orderStatus() {
        return  enumConfigServiceProxy.orderStatus();
    }

    @Override
    public ResponseMsg orderType() {
        return  enumConfigServiceProxy.orderType();
    }

    @Override
    public ResponseMsg deliveryType() {
        return  enumConfigServiceProxy.deliveryType();
    }

    @Override
    public ResponseMsg reverseType() {
        return  enumConfigServiceProxy.reverseType();
    }

    @Override
    public ResponseMsg refundStatus() {
        return  enumConfigServiceProxy.refundStatus();
    }

}
