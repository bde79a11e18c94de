package com.welvitor.zsmart.nros.sbc.prj.trt.sap.model.vo.request.postssrequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;

/**
 * Sales order posted to SAP (A_SalesOrder, with its items deep-inserted under to_Item.results):
 * the header amount named as in the reply's D, and one item per order line, which carries the
 * number of its order.
 */
@Data
public class OrderSalesRequest {

    /**
     * Amounts and quantities are Strings, so callers format the numbers before setting them, and
     * fastjson writes them as JSON strings.
     */
    @JSONField(name = "TotalNetAmount")
    private String totalNetAmount;

    @JSONField(name = "to_Item")
    private Items toItem;

    @Data
    public static class Items {
        private List<Item> results;
    }

    @Data
    public static class Item {
        @JSONField(name = "PurchaseOrderByCustomer")
        private String purchaseOrderByCustomer;
        @JSONField(name = "Material")
        private String material;
        @JSONField(name = "SalesOrderItemText")
        private String salesOrderItemText;
        @JSONField(name = "RequestedQuantity")
        private String requestedQuantity;
        @JSONField(name = "NetAmount")
        private String netAmount;
    }
}
