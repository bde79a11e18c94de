/*
 * Parameter object for a stock location under a stock organization, with its warehouse, names,
 * code, type and keeper list; Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.StockLocationKeeperDTO;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Only the location name has a constraint, and it takes effect only when a Bean Validation
 * validator checks this object.
 */
@Data
public class StockLocationParam extends BaseModel implements Serializable {
    //库存组织ID
    private Long orgId;
    //库存组织Name
    private String orgName;
    //仓库ID
    private Long warehouseId;
    //库存地点名称
    @NotNull(message = "名称不能为空")
    private String stockLocationName;
    //库存地点编码
    private String stockLocationCode;
    //库存地点全称
    private String stockLocationFullname;
    //库存地点类型
    private String stockType;
    //库管员
    private List<StockLocationKeeperDTO> keepers;

    private static final long serialVersionUID = 1L;
}
