/*
 * Holds one member address as string parts from province down to street, with contact name, phone,
 * label, a default flag and coordinates, all kept as strings that need parsing before use.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class AddressBO extends BaseModel {
    private String address;
    private String city;
    private String district;
    private String isDefault;
    private String label;
    private String latitude;
    private String longitude;
    private Long memberId;
    private String name;
    private String phone;
    private String province;
    private String street;
}
