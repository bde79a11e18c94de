/*
 * Pairs a member id with a count of points; it is Serializable without extending BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class MemberEffectivePointBO implements Serializable {
    private Long memberId;
    private Integer points;
}
