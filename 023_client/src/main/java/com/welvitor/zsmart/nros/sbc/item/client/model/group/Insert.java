/*
 * Memberless marker interface, usable only as a type tag such as a validation group.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.group;

public interface Insert {
}
