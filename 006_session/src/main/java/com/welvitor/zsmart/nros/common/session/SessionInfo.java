/*
 * Holds a logged-in user's session details as a serializable bean, with Lombok generating its
 * accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.common.session;

import com.welvitor.zsmart.nros.common.model.OrgTreeDTO;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
public class SessionInfo implements Serializable {
  /**
   * Fixed so serialized sessions stay readable after compatible class changes.
   */
  private static final long serialVersionUID = 3435901876286003054L;

  private String sessionId;

  private Long userId;

  private UserInfo userInfo;

  private Long shopId;

  private Long merchantId;

  /**
   * Unlike the collections below, starts null until set.
   */
  private List<Long> ownerOrgIds;

  /**
   * 登录人机构ID
   */
  private Long depId;

  /**
   * Starts empty, so reading it before assignment gives an empty list rather than null.
   */
  private List<String> roleIds = new ArrayList<>();

  private List<String> categoryIds = new ArrayList<>();

  private Map<String, String> organization = new HashMap<>();

  private List<String> supplierCodes = new ArrayList<>();

  private String staffId;

  private Integer ruleId;

  private String storeIds;

  /**
   * Starts null until set.
   */
  private List<List<OrgTreeDTO>> orgTrees;

  /**
   * JD的Key
   */
  private String jd;
}
