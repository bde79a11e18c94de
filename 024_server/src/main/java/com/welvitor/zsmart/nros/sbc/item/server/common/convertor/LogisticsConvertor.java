/*
 * Declares the MapStruct mapping contract between LogisticsInfo client objects and LogisticsInfoE
 * entities, singly and as lists in both directions.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.LogisticsInfo;
import com.welvitor.zsmart.nros.sbc.item.server.domain.LogisticsInfoE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class LogisticsConvertor {
    /**
     * Created once when the class initializes, by loading LogisticsConvertorImpl from this
     * package. Callers share this single instance.
     */
    public final static LogisticsConvertor INSTANCE = Mappers.getMapper(LogisticsConvertor.class);

    public abstract LogisticsInfoE coToEntity(LogisticsInfo co);

    public abstract LogisticsInfo  entityToCo(LogisticsInfoE entity);

    public abstract List<LogisticsInfo> entityListToCo(List<LogisticsInfoE> entityList);

    public abstract List<LogisticsInfoE> coListToEntity(List<LogisticsInfo> coList);

}
