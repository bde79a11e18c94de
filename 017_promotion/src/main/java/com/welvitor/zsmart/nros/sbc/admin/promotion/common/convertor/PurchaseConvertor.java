/*
 * Declares a MapStruct mapper, registered as a Spring component, whose single abstract method
 * turns a list of purchase DTOs into purchase view objects.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.PurchaseDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.PurchaseVO;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * 活动前台对象转换类
 *
 */
@Mapper(componentModel = "spring")
public abstract class PurchaseConvertor {


    public abstract List<PurchaseVO> dtosToPurchaseVOS(List<PurchaseDTO> purchaseDTOS);

}
