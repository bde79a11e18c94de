/*
 * Answers Activiti's user identity requests from the remote UserService. findById turns the
 * engine's user id into a Long and returns the UserDTO that queryUser wraps, and findGroupsByUser
 * returns the user's roles as groups. Blank UserDTOs come from createNewUser and create, and
 * updateUser does nothing. Queries, password checks, picture handling, isNewUser, insert, update
 * and delete all throw BusiException. The factory below returns this one bean for every command,
 * so it holds nothing but the injected service.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.custom;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.flow.core.server.middleware.rpc.UserService;
import com.welvitor.zsmart.nros.flow.core.server.middleware.rpc.feigin.proxy.model.RoleDTO;
import com.welvitor.zsmart.nros.flow.core.server.middleware.rpc.feigin.proxy.model.UserDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.activiti.engine.identity.Group;
import org.activiti.engine.identity.Picture;
import org.activiti.engine.identity.User;
import org.activiti.engine.identity.UserQuery;
import org.activiti.engine.impl.Page;
import org.activiti.engine.impl.UserQueryImpl;
import org.activiti.engine.impl.interceptor.Session;
import org.activiti.engine.impl.persistence.entity.UserEntity;
import org.activiti.engine.impl.persistence.entity.UserEntityManager;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CustomUserEntityManager implements UserEntityManager, Session {

    @Autowired
    private UserService userService;

    public CustomUserEntityManager(){

    }

    /**
     * Both are empty because Activiti calls them at the end of each command, and this shared bean
     * has no per-command state to flush or release.
     */
    @Override
    public void flush() {

    }

    @Override
    public void close() {

    }

    @Override
    public User createNewUser(String userId) {
        // Returns a blank UserDTO that cannot be stored, because insert throws.
        return new UserDTO();
    }

    /**
     * Accepts the update and ignores it, so unlike update(UserEntity) below it never throws.
     */
    @Override
    public void updateUser(User updatedUser) {

    }

    @Override
    public List<User> findUserByQueryCriteria(UserQueryImpl query, Page page) {
        // Searches by criteria or by native query are not supported and end in BusiException.
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public long findUserCountByQueryCriteria(UserQueryImpl query) {
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public List<Group> findGroupsByUser(String userId) {
        // This is the same role lookup as CustomGroupEntityManager.findGroupsByUser. The roles are
        // copied one by one because List<RoleDTO> is not assignable to List<Group>, and a null
        // from the service becomes an empty list.
        List<RoleDTO> roles = userService.listRolesByUserId(userId);
        List<Group> result = new ArrayList<>();
        if(null != roles){
            for(RoleDTO r : roles){
                result.add(r);
            }
        }
        return result;
    }

    @Override
    public UserQuery createNewUserQuery() {
        return new UserQueryImpl();
    }

    @Override
    public Boolean checkPassword(String userId, String password) {
        // Throws rather than returning false, so a caller cannot mistake this for a failed login.
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public List<User> findUsersByNativeQuery(Map<String, Object> parameterMap, int firstResult, int maxResults) {
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public long findUserCountByNativeQuery(Map<String, Object> parameterMap) {
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public boolean isNewUser(User user) {
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public Picture getUserPicture(String userId) {
        // Picture reads, writes and deletes all throw, because this user source has no picture
        // storage.
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public void setUserPicture(String userId, Picture picture) {
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public void deletePicture(User user) {
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public UserEntity create() {
        // Unlike the other write-path methods, create returns a blank UserDTO instead of throwing,
        // but insert will still refuse to store it.
        return new UserDTO();
    }

    @Override
    public UserEntity findById(String entityId) {
        Long id = null;
        try {
            // For example, "42" becomes 42L and "abc" leaves id null.
            id = Long.valueOf(entityId);
        } catch (NumberFormatException e) {
            // null or non-numeric ids are passed on as null
        }
        // queryUser is still called with a null id; getData is assumed to hold a UserDTO and
        // would throw ClassCastException otherwise.
        UserDTO user = userService.queryUser(id).getData();
        // The DTO itself is returned as the UserEntity, so it must implement that interface.
        return user;
    }

    @Override
    public void insert(UserEntity entity) {
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public void insert(UserEntity entity, boolean fireCreateEvent) {
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public UserEntity update(UserEntity entity) {
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public UserEntity update(UserEntity entity, boolean fireUpdateEvent) {
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public void delete(String id) {
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public void delete(UserEntity entity) {
        throw new BusiException("自定义用户体系不允许当前操作!");
    }

    @Override
    public void delete(UserEntity entity, boolean fireDeleteEvent) {
        throw new BusiException("自定义用户体系不允许当前操作!");
    }
}
