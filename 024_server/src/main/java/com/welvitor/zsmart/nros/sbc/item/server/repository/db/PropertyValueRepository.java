/*
 * Spring Data JPA repository for PropertyValueE with Specification support; id lookups are cached
 * in property_value, saves overwrite that entry, and the derived queries fetch the values of a
 * property or a parent, mostly filtered on the deleted flag and sorted by sort ascending.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyValueE;

import java.util.List;
import java.util.Optional;

import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

import reactor.util.annotation.Nullable;

@Repository
@CacheConfig(cacheNames = "ic_property_value")
public interface PropertyValueRepository extends JpaRepository<PropertyValueE, Long>,
    JpaSpecificationExecutor<PropertyValueE> {

  /**
   * An empty Optional unwraps to null and is not cached, so missing ids are queried again each
   * time.
   */
  @Override
  @Nullable
  @Cacheable(value = "property_value", unless = "#result == null")
  Optional<PropertyValueE> findById(Long id);

  /**
   * The cache key is the argument's id, and the returned entity becomes the cached value.
   */
  @Override
  @CachePut(value = "property_value", key = "#p0.id")
  PropertyValueE save(PropertyValueE propertyValue);

  List<PropertyValueE> findAllByPropertyIdAndDeletedOrderBySortAsc(Long propertyId,
      boolean deleted);

  Optional<List<PropertyValueE>> findByParentId(Long parentId);

  Optional<List<PropertyValueE>> findByPropertyIdIn(List<Long> propertyIds);

  int countByPropertyIdAndDeleted(Long propertyId, boolean deleted);

  /**
   * Like does not add wildcards, so the caller passes them in stringValue, for example %red% to
   * match any value containing red.
   */
  int countByStringValueLikeAndPropertyIdAndDeleted(String stringValue, Long propertyId,
      boolean deleted);

  /**
   * Spring Data skips the Pageable when it binds arguments, so the Boolean after it binds to the
   * Deleted condition.
   */
  Page<PropertyValueE> findByStringValueLikeAndPropertyIdAndDeletedOrderBySortAsc(String name,
      Long propertyId,
      Pageable page, Boolean delete);

  Page<PropertyValueE> findByPropertyIdAndDeletedOrderBySortAsc(Long propertyId, Pageable page,
      Boolean delete);

  Optional<List<PropertyValueE>> findByDeletedAndPropertyIdIn(boolean deleted,
      List<Long> propertyIds);

  Optional<PropertyValueE> findByStringValueAndPropertyId(String name, Long propertyId);

  /**
   * Returns null when nothing matches and throws when several rows match.
   */
  PropertyValueE findByStringValueAndPropertyIdAndDeleted(String name, Long propertyId,
      Boolean delete);

  List<PropertyValueE> findByPropertyIdAndDeleted(Long propertyId,Boolean deleted);
}
