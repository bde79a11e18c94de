/*
 * Declares no fields of its own, so it carries only BatchQuery's fields and is Serializable.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query.actualTime;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.BatchQuery;

import lombok.Data;

import java.io.Serializable;

@Data
public class ActualTimeDetailQuery extends BatchQuery implements Serializable {
}
