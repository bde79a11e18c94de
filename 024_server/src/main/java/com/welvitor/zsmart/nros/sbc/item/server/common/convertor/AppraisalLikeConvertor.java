/*
 * MapStruct mapper declaration converting AppraisalLike to and from AppraisalLikeE. INSTANCE is
 * loaded from AppraisalLikeConvertorImpl by the Impl naming convention.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.AppraisalLike;
import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalLikeE;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class AppraisalLikeConvertor {

    public static final AppraisalLikeConvertor INSTANCE = Mappers.getMapper(AppraisalLikeConvertor.class);

    public abstract AppraisalLikeE coToEntity(AppraisalLike co);

    public abstract AppraisalLike entityToCo(AppraisalLikeE entity);

}
