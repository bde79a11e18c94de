/*
 * Spring Data JPA repository for store privilege rows keyed by a Long id. Derived finders filter
 * by item, store, deleted flag and privilege. The two native updates rewrite the privilege column
 * of ic_store_privilege directly.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.StorePrivilegeE;
import java.util.List;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * Store privilege rows per item and store.
 */
@Repository
public interface StorePrivilegeRepository extends JpaRepository<StorePrivilegeE, Long> {
    List<StorePrivilegeE> findByItemIdAndPrivilege(Long itemId, Long privilege);

    List<StorePrivilegeE> findByItemIdAndDeletedAndPrivilege(Long itemId, boolean deleted, Long privilege);

    List<StorePrivilegeE> findByStoreIdAndItemIdAndDeleted(String storeId, Long itemId, boolean deleted);

    /**
     * deleted is a boxed Boolean here; a null argument makes the derived query test for IS NULL
     * rather than match false.
     */
    List<StorePrivilegeE> findByStoreIdAndItemIdAndDeletedAndPrivilege(String storeId, Long itemId, Boolean deleted,
                                                                        Long privilege);

    List<StorePrivilegeE> findByItemIdInAndStoreIdAndDeleted(List<Long> itemIds, String storeId, boolean deleted);

    @Modifying
    @Query(value = "update ic_store_privilege set privilege = ?1 where id = ?2", nativeQuery = true)
    int setFixedPrivilegeFor(Long privilege, Long id);

    /**
     * Changes every row of the item and store pair, deleted or not.
     */
    @Modifying
    @Query(value = "update ic_store_privilege set privilege = ?1 where item_id = ?2 and store_id = ?3", nativeQuery = true)
    int setFixedPrivilegeFor(Long privilege, Long itemId, String storeId);
}
