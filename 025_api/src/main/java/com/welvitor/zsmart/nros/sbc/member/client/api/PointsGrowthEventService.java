/*
 * Declares create, update, delete, detail and paged search for points and growth accumulation
 * events, addressed by a Long id. It also declares a trigger call that records one firing of an
 * event. Search returns a PageHelper PageInfo rather than a plain list, so callers get paging data
 * along with the rows.
 */
package com.welvitor.zsmart.nros.sbc.member.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.PointsGrowthEventDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.PointsGrowthEventTriggerRecordDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.PointsGrowthEventAddParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.PointsGrowthEventTriggerRecordParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.PointsGrowthEventUpdateParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.PointsGrowthEventQuery;

/**
 * Add, update and trigger each take a different parameter type, so no two write calls share an
 * argument type.
 */
public interface PointsGrowthEventService {

  /**
   * 会员积分成长值累计事件新增
   * @param save
   * @return
   */
  PointsGrowthEventDTO add(PointsGrowthEventAddParams save);

  /**
   * 会员积分成长值累计事件修改
   * @param update
   * @return
   */
  PointsGrowthEventDTO update(PointsGrowthEventUpdateParams update);

  /**
   * 会员积分成长值累计事件删除
   * @param id
   */
  void delete(Long id);

  /**
   * 会员积分成长值累计事件详情
   * @param id
   * @return
   */
  PointsGrowthEventDTO detail(Long id);

  /**
   * 会员积分成长值累计事件查询
   * @param query
   * @return
   */
  PageInfo<PointsGrowthEventDTO> search(PointsGrowthEventQuery query);

  ///////////////////////////////////////
  ////////**积分相关**////////////
  ///////////////////////////////////////

  /**
   * 积分触发
   * @param save
   * @return
   */
  PointsGrowthEventTriggerRecordDTO trigger(PointsGrowthEventTriggerRecordParams save);

}
