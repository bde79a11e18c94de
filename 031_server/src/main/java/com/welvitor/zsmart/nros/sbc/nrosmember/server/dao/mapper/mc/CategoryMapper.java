/*
 * Declares a full category listing and a batch delete driven by a DeleteCategoryParam from the
 * client model.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteCategoryParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.CategoryDO;

import java.util.List;

public interface CategoryMapper {
    List<CategoryDO> findAll();

    void batchDeleteCategory(DeleteCategoryParam param);
}
