package com.welvitor.zsmart.nros.sbc.prj.trt.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Category;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo.CategoryVO;

import java.util.List;

/**
 * Category lookups, either as a built tree or as the raw proxy responses.
 */
public interface CategoryService {
    /**
     * Returns the categories of the given type as view objects; an empty list when nothing comes
     * back.
     */
    List<CategoryVO> queryCategoryList(Integer type);

    /**
     * search root categories by category type
     * @param type category type
     * @return list of top level categories
     */
    ResponseMsg<List<Category>> queryRootCategory(Integer type);

    /**
     * search child categories by parent category id
     * @param id category's id
     * @return list of child categories of the parent category
     */
    ResponseMsg<List<Category>> queryCategoryChildren(Long id);

    /**
     * search category detail by category id
     * @param categoryId category's id
     * @return category detail
     */
    Category queryCategoryById(Long categoryId);
}
