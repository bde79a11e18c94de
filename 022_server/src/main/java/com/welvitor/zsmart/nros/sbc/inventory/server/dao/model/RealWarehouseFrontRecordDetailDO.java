/*
 * Data object for one SKU line of a real-warehouse front/back stock operation, linked to its
 * parent operation by recordCode; Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class RealWarehouseFrontRecordDetailDO extends BaseModel {

    //实仓前台/后台库存操作详情表
    private String recordCode;//操作编码

    private String skuCode;//商品编码

    private Integer skuQty;//数量

    private BigDecimal price;//价格

    private Integer extQty;//拓展字段

    private Long saleUnitNo;//销售部门id

    /**
     * Inherited status is set before any field is filled, so a fresh line starts enabled unless
     * the caller changes it.
     */
    public RealWarehouseFrontRecordDetailDO() {
        super.status = StatusEnum.ENABLE.getState(); //数据库字段默认值
    }
}
