/*
 * Groups one AuthorityReturnCardDTO with lists of OperatedCardPeriodDTO and CardDTO in a single
 * data holder.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; fields start null, lists included,
 * until set.
 */
@Data
/**
 * <summary>
 * 权限归还卡及其卡周期、卡信息的dto
 * </summary>
 */
public class AuthorityReturnCardPeriodAndCard {
    /*
    权限归还卡dto
     */
    private AuthorityReturnCardDTO authorityReturnCardDTO;
    /*
    卡周期dto列表
     */
    private List<OperatedCardPeriodDTO> cardPeriodDTOS;
    /*
    卡dto列表
     */
    private List<CardDTO> cardDTOS;
}
