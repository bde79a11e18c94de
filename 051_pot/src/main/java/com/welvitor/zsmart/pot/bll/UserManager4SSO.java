/*
 * User account operations for the SSO flow: creating a user with default settings, changing state
 * or lock, and resolving a user code to an id. Each change first writes the user row through
 * UserMapper4SSO, then builds a UserHisDto and passes it to addUserHis. addUserHis stamps the DTO
 * with a new REC_ID, the operator id, the source IP, the database time and a comment, then inserts
 * it. getUserIdByUserCode turns the operator's code into the recorder id used by these history
 * rows and by StaffOrgManager4SSO.
 */
package com.welvitor.zsmart.pot.bll;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.mybatis.session.CoreSqlSessionTemplate;
import com.welvitor.zsmart.core.jdbc.service.SequenceService;
import com.welvitor.zsmart.core.jdbc.util.DBDateUtil;
import com.welvitor.zsmart.core.log.ZSmartLogger;
import com.welvitor.zsmart.core.util.BeanUtil;
import com.welvitor.zsmart.pot.dto.PortalDto;
import com.welvitor.zsmart.pot.dto.UserDto;
import com.welvitor.zsmart.pot.dto.UserHisDto;
import com.welvitor.zsmart.pot.mapper.UserHisMapper4SSO;
import com.welvitor.zsmart.pot.mapper.UserMapper4SSO;
import com.welvitor.zsmart.pot.service.SystemParamService;
import com.welvitor.zsmart.pot.service.User4SSOService;
import com.welvitor.zsmart.pot.service.UserService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 用于SSO登录时调用的用户服务
 */
@Component
public class UserManager4SSO {

    protected static ZSmartLogger logger = ZSmartLogger.getLogger(UserManager4SSO.class);

    @Resource(name = "portalSqlSessionTemplate")
    private CoreSqlSessionTemplate sqlSessionTemplate;

    @Autowired
    private UserMapper4SSO userMapper4SSO;

    @Autowired
    private UserService userService;

    @Autowired
    private User4SSOService userService4SSO;

    @Autowired
    private SequenceService sequenceService;

    @Autowired
    private UserHisMapper4SSO userHisMapper4SSO;

    @Autowired
    private SystemParamService systemService;

    /**
     * Updates the user row directly, with no history row written.
     */
    public int modUser4WS(UserDto userDto) throws BaseAppException {
        return userMapper4SSO.updateUserById(userDto);
    }

    public UserDto queryUserByUserCode4WS(String userCode, boolean ignoreCase)
        throws BaseAppException {
        // Passes the code and the case flag straight to the mapper; a null result means no match.
        return userMapper4SSO.selectUserByUserCode(userCode, ignoreCase);
    }

    /**
     * 没有门户权限的用户，取第一个门户作为默认门户
     * <p/>
     *
     * @param user
     * @return UserDto
     * @throws BaseAppException
     */
    private UserDto noPortalUser(UserDto user) throws BaseAppException {
        // A null user, or a user with no portals, is returned unchanged.
        if (user != null) {
            List<PortalDto> rs = userService.queryPortalListByUserId(user.getUserId());
            if (!CollectionUtils.isEmpty(rs)) {
                // Example: portals [10, 20] with a null portalId gives 10. A portalId of 30 also
                // gives 10, because 30 is not in the list. A portalId of 20 stays 20.
                if (user.getPortalId() == null) {
                    user.setPortalId(rs.get(0).getPortalId());
                } else {
                    Boolean hasPortal = false;
                    for (PortalDto portalDto : rs) {
                        if (portalDto.getPortalId().equals(user.getPortalId())) {
                            hasPortal = true;
                        }
                    }
                    if (!hasPortal) {
                        user.setPortalId(rs.get(0).getPortalId());
                    }
                }

            }
        }
        return user;
    }

