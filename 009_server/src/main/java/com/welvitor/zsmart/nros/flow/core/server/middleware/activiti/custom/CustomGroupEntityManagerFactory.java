/*
 * Plugs CustomGroupEntityManager into Activiti as the session that engine code receives when it
 * asks its command context for a GroupEntityManager.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.custom;

import org.activiti.engine.impl.interceptor.CommandContext;
import org.activiti.engine.impl.interceptor.Session;
import org.activiti.engine.impl.interceptor.SessionFactory;
import org.activiti.engine.impl.persistence.entity.GroupEntityManager;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomGroupEntityManagerFactory implements SessionFactory {

    @Autowired
    private CustomGroupEntityManager customGroupEntityManager;

    /**
     * Activiti keys session factories by this type, and that key is what routes group-manager
     * requests here.
     */
    public Class<?> getSessionType() {
        return GroupEntityManager.class;
    }

    /**
     * The same singleton serves every command context, so the manager must stay free of
     * per-command state.
     */
    public Session openSession(CommandContext commandContext) {
        return customGroupEntityManager;
    }
}
