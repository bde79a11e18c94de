package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

/**
 * @description: 实体仓出入库单信息
 *
 */
@Data
public class RealWarehouseStockRecordParam  extends BaseModel {
    /**
     * 实体仓出入库单号
     */
    private String recordCode;
    /**
     * 单状态:1 待审批，2：已审批(已发放），3：已取消
     */
    private Integer recordStatus;
    /**
     * 单状态：取消原因
     */
    private String recordStatusReason;
    /**
     * 实体仓出入库单类型 9:销售减奖励减
     */
    private Integer recordType;
    /**
     * 总数量
     */
    private Integer recordTotalQty;
    /**
     * 源操作单号
     */
    private String sourceRecordCode;
    /**
     * 入库实体仓编码
     */
    private String inRealWarehouseCode;
    /**
     * 出库实体仓编码
     */
    private String outRealWarehouseCode;
    /**
     * 承运商名称
     */
    private String transportCompany;
    /**
     * 运单号
     */
    private String trackingNumber;
    /**
     * 店铺CODE
     */
    private String shopCode;


    /**
     * 入出库单详情
     */
    private List<RealWarehouseStockRecordDetailParam> recordDetails;


    /**
     * 运营中心创建出库单参数
     */
    private List<OrderSkuParam> orderSkuQtys;


}
