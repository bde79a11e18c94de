/*
 * Carries the input for creating or querying an expense element as a plain data holder with no
 * logic of its own. It ties the element to a store and an accounting subject, and carries tax,
 * printing and billing settings. Lombok generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * No field has a validation constraint, so a caller gets no bean-validation rejection for any
 * value. The type list and the per-store tax rates are held as untyped fastjson objects, so their
 * structure is not checked here. Yes/no style settings come as Integer or String values whose
 * meaning the class does not define.
 */
@Data
public class ExpenseElementParam extends BaseModel implements Serializable {
  // 类型
  private JSONArray type;

  // 门店
  private Long storeId;

  // 门店名称
  private String storeName;

  // 费用代码
  private String expenseCode;

  // 费用名称
  private String expenseName;

  // 是否计入成本
  private Integer costExpenseFlag;

  // 打印格式标识
  private Integer printFormatFlag;

  // 打印格式描述
  private String printFormatDesc;

  // 是否启用
  private Integer enableFlag;

  // 打印标题
  private String printTitle;

  // 进项税率
  private BigDecimal inTaxRate;

  /** 会计科目 */
  private Long accountCode;
  /** 会计科目名称 */
  private String accountName;
  /** 备注 */
  private String remark;
  /** 发票类型 */
  private String invoiceType;
  /** 预付 */
  private String advance;
  /** 多期 */
  private String manyMonths;
  /** 按面积 */
  private String byArea;
  /** 费用类别 */
  private String areaType;
  /** 费用单价 */
  private String unitPrice;
  /** 是否有保证金 */
  private String bond;
  /** 门店进项税率 */
  private List<JSONObject> storeRate;

  /**
   * A fixed serialVersionUID keeps Java serialization working between builds, provided later field
   * changes stay compatible.
   */
  private static final long serialVersionUID = 1L;
}
