package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description:实体仓前置仓流水明细
 */
@Data
public class RealWarehouseFrontRecordDetailDTO extends BaseModel {

    /*流水号*/
    private String recordCode;
    /*商品编码*/
    private String skuCode;
    /*静态库存*/
    private Integer skuQty;
    /*价格*/
    private BigDecimal price;
    /*拓展数量*/
    private Integer extQty;
    /*售卖范围*/
    private Long saleUnitNo;
}
