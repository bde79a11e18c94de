/*
 * Adds detail fields to the inherited member data: level name, remaining balance, card numbers, a
 * cost time and POS points.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.model.vo;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;

import lombok.Data;

import java.util.Date;

@Data
public class MemberDetailVO extends MemberDTO {
    private String levelName;

    private Long balanceLeft;

    private String[] cardNos;

    private Date costTime;

    private Integer posPoints;
}
