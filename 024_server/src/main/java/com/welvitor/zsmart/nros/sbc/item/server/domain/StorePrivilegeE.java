/*
 * Maps ic_store_privilege rows that pair a store id and name with an item id and a numeric
 * privilege; Lombok @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_store_privilege")
@Data
public class StorePrivilegeE extends EntityBase {

    private String storeId;

    private Long itemId;

    private Long privilege;

    private String storeName;

}
