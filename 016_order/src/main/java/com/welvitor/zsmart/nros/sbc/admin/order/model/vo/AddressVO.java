/*
 * Holds an address for display. The nation has an id and code; province, city and district each
 * have an id, code and name. It also holds the street detail, zip code, consignee and two phone
 * fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddressVO extends BaseModel implements Serializable {
    private Long nationId;
    private String nationCode;
    private Long provinceId;
    private String provinceCode;
    private String provinceName;
    private Long cityId;
    private String cityCode;
    private String cityName;
    private Long districtId;
    private String districtCode;
    private String districtName;
    private String detail;
    private String zipcode;
    private String consignee;
    private String phone;
    private String mobile;
}
