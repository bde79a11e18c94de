/*
 * MapStruct mapper declaration converting Appraisal to and from AppraisalE, singly and as lists.
 * INSTANCE resolves to AppraisalConvertorImpl, where orgId changes between String and Long.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Appraisal;
import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class AppraisalConvertor {

    public static final AppraisalConvertor INSTANCE = Mappers.getMapper(AppraisalConvertor.class);

    public abstract AppraisalE coToEntity(Appraisal co);

    public abstract Appraisal entityToCo(AppraisalE entity);

    public abstract List<AppraisalE> coListToEntity(List<Appraisal> coList);

    public abstract List<Appraisal> entityListToCo(List<AppraisalE> entityList);

}
