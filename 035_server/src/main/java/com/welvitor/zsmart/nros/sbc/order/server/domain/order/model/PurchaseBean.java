/*
 * Declares no fields, so its Lombok equals finds any two PurchaseBean instances equal.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class PurchaseBean extends BaseModel implements Serializable {
}
