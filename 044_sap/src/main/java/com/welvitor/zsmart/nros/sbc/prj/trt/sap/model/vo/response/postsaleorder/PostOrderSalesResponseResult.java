package com.welvitor.zsmart.nros.sbc.prj.trt.sap.model.vo.response.postsaleorder;

import lombok.Data;

/**
 * SAP's reply to a posted sales order: the OData envelope around the created order.
 */
@Data
public class PostOrderSalesResponseResult {
    /**
     * Named d so that the reply's top-level d key binds to this field.
     */
    private D d;
}
