package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemMediaRepositoryInstance;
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

    public ItemMediaE initAndSave() {
        setId(System.currentTimeMillis());
        return ItemMediaRepositoryInstance.getINSTANCE().save(this);
    }
}
