/*
 * Applies member category rules over CategoryRepository. Save requires a name, trims it and
 * rejects it if any stored category has exactly the same name. It then defaults
 * changeLevelByGrowth to true and marks the new category as default only when no category is
 * default yet. Modify requires an id and a name and checks that the category exists, then updates
 * without a duplicate-name check. getDefaultCategory scans findAll for the first entry whose
 * isDefault is true, and save uses it to decide the default flag.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategoryModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategorySaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteCategoryParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.CategoryConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.CategoryBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.CategoryRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/** 会员类别 */
@Component
public class CategoryDomain implements BaseDomain {

  @Autowired private CategoryRepository categoryRepository;

  /**
   * 查询所有会员类型
   *
   * @return List{@link CategoryDTO}
   */
  public List<CategoryDTO> findAll() {
    return categoryRepository.findAll();
  }

  /**
   * 新增一个会员类别
   *
   * @param params CategorySaveParams 参数
   */
  public Long save(CategorySaveParams params) {
    NrosPreconditions.hasText(
        params.getCategoryName(), "NROS-SBC-MEMBER-0000", "categoryName");

    CategoryBO categoryBO = CategoryConvertor.INSTANCE.paramToBO(params);

    // Trimming happens before the duplicate check, so " Gold " is compared as "Gold".
    if (StringUtils.isNotEmpty(categoryBO.getCategoryName())) {
      categoryBO.setCategoryName(categoryBO.getCategoryName().trim());
    }
    // The check is an exact, case-sensitive equals against every stored name, so "Gold" clashes
    // with "Gold" but not with "gold". A clash fails with NROS-SBC-MEMBER-2029 and carries the
    // untrimmed input name.
    List<CategoryDTO> categoryDTOList = categoryRepository.findAll();
    if (CollectionUtils.isNotEmpty(categoryDTOList)) {
      // 校验名字重复
      for (CategoryDTO dto : categoryDTOList) {
        NrosPreconditions.notTrue(
            categoryBO.getCategoryName().equals(dto.getCategoryName()),
            "NROS-SBC-MEMBER-2029",
            params.getCategoryName());
      }
    }

    // A missing changeLevelByGrowth is stored as true; an explicit false is kept.
    if (categoryBO.getChangeLevelByGrowth() == null) {
      categoryBO.setChangeLevelByGrowth(true);
    }
    // 判断是否有默认会员类型
    CategoryDTO categoryDTO = getDefaultCategory();
    // The first category saved while none is default becomes the default. Once a default exists,
    // each new category is stored with isDefault false.
    categoryBO.setIsDefault(categoryDTO == null);

    return categoryRepository.insertSelective(categoryBO);
  }

  /**
   * 修改会员类别
   *
   * @param params CategoryModifyParams 参数
   */
  public Long modify(CategoryModifyParams params) {
    NrosPreconditions.notNull(params.getId(), "NROS-SBC-MEMBER-0000", "id");
    NrosPreconditions.hasText(
        params.getCategoryName(), "NROS-SBC-MEMBER-0000", "categoryName");

    CategoryBO categoryBO = CategoryConvertor.INSTANCE.modifyParamsToBO(params);

    // The row is loaded only to prove the id exists; a null result fails with NROS-SBC-MEMBER-1008
    // before the update.
    CategoryDTO categoryDTO = categoryRepository.findById(params.getId());

    NrosPreconditions.notNull(categoryDTO, "NROS-SBC-MEMBER-1008");

    // The update uses the converted params, not the loaded row, and the new name is neither
    // trimmed nor checked for duplicates here.
    return categoryRepository.updateSelective(categoryBO);
  }

  public CategoryDTO findById(Long id) {
    NrosPreconditions.notNull(id, "NROS-SBC-MEMBER-0000", "id");
    return categoryRepository.findById(id);
  }

  /**
   * 批量删除会员类型
   *
   * @param param DeleteCategoryParam 参数
   */
  public Integer batchDeleteCategory(DeleteCategoryParam param) {
    // A null param or an empty id list returns 0 without touching the repository; otherwise the
    // repository's result is returned.
    if (param == null || CollectionUtils.isEmpty(param.getIds())) {
      return 0;
    }
    return categoryRepository.batchDeleteCategory(param);
  }

  public CategoryDTO getDefaultCategory() {
    List<CategoryDTO> categoryDTOList = findAll();
    if (CollectionUtils.isEmpty(categoryDTOList)) {
      return null;
    }
    for (CategoryDTO dto : categoryDTOList) {
      // The check is null-safe on the Boolean flag, and the first default found wins. A null
      // return means no category is default or none exist.
      if (dto.getIsDefault() != null && dto.getIsDefault()) {
        return dto;
      }
    }
    return null;
  }
}
