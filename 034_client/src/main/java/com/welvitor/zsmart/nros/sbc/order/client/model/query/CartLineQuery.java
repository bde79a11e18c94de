/*
 * Cart line query that carries only the filters inherited from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

@Data
public class CartLineQuery extends BaseQuery {

}
