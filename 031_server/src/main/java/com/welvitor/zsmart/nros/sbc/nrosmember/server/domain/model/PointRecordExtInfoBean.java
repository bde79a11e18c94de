/*
 * Wraps a single Long amount, with no BaseModel fields, for point record extra info.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import lombok.Data;

@Data
public class PointRecordExtInfoBean {
    private Long amount;
}
