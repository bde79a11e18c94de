/*
 * Pairs a list of balance cards with a list of privilege cards.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes balance first, then privilege, in field order.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class BalancePrivilegeCardVO {

private List<BalanceCardVO> balance;
private List<PrivilegeCardVO> privilege;

}
