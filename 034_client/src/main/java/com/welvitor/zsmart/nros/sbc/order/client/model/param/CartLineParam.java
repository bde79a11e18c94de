/*
 * A cart line parameter that declares no fields and inherits everything from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class CartLineParam extends BaseModel {
}
