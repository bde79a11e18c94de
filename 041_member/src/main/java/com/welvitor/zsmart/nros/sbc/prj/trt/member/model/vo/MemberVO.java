/*
 * Lombok @Data bean that bundles member details with card numbers, and with points and balance
 * held as strings.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import java.util.List;

import lombok.Data;

@Data
public class MemberVO {
    private MemberDetailVO member;
    private String memberPoints;
    private String posPoints;
    private List<String> cardNos;
    private String balanceLeft;
}
