/*
 * Serializable query that adds one filter, factoryAttr, to BaseQuery. Lombok's equals and hashCode
 * compare only that field and ignore the inherited ones.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@EqualsAndHashCode(callSuper = false)
@Data
public class LedgerFlowItemQuery extends BaseQuery implements Serializable {

    private Integer factoryAttr;
    private static final long serialVersionUID = 1L;

}
