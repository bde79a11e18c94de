/*
 * Describes a stock location under an organization and a warehouse, with its keeper records nested
 * in a list; Lombok @Data supplies the accessors.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class StockLocationDTO extends BaseModel implements Serializable {
  private Long orgId;
  private String orgName;
  private Long warehouseId;
  private String stockLocationName;
  private String stockLocationCode;
  private String stockLocationFullname;
  private String isSale;
  private String isSaleName;
  private String isStroageDamage;
  private String isStroageDamageName;
  private String stockType;
  private List<StockLocationKeeperDTO> keepers;
  /**
   * Keeping this at 1L lets previously serialized instances still deserialize after compatible
   * field changes.
   */
  private static final long serialVersionUID = 1L;
  private String warehouseName;
  private String warehouseCode;
}
