/*
 * Carries one card of a sequential card batch to API clients: its number, face value, build
 * status, database id, and the data written to the card and to its second and third tracks.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates accessors, equals and hashCode; Serializable like the page DTO holding it.
 */
@Data
public class SequentialCardDTO implements Serializable {

    @ApiModelProperty("卡号")
    private String cardNumber;

    @ApiModelProperty("面值金额")
    private BigDecimal cardValue;

    @ApiModelProperty("建卡状态")
    private String buildStatus;

    @ApiModelProperty("卡id")
    private Long id;

    @ApiModelProperty("写卡信息")
    private String writeCardInfo;

    /**
     * Track data is stored as plain strings, and no format or length is enforced here.
     */
    @ApiModelProperty("二轨信息")
    private String twoTrackInfo;

    @ApiModelProperty("三轨信息")
    private String threeTrackInfo;
}
