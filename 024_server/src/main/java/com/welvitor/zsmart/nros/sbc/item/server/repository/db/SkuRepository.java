/*
 * Spring Data JPA repository for SkuE with Specification support: single lookups by code, ean or
 * product number, list lookups by spu or ids, name-or-code searches, a bulk deleted-flag update
 * per spu, and native queries.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuE;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface SkuRepository extends JpaRepository<SkuE, Long>, JpaSpecificationExecutor<SkuE> {

  /**
   * Single-result lookups return null when nothing matches and throw when several rows match.
   */
  SkuE findByOwnerIdAndSkuCode(Long ownerId, String skuCode);

  SkuE findBySkuCode(String skuCode);

  SkuE findByOwnerIdAndEanCode(Long ownerId, String eanCode);

  List<SkuE> findByEanCode(String eanCode);

  List<SkuE> findBySpuIdAndDeleted(Long spuId, Boolean delete);

  List<SkuE> findByIdIn(List<Long> ids);

  List<SkuE> findByIdAndDeleted(Long id, boolean deleted);

  List<SkuE> findByIdInAndDeleted(List<Long> id, boolean deleted);

  /**
   * Native bulk update; clearAutomatically empties the persistence context afterwards so that SkuE
   * objects already loaded are not read with the old flag.
   */
  @Modifying(clearAutomatically = true)
  @Query(value = "update ic_sku set deleted =?1 where spu_id = ?2", nativeQuery = true)
  void delBySpuId(boolean deleted, Long spuId);

  /**
   * The parentheses make deleted and type apply to both the name match and the code match, and
   * callers supply their own % wildcards.
   */
  @Query("select sk from SkuE sk where (sk.name like :name or sk.skuCode like :skuCode) and sk.deleted = :deleted and sk.type = :type")
  List<SkuE> findByNameAndCodeAndType(@Param("name") String name, @Param("skuCode") String code,
      @Param("deleted") boolean deleted, @Param("type") Integer type);

  @Query("select sk from SkuE sk where (sk.name like :name or sk.skuCode like :skuCode) and sk.deleted = :deleted")
  List<SkuE> findByNameAndCode(@Param("name") String name, @Param("skuCode") String code,
      @Param("deleted") boolean deleted);

  List<SkuE> findBySkuCodeInAndDeleted(List<String> codes, boolean deleted);

  Optional<SkuE> findByProductNumber(String productNumber);

  /**
   * Picks the largest code by string order, deleted rows included, so A09 and A10 give A10; the
   * Optional is empty when the spu has no sku.
   */
  @Query(value = "select sku_code from ic_sku where spu_id = ?1 order by sku_code desc limit 1 ", nativeQuery = true)
  Optional<String> findLastCodeBySpuId(Long spuId);

  List<SkuE> findByProductNumberInAndDeleted(List<String> numbers, boolean deleted);

  /**
   * Native MySQL JSON query that matches skus whose children JSON contains an object with this
   * skuId, filtered on deleted = 'f'.
   */
  @Query(value = "select * FROM ic_sku isk where JSON_CONTAINS(isk.children, JSON_OBJECT('skuId', ?1)) and deleted = 'f'", nativeQuery = true)
  List<SkuE> findSkuByChildSkuId(String skuId);
}
