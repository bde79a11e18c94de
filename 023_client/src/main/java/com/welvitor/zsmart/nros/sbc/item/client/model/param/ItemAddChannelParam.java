/*
 * Holds a list of channel parameters; Lombok generates getters, setters, equality and string form.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class ItemAddChannelParam {

    /**
     * 渠道列表
     */
    private List<ItemChannelParam> channels;

}
