/*
 * Parameter object for one keeper of a stock location, holding IDs, name, contact, code and
 * remark, with Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import lombok.Data;

/**
 * 库存组织下，仓库/门店对应的库管员 model
 *
 */
@Data
public class StockLocationKeeperParam extends BaseModel implements Serializable {
    private Long keeperId;
    private Long stockLocationId;
    private String keeperName;
    private String keeperContact;
    private String keeperCode;
    private String remark;

    /**
     * Fixed version ID for Java serialization.
     */
    private static final long serialVersionUID = 1L;
}
