/*
 * Extends the order client's OrderDTO with the order's MemberDTO, so one object carries both the
 * order and its member.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.dto;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.springframework.beans.BeanUtils;

/**
 * An order as the detail page shows it: the order with its member.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OrderInfoDTO extends OrderDTO implements Serializable {

    private MemberDTO member;

    /**
     * Copies the matching bean properties from the given order with Spring BeanUtils. A null order
     * leaves every field at its default.
     */
    public OrderInfoDTO(OrderDTO orderDTO) {
        if (orderDTO != null) {
            BeanUtils.copyProperties(orderDTO, this);
        }
    }

    public OrderInfoDTO() {
    }
}
