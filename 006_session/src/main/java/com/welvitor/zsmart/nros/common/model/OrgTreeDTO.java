package com.welvitor.zsmart.nros.common.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One organization node of a staff member's organization path, kept in the session.
 */
@Data
public class OrgTreeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    /**
     * Points at the parent node's orgId, which is how a path is linked node to node.
     */
    private Long parentOrgId;

    private String orgCode;

    private String orgName;
}
