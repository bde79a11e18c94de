package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import java.util.Date;
import java.util.List;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class StoreDTO extends BaseModel implements Serializable {
    private Long orgId;//org_id

    private String name;//名称 name

    private String storeCode;//门店编码

    /**
     * Coordinates are held as strings, so no numeric range or format check happens here.
     */
    private String latitude;//纬度

    private String longitude;//经度

    private String address;//地址

    private String linkMan;//联系人

    /**
     * Phone numbers and the zip code are plain strings, and nothing here checks their format.
     */
    private String mobile;//联系电话

    private String phone;//电话

    private String zipCode;//邮政编码

    /**
     * Region ids are Long, while their display names are separate string fields.
     */
    private Long provinceId;//省份id

    private Long cityId;//城市id

    private Long areaId;//区县id

    /**
     * synStatus is kept as a String.
     */
    private String synStatus;//同步状态

    private String mdmNumber;//MDM编号

    /**
     * Unlike the other JDE fields this one is numeric; a non-numeric code cannot be bound.
     */
    private Long jdeAddressCode;//jde地址码

    private String jdeCompanyCode;//JDE公司码

    private String jdeNumber;//jde号码

    /**
     * Changing this value makes previously serialized StoreDTO instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 地址的名称
     */
    private String provinceName;

    private String cityName;

    /**
     * The three name fields sit beside provinceId, cityId and areaId and are not derived from them
     * here.
     */
    private String areaName;

    // 营业时间 开始时间
    @JsonFormat(timezone = "GMT+8", pattern = "HH:mm")
    private Date openTime;
    // 营业时间 结束时间
    @JsonFormat(timezone = "GMT+8", pattern = "HH:mm")
    private Date closeTime;

    // 门店简称
    private String shortName;
    // 服务电话
    private String serviceTel;
    // 财务联系人
    private String financialMan;
    // 财务联系电话
    private String financialPhone;

    // 门头照片
    private List<String> sopraportaPhotos;
    // 收银台照片
    private List<String> cashierDeskPhotos;
    // 门店介绍照片
    private List<String> introducePhotos;
    // 停车位支持
    private String parkingSpaceSupport;
    // WiFi支持
    private String wifiSupper;
    // 门店属性
    private List<String> storeAttr;

}
