/*
 * Maps the ic_item_supplier table, linking an item id to a supplier id and code. Lombok @Data
 * generates the accessors, and its equals and hashCode ignore the inherited id.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Access(AccessType.FIELD)
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_item_supplier")
@Data
public class ItemSupplierE extends EntityBase {

    private Long itemId;

    private Long supplierId;

    private String supplierCode;

}
