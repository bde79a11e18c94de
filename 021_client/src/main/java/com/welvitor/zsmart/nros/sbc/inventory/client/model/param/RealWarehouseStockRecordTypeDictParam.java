package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

/**
 * @description:实体仓出入库单类型数据字典
 *
 */
@Data
public class RealWarehouseStockRecordTypeDictParam extends BaseModel {
    /**
     * 实体仓出入库单类型编码
     */
    private String recordTypeCode;
    /**
     * 实体仓出入库单类型编码名称
     */
    private String recordTypeName;
}
