package com.welvitor.zsmart.nros.sbc.member.client.model.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Model named by AddressService. No code in the tree reads its fields, so it declares none.
 */
@Data
public class MemberAddressAddParams implements Serializable {
    /**
     * Fixed so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
}
