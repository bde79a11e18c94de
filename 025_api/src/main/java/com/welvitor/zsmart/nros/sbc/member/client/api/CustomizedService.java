package com.welvitor.zsmart.nros.sbc.member.client.api;

import com.welvitor.zsmart.nros.sbc.member.client.model.dto.LevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.vo.PointsCouponVO;

import java.util.List;

/**
 * @desc 定制插件服务类
 *
 */
public interface CustomizedService {
  /**
   * 查询会员积分券数据
   *
   * @param memberId 会员id
   * @return PointsCouponVO
   */
  PointsCouponVO searchPointsCoupon(Long memberId);

  /**
   * @describe:查询当前生效等级配置（用于营销的会员信息查询）
   * @param:
   * @return: List<LevelConfigDTO>
   */
  List<LevelConfigDTO> searchEffectiveLevelForPromotion();
}
