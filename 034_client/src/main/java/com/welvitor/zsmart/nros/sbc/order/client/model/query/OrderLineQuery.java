/*
 * Order line query type with no fields of its own yet.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import lombok.Data;

@Data
public class OrderLineQuery {
}
