/*
 * Category endpoints of CategoryInterface. They create, read, update and delete categories, walk
 * the tree from the roots or by children, search by code or name, and list the items under a
 * category and the categories of a brand. Each method forwards to CategoryService and wraps the
 * answer. The Integer type taken by several list calls is passed on as given, null included.
 */
package com.welvitor.zsmart.nros.sbc.item.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.api.CategoryInterface;
import com.welvitor.zsmart.nros.sbc.item.client.model.Category;
import com.welvitor.zsmart.nros.sbc.item.client.model.CategoryType;
import com.welvitor.zsmart.nros.sbc.item.client.model.Item;
import com.welvitor.zsmart.nros.sbc.item.server.service.CategoryService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Category tree: the /category API of CategoryInterface over CategoryService.
 */
@RestController
public class CategoryController implements CategoryInterface {
    @Autowired
    private CategoryService categoryService;

    @Override
    public ResponseMsg<Category> createCategory(Category category) {
        return ResponseMsg.buildSuccess(categoryService.createCategory(category));
    }

    @Override
    public ResponseMsg<Category> getCategory(Long id) {
        // Backed by the service's findCategoryById.
        return ResponseMsg.buildSuccess(categoryService.findCategoryById(id));
    }

    @Override
    public ResponseMsg<List<Category>> getCategoryChildren(Long id) {
        // Returns the children of the given id, as the service finds them.
        return ResponseMsg.buildSuccess(categoryService.getChildren(id));
    }

    @Override
    public ResponseMsg<Category> updateCategory(Category category) {
        return ResponseMsg.buildSuccess(categoryService.updateCategory(category));
    }

    @Override
    public ResponseMsg<Integer> deleteCategory(Long id) {
        return ResponseMsg.buildSuccess(categoryService.deleteCategory(id));
    }

    @Override
    public ResponseMsg<List<Item>> getItems(Long id, int pageNum, int pageSize) {
        // The paging arguments go to the service unchanged, and no total is added to the answer.
        return ResponseMsg.buildSuccess(categoryService.getCategoryItems(id, pageNum, pageSize));
    }

    @Override
    public ResponseMsg<List<Category>> getRootCategory(Integer type) {
        return ResponseMsg.buildSuccess(categoryService.getRootCategory(type));
    }

    @Override
    public ResponseMsg<List<Category>> getAllCategory(Integer type) {
        return ResponseMsg.buildSuccess(categoryService.getAllCategory(type));
    }

    @Override
    public ResponseMsg<List<Category>> getCategoryByKeyWord(String code, String name, Integer type) {
        // Code, name and type are handed on together; which of them may be null is left to the
        // service.
        return ResponseMsg.buildSuccess(categoryService.getCategoryByKeyWord(code, name, type));
    }

    @Override
    public ResponseMsg<Integer> pushImport() {
        return ResponseMsg.buildSuccess(categoryService.pushImport());
    }

    @Override
    public ResponseMsg<List<CategoryType>> getAllCategoryType() {
        return ResponseMsg.buildSuccess(categoryService.getAllCategoryType());
    }

    @Override
    public ResponseMsg<List<Category>> getCategoryByBrand(Long id, Integer type) {
        // The id here is a brand id, not a category id.
        return ResponseMsg.buildSuccess(categoryService.getCategoryByBrandId(id, type));
    }
}
