/*
 * Declares no fields, so it carries no query criteria of its own.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.query;

import lombok.Data;

import java.io.Serializable;

@Data
public class WarehouseQuery implements Serializable {
}
