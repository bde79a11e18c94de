package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.vo;

import java.io.Serializable;
import lombok.Data;
import java.math.BigDecimal;

/**
 * One good of a Meituan delivery order.
 */
@Data
public class OpenApiGood implements Serializable {
    private String goodName;
    private Integer goodCount;
    /**
     * BigDecimal keeps the price's decimals exact in the JSON.
     */
    private BigDecimal goodPrice;
    private String goodUnit;
}
