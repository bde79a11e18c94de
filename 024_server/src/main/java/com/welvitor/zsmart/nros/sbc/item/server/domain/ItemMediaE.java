/*
 * Entity linking an item id to a media id; initAndSave gives it a time-based id and saves it
 * through ItemMediaRepositoryInstance.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemMediaRepositoryInstance;
import java.util.concurrent.atomic.AtomicLong;
import javax.persistence.Entity;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * Link of an item to one of its media rows.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_item_media")
@Getter
@Setter
public class ItemMediaE extends EntityBase {
    private Long itemId;
    private Long mediaId;

    private static final AtomicLong LAST_ID = new AtomicLong();

    private static long nextId() {
        // Ids strictly increase within one JVM: with prev 1000 and the clock at 1000 it yields
        // 1001, and with the clock at 1005 it yields 1005. The counter is static and atomic, so
        // all threads share it.
        return LAST_ID.updateAndGet(prev -> Math.max(prev + 1, System.currentTimeMillis()));
    }

    public ItemMediaE initAndSave() {
        setId(nextId());
        return ItemMediaRepositoryInstance.getINSTANCE().save(this);
    }
}
