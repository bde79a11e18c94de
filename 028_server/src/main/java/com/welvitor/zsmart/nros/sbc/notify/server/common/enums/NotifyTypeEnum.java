/*
 * Lists whom a notification targets (one user, several users or all users), each keyed by a string
 * code.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.common.enums;

public enum NotifyTypeEnum {
  SINGLE_USER("1", "单个用户"),
  MULTIPLE_USERS("2", "多个用户"),
  ALL_USERS("3", "全部用户");

  private String value;
  private String name;

  NotifyTypeEnum(String value, String desc) {
    this.value = value;
    this.name = desc;
  }

  public String getValue() {
    return value;
  }

  public String getName() {
    return name;
  }

  /**
   * Matches the code ignoring case; a null or unknown code such as "9" falls back to ALL_USERS
   * instead of failing.
   */
  public static NotifyTypeEnum fromValue(String value) {
    for (NotifyTypeEnum notifyTypeEnum : NotifyTypeEnum.values()) {
      if (notifyTypeEnum.value.equalsIgnoreCase(value)) {
        return notifyTypeEnum;
      }
    }
    return NotifyTypeEnum.ALL_USERS;
  }
}
