/*
 * Holds one privilege card's details for display: a validity flag, product code, two Long prices,
 * name, description and its coupon detail list, with equality also covering the BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin view of the member server's {@code PrivilegeCardDTO}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PrivilegeCardDetailVO extends BaseModel implements Serializable {
    private Boolean isValid;
    private String productCode;
    private Long actualPrice;
    private String description;
    private Long dropPrice;
    private String name;
    /**
     * Stays null until set, because Lombok does not initialize fields.
     */
    private List<PrivilegeCardCouponDetailVO> coupons;
}
