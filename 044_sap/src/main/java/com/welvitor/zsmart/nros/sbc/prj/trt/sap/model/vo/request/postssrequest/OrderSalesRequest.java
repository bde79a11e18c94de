package com.welvitor.zsmart.nros.sbc.prj.trt.sap.model.vo.request.postssrequest;

import lombok.Data;

/**
 * Sales order posted to SAP. The push sends it as built; no code fills it.
 */
@Data
public class OrderSalesRequest {
}
