/*
 * Plugs CustomUserEntityManager into Activiti as the session that engine code receives when it
 * asks its command context for a UserEntityManager.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.custom;

import org.activiti.engine.impl.interceptor.CommandContext;
import org.activiti.engine.impl.interceptor.Session;
import org.activiti.engine.impl.interceptor.SessionFactory;
import org.activiti.engine.impl.persistence.entity.UserEntityManager;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomUserEntityManagerFactory implements SessionFactory {

    @Autowired
    private CustomUserEntityManager customUserEntityManager;

    /**
     * Activiti keys session factories by this type, and that key is what sends user-manager
     * requests to this factory.
     */
    @Autowired
    public Class<?> getSessionType() {
        return UserEntityManager.class;
    }

    public Session openSession(CommandContext commandContext) {
        // The same singleton serves every command context, so the manager must hold no per-command
        // state.
        return customUserEntityManager;
    }
}
