/*
 * Declares the mapping contract for prepaid stored-value or discount card instances across the
 * five model types given to IConvertor, plus list and query-to-BO conversions. Its @Mapper
 * annotation lists BooleanConvertor under uses. The implementation can therefore call that class's
 * methods wherever a property's source and target types match one of them.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeCardInstParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.RechargeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.BooleanConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeCardInstDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RechargeCardInstBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title:RechargeCardInstConvertor</p>
 * <p>Description: 预存储值/优惠卡服务接口 Convertor 接口类 </p>
 */
@Mapper(uses = BooleanConvertor.class)
public interface RechargeCardInstConvertor extends IConvertor<RechargeCardInstParams, RechargeCardInstQuery, RechargeCardInstDTO, RechargeCardInstBO, RechargeCardInstDO> {

  /**
   * Obtained through Mappers.getMapper, which locates and instantiates the implementation when the
   * interface is initialized; all callers share this single instance.
   */
  RechargeCardInstConvertor INSTANCE = Mappers.getMapper(RechargeCardInstConvertor.class);

  // RechargeCardInstConvertor Conversion
  /**
   * 数据对象列表转传输对象列表
   * @param list
   * @return
   */
  List<RechargeCardInstDTO> doListToDTO(List<RechargeCardInstDO> list);

  /**
   * Maps a query directly to a BO, skipping the DO.
   */
  RechargeCardInstBO queryToBO(RechargeCardInstQuery query);
}
