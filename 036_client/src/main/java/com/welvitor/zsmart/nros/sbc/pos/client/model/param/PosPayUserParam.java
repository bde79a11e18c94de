/*
 * Links a practical shop to a store by id or code and name, with a system name, a status code and
 * an org id.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class PosPayUserParam extends BaseModel implements Serializable {

    private String practicalShopid;
    private String practicalShopName;
    private String storeCode;
    private String storeName;
    private String useSystemMessName;
    private String statusCd;
    private Long   orgId;

}
