/*
 * Holds a business category's code and name as a plain, non-serializable value pair.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import lombok.Data;

@Data
public class BusinessCategoryParam {
  /**
   * 业务品类编码
   */
  private String businessCategoryCode;
  /**
   * 业务品类名称
   */
  private String businessCategoryName;
}
