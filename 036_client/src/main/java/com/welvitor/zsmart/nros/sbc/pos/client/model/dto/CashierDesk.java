/*
 * Holds a cashier desk record and a cashier record together; either may be null.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import lombok.Data;

/**
 * 〈收银台和收银员的信息〉
 */
@Data
public class CashierDesk {
    private PosCashierDeskDTO posCashierDeskDTO;
    private PosCashierInfoDTO posCashierInfoDTO;
}
