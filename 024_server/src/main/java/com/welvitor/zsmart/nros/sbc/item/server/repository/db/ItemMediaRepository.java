/*
 * Reads and writes ItemMediaE rows by Long id, supports specification queries, and lists the media
 * of one item.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemMediaE;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ItemMediaRepository extends JpaRepository<ItemMediaE, Long>, JpaSpecificationExecutor<ItemMediaE> {

    /**
     * Returns an empty list when the item has no media rows.
     */
    List<ItemMediaE>findByItemId(Long id);

}
