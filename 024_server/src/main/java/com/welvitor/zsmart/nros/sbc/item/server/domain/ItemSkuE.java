package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.Entity;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * Link of a combined item to one of its SKUs.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_item_sku")
@Getter
@Setter
public class ItemSkuE extends EntityBase {
    /**
     * A combined item with n SKUs has n rows here, all with its itemId.
     */
    private Long itemId;
    private Long skuId;
}
