/*
 * Adds the management card user's name to the order module's management card record DTO, with
 * Lombok accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import lombok.Data;
import org.springframework.beans.factory.annotation.Autowired;

@Data
public class ManagementCardRecordDTO extends com.welvitor.zsmart.nros.sbc.order.client.model.dto.ManagementCardRecordDTO {
  @Autowired
  private String managementCardUserName;
}
