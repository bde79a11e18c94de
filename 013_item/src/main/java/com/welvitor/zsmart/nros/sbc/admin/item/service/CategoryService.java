/*
 * Declares the category operations: create, read, update and delete by id, child and root lookups,
 * keyword search, item paging, category types, import and moving a node in the tree, all wrapped
 * in ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CategoryTypeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemDTO;
import java.util.List;

public interface CategoryService {

    ResponseMsg<CategoryDTO> createCategory(CategoryDTO category);

    ResponseMsg<CategoryDTO> getCategory(Long id);

    /**
     * Takes the id of a category and returns a list of CategoryDTO.
     */
    ResponseMsg<List<CategoryDTO>> getCategoryChildren(Long id);

    ResponseMsg<CategoryDTO> updateCategory(CategoryDTO category);

    ResponseMsg<Integer> deleteCategory(Long id);

    /**
     * Returns ItemDTOs for one category id, one page at a time.
     */
    ResponseMsg<List<ItemDTO>> getItems(Long id, int pageNum, int pageSize);

    /**
     * type is a boxed Integer, so callers may pass null here, unlike the int paging arguments.
     */
    ResponseMsg<List<CategoryDTO>> getRootCategory(Integer type);

    ResponseMsg<List<CategoryDTO>> getAllCategory(Integer type);

    /**
     * Takes code, name and type as separate arguments.
     */
    ResponseMsg<List<CategoryDTO>> getCategoryByKeyWord( String code, String name, Integer type);

    ResponseMsg<Integer> pushImport();

    ResponseMsg<List<CategoryTypeDTO>> getAllCategoryType();

    /**
     * Argument order is the new parent id first, then the id of the category being moved; swapping
     * them silently changes the request.
     */
    ResponseMsg<Integer> moveCategoryTree(Long newParentId, Long moveId);
}
