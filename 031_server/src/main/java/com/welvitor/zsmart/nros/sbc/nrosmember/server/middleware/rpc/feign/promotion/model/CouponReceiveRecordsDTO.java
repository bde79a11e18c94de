package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One coupon receipt returned by the promotion server (/coupon/receive), caller-side copy.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CouponReceiveRecordsDTO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Code of one received coupon instance; cancel-receive takes a list of these codes to revoke.
     */
    private String instanceCode;
}
