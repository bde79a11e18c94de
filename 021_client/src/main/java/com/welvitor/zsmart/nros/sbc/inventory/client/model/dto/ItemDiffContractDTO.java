/*
 * Holds an item's contract-related attributes: a new contract number, input tax rate, selling
 * department (id, code, name), sales status as a number with its name, and a factory attribute.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class ItemDiffContractDTO {

  /** 新合同号 */
  private String newContractNO;

  /** 进项税率 */
  private BigDecimal entryTaxRate;

  /** 销售部门Id */
  private Long saleDepartmentId;

  /** 销售部门名称 */
  private String saleDepartmentName;

  /** 销售部门代码 */
  private String saleDepartmentCode;

  /** 商品销售状态 */
  private Integer itemStatus;

  /** 商品销售状态名称 */
  private String itemStatusName;

  /** 工厂属性 */
  private Integer factoryAttr;
}
