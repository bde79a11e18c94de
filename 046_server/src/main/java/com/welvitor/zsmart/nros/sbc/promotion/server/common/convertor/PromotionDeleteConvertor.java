/*
 * Declares the mapping from a promotion delete request to a promotion business object. A static
 * INSTANCE obtained from MapStruct's Mappers serves callers that do not use injection.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PromotionDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface PromotionDeleteConvertor {

    /**
     * construct.
     */
    PromotionDeleteConvertor INSTANCE = Mappers.getMapper(PromotionDeleteConvertor.class);
    
    /**
     * param to BO
     * @param promotionDeleteParam
     * @return
     */
    PromotionBO paramToBO(PromotionDeleteParam promotionDeleteParam);
}
