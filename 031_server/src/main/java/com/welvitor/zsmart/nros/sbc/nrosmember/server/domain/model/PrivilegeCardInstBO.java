/*
 * Ties a privilege card to a member by card number and phone, and carries its coupon instances;
 * Lombok @Data generates accessors.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

@Data
public class PrivilegeCardInstBO extends BaseModel {
    private  Long privilegeCardId;
    private  Long memberId;
    private  String cardNo;
    private  String phone;

    /**
     * Package-private, yet Lombok still generates a getter and setter that hand out the list
     * itself.
     */
    List<PrivCardCouponInstBean> couponInstList;
}
