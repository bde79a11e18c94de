package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteMemberLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.SaveLevelConfigParam;

import java.util.List;

/**
 * 会员等级配置
 */
public interface LevelConfigService {
    /**
     * 查询所有
     * @return
     */
    List<MemberLevelConfigDTO> findAll();

    /**
     * 保存会员等级配置
     * @param levelConfigParam
     * @return
     */
    Long save(SaveLevelConfigParam levelConfigParam);

    /**
     * 根据id查询等级配置
     * @param id
     * @return
     */
    MemberLevelConfigDTO findById(Long id);

    /**
     * 删除某会员分类的所有条目
     * @param deleteMemberLevelConfigParam
     * @return
     */
    Integer deleteMemberLevelConfig(DeleteMemberLevelConfigParam deleteMemberLevelConfigParam);

    /**
     * 查询分类下的最高等级
     * @param categoryId
     * @return
     */
    Integer selectMaxMemberLevel(Long categoryId);

    /**
     * 查询分类下的最低等级
     * @param categoryId
     * @return
     */
    Integer selectMinMemberLevel(Long categoryId);

    /**
     * 获取会员最新等级
     * @param memberId 会员id
     * @param totalGrowth 会员总成长值
     * @return 会员最新等级
     */
    Integer calculateMemberLevel(Long memberId, Integer totalGrowth);

    /**
     * 根据分类和等级查找等级信息
     * @param categoryId
     * @param level
     * @return
     */
    MemberLevelConfigDTO selectByCategoryLevel(Long categoryId,Integer level);
}
