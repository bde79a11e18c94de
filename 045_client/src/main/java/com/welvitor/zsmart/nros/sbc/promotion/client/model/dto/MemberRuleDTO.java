/*
 * Serializable Lombok data holder that groups a member level id and a member tag id under a group
 * number.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class MemberRuleDTO implements Serializable {

  private Integer groupNumber;
  private Long memberLevelId;
  private Long memberTagId;
}
