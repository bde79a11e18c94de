/*
 * Store record of the basedata centre as the trt API carries it: codes, region ids with their
 * names, contacts, coordinates, JDE and MDM references, opening hours and photo lists. Equality
 * includes BaseModel's fields through callSuper, so two stores with equal own fields but different
 * base fields are not equal.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreDTO extends BaseModel implements Serializable {
    private String storeCode;
    private String name;
    private Long provinceId;
    private Long cityId;
    private Long areaId;
    private String linkMan;
    private String mobile;
    private String phone;
    private String zipCode;
    /**
     * Longitude and latitude are strings here, while StoreQuery bounds them as Double, so
     * comparing them needs a conversion.
     */
    private String longitude;
    private String latitude;
    private String address;
    private Long orgId;
    private String synStatus;
    private String mdmNumber;
    private Long jdeAddressCode;
    private String jdeCompanyCode;
    private String jdeNumber;
    private String provinceName;
    private String cityName;
    private String areaName;
    private Date openTime;
    private Date closeTime;
    private String shortName;
    private String serviceTel;
    private String financialMan;
    private String financialPhone;
    private List<String> sopraportaPhotos;
    private List<String> cashierDeskPhotos;
    private List<String> introducePhotos;
    private String parkingSpaceSupport;
    private String wifiSupper;
    private List<String> storeAttr;
}
