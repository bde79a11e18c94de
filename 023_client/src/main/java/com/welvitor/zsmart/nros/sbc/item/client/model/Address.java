/*
 * Holds a contact person with phones and a postal address; Lombok's equals and hashCode here
 * compare only these fields, not the inherited CoBase ones.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import lombok.Data;

@Data
public class Address extends CoBase {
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
