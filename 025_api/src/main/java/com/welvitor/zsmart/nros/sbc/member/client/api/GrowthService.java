package com.welvitor.zsmart.nros.sbc.member.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.GrowthRecordDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.GrowthParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.GrowthRevokeParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.GrowthRecordQuery;

import java.math.BigDecimal;

/**
 * Growth value adjustments for members. add, sub and revokeAdd are the entry points. Each do*
 * method takes a value the caller has already worked out, such as the new growth total or the
 * amount to subtract, and writes the change record. The do* methods therefore expect that
 * calculation to be done first. cancelOrder and revokeCancel handle reversals driven by return
 * orders.
 */
public interface GrowthService {

  /**
   * 会员成长值调整单据增加
   *
   * @param updateParams 成长值调整参数
   * @return 成长值变动记录
   */
  GrowthRecordDTO add(GrowthParams updateParams);

  /**
   * 处理会员成长值调整单据增加
   *
   * @param updateParams 成长值调整参数
   * @param newGrowth 调整后的成长值
   * @return 成长值变动记录
   */
  GrowthRecordDTO doAdd(GrowthParams updateParams, BigDecimal newGrowth);

  /**
   * 会员成长值调整单据减少
   *
   * @param updateParams 成长值调整参数
   * @return 成长值变动记录
   */
  GrowthRecordDTO sub(GrowthParams updateParams);

  /**
   * 会员成长值调整单据减少
   *
   * @param updateParams 成长值调整参数
   * @param newGrowth 会员新的成长值
   * @return 成长值变动记录
   */
  GrowthRecordDTO doSub(GrowthParams updateParams, BigDecimal newGrowth);

  /**
   * 成长值变动记录查询
   *
   * @param query 查询参数
   * @return 成长值变动记录
   */
  PageInfo<GrowthRecordDTO> search(GrowthRecordQuery query);

  /**
   * @describe:扣除成长值|后台撤销单据
   * @param: growthRevokeParams
   * @return: GrowthRecordDTO 撤销记录
   */
  GrowthRecordDTO revokeAdd(GrowthRevokeParams growthRevokeParams);

  /**
   * @describe:扣除成长值|后台撤销单据
   * @param: growthRevokeParams
   * @param: subValue
   * @param: oldRecord
   * @return: GrowthRecordDTO 撤销记录
   */
  GrowthRecordDTO doRevokeAdd(GrowthRevokeParams growthRevokeParams, BigDecimal subValue,
                              GrowthRecordDTO oldRecord);


  /**
   * @describe:退货单取消订单，进行成长值撤销/恢复
   * @param: growthRevokeParams
   * @param: growthNumber 需要撤销/恢复的成长值数值
   * @param: changeType 变动类型
   * @return: void
   */
  void cancelOrder(GrowthRevokeParams growthRevokeParams, BigDecimal growthNumber, Long changeType);

  /**
   * @describe:退货单取消订单|撤销后，进行成长值恢复
   * @param: memberId 会员标识
   * @param: returnOrderId 退货单标识
   * @param: returnOrderNo 退货单编号
   * @return: void
   */
  void revokeCancel(Long memberId, Long returnOrderId, String returnOrderNo);

}
