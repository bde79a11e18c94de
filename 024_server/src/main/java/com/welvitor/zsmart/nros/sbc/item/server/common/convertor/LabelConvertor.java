/*
 * Declares the MapStruct mapping contract between Label client objects and LabelE entities, singly
 * and as lists, in both directions.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Label;
import com.welvitor.zsmart.nros.sbc.item.server.domain.LabelE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class LabelConvertor {
    /**
     * Created once when the class initializes; MapStruct loads LabelConvertorImpl from this
     * package by name.
     */
    public final static  LabelConvertor INSTANCE = Mappers.getMapper(LabelConvertor.class);

    public abstract LabelE coToEntity(Label info);

    public abstract Label entityToCo(LabelE entity);

    public abstract List<LabelE> coListToEntity(List<Label> labels);

    public abstract List<Label> entityListToCo(List<LabelE> labelES);


}
