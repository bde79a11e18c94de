/*
 * Converts category type records between the client model CategoryType and the server domain
 * entity CategoryTypeE, singly and as lists. The two single-object methods set the same eleven
 * properties one by one, and the list methods loop over them. A property added to both classes
 * must therefore be added to both single-object methods, or it will be dropped in one direction.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.CategoryType;
import com.welvitor.zsmart.nros.sbc.item.server.domain.CategoryTypeE;

import java.util.ArrayList;
import java.util.List;

public class CategoryTypeConvertorImpl extends CategoryTypeConvertor{

  /**
   * A null source gives null rather than an empty entity. Modifier and creator are not assigned
   * directly: each non-null one is passed to the JSONObject constructor, so the entity receives a
   * different JSONObject instance from the one the client object holds, and null stays null.
   */
  @Override
  public CategoryTypeE coToEntity(CategoryType categoryType) {
    if ( categoryType == null ) {
      return null;
    }

    CategoryTypeE categoryTypeE = new CategoryTypeE();

    categoryTypeE.setId( categoryType.getId() );
    categoryTypeE.setMerchantCode( categoryType.getMerchantCode() );
    categoryTypeE.setAppId( categoryType.getAppId() );
    categoryTypeE.setGmtCreate( categoryType.getGmtCreate() );
    categoryTypeE.setGmtModified( categoryType.getGmtModified() );
    categoryTypeE.setDeleted( categoryType.getDeleted() );
    JSONObject modifier = categoryType.getModifier();
    if ( modifier != null ) {
      categoryTypeE.setModifier( new JSONObject( modifier ) );
    }
    else {
      categoryTypeE.setModifier( null );
    }
    JSONObject creator = categoryType.getCreator();
    if ( creator != null ) {
      categoryTypeE.setCreator( new JSONObject( creator ) );
    }
    else {
      categoryTypeE.setCreator( null );
    }
    categoryTypeE.setCategoryType( categoryType.getCategoryType() );
    categoryTypeE.setTypeName( categoryType.getTypeName() );
    categoryTypeE.setDetail( categoryType.getDetail() );

    return categoryTypeE;
  }

  /**
   * Mirror of coToEntity, with the same properties in the opposite direction, the same null
   * handling and the same JSONObject rewrapping for modifier and creator.
   */
  @Override
  public CategoryType entityToCo(CategoryTypeE categoryTypeE) {
    if ( categoryTypeE == null ) {
      return null;
    }

    CategoryType categoryType = new CategoryType();

    categoryType.setId( categoryTypeE.getId() );
    categoryType.setAppId( categoryTypeE.getAppId() );
    JSONObject modifier = categoryTypeE.getModifier();
    if ( modifier != null ) {
      categoryType.setModifier( new JSONObject( modifier ) );
    }
    else {
      categoryType.setModifier( null );
    }
    JSONObject creator = categoryTypeE.getCreator();
    if ( creator != null ) {
      categoryType.setCreator( new JSONObject( creator ) );
    }
    else {
      categoryType.setCreator( null );
    }
    categoryType.setDeleted( categoryTypeE.getDeleted() );
    categoryType.setGmtCreate( categoryTypeE.getGmtCreate() );
    categoryType.setGmtModified( categoryTypeE.getGmtModified() );
    categoryType.setMerchantCode( categoryTypeE.getMerchantCode() );
    categoryType.setCategoryType( categoryTypeE.getCategoryType() );
    categoryType.setTypeName( categoryTypeE.getTypeName() );
    categoryType.setDetail( categoryTypeE.getDetail() );

    return categoryType;
  }

  /**
   * A null list gives null, an empty list gives an empty ArrayList, and order is kept. Each
   * element goes through entityToCo, so a null element becomes a null entry; for example [e1,
   * null] yields [co1, null].
   */
  @Override
  public List<CategoryType> entityToCoList(List<CategoryTypeE> categoryTypeEs) {
    if ( categoryTypeEs == null ) {
      return null;
    }

    List<CategoryType> list = new ArrayList<CategoryType>( categoryTypeEs.size() );
    for ( CategoryTypeE categoryTypeE : categoryTypeEs ) {
      list.add( entityToCo( categoryTypeE ) );
    }

    return list;
  }

  /**
   * Same contract as entityToCoList, element by element through coToEntity.
   */
  @Override
  public List<CategoryTypeE> coToEntityList(List<CategoryType> categoryTypes) {
    if ( categoryTypes == null ) {
      return null;
    }

    List<CategoryTypeE> list = new ArrayList<CategoryTypeE>( categoryTypes.size() );
    for ( CategoryType categoryType : categoryTypes ) {
      list.add( coToEntity( categoryType ) );
    }

    return list;
  }
}
