/*
 * Carries one warehouse keeper record: the keeper's ID, the ID of its warehouse, and the keeper's
 * name, contact, remark and code. Lombok @Data generates the accessors, equals, hashCode and
 * toString, and by default equals and hashCode compare only these fields, not those inherited from
 * BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 仓库保管员表
 * </p>
 *
 */
@Data
public class StockLocationKeeperDTO extends BaseModel implements Serializable {
    /**
     * 仓库保管员ID
     */
    private Long keeperId;

    /**
     * 仓库ID
     */
    private Long stockLocationId;

    /**
     * 仓库保管员姓名
     */
    private String keeperName;

    /**
     * 仓库保管员联系方式
     */
    private String keeperContact;

    /**
     * 备注
     */
    private String remark;

    /**
     * 保管员编码
     */
    private String keeperCode;

    /**
     * The fixed version ID lets serialized copies keep loading across compatible edits, and
     * changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

}
