package com.welvitor.zsmart.nros.flow.core.server.middleware.rpc.feigin.proxy.model;

import org.activiti.engine.impl.persistence.entity.GroupEntityImpl;

/**
 * A role of the user centre, seen by the engine as a group: its id is the role code.
 */
public class RoleDTO extends GroupEntityImpl {

    private static final long serialVersionUID = 1L;

    public RoleDTO() {
    }

    public RoleDTO(String code) {
        // The code becomes the group id, so the engine's group checks compare role codes.
        setId(code);
    }
}
