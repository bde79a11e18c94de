/*
 * Holds a person's name, mobile number and postal address fields, from province down to zip code.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;


import lombok.Data;

@Data
public class WmsUserInfo {

    private String name;

    private String mobile;

    private String provinceName;

    private String cityName;

    private String districtName;

    private String address;

    private String zipCode;
}
