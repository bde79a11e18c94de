/*
 * Lombok @Data bean extending BaseModel that holds one address for a member. A place is kept in
 * several forms at once: plain province, city and district strings, a Name, Code and Id for each
 * level, and latitude and longitude as strings.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class AddressDTO extends BaseModel {
    private Long memberId;
    private String address;
    private String city;
    private String district;
    /**
     * isDefault is a String, not a Boolean.
     */
    private String isDefault;
    private String label;
    private String latitude;
    private String longitude;
    private String name;
    private String phone;
    private String province;
    private String street;
    private String cityCode;
    private Long cityId;
    private String cityName;
    private String consignee;
    private String detail;
    private String districtCode;
    private Long districtId;
    private String districtName;
    private String mobile;
    private String nationCode;
    private Long nationId;
    private String provinceCode;
    private Long provinceId;
    private String provinceName;
    private String zipcode;
}
