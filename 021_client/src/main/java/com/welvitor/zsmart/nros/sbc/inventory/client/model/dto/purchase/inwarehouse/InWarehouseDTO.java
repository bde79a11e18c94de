/*
 * Holds one inbound warehouse document for transfer between services: the header with store,
 * warehouse, supplier, amounts, settlement and status fields, plus the list of item lines in
 * `items`. Lombok generates the accessors, `toString`, `equals` and `hashCode`. The class
 * implements `Serializable`, and `executor` and the parameter object are free-form fastjson
 * `JSONObject` maps, not typed fields.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.purchase.inwarehouse;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * `callSuper = false` builds `equals` and `hashCode` from this class's fields only, so two
 * instances that differ only in inherited `BaseModel` fields compare equal. The generated methods
 * also compare the whole `items` list and both `JSONObject` fields by content.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class InWarehouseDTO extends BaseModel implements Serializable {

    /**
     * 入库单号
     */
    private String inDocNo;

    /**
     * 门店ID
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 关联业务类型
     */
    private Integer businessType;

    /**
     * 关联业务ID
     */
    private Long businessId;

    /**
     * 关联业务单号
     */
    private String businessNo;

    /**
     * 仓库编码
     */
    private String warehouseCode;

    /**
     * 仓库名称
     */
    private String warehouseName;

    /**
     * 入库数量
     */
    private BigDecimal quantity;

    /**
     * 入库金额含税
     */
    private BigDecimal amountTax;

    /**
     * 入库金额不含税
     */
    private BigDecimal amountExcludeTax;

    /**
     * 入库税额
     */
    private BigDecimal taxes;

    /**
     * 采购机构名称
     */
    private String purchaseOrgName;

    /**
     * 采购机构代码
     */
    private String purchaseOrgCode;

    /**
     * 采购机构ID
     */
    private Integer purchaseOrgId;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 合同编码/通知单编码
     */
    private String contractCode;

    /**
     * 业务形态
     */
    private String businessFormat;

    /**
     * 业务模式编码
     */
    private String businessPatternCode;

    /**
     * 业务模式名称
     */
    private String businessPatternName;

    /**
     * 单据类型
     */
    private String orderType;

    /**
     * 单据状态名称
     */
    private String docStatusName;

    /**
     * 结算标识
     */
    private Boolean settleFlag;

    /**
     * 结算单号
     */
    private String settleDocNo;

    /**
     * 结算单ID
     */
    private Long settleDocId;

    /**
     * 结算日期
     */
    private Date settleDate;

    /**
     * 单据状态
     */
    private Integer docStatus;

    /**
     * 单据执行时间
     */
    private Date executeTime;

    /**
     * 操作人
     */
    private JSONObject executor;

    /**
     * 入库商品列表
     */
    private List<InItemDTO> items;

    /**
     * Being static, this is left out of the generated `equals`, `hashCode` and `toString`. A fixed
     * value keeps the serialized form matching across added fields, while changing it makes
     * earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 单据类型名称
     */
    private String orderTypeName;

    /**
     * 合同收费点佣金率
     */
    private BigDecimal commissionRate;

    /**
     * 到货达成率
     */
    private BigDecimal orderArrivalRate;

    /**
     * 经营模式
     */
    private String managementModel;

    /**
     * 入库参数对象
     */
    private JSONObject inWarehouseDocParamObject;
}
