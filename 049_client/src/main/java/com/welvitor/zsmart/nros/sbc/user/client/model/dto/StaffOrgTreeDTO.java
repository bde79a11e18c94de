/*
 * Holds one organization node with its staff members and child nodes, so nested instances form an
 * org tree; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class StaffOrgTreeDTO {
    private Long orgId;

    private Long parentOrgId;

    private String orgName;

    private String orgType;

    private Integer areaId;

    private String state;

    private Date stateDate;

    private String orgCode;

    private String extStr01;

    private String extStr02;

    private String extStr03;

    private String extStr04;

    private String extStr05;

    private String extStr06;

    private String extStr07;

    private String extStr08;

    private String extStr09;

    private String extStr10;

    private String extStr11;

    private String extStr12;

    private Integer extNum01;

    private Integer extNum02;

    private Date extDat01;

    private Date extDat02;

    private Integer spId;

    private Integer leader;

    private List<UserInfoDTO> staffs;
    /**
     * Lombok's generated equals, hashCode and toString recurse through children, so the nodes must
     * not form a cycle or those calls overflow the stack.
     */
    private List<StaffOrgTreeDTO> children;

    private static final long serialVersionUID = 1L;
}
