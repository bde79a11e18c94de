/*
 * Declares one argument-free lookup per order-related enumeration, each answering with an untyped
 * ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

public interface EnumConfigService {
    ResponseMsg orderSource();

    ResponseMsg orderStatus();

    ResponseMsg orderType();

    ResponseMsg deliveryType();

    ResponseMsg reverseType();

    ResponseMsg refundStatus();
}
