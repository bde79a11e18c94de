/*
 * Carries one Integer refundStatus on top of BaseModel's state, and it stays null unless set.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class EcRefundGoodsAndStatusParam extends BaseModel implements Serializable {
    private Integer refundStatus;
}
