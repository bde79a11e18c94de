/*
 * Carries a reverse order number, a primitive quality-check flag that defaults to false, and a
 * description.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.param;

import lombok.Data;

import java.io.Serializable;
import java.util.*;

@Data
public class ReverseQcResult implements Serializable {
    private Long reverseOrderNo;
    private boolean qcResult;
    private String description;
}
