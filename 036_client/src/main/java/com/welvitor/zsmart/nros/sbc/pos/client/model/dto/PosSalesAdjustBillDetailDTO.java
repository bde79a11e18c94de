/*
 * A serializable data holder for one detail line of a POS sales adjustment bill, pairing original
 * sale values with adjusted ones.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok's generated equals and hashCode cover only the fields declared here, not those inherited
 * from BaseModel.
 */
@Data
public class PosSalesAdjustBillDetailDTO extends BaseModel implements Serializable {

  private String billNo;
  private Long errorOrderNo;
  private String cashierUserCode;
  private String cashierUserName;
  private Date originalSaleDate;
  private String originalItemCode;
  private String originalOrgId;
  private String originalOrgName;
  /**
   * Generated equals uses BigDecimal.equals, which checks scale, so 1.0 and 1.00 count as
   * different.
   */
  private BigDecimal originalDiscount;
  private String paymentCode;
  private String paymentName;
  private BigDecimal amount;
  private String adjustItemCode;
  private Long adjustOrgId;
  private String adjustOrgName;
  private BigDecimal adjustAmount;
  private BigDecimal newDiscount;
  private String errorReason;
  private String paymentInfoRemark;
  private String recordRemark;
  private String originalItemName;
  private String adjustItemName;

}
