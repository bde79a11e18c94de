/*
 * Declares the MapStruct mapping contract between LabelGroup client objects and LabelGroupE
 * entities, singly and as lists in both directions.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.LabelGroup;
import com.welvitor.zsmart.nros.sbc.item.server.domain.LabelGroupE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class LabelGroupConvertor {
    /**
     * MapStruct resolves this to LabelGroupConvertorImpl in this package, loaded by name once at
     * class initialization.
     */
    public final static LabelGroupConvertor INSTANCE = Mappers.getMapper(LabelGroupConvertor.class);

    public abstract LabelGroupE coToEntity(LabelGroup co);

    public abstract LabelGroup entityToCo(LabelGroupE entity);

    public abstract List<LabelGroupE> coListToEntity(List<LabelGroup> labelGroups);

    public abstract List<LabelGroup> entityListToCo(List<LabelGroupE> labelGroupES);

}
