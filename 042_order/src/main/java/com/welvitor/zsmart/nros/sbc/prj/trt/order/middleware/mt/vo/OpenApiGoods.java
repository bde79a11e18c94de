package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.vo;

import java.io.Serializable;
import lombok.Data;
import java.util.List;

/**
 * Goods of a Meituan delivery order.
 */
@Data
public class OpenApiGoods implements Serializable {
    /**
     * ParamBuilder sends this list as one JSON text field.
     */
    private List<OpenApiGood> goods;
}
