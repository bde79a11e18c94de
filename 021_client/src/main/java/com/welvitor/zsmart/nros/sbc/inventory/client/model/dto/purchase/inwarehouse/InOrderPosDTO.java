/*
 * Wraps a list of InWarehouseDTO records so they travel as one serializable object.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.purchase.inwarehouse;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class InOrderPosDTO extends BaseModel implements Serializable {

    /**
     * Equality and hashCode depend only on this list.
     */
    private List<InWarehouseDTO> inWarehouseList;

}
