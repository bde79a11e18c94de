package com.welvitor.zsmart.nros.sbc.member.client.api;

import com.welvitor.zsmart.nros.sbc.member.client.model.dto.LevelConfigDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @desc 会员升降级计算接口
 *
 */
public interface LevelCalcService {

  /**
   * @describe:日维度消费金额累计计算有效金额
   * @param: memberId 会员id
   * @param: day 日期
   * @return: BigDecimal 有效金额
   */
  BigDecimal countEffAmount(Long memberId, Date day);

  /**
   * 计算默认升级规则，是否符合当日升级
   *
   * @param memberId
   * @return
   */
  List<LevelConfigDTO> matchingTodayLevelUp(Long memberId);

  /**
   * 日维度会员计算任务
   *
   * @return void
   */
  void dayLevelTask();

  /** 年维度升级任务 */
  void yearLevelTask();

  /**
   * @describe:首次升级计算逻辑
   * @param:
   * @return: void
   */
  void firstYearLevelTask();
}
