/*
 * Carries one link between a stock organization and a warehouse, with the warehouse's name and
 * code. Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class StockLocationOrgRelDTO extends BaseModel implements Serializable {
    private Long id; // 主键
    private Long orgId; // 库存组织
    private Long stockLocationId; // 仓库ID
    private String stockLocationName;//仓库名称
    private String stockLocationCode;//仓库代码
    private static final long serialVersionUID = 1L;
}
