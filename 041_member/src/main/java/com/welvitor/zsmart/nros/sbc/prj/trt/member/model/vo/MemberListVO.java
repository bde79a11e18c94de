/*
 * Lombok @Data bean that holds one list of member entries plus page and row counts.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import java.util.List;

import lombok.Data;

@Data
public class MemberListVO {
    private List<MemberListDetailVO> member;
    private Long pageCount;
    private Long rowCount;

}
