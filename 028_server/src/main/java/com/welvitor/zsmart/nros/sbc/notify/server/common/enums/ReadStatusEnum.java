/*
 * Read status of a notification with its stored string code, "1" for read and "0" for unread.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.common.enums;

public enum ReadStatusEnum {
  ALREADY_READ("1", "已读"),
  UNREAD("0", "未读");

  private String value;
  private String name;

  ReadStatusEnum(String value, String desc) {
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
   * Case-insensitive lookup; null or any unknown code such as "2" yields UNREAD, so bad input
   * never throws here.
   */
  public static ReadStatusEnum fromValue(String value) {
    for (ReadStatusEnum readStatusEnum : ReadStatusEnum.values()) {
      if (readStatusEnum.value.equalsIgnoreCase(value)) {
        return readStatusEnum;
      }
    }
    return ReadStatusEnum.UNREAD;
  }
}
