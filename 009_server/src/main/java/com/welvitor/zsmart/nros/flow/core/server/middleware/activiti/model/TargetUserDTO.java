package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A user a flow node selected; lists of them travel between nodes as process variables.
 */
@Data
public class TargetUserDTO implements Serializable {

    /**
     * Serializable because lists of these are stored as process variables.
     */
    private static final long serialVersionUID = 1L;

    private String userId;

    private String userName;
}
