package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

/**
 * @Description:实体仓库存流水记录
 */
@Data
public class RealWarehouseStockChangeRecordDTO extends BaseModel {

    /*交易流水号(流水号由调用方提供): 唯一值，调用方必须用唯一方式生成流水号*/
    private String recordCode;
    /*仓库编码*/
    private String realWarehouseCode;
    /*商品编码*/
    private String skuCode;
    /*类型：0可用库存，1锁定库存，2在途库存 ，3停用库存，4直供出库库存*/
    private Integer stockType;
    /*变动前库存*/
    private Integer beforeChangeQty;
    /*变动后库存*/
    private Integer afterChangeQty;
    /*变动数量*/
    private Integer changeQty;

}
