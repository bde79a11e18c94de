package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.sbc.item.server.repository.db.MediaRepositoryInstance;
import javax.persistence.Entity;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * A picture or video of an item; the id is set by the caller.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_media")
@Getter
@Setter
public class MediaE extends EntityBase {
    private Integer type;
    private String url;

    /**
     * Saves as is: no id, creator, modifier or deleted flag is filled in.
     */
    public MediaE initAndSave() {
        return MediaRepositoryInstance.getINSTANCE().save(this);
    }
}
