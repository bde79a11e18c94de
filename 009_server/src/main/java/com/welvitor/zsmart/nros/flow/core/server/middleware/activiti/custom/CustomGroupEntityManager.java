/*
 * Answers Activiti's group lookups with roles fetched through UserService. A user's groups come
 * from listRolesByUserId, and a single group comes from findRoleByCode. createNewGroup and
 * createNewGroupQuery only build fresh objects. Every criteria or native query, every create,
 * insert, update and delete, and isNewGroup throws BusiException, so the engine can read role data
 * here but never change it. CustomGroupEntityManagerFactory hands out this one Spring singleton as
 * the session for every command, so it keeps no state beyond the injected service.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.custom;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.flow.core.server.middleware.rpc.UserService;
import com.welvitor.zsmart.nros.flow.core.server.middleware.rpc.feigin.proxy.model.RoleDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.activiti.engine.identity.Group;
import org.activiti.engine.identity.GroupQuery;
import org.activiti.engine.impl.GroupQueryImpl;
import org.activiti.engine.impl.Page;
import org.activiti.engine.impl.interceptor.Session;
import org.activiti.engine.impl.persistence.entity.GroupEntity;
import org.activiti.engine.impl.persistence.entity.GroupEntityManager;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CustomGroupEntityManager implements GroupEntityManager, Session {

    @Autowired
    private UserService userService;

    /**
     * Both are empty because Activiti calls flush and close on its sessions as each command ends,
     * and this shared bean has no per-command changes to write or resources to release.
     */
    @Override
    public void flush() {

    }

    @Override
    public void close() {

    }

    @Override
    public Group createNewGroup(String groupId) {
        // The id goes into the RoleDTO constructor, and nothing is stored, because insert throws.
        return new RoleDTO(groupId);
    }

    @Override
    public GroupQuery createNewGroupQuery() {
        return new GroupQueryImpl();
    }

    @Override
    public List<Group> findGroupByQueryCriteria(GroupQueryImpl query, Page page) {
        // Group searches by criteria are not supported and end in BusiException, the same as every
        // write method below.
        throw new BusiException("自定义用户组不允许当前操作!");
    }

    @Override
    public long findGroupCountByQueryCriteria(GroupQueryImpl query) {
        throw new BusiException("自定义用户组不允许当前操作!");
    }

    @Override
    public List<Group> findGroupsByUser(String userId) {
        // A List<RoleDTO> cannot be returned as a List<Group> because Java generics are invariant,
        // so each role is copied into a new list. A null from the service gives an empty list, so
        // callers never see null. For example, two roles give a two-element list in the same
        // order.
        List<RoleDTO> roles = userService.listRolesByUserId(userId);
        List<Group> result = new ArrayList<>();
        if (null != roles) {
            for (RoleDTO r : roles) {
                result.add(r);
            }
        }
        return result;
    }

    @Override
    public List<Group> findGroupsByNativeQuery(Map<String, Object> parameterMap, int firstResult, int maxResults) {
        throw new BusiException("自定义用户组不允许当前操作!");
    }

    @Override
    public long findGroupCountByNativeQuery(Map<String, Object> parameterMap) {
        throw new BusiException("自定义用户组不允许当前操作!");
    }

    @Override
    public boolean isNewGroup(Group group) {
        throw new BusiException("自定义用户组不允许当前操作!");
    }

    @Override
    public GroupEntity create() {
        throw new BusiException("自定义用户组不允许当前操作!");
    }

    @Override
    public GroupEntity findById(String entityId) {
        // The engine's group id is looked up as a role code, and whatever the service returns,
        // including null, goes straight back to the caller.
        return userService.findRoleByCode(entityId);
    }

    @Override
    public void insert(GroupEntity entity) {
        throw new BusiException("自定义用户组不允许当前操作!");
    }

    @Override
    public void insert(GroupEntity entity, boolean fireCreateEvent) {
        throw new BusiException("自定义用户组不允许当前操作!");
    }

    @Override
    public GroupEntity update(GroupEntity entity) {
        throw new BusiException("自定义用户组不允许当前操作!");
    }

    @Override
    public GroupEntity update(GroupEntity entity, boolean fireUpdateEvent) {
        throw new BusiException("自定义用户组不允许当前操作!");
    }

    @Override
    public void delete(String id) {
        throw new BusiException("自定义用户组不允许当前操作!");
    }

    @Override
    public void delete(GroupEntity entity) {
        throw new BusiException("自定义用户组不允许当前操作!");
    }

    @Override
    public void delete(GroupEntity entity, boolean fireDeleteEvent) {
        throw new BusiException("自定义用户组不允许当前操作!");
    }


}
