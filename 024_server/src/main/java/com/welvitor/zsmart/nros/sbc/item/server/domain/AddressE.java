/*
 * JPA entity for a row of the ic_address table, adding contact and address columns to the fields
 * inherited from EntityBase; Lombok generates every getter and setter.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.Entity;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "ic_address")
@Getter
@Setter
public class AddressE extends EntityBase {
    private String consignee;
    private String phone;
    private String telephone;
    private String province;
    private String city;
    private String district;
    private String street;
    private String detail;
    private String zipcode;
    private Integer state;
    private Integer status;
    private Integer type;
}
