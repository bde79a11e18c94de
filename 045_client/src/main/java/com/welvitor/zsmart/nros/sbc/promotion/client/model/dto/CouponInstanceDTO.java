package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CouponInstanceDTO {
    private String couponCode;
    private String couponName;

    private BigDecimal facevalue;
    private BigDecimal amount;
    private BigDecimal balance;

    /**
     * Dates are written and parsed as GMT+8 text, so 2024-01-01 00:00:00 maps to 16:00 UTC the
     * previous day.
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private Date effDate;

    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private Date expDate;

}
