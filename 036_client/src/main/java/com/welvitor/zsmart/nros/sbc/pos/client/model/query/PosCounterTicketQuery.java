/*
 * A Serializable query type that adds no fields, so only BaseQuery's own fields are carried.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class PosCounterTicketQuery extends BaseQuery implements Serializable {
    /**
     * Set explicitly rather than computed from the class structure.
     */
    private static final long serialVersionUID = 1L;

}
