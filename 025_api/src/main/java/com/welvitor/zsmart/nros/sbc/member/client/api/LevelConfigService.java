package com.welvitor.zsmart.nros.sbc.member.client.api;

import com.welvitor.zsmart.nros.sbc.member.client.model.dto.LevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.LevelRuleDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.LevelRuleDetailDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.LevelConfigParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.LevelRuleDetailParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.LevelRuleParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.LevelConfigQuery;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * @desc 等级管理，Level：等级 Rule 等级对应升降级规则 Detail 升降级规则作用对象
 *
 */
public interface LevelConfigService {

  /**
   * 系统等级查询列表
   *
   * @param query 查询条件
   * @return 系统等级
   */
  List<LevelConfigDTO> searchLevel(LevelConfigQuery query);

  /**
   * 系统等级详情
   *
   * @param id 系统等级id
   * @return 系统等级
   */
  LevelConfigDTO detail(Long id);

  /**
   * 系统等级: 详情，缓存
   *
   * @param id 关键字
   * @return 等级
   */
  LevelConfigDTO detailWithCache(Long id);

  /**
   * 系统等级: 查询所有可用
   *
   * @return List<LevelConfigDTO>
   */
  List<LevelConfigDTO> searchAllEffectiveLevel();

  /**
   * 系统等级新增
   *
   * @param save 等级
   * @return LevelConfigDTO
   */
  LevelConfigDTO addLevel(LevelConfigParams save);

  /**
   * 系统等级修改
   *
   * @param update 等级
   * @return LevelConfigDTO
   */
  LevelConfigDTO updateLevel(LevelConfigParams update);

  /**
   * 系统等级删除
   *
   * @param id 等级id
   */
  void deleteLevel(Long id);

  /**
   * 系统等级规则查询列表
   *
   * @param levelId 等级id
   * @return 系统等级规则
   */
  List<LevelRuleDTO> searchAllRule(Long levelId);

  /**
   * 系统等级规则新增
   *
   * @param save 等级规则
   * @return 等级规则
   */
  LevelRuleDTO addRule(LevelRuleParams save);

  /**
   * 系统等级规则修改
   *
   * @param update 等级规则
   * @return 等级规则
   */
  LevelRuleDTO updateRule(LevelRuleParams update);

  /**
   * 系统等级规则删除
   *
   * @param id 等级规则id
   */
  void deleteRule(Long id);

  /**
   * 系统等级规则详情查询列表
   *
   * @param ruleId 等级规则id
   * @return 系统等级规则
   */
  List<LevelRuleDetailDTO> searchRuleDetail(Long ruleId);

  /**
   * 系统等级规则详情新增
   *
   * @param save 等级规则详情
   * @return 等级规则详情
   */
  LevelRuleDetailDTO addRuleDetail(LevelRuleDetailParams save);

  /**
   * 系统等级规则详情修改
   *
   * @param update 等级规则详情
   * @return 等级规则详情
   */
  LevelRuleDetailDTO updateRuleDetail(LevelRuleDetailParams update);

  /**
   * 系统等级规则详情删除
   *
   * @param id 等级规则详情id
   */
  void deleteRuleDetail(Long id);


  /**
   * 系统等级: 查询所有可用，缓存
   *
   * @return List<LevelConfigDTO>
   */
  List<LevelConfigDTO> searchAllEffectiveLevelWithCache();

  /**
   * 系统等级规则: 查询所有可用，缓存
   *
   * @return List<LevelRuleDTO>
   */
  List<LevelRuleDTO> searchAllRuleWithCache();

  /**
   * 系统等级规则详情: 查询所有可用，缓存
   *
   * @return List<LevelRuleDetailDTO>
   */
  List<LevelRuleDetailDTO> searchAllDetailWithCache();

  /**
   * 获取缓存的等级配置集合
   *
   * @return 缓存的等级配置集合
   */
  Map<Long, LevelConfigDTO> getConfigMapWithCache();

  /**
   * 获取等级折扣集合
   *
   * @return 等级折扣集合
   */
  Map<Long, BigDecimal> searchDiscountRate();
}
