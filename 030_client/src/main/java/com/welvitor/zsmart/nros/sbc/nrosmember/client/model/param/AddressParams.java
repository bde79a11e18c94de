/*
 * Lombok @Data request bean with id, memberId, status and AddressDTO's plain address fields. It
 * has none of the Name, Code or Id variants for each region and does not extend BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class AddressParams {
    private String address;
    private String city;
    private String district;
    private Long id;
    private String isDefault;
    private String label;
    private String latitude;
    private String longitude;
    private Long memberId;
    private String name;
    private String phone;
    private String province;
    private String status;
    private String street;
}
