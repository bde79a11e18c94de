/*
 * Reads and changes ChannelPrivilegeE rows, each linking an item id and a string channel id to a
 * numeric privilege and a deleted flag. Lookups combine those fields, and two methods change rows:
 * a derived delete and a native update of the privilege.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.ChannelPrivilegeE;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface ItemChannelRepository extends JpaRepository<ChannelPrivilegeE, Long> {
    /**
     * Derived delete loads the matching rows and removes each one, so it needs an active
     * transaction.
     */
    void deleteByItemIdAndChannelIdAndPrivilege(Long itemId, String channelId, Long privilege);

    List<ChannelPrivilegeE> findByItemIdAndPrivilege(Long itemId, Long privilege);

    List<ChannelPrivilegeE> findByChannelIdAndItemIdAndDeleted(String channelId,Long itemId,Boolean deleted);

    List<ChannelPrivilegeE> findByChannelIdAndItemIdAndDeletedAndPrivilege(String channelId,Long itemId,Boolean deleted,Long privilege);


    List<ChannelPrivilegeE> findByChannelId(String channelId);
    List<ChannelPrivilegeE>findByItemId(Long id);
    List<ChannelPrivilegeE>findByItemIdAndDeleted(Long id,boolean deleted);
    List<ChannelPrivilegeE>findByItemIdAndDeletedAndPrivilege(Long id,boolean deleted,Long privilege);

    /**
     * Native update bypasses the persistence context, so entities already loaded keep the old
     * privilege. Parameters bind by position (?1 privilege, ?2 itemId, ?3 channelId), deleted rows
     * are updated too, and the result is the number of rows changed.
     */
    @Modifying
    @Query(value = "update ic_channel_privilege set privilege = ?1 where item_id= ?2 and channel_id= ?3",nativeQuery = true)
    int setFixedPrivilegeFor(Long privilege,Long itemId,String channelId);

    /**
     * Loads privileges for many items on one channel in a single query.
     */
    List<ChannelPrivilegeE> findByItemIdInAndChannelIdAndDeleted(List<Long> itemIds,String channelId,Boolean deleted);

}
