/*
 * Plain serializable data holder pairing a field code and name with a table code and name, plus a
 * sorting code; Lombok @Data generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class EnumConfigDTO extends BaseModel implements Serializable {

  private String fieldCode;
  private String fieldName;
  private String tableCode;
  private String tableName;
  private String sortingCode;

  /**
   * Fixed version id, so serialized copies stay readable while the field set is unchanged.
   */
  private static final long serialVersionUID = 1L;
}
