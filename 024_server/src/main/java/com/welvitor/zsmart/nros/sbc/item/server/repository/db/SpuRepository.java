/*
 * Spring Data JPA repository for SpuE with Specification support, looked up by name, code, class,
 * brand, id and deleted flag, plus a native query for the highest spu code in a class.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.SpuE;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface SpuRepository extends JpaRepository<SpuE, Long>, JpaSpecificationExecutor<SpuE> {

  SpuE findByName(String name);

  /**
   * Expects at most one row: several matches throw, and no match returns null.
   */
  SpuE findByClassIdAndKeyPropertiesForDb(Long classId, Object keyProperties);

  /**
   * 根据品牌id和类目id查询list
   *
   * @param classId
   * @param brandIid
   * @return
   */
  List<SpuE> findByClassIdAndBrandId(Long classId, Long brandIid);

  /**
   * Like adds no wildcards, so the caller includes % in name.
   */
  Page<SpuE> findByNameLikeAndDeleted(String name, Boolean deleted, Pageable pageble);

  Page<SpuE> findAllByDeleted(boolean deleted, Pageable pageable);

  Optional<SpuE> findBySpuCode(String code);

  /**
   * Takes the highest code by string order within the class, deleted spus included; an empty
   * Optional means the class has none.
   */
  @Query(value = "select spu_code from ic_spu where class_id = ?1 order by spu_code desc limit 1 ", nativeQuery = true)
  Optional<String> findLastCodeByClassId(Long classId);

  /**
   * Returns null when no row has that id and deleted flag.
   */
  SpuE findByIdAndDeleted(Long id, boolean deleted);
  Optional<SpuE>  findByNameAndDeleted(String name ,Boolean deleted);
  Optional<SpuE>  findByNameAndClassIdAndDeleted(String name ,Long classId,Boolean deleted);

  List<SpuE> findByClassIdAndDeleted(Long classId, boolean deleted);

  List<SpuE> findByIdInAndDeleted(Set<Long> spuIds, Boolean deleted);

  List<SpuE> findByBrandIdAndDeleted(Long brandId, Boolean deleted);
}
