/*
 * Holds one channel's privilege on an item. It does not extend BaseDTO, so equals and hashCode
 * cover only these four fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code ChannelPrivilege}.
 */
@Data
public class ChannelPrivilegeDTO implements Serializable {
    private String channelId;
    private Long itemId;
    private Long privilege;
    private String channelName;
}
