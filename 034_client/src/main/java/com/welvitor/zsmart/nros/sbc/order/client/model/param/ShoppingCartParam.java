/*
 * Empty bean over BaseModel, with no fields of its own.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class ShoppingCartParam extends BaseModel implements Serializable {
}
