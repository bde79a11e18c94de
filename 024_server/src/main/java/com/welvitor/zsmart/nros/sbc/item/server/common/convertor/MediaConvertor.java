/*
 * Declares the two-way mapping between Media and MediaE, one object at a time and as lists.
 * MapStruct supplies the implementation at runtime.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Media;
import com.welvitor.zsmart.nros.sbc.item.server.domain.MediaE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class MediaConvertor {
    /**
     * Mappers.getMapper loads the generated class named with the Impl suffix, so callers share
     * this single instance.
     */
    public static final MediaConvertor INSTANCE = Mappers.getMapper(MediaConvertor.class);
    public abstract MediaE coToEntity(Media co);
    public abstract Media entityToCo(MediaE entity);
    public abstract List<MediaE> coListToEntity(List<Media> coList);
    public abstract List<Media> entityListToCo(List<MediaE> entityList);
}
