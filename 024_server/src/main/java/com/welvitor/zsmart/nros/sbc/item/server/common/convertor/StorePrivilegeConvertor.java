/*
 * Declares a one-way conversion from a list of StorePrivilegeE entities to client StorePrivilege
 * objects. INSTANCE comes from MapStruct's Mappers.getMapper and resolves to
 * StorePrivilegeConvertorImpl.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.StorePrivilege;
import com.welvitor.zsmart.nros.sbc.item.server.domain.StorePrivilegeE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class StorePrivilegeConvertor {

    public static final StorePrivilegeConvertor INSTANCE = Mappers.getMapper(StorePrivilegeConvertor.class);

    public abstract List<StorePrivilege> entityListToCo(List<StorePrivilegeE> appraisalEList);
}
