/*
 * Exposes category operations: create, read, update and delete of single categories, child, root
 * and full listings by type, keyword search, paged items of a category, category types, moving a
 * subtree and an import trigger. Every method passes its arguments unchanged to the injected
 * category proxy and returns that response as is, so this class adds no checks of its own.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CategoryTypeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.service.CategoryService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.CategoryFeignProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CategoryServiceImpl implements CategoryService {

  @Autowired private CategoryFeignProxy categoryFeignProxy;

  @Override
  public ResponseMsg<CategoryDTO> createCategory(CategoryDTO category) {
    return categoryFeignProxy.createCategory(category);
  }

  @Override
  public ResponseMsg<CategoryDTO> getCategory(Long id) {
    return categoryFeignProxy.getCategory(id);
  }

  @Override
  public ResponseMsg<List<CategoryDTO>> getCategoryChildren(Long id) {
    return categoryFeignProxy.getCategoryChildren(id);
  }

  @Override
  public ResponseMsg<CategoryDTO> updateCategory(CategoryDTO category) {
    return categoryFeignProxy.updateCategory(category);
  }

  @Override
  public ResponseMsg<Integer> deleteCategory(Long id) {
    return categoryFeignProxy.deleteCategory(id);
  }

  @Override
  public ResponseMsg<List<ItemDTO>> getItems(Long id, int pageNum, int pageSize) {
    // pageNum and pageSize are forwarded unchanged; no range check is done on them here.
    return categoryFeignProxy.getItems(id, pageNum, pageSize);
  }

  @Override
  public ResponseMsg<List<CategoryDTO>> getRootCategory(Integer type) {

    return categoryFeignProxy.getRootCategory(type);
  }

  @Override
  public ResponseMsg<List<CategoryDTO>> getAllCategory(Integer type) {
    return categoryFeignProxy.getAllCategory(type);
  }

  @Override
  public ResponseMsg<List<CategoryDTO>> getCategoryByKeyWord(
      String code, String name, Integer type) {
    return categoryFeignProxy.getCategoryByKeyWord(code, name, type);
  }

  @Override
  public ResponseMsg<Integer> pushImport() {
    return categoryFeignProxy.pushImport();
  }

  @Override
  public ResponseMsg<List<CategoryTypeDTO>> getAllCategoryType() {
    return categoryFeignProxy.getAllCategoryType();
  }

  @Override
  public ResponseMsg<Integer> moveCategoryTree(Long newParentId, Long moveId) {
    return categoryFeignProxy.moveCategoryTree(newParentId, moveId);
  }
}
