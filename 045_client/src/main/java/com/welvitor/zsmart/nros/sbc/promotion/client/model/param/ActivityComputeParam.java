/*
 * Bundles a list of orders with a list of activity codes and a list of coupon codes; each list is
 * null until set, so a reader must check before iterating.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.util.List;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class ActivityComputeParam extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<OrderParam> orderList;

    private List<String> activeCodeList;

    private List<String> couponCodeList;
}
