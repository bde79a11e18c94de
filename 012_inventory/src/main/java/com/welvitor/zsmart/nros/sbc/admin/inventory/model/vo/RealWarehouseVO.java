package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import lombok.Data;

/**
 * 仓库档案表
 *
 */
@Data
public class RealWarehouseVO{

    /**
     * id
     */
    private Long id;
    /**
     * 仓库编码
     */
    private String realWarehouseCode;
    /**
     * 仓库名称
     */
    private String realWarehouseName;
    /**
     * 仓库类型ID
     */
    private Integer realWarehouseType;
    /**
     * 仓库类型
     */
    private String realWarehouseTypeDesc;
    /**
     * 店铺编码
     */
    private String shopCode;
    /**
     * 店铺名称
     */
    private String shopName;
    /**
     * 仓库状态Id
     */
    private Integer realWarehouseStatus;
    /**
     * 仓库状态
     */
    private String realWarehouseStatusDesc;
    /**
     * 是否允许负库存id
     */
    private Integer realWarehouseIsNegative;

    /**
     * 是否允许负库存
     */
    private String realWarehouseIsNegativeDesc;

    /**
     * 国家
     */
    private String realWarehouseCountry;
    /**
     * 省/自治区
     */
    private String realWarehouseProvince;
    /**
     * 市/地区
     */
    private String realWarehouseCity;
    /**
     * 区/县
     */
    private String realWarehouseDistrict;
    /**
     * 详细地址
     */
    private String realWarehouseAddress;

    /**
     * 完整地址
     */
    private String realWarehouseCompleteAddress;

    /**
     * 联系人
     */
    private String realWarehouseContact;
    /**
     * 固定电话
     */
    private String realWarehouseTel;
    /**
     * 移动电话
     */
    private String realWarehouseMobile;
    /**
     * 邮政编码
     */
    private String realWarehouseZipcode;
    /**
     * 备注
     */
    private String realWarehouseRemark;

}
