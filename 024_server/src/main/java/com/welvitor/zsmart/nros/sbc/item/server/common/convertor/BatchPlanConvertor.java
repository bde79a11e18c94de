/*
 * Declares the MapStruct contract for turning batch plans into entities and back, one at a time or
 * as lists.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.BatchPlan;
import com.welvitor.zsmart.nros.sbc.item.server.domain.BatchPlanE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class BatchPlanConvertor {

  /**
   * Shared mapper obtained once through Mappers.getMapper, which loads BatchPlanConvertorImpl by
   * name.
   */
  public static final BatchPlanConvertor INSTANCE = Mappers.getMapper(BatchPlanConvertor.class);

  public abstract BatchPlanE coToEntity(BatchPlan batchPlan);

  public abstract BatchPlan entityToCo(BatchPlanE batchPlanE);

  public abstract List<BatchPlanE> coListToEntity(List<BatchPlan> batchPlanList);

  public abstract List<BatchPlan> entityListToCo(List<BatchPlanE> batchPlanEList);
}
