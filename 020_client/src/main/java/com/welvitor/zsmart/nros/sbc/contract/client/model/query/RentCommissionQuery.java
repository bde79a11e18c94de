package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @description 扣率规则维护 @ClassName RentCommissionQuery
 */
@Data
public class RentCommissionQuery extends BaseQuery {

  /**
   * 序列号
   * Long
   */
  private Long serial;
  /**
   * 备注
   * String
   */
  private String remark;
  /**
   * 是否走货结算
   * Boolean
   */
  private Boolean cargoBuckle;
  /**
   * 租金单价
   * BigDecimal
   */
  private BigDecimal rentUnitPrice;
  /**
   * 参照面积
   */
  private String areaBase;
  /**
   * 建筑面积/使用面积/销售面积
   * BigDecimal
   */
  private BigDecimal coveredArea;
  /**
   * 分摊面积
   * BigDecimal
   */
  private BigDecimal usableArea;
  /**
   * 租金结算类型
   * String
   */
  private String settlementTypeCode;
  /**
   * 租金结算类型名称
   * String
   */
  private String settlementTypeName;
  /**
   * 是否收取初始费用
   * Boolean
   */
  private Boolean initialCharge;
  /**
   * 是否免租
   * Boolean
   */
  private Boolean rentFree;
  /**
   * 免租开始时间
   * Date
   */
  private Date rentBeginDate;
  /**
   * 是否结算
   * Boolean
   */
  private Boolean settlement;
  /**
   * 免租结束时间
   * Date
   */
  private Date rentEndDate;
  /**
   * 租金单位
   * String
   */
  private String rentUnitCode;
  /**
   * 租金单位名称
   * String
   */
  private String rentUnitName;
  /**
   * 租金单价
   * BigDecimal
   */
  private BigDecimal rentPrice;
  /**
   * 租金分摊结束时间
   * Date
   */
  private Date leaseEndDate;
  /**
   * 租金分摊起始时间
   * Date
   */
  private Date leaseBeginDate;
  /**
   * 租金费用占比
   * BigDecimal
   */
  private BigDecimal percentageProportion;
  /**
   * 提前释放柜台处理方式
   * String
   */
  private String aheadMethodCode;
  /**
   * 提前释放柜台处理方式名称
   * String
   */
  private String aheadMethodName;
  /**
   * 处理条款
   * String
   */
  private String months;
  /**
   * 折租标记
   * Boolean
   */
  private Boolean rent;
  /**
   * 是否减免保证金
   * Boolean
   */
  private Boolean lease;
  /**
   * 提前清算优惠
   * Boolean
   */
  private Boolean liquidation;

  /**
   * 结算标记
   * String
   */
  private String settlementFlag;
  /**
   * 租金分摊标记
   * String
   */
  private String leaseFlag;
  /**
   * 最后一次结算日期
   * Date
   */
  private Date lastSettlementDate;
  /**
   * 结算周期
   * String
   */
  private String settlementCode;
  /**
   * 分摊周期
   * String
   */
  private String leaseCode;
  /**
   * 组织单位id
   * Long
   */
  private Long orgId;
  /**
   * 柜台id
   * String
   */
  private String counterId;
  /**
   * 柜台编号
   * String
   */
  private String counterCode;
  /**
   * 柜台名称
   * String
   */
  private String counterName;
  /**
   * 合同id
   * Long
   */
  private Long contractId;
  /**
   * 合同组织名称
   * String
   */
  private String orgName;
  /**
   * Kept fixed at 1 so that serialized query objects stay readable after fields are added or
   * removed; changing it makes data written under the old value fail to deserialize with an
   * InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

}
