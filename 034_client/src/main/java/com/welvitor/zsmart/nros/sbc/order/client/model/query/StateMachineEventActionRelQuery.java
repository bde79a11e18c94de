/*
 * Declares an empty query type with no fields, no methods and no base class.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

public class StateMachineEventActionRelQuery {
}
