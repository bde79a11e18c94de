package com.welvitor.zsmart.nros.flow.core.server.middleware.rpc.feigin.proxy.model;

import org.activiti.engine.impl.persistence.entity.UserEntityImpl;

/**
 * A user of the user centre, seen by the engine as its user.
 */
public class UserDTO extends UserEntityImpl {

    /**
     * Fixed so that serialized users stay readable after the class changes.
     */
    private static final long serialVersionUID = 1L;
}
