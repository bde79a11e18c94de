package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class StoreVO implements Serializable {
    /**
     * Region fields here are province, city and area strings, not the numeric ids that StoreDTO
     * carries.
     */
    private Long id;
    private String number;
    private String name;
    private String province;
    private String city;
    private String area;
    private String contact;
    private String mobile;
    private String phone;
    private String zipCode;
    private String longitude;
    private String latitude;
    private String address;
}
