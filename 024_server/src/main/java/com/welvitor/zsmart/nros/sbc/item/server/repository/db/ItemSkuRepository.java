package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemSkuE;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * Spring Data derives most queries below from their method names, and the item-id lookups use explicit queries; the boolean deleted argument picks
 * live or soft-deleted rows.
 */
@Repository
public interface ItemSkuRepository extends JpaRepository<ItemSkuE, Long> {

  List<ItemSkuE> findByItemId(Long itemId);

  List<ItemSkuE> findByItemIdAndDeleted(Long itemId , boolean deleted);

  /**
   * Returns only item ids for the SKU, not whole entities.
   */
  @Query("select s.itemId from ItemSkuE s where s.skuId = ?1")
  List<Long> findItemIdBySkuId(Long skuId);

  @Query("select s.itemId from ItemSkuE s where s.skuId = ?1 and s.deleted = ?2")
  List<Long> findItemIdBySkuIdAndDeleted(Long skuId, boolean deleted);

  List<ItemSkuE> findBySkuId(Long skuId);
  /**
   * Matches any SKU id in the list, limited to rows with the given deleted flag.
   */
  List<ItemSkuE> findBySkuIdInAndDeleted(List<Long> skuId, boolean deleted);

  List<ItemSkuE> findBySkuIdAndDeleted(Long skuId, boolean deleted);
}
