/*
 * MapStruct mapper declaration for AppraisalReply and AppraisalReplyE. It declares single
 * conversions both ways, plus list and PageHelper PageInfo conversions only toward the client
 * model. INSTANCE comes from Mappers.getMapper.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.AppraisalReply;
import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalReplyE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class AppraisalReplyConvertor {

    public static final AppraisalReplyConvertor INSTANCE = Mappers.getMapper(AppraisalReplyConvertor.class);

    public abstract AppraisalReplyE coToEntity(AppraisalReply co);

    public abstract AppraisalReply entityToCo(AppraisalReplyE entity);

    public abstract List<AppraisalReply> entityListToCo(List<AppraisalReplyE> entity);

    /**
     * Takes and returns the PageInfo wrapper rather than a bare list, so callers keep a page type
     * after conversion.
     */
    public abstract PageInfo<AppraisalReply> entityListPageToCo(PageInfo<AppraisalReplyE> entity);

}
