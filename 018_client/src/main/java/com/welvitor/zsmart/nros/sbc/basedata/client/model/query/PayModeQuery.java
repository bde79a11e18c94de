/*
 * Pay mode query criteria (code, name, type, settle type and remark) added to the fields BaseQuery
 * supplies; Lombok generates accessors.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.io.Serializable;

@Data
public class PayModeQuery extends BaseQuery implements Serializable {
    private String payModeCode;

    private String payModeName;

    private String type;

    private String settleType;

    private String remark;

    /**
     * Serialization checks this value against the id stored in the stream.
     */
    private static final long serialVersionUID = 1L;
}
