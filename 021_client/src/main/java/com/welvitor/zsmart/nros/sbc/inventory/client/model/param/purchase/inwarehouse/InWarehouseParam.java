/*
 * Carries one inbound warehouse receipt as a mutable, serializable parameter object. It holds
 * header data: the store, the warehouse, the linked business document, quantity and tax amounts,
 * the supplier and contract, settlement state, document status and execution details. Line items
 * are nested as InDocItemParam entries. Lombok's @Data and @ToString generate the accessors,
 * equals/hashCode and toString, so the class body declares fields only. The executor and the
 * assembled document parameters are free-form fastjson JSONObjects, so no schema is enforced for
 * them here.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param.purchase.inwarehouse;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 入库单
 */
@Data
@ToString
public class InWarehouseParam extends BaseModel implements Serializable {

    // 入库单单号
    private String inDocNo;

    // 店铺ID
    private Long storeId;

    // 店铺名称(冗余)
    private String storeName;

    // 业务类型
    private Integer businessType;

    // 业务ID
    private Long businessId;

    // 业务单号
    private String businessNo;

    // 仓库编码
    private String warehouseCode;

    // 仓库名称(冗余)
    private String warehouseName;

    // 商品数量
    private BigDecimal quantity;

    // 订单含税金额
    private BigDecimal amountTax;

    // 订单不含税金额
    private BigDecimal amountExcludeTax;

    // 订单进项税额
    private BigDecimal taxes;

    // 采购订单采购部门
    private String purchaseOrgName;

    // 采购订单采购部门编码
    private String purchaseOrgCode;

    // 采购组织id
    private Integer purchaseOrgId;

    // 供应商
    private String supplierCode;

    // 供应商名称（快照）
    private String supplierName;
    // 业务合同
    private String contractCode;

    // 业务形态
    private String businessFormat;

    // 业务模式编码
    private String businessPatternCode;

    // 业务模式名称
    private String businessPatternName;

    // 单据类型
    private String orderType;

    // 单据状态名称
    private String docStatusName;

    // 是否已结算
    private Boolean settleFlag;
    // 结算单单号
    private String settleDocNo;
    // 结算单ID
    private Long settleDocId;
    // 结算时间
    private Date settleDate;

    // 单据状态
    private Integer docStatus;

    // 执行时间
    private Date executeTime;

    // 执行人
    private JSONObject executor;

    // 入库明细
    private List<InDocItemParam> items;

    // 类型名称
    private String orderTypeName;

    // 佣金率（%）
    private BigDecimal commissionRate;

    // 到货率（%）
    private BigDecimal orderArrivalRate;

    // 管理模式
    private String managementModel;

    // 商品是否带流程
    private Integer lossFLowType;

    // 流程号
    private String flowNo;

    // 入库单实体拼接参数
    private JSONObject inWarehouseDocParamObject;

    /**
     * Java serialization compares this value when reading an instance back. Keeping it fixed lets
     * data written before a compatible field change still load, while changing it makes those
     * older instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;


}
