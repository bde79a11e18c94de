/*
 * Declares conversion between the client Spu model and the server SpuE entity, for single objects
 * and lists in both directions. INSTANCE is obtained through MapStruct's Mappers.getMapper, which
 * loads the implementing class.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Spu;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SpuE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class SpuConvertor {

    public static final SpuConvertor INSTANCE = Mappers.getMapper(SpuConvertor.class);

    public abstract SpuE coToEntity(Spu vo);

    public abstract Spu entityToCo(SpuE entity);

    public abstract List<SpuE> coListToEntity(List<Spu> voList);

    public abstract List<Spu> entityListToCo(List<SpuE> entityList);

}
