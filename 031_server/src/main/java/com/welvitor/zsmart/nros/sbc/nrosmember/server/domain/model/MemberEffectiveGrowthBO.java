/*
 * Pairs a member id with an Integer growth total; it implements Serializable itself instead of
 * extending BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class MemberEffectiveGrowthBO implements Serializable {
    private Long memberId;
    private Integer growths;
}
