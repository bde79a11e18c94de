/*
 * Field-less view bean, serializable and outside the BaseModel hierarchy.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrderVO implements Serializable {
}
