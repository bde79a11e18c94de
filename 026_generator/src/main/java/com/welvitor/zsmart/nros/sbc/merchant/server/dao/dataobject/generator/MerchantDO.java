package com.welvitor.zsmart.nros.sbc.merchant.server.dao.dataobject.generator;

import java.io.Serializable;

/**
 * Record handed to MerchantDOMapper. No code in the tree reads or sets its columns, so it holds none.
 */
public class MerchantDO implements Serializable {
    /**
     * Fixed so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
}
