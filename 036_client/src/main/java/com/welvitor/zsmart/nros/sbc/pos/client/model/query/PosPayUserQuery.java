/*
 * Holds filter values for looking up payer records by employee number and name, store, system
 * message name, status and organization, together with the fields inherited from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class PosPayUserQuery extends BaseQuery implements Serializable {

    /**
    *交款人员工编号
    */
    private String practicalShopid;
    /**
    *交款人 员工姓名
    */
    private String practicalShopName;
    /**
    *门店编码
    */
    private String storeCode;
    /**
    *门店名称
    */
    private String storeName;
    /**
    *使用系统消息名称
    */
    private String useSystemMessName;
    /**
    *状态
    */
    private String statusCd;

    private Long orgId;
}
