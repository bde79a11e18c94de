package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * A member a coupon batch is sent to.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MemberIdNameParam implements Serializable {
    /**
     * Lombok's all-args constructor takes memberId, then memberName, following field order.
     */
    private Long memberId;
    private String memberName;
}