    /**
     * 当SSO同步门户用户时调用的方法
     *
     * @param user
     * @param remotIp
     * @param operateUserCode
     * @return UserDto
     * @throws BaseAppException
     */
    public UserDto addUserWhenSSO(UserDto user, String remotIp, String operateUserCode)
        throws BaseAppException {
        Date nowDate = DBDateUtil.getCurrentDBDateTime();

        // The new user id comes from the sequence; any userId on the incoming DTO is overwritten.
        Long userId = sequenceService.getSequenceId("T_BFM_USER_ID_SEQ");

        user.setUserId(userId);

        // Every SSO-created user starts with the password value stored in the USER_DEFAULT_PWD
        // system parameter.
        String pwd = systemService.querySysParamValueByMask("USER_DEFAULT_PWD");

        user.setPwd(pwd);
        // One database timestamp serves as effective, creation and state date. The user starts in
        // state "A", unlocked, with no login failures.
        user.setUserEffDate(nowDate);
        user.setCreatedDate(nowDate);
        user.setState("A");
        user.setStateDate(nowDate);
        user.setIsLocked("N");
        user.setLoginFail(0L);

        userMapper4SSO.insertUser(user);

        // The history copy is taken after the insert, so it carries the generated id and all the
        // defaults set above.
        UserHisDto userHis = BeanUtil.copy(user, UserHisDto.class);

        // An empty, null or unknown operator code gives a null recorder id.
        Long optUserId = getUserIdByUserCode(operateUserCode);
        this.addUserHis(userHis, "Add User", optUserId, remotIp);

        return user;
    }

    /**
     * 修改用户状态
     * <p/>
     *
     * @param userId
     * @param status
     * @return int
     * @throws BaseAppException
     */
    public int modUserStatus(Long userId, String status, String optUserCode, String remotIp)
        throws BaseAppException {
        UserDto dto = new UserDto();
        dto.setUserId(userId);
        dto.setState(status);
        dto.setStateDate(DBDateUtil.getCurrentDBDateTime());

        // Only id, state and state date are set, so the update touches only those fields, assuming
        // the mapper skips null fields.
        int result = userMapper4SSO.updateUserById(dto);
        UserHisDto userHis;

        // The row is re-read so the history snapshot holds every column, not just the partial DTO
        // used for the update.
        dto = userService.queryUserByUserId(userId);

        userHis = BeanUtil.copy(dto, UserHisDto.class);

        Long optUserId = getUserIdByUserCode(optUserCode);
        // Only state "A" is recorded as an enable; any other state value is recorded as "Disable
        // User".
        this.addUserHis(userHis, "A".equals(status) ? "Enable User" : "Disable User", optUserId,
            remotIp);

        return result;
    }

    /**
     * 锁定用户
     * <p/>
     *
     * @param userId
     * @param lock
     * @return int
     * @throws BaseAppException
     */
    public int modUserLock(Long userId, String lock, String operateUserCode, String remoteIp)
        throws BaseAppException {
        UserDto user = new UserDto();
        user.setUserId(userId);
        user.setIsLocked(lock);
        // The unlock date is set to the current database time whether the user is being locked or
        // unlocked.
        user.setUnlockDate(DBDateUtil.getCurrentDBDateTime());

        int result = userMapper4SSO.lockUser(user);

        UserHisDto userHis;

        // Re-reads the full row after the lock update so the history copy reflects the stored
        // state.
        user = userService.queryUserByUserId(userId);

        userHis = BeanUtil.copy(user, UserHisDto.class);
        Long optUserId = getUserIdByUserCode(operateUserCode);
        // Only "Y" is recorded as "Lock User"; any other value is recorded as "Unlock User".
        this.addUserHis(userHis, "Y".equals(lock) ? "Lock User" : "Unlock User", optUserId,
            remoteIp);
        return result;
    }

    /**
     * 添加用户历史
     * <p/>
     *
     * @param user
     * @param comments
     * @throws BaseAppException
     */
    public void addUserHis(UserHisDto user, String comments, Long recUserId, String srcIp)
        throws BaseAppException {
        // Fills the caller's DTO in place; each call takes a new sequence id, so repeated calls
        // add separate history rows.
        Long recId = sequenceService.getSequenceId("T_BFM_USER_HIS_ID_SEQ");

        user.setRecId(recId);
        user.setRecUserId(recUserId);
        user.setIpAddress(srcIp);
        user.setRecCreateDate(DBDateUtil.getCurrentDBDateTime());
        user.setComments(comments);

        userHisMapper4SSO.insertUserHis(user);
    }

    public Long getUserIdByUserCode(String userCode) throws BaseAppException {
        Long userId = null;
        // A null or empty code returns null without a query.
        if (userCode == null || "".equals(userCode))
            return userId;

        // The lookup passes ignoreCase false. A code that matches no user also yields null.
        UserDto userDto = queryUserByUserCode4WS(userCode, false);
        if (userDto != null) {
            userId = userDto.getUserId();
        }
        return userId;
    }
}
