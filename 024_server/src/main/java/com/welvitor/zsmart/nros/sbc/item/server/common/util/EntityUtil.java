/*
 * Helpers around Spring Data JPA repositories keyed by Long ids. They look up EntityBase objects
 * by id, save new ones, report missing ones through ItemExceptionBuilder, and copy non-null bean
 * properties from one entity onto another.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.util;

import com.welvitor.zsmart.nros.sbc.item.server.domain.EntityBase;

import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.data.jpa.repository.JpaRepository;

/**
 * 属性复制类
 */

public class EntityUtil {

  /**
   * 查找实体带初始化
   *
   * @param entityBase
   * @param repository
   * @param <T>
   * @return
   */
  public static <T extends EntityBase> T findOrInit(T entityBase, JpaRepository<T,Long> repository){
    if(null == entityBase){
      return null;
    }
    // An entity that has an id must already exist. One without an id is treated as new and saved,
    // and the saved instance is returned.
    if(entityBase.getId()!= null ){
      T entityObj = repository.findById(entityBase.getId()).orElse(null);
      if(null == entityObj){
        ItemExceptionBuilder.entityDonotExist(entityBase.getClass().getName(), entityBase.getId());
      }
      return  entityObj;
    }
    return repository.save(entityBase);
  }

  /**
   * 查找实体不存在则抛出异常
   *
   * @param entityBase
   * @param repository
   * @param <T>
   * @return
   */
  public static <T extends EntityBase> T checkExist(T entityBase, JpaRepository<T,Long> repository){
    if(null == entityBase){
      return null;
    }
    T entityObj = null;
    // A null id is handled like a missing row: both leave entityObj null and lead to the
    // entityDonotExist report.
    if(entityBase.getId()!= null ){
      entityObj = repository.findById(entityBase.getId()).orElse(null);
    }
    if(null == entityObj){
      ItemExceptionBuilder.entityDonotExist(entityBase.getClass().getName(), entityBase.getId());
    }
    return entityObj;
  }

  public static <T extends EntityBase> T checkExist(Class<T> className, Long id, JpaRepository<T,Long> repository){
    T entityObj = null;
    // Unlike the entity overload, a null id here returns null without reporting anything.
    if(id == null){
      return null;
    }
    entityObj = repository.findById(id).orElse(null);
    if(null == entityObj){
      ItemExceptionBuilder.entityDonotExist(className.getName(), id);
    }
    return entityObj;
  }


  /**
   * 查找实体，存在则返回实体，不存在则返回null
   *
   * @param entityBase
   * @param repository
   * @param <T>
   * @return
   */
  public static <T extends EntityBase> T findIfExist(T entityBase, JpaRepository<T,Long> repository){
    // The entity must not be null because getId is called first. A null id returns null without
    // touching the repository.
    if(entityBase.getId()!= null ){
      return repository.findById(entityBase.getId()).orElse(null);
    }
    return null;
  }


  public static String[] getNullPropertyNames(Object source) {
    final BeanWrapper src = new BeanWrapperImpl(source);
    PropertyDescriptor[] pds = src.getPropertyDescriptors();

    Set<String> emptyNames = new HashSet<>();
    // Every bean property whose current value is null is collected, and the set drops repeats
    // before the names are returned.
    for (PropertyDescriptor pd : pds) {
      Object srcValue = src.getPropertyValue(pd.getName());
      if (srcValue == null) {
        emptyNames.add(pd.getName());
      }
    }
    String[] result = new String[emptyNames.size()];
    return emptyNames.toArray(result);
  }

  public static void copyPropertiesIgnoreIdAndNull(EntityBase src,EntityBase target) {
    // Null properties of src are skipped, so target keeps its old values for them. Because id is
    // cleared first, target ends with src's id, or null when src has none.
    target.setId(null);
    BeanUtils.copyProperties(src, target, getNullPropertyNames(src));
  }

  public static void mergeProperties(EntityBase src,EntityBase target) {
    // Same steps and result as copyPropertiesIgnoreIdAndNull.
    target.setId(null);
    BeanUtils.copyProperties(src, target, getNullPropertyNames(src));
  }
}
