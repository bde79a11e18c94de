/*
 * Annotation holding one required description string, desc.
 */
package com.welvitor.zsmart.jdbc.qdb.annotation;

public @interface Passport {

  /**
   * 描述
   */
  String desc();
}
