package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;

/**
 * PosBalanceBrandInterfaceDTO
 */

@Data
public class PosBalanceBrandInterfaceDTO extends BaseModel implements Serializable {
     /**品牌编码 */
     private String brandCode;
     /**品牌名称 */
     private String brandName;
     /**接口地址 */
     private String interfaceUrl;
     /**接口参数 */
     private JSONArray interfaceParams;
     /**存储门店标识 */
     private Long storeId;
     /**冗余字段 */
     private Long orgId;
     /**门店名称 */
     private String storeName;
}
