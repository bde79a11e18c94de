/*
 * Holds the input for a financial organization node. It carries a required code and name, an
 * optional external financial-system code and a parent id that places the node in a tree.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class FinancialOrganizationParam extends BaseModel implements Serializable {
  // 财务组织id
  private Long orgId;

  // 财务组织名称
  private String orgName;

  // 财务组织编码
  @NotBlank(message = "编码不能为空")
  private String financialOrganizationCode;

  // 财务组织名称
  @NotBlank(message = "名称不能为空")
  private String financialOrganizationName;

  // 同财务系统编码
  private String financialCode;

  // 父id
  private Long parentId;

  /**
   * A fixed serialVersionUID keeps serialized instances compatible across builds.
   */
  private static final long serialVersionUID = 1L;
}
