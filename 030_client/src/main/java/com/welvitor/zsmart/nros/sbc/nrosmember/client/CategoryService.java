/*
 * Declares member category maintenance: listing all categories, saving, modifying, reading one by
 * id, batch deletion and fetching the default category.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategoryModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategorySaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteCategoryParam;

import java.util.List;

/**
 * 会员分类
 */
public interface CategoryService {

    /**
     * 查询所有
     * @return
     */
    List<CategoryDTO> findAll();

    /**
     * 保存会员分类信息
     * @param param
     * @return
     */
    Long save(CategorySaveParams param);

    /**
     * 修改会员分类
     * @param modifyParams
     * @return
     */
    Long modify(CategoryModifyParams modifyParams);

    /**
     * 根据id查询会员分类
     * @param id
     * @return
     */
    CategoryDTO findById(Long id);

    Integer batchDeleteCategory(DeleteCategoryParam deleteCategoryParam);

    /**
     * Takes no argument and returns a Long rather than a CategoryDTO, so a caller that needs the
     * details passes the value to findById.
     */
    Long getDefaultCategory();
}
