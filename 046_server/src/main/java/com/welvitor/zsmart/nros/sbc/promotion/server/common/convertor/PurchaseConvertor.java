/*
 * Defines the purchase mapper: parameters become beans, beans become stored data objects, and
 * stored objects become DTOs, singly or in lists.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PurchaseDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PurchaseParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.PurchaseDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.PurchaseBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface PurchaseConvertor extends IConvertor<PurchaseParam, Object, PurchaseDTO, PurchaseBean, PurchaseDO> {

  /**
   * Shared instance that MapStruct looks up; callers use it instead of constructing
   * PurchaseConvertorImpl.
   */
  PurchaseConvertor INSTANCE = Mappers.getMapper(PurchaseConvertor.class);

  List<PurchaseDTO> doListToDTO(List<PurchaseDO> purchaseDOList);

}
