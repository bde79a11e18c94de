/*
 * Maps categories between Category and CategoryE in both directions, singly or by list, with the
 * list methods calling the single-object methods for each element. A null argument gives null at
 * both levels. Unlike the batch plan and brand mappers, this one passes the audit times through
 * unchanged in both directions, and only creator and modifier get new objects.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Category;
import com.welvitor.zsmart.nros.sbc.item.server.domain.CategoryE;

import java.util.ArrayList;
import java.util.List;

public class CategoryConvertorImpl extends CategoryConvertor {
  @Override
  public CategoryE coToEntity(Category category) {
    if (category == null) {
      return null;
    }

    CategoryE categoryE = new CategoryE();

    categoryE.setId(category.getId());
    categoryE.setMerchantCode(category.getMerchantCode());
    categoryE.setAppId(category.getAppId());
    categoryE.setGmtCreate(category.getGmtCreate());
    categoryE.setGmtModified(category.getGmtModified());
    categoryE.setDeleted(category.getDeleted());
    // Modifier and creator are rebuilt as separate JSONObject instances, so the entity never holds
    // the client's instance; null stays null.
    JSONObject jSONObject = category.getModifier();
    if (jSONObject != null) {
      categoryE.setModifier(new com.alibaba.fastjson.JSONObject(jSONObject));
    } else {
      categoryE.setModifier(null);
    }
    JSONObject jSONObject1 = category.getCreator();
    if (jSONObject1 != null) {
      categoryE.setCreator(new com.alibaba.fastjson.JSONObject(jSONObject1));
    } else {
      categoryE.setCreator(null);
    }
    categoryE.setName(category.getName());
    categoryE.setParentId(category.getParentId());
    categoryE.setCondition(category.getCondition());
    categoryE.setSortNum(category.getSortNum());
    categoryE.setLevel(category.getLevel());
    categoryE.setType(category.getType());
    categoryE.setUrl(category.getUrl());
    categoryE.setDetail(category.getDetail());
    categoryE.setCode(category.getCode());

    return categoryE;
  }

  /**
   * Reverse of coToEntity over the same fields, including the separate JSONObject instances for
   * modifier and creator.
   */
  @Override
  public Category entityToCo(CategoryE categoryE) {
    if (categoryE == null) {
      return null;
    }

    Category category = new Category();

    category.setId(categoryE.getId());
    category.setAppId(categoryE.getAppId());
    com.alibaba.fastjson.JSONObject jSONObject = categoryE.getModifier();
    if (jSONObject != null) {
      category.setModifier(new JSONObject(jSONObject));
    } else {
      category.setModifier(null);
    }
    com.alibaba.fastjson.JSONObject jSONObject1 = categoryE.getCreator();
    if (jSONObject1 != null) {
      category.setCreator(new JSONObject(jSONObject1));
    } else {
      category.setCreator(null);
    }
    category.setDeleted(categoryE.getDeleted());
    // Audit times are set exactly as the entity returns them, with no Timestamp conversion, so a
    // null stays null.
    category.setGmtCreate(categoryE.getGmtCreate());
    category.setGmtModified(categoryE.getGmtModified());
    category.setMerchantCode(categoryE.getMerchantCode());
    category.setName(categoryE.getName());
    category.setCode(categoryE.getCode());
    category.setParentId(categoryE.getParentId());
    category.setCondition(categoryE.getCondition());
    category.setSortNum(categoryE.getSortNum());
    category.setLevel(categoryE.getLevel());
    category.setType(categoryE.getType());
    category.setUrl(categoryE.getUrl());
    category.setDetail(categoryE.getDetail());

    return category;
  }

  /**
   * Converts each element through coToEntity, keeping size and order; a null element becomes a
   * null entry, and an empty list gives an empty list.
   */
  @Override
  public List<CategoryE> coListToEntity(List<Category> categories) {
    if (categories == null) {
      return null;
    }

    // Capacity matches the input so the list is not resized while it is being filled.
    List<CategoryE> list = new ArrayList<CategoryE>(categories.size());
    for (Category category : categories) {
      list.add(coToEntity(category));
    }

    return list;
  }

  /**
   * Mirror of coListToEntity, through entityToCo.
   */
  @Override
  public List<Category> entityListToCo(List<CategoryE> categoryES) {
    if (categoryES == null) {
      return null;
    }

    List<Category> list = new ArrayList<Category>(categoryES.size());
    for (CategoryE categoryE : categoryES) {
      list.add(entityToCo(categoryE));
    }

    return list;
  }
}
