/*
 * Reads category data through CategoryFeignProxy. queryCategoryList fetches all categories of a
 * type and copies them into a CategoryVO tree through the recursive setCategory. setCategory
 * passes each category's name down as its children's parent name. Root and child queries return
 * the proxy response unchanged.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Category;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo.CategoryVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.CategoryService;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy.CategoryFeignProxy;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CategoryServiceImpl implements CategoryService {

    @Autowired
    private CategoryFeignProxy categoryFeignProxy;

    @Override
    public List<CategoryVO> queryCategoryList(Integer type) {

        ResponseMsg<List<Category>> allCategory = categoryFeignProxy.getAllCategory(type);

        List<CategoryVO> categoryVOS = new ArrayList<>();

        // A null response, null data or empty list all give an empty list, never null.
        if (null == allCategory || null == allCategory.getData() || allCategory.getData().size() == 0) {
            return categoryVOS;
        }

        for (Category category : allCategory.getData()) {
            // Top-level entries have no parent name, so null is passed.
            categoryVOS.add(setCategory(category, null));
        }
        return categoryVOS;
    }

    @Override
    public ResponseMsg<List<Category>> queryRootCategory(Integer type) {
        return categoryFeignProxy.getRootCategory(type);
    }

    @Override
    public ResponseMsg<List<Category>> queryCategoryChildren(Long id) {
        return categoryFeignProxy.getCategoryChildren(id);
    }

    @Override
    public Category queryCategoryById(Long categoryId) {
        return null;
    }

    /**
     * Builds one view node and recurses into its children. For example, root "Food" with child
     * "Fruit" gives a Food node with null parentName and a Fruit child whose parentName is "Food".
     */
    private CategoryVO setCategory(Category category, String parentName) {

        CategoryVO categoryVO = new CategoryVO();
        categoryVO.setId(category.getId());
        categoryVO.setName(category.getName());
        categoryVO.setLevel(category.getLevel());
        categoryVO.setPicPath(category.getUrl());
        // Every converted node is marked as shown, whatever the source holds.
        categoryVO.setShowFlag(1);

        // a parent id of -1 marks a root category
        categoryVO.setParentId(-1L == category.getParentId() ? null : category.getParentId());
        // Taken from the caller, not from the category itself.
        categoryVO.setParentName(parentName);
        // Null children leave the view's children unset, while an empty list gives an empty
        // children list.
        if (null != category.getChildren()) {
            List<CategoryVO> children = new ArrayList<>();

            for (Category son : category.getChildren()) {
                children.add(setCategory(son, category.getName()));
            }
            categoryVO.setChildren(children);
        }
        return categoryVO;
    }
}
