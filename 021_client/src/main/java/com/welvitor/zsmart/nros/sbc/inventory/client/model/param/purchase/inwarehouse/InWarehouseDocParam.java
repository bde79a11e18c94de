/*
 * A serializable data holder for an inbound warehouse document, with header fields and a list of
 * line-item parameters; it has no behaviour of its own.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param.purchase.inwarehouse;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString from these fields; by default equals
 * and hashCode ignore the fields inherited from BaseModel.
 */
@Data
public class InWarehouseDocParam extends BaseModel implements Serializable {

  private String inDocNo;

  private Long storeId;

  private String storeName;

  private Integer businessType;

  private Long businessId;

  private String businessNo;

  private String warehouseCode;

  private String warehouseName;

  private BigDecimal quantity;

  private BigDecimal amountTax;

  private BigDecimal amountExcludeTax;

  private BigDecimal taxes;

  private String purchaseOrgName;

  private String purchaseOrgCode;

  private Integer purchaseOrgId;

  private String supplierCode;

  private String supplierName;

  private String contractCode;

  private String businessFormat;

  private String businessPatternCode;

  private String businessPatternName;

  private String orderType;

  private String docStatusName;

  /**
   * A Boolean wrapper, so null stays distinct from false.
   */
  private Boolean settleFlag;

  private String settleDocNo;

  private Long settleDocId;

  private Date settleDate;

  private Integer docStatus;

  private Date executeTime;

  /**
   * A free-form fastjson map; this class imposes no schema on it.
   */
  private JSONObject executor;

  /**
   * Not initialised here, so it stays null until set.
   */
  private List<InDocItemParam> items;

  /**
   * Changing this breaks deserialization of instances serialized earlier.
   */
  private static final long serialVersionUID = 1L;

  /**
   * 管理模式
   */
  private String managementModel;

  /**
   * 佣金比例
   */
  private BigDecimal commissionRate;

  private Integer executionStatus;

}
