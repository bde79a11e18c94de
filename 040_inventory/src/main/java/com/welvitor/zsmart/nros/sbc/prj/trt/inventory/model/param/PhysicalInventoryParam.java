package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Equality ignores inherited BaseModel fields, so lines that differ only in those fields compare
 * equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PhysicalInventoryParam  extends BaseModel implements Serializable {


    private Long invoiceLineNumber;//单据行号
    private Long productId;//货品ID
    private String productNumber;//货品 编码
    private String productName;//货品名称
    private String skuCode;//货品规格ID

    private String productSkuCode;//货品规格编码

    private String productSkuName;//货品规格名称

    private String realWarehouseCode;// 内部编码

    private Long channelId;// 渠道ID

    private String shopCode;// 渠道shopID

    private String originSystem;//源系统编码

    private String sourceRecordCode;//源记录编码

    private String invoiceStatus;//变更单据状态

    private String invoiceType;//变更单据类型

    private String batchNumber;//批次号

    private String adjustTypeList;//归属库存类型

    private String adjustList;//实物归属变更信息

    private String affectInventory;//库存影响

    private String productType;//货品类型

    /**
     * Boxed Integer, so an unset quantity is null rather than zero.
     */
    private Integer qty;//数量

    private String remark;//描述

    private String um;//单位

    /**
     * Because the type is Integer, not boolean, Lombok generates getIsMachineWarehouse and
     * setIsMachineWarehouse, and the value can be null.
     */
    private Integer IsMachineWarehouse;//是否前端仓

    private Long safeQty;//安全库存量

    private String syncDate;//同步时间

    private Integer changeType; // 库存变更类型



}
