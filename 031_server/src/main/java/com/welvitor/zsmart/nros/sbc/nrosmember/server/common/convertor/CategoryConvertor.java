/*
 * Declares the category mapper over CategorySaveParams, CategoryBO, CategoryDO and CategoryDTO,
 * adding a list mapping and a separate mapping for modify params. BooleanConvertor is listed in
 * uses, so flag conversions between types go through it.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategoryModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategorySaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.BooleanConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.CategoryDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.CategoryBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = BooleanConvertor.class)
public interface CategoryConvertor
    extends IConvertor<CategorySaveParams, Object, CategoryDTO, CategoryBO, CategoryDO> {

    CategoryConvertor INSTANCE = Mappers.getMapper(CategoryConvertor.class);

    List<CategoryDTO> doListToDTO(List<CategoryDO> dos);

    /**
     * Modify params map to the same CategoryBO as save params, but also carry id, status and
     * isDefault.
     */
    CategoryBO modifyParamsToBO(CategoryModifyParams params);
}
