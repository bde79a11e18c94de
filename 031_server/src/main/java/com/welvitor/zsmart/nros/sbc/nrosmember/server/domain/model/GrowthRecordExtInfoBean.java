/*
 * Wraps a single Long amount, with no BaseModel fields, for growth record extra info.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import lombok.Data;

@Data
public class GrowthRecordExtInfoBean {
    private Long amount;
}
