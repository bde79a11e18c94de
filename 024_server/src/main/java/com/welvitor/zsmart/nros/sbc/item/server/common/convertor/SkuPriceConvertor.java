/*
 * Declares the two-way mapping between the client SkuPrice model and the server SkuPriceE entity,
 * for single objects and for lists. MapStruct's Mappers.getMapper resolves INSTANCE to the class
 * named with the Impl suffix, SkuPriceConvertorImpl.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPrice;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuPriceE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class SkuPriceConvertor {

    public static final SkuPriceConvertor INSTANCE = Mappers.getMapper(SkuPriceConvertor.class);

    public abstract SkuPriceE coToEntity(SkuPrice vo);

    public abstract SkuPrice entityToCo(SkuPriceE entity);

    public abstract List<SkuPriceE> coListToEntity(List<SkuPrice> voList);

    public abstract List<SkuPrice> entityListToCo(List<SkuPriceE> entityList);

}
