/*
 * Reads and writes ItemE rows by Long id, supports specification queries, and adds lookups by
 * name, item code, brand, spu id and id lists, most of them also filtered by a deleted flag.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemE;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ItemRepository extends JpaRepository<ItemE, Long>, JpaSpecificationExecutor<ItemE> {
    /**
     * Like patterns are used as given, so the wildcards come from the caller, e.g. "%tea%".
     */
    List<ItemE> findByNameLike(String name);

    List<ItemE> findByNameAndDeleted(String name,Boolean deleted);

    List<ItemE> findByIdIn(List<Long> ids);
    List<ItemE> findByBrandIdAndDeleted(Long id,Boolean deleted);
    List<ItemE> findByNameLikeAndDeleted(String itemName,boolean deleted);
    List<ItemE> findByItemCodeAndDeleted(String itemCode,boolean deleted);
    /**
     * Name is a Like pattern while itemCode must match exactly.
     */
    List<ItemE> findByNameLikeAndItemCodeAndDeleted(String name,String itemCode,boolean deleted);
    List<ItemE> findByIdInAndDeleted(List<Long> ids, boolean deleted);
    /**
     * Returns null when the id is absent or its deleted flag differs, and raises an exception if
     * more than one row matches.
     */
    ItemE findByIdAndDeleted(Long id, boolean deleted);
    List<ItemE> findBySpuIdAndDeleted(Long spuId,boolean deleted);
}
