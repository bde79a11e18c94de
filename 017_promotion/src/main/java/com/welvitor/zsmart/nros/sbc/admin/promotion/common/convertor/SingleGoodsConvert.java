/*
 * Declares a MapStruct mapper, exposed as a Spring bean, that maps single-goods DTOs and detail
 * DTOs to one SingleGoodsVO type, plus a list variant over the plain DTO.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.SingleGoodsDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.SingleGoodsDetailDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.SingleGoodsVO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public abstract class SingleGoodsConvert {

    public abstract SingleGoodsVO dtoToVO(SingleGoodsDTO singleGoodsDTO);
    /**
     * An overload taken by argument type. A bare null argument would not compile without a cast.
     */
    public abstract SingleGoodsVO dtoToVO(SingleGoodsDetailDTO singleGoodsDTO);

    public abstract List<SingleGoodsVO> dtosToVOS(List<SingleGoodsDTO> singleGoodsDTOS);
}
