/*
 * Spring Data JPA repository for SaleUnitE rows of an spu: reads by spu, name and deleted flag,
 * and flags or deletes all units of an spu.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.SaleUnitE;

import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface SaleUnitRepository extends JpaRepository<SaleUnitE, Long> {

  List<SaleUnitE> findBySpuIdAndDeleted(Long spuId, Boolean deleted);

  /**
   * Native bulk update of deleted for every unit of the spu; it bypasses the persistence context,
   * which is then cleared so that later reads see the new value.
   */
  @Transactional
  @Modifying(clearAutomatically = true)
  @Query(value = "update ic_sale_unit set deleted =?1 where spu_id = ?2", nativeQuery = true)
  void updateSaleUnit(boolean deleted, Long spuId);

  void deleteBySpuId(Long spuId);

  Optional<SaleUnitE> findByNameAndSpuId(String name, Long id);

  /**
   * Native query that compares deleted with the literal '0'; more than one matching row throws.
   */
  @Query(value = "select * from ic_sale_unit unit where unit.NAME =?1 and unit.spu_id = ?2 and unit.deleted = '0' ",nativeQuery = true)
  Optional<SaleUnitE> findByNameAndSpuIdAndDelete(String name, Long id);

  List<SaleUnitE> findByNameAndDeleted(String name, Boolean deleted);

}
