/*
 * Contract for categories: create, read, update and delete, navigate a tree from the roots of a
 * type down to children, list a category's items, search by code, name or brand, list category
 * types, and pushImport.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service;

import com.welvitor.zsmart.nros.sbc.item.client.model.Category;
import com.welvitor.zsmart.nros.sbc.item.client.model.CategoryType;
import com.welvitor.zsmart.nros.sbc.item.client.model.Item;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemCondition;
import java.util.List;

public interface CategoryService {

    Category createCategory(Category category);

    Category findCategoryById(Long id);

    Category updateCategory(Category category);

    /**
     * The root categories are filtered by an Integer type.
     */
    List<Category> getRootCategory(Integer type);

    List<Category> getChildren(Long categoryId);

    List<Item> getCategoryItems(Long categoryId, int pageNum, int pageSize);

    int deleteCategory(Long id);

    List<Category> getAllCategory(Integer type);

    List<Category> getCategoryByKeyWord(String code, String name, Integer type);

    List<Category> getCategoryByBrandId(Long id, Integer type);

    int pushImport();

    List<CategoryType> getAllCategoryType();

    /**
     * Returns void, so any result has to come back through the passed ItemCondition.
     */
    void findAllCondition(ItemCondition itemCondition);
}
