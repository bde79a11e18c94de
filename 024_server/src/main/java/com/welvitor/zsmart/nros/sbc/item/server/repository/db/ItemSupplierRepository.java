/*
 * Spring Data JPA repository for ItemSupplierE; its one derived query returns every row of an item
 * that has the given deleted flag.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemSupplierE;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ItemSupplierRepository extends JpaRepository<ItemSupplierE, Long> {
  List<ItemSupplierE> findAllByItemIdAndDeleted(Long itemId, Boolean deleted);
}
