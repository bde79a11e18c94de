/*
 * Contract for enums that expose a string key and value, as CardActiveBuzTypeEnum does.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public interface BaseEnum {

    String getKey();

    String getValue();
}
