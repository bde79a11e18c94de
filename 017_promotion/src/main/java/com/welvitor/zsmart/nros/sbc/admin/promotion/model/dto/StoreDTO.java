/*
 * A store as base data answers it (organisation id, name, code and address), with Lombok accessors
 * and equality that also compares BaseModel's fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class StoreDTO extends BaseModel implements Serializable {
    private Long orgId;
    private String name;
    private String storeCode;
    private String address;
}
