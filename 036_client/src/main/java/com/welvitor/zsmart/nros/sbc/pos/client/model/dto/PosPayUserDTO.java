/*
 * Holds a pay user's shop and store identity, a status code and an organization id; Lombok's @Data
 * supplies accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import lombok.Data;

@Data
public class PosPayUserDTO extends BaseModel implements Serializable {

  private String practicalShopid;

  private String practicalShopName;

  private String storeCode;

  private String storeName;

  private String useSystemMessName;

  private String statusCd;

  private Long orgId;

}
