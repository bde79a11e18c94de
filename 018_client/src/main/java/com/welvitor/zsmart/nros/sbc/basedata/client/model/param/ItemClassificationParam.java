/*
 * Holds the input for an item classification node in a parent-linked tree. It carries full and
 * short names and a tax classification code.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class ItemClassificationParam extends BaseModel implements Serializable {
  // 物品分类编码
  private String classificationCode;

  /** 分类名称 */
  @NotBlank(message = "名称不能为空")
  private String classificationName;

  // 分类全称
  private String classificationFullName;

  // 分类简称
  private String classificationShortName;

  // 税收分类编码
  private String taxClassificationCode;

  // 父id
  private Long parentId;

  /**
   * A fixed serialVersionUID keeps serialized instances compatible across builds.
   */
  private static final long serialVersionUID = 1L;
}
