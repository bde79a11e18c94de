/*
 * Holds filter criteria for a payment summary lookup as a plain Lombok data object extending
 * BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.util.List;

/**
 * Generated equals and hashCode compare only fields declared here, not inherited ones.
 */
@Data
public class OrderPaymentSummaryQuery extends BaseQuery {

    private String startTime;

    private String endTime;

    private String cashierCode;

    private String paymentCode;

    private String posCode;

    private Long storeId;

    private Integer whetherOfflinePay;

    private List<String> alreadyCashierCodes;

    private List<String> cashierCodes;

}
