/*
 * Order address DTO with no fields beyond those of BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class OrderAddressDTO extends BaseModel implements Serializable {
}
