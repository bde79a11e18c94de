/*
 * Creates, edits, enables and disables staff records for the SSO flow, and writes a history row
 * after each change. modBasicStaffInfo merges a partly filled StaffDto with the stored row and
 * updates it, filling the caller's DTO in place. The public change methods then snapshot the staff
 * row's extended attributes through AttrManager4SSO and pass everything to addStaffHis.
 * addStaffHis inserts a base history row under a new REC_ID and copies each attribute value into
 * the matching BFM_STAFF_HIS column. The operator's user code is resolved to an id through
 * UserManager4SSO so it can be stored as the history row's recorder.
 */
package com.welvitor.zsmart.pot.bll;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.mybatis.session.CoreSqlSessionTemplate;
import com.welvitor.zsmart.core.jdbc.service.SequenceService;
import com.welvitor.zsmart.core.jdbc.util.DBDateUtil;
import com.welvitor.zsmart.core.log.ZSmartLogger;
import com.welvitor.zsmart.pot.dto.AttrDefDto;
import com.welvitor.zsmart.pot.dto.AttrDto;
import com.welvitor.zsmart.pot.dto.StaffDto;
import com.welvitor.zsmart.pot.dto.StaffHistoryDto;
import com.welvitor.zsmart.pot.mapper.StaffHisMapper4SSO;
import com.welvitor.zsmart.pot.mapper.StaffOrgMapper4SSO;
import com.welvitor.zsmart.pot.mapper.UserMapper4SSO;
import com.welvitor.zsmart.pot.service.StaffOrgService;
import com.welvitor.zsmart.pot.service.User4SSOService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 用于SSO登录时调用的人员服务
 */
@Component
public class StaffOrgManager4SSO {

    protected static ZSmartLogger logger = ZSmartLogger.getLogger(StaffOrgManager4SSO.class);

    @Resource(name = "portalSqlSessionTemplate")
    private CoreSqlSessionTemplate sqlSessionTemplate;

    @Autowired
    private UserMapper4SSO userMapper4SSO;

    @Autowired
    private StaffOrgMapper4SSO staffOrgMapper4SSO;

    @Autowired
    private AttrManager4SSO attrManager4SSO;

    @Autowired
    private StaffHisMapper4SSO staffHisMapper4SSO;

    @Autowired
    private StaffOrgService staffOrgService;

    @Autowired
    private SequenceService sequenceService;

    @Autowired
    private User4SSOService userService4SSO;

    @Autowired
    private UserManager4SSO userManager4SSO;

    /**
     * SSO调用时使用的spId，固定为0
     */
    private static final Long spId4SSO = 0L;

    /**
     * 同时更新基本信息和員工历史
     * <p/>
     *
     * @param staffDto
     * @return int
     * @throws BaseAppException
     */
    public int modBasicStaffInfoAndAddStaffHis(StaffDto staffDto, String operateUserCode,
                                               String remoteIp) throws BaseAppException {
        // Must run first: it fills the DTO's unset fields from the stored row, so the history
        // written below holds complete data. Its update result is ignored, and this method always
        // returns 0.
        this.modBasicStaffInfo(staffDto);

        String comments = "Modify Staff Info";
        // A null attrCodes argument is passed here, so the attribute set read depends on how the
        // mapper treats null.
        List<AttrDto> attrDataList = attrManager4SSO.qrySpecificAttrDataList("BFM_STAFF",
            "STAFF_ID", staffDto.getStaffId().toString(), null, spId4SSO);
        // An empty or null operator code, or one that matches no user, gives a null recorder id in
        // the history row.
        Long optUserId = userManager4SSO.getUserIdByUserCode(operateUserCode);
        this.addStaffHis(staffDto, attrDataList, optUserId, remoteIp, comments);

        return 0;
    }

    /**
     * 启用人员
     * <p/>
     *
     * @param staffId
     * @param operateUser
     * @return int
     */
    public int enableStaff(Long staffId, boolean operateUser, String optUserCode, String remoteIp)
        throws BaseAppException {
        // Only the id and state "A" are set; modBasicStaffInfo fills the rest, including userId,
        // from the stored row.
        StaffDto staffDto = new StaffDto();
        staffDto.setStaffId(staffId);
        staffDto.setState("A");
        this.modBasicStaffInfo(staffDto);

        if (operateUser) {
            // userId is known here only because modBasicStaffInfo copied it from the stored staff
            // row into staffDto.
            Long userId = staffDto.getUserId();
            if (userId != null) {
                // 同时启用用户
                userService4SSO.modifyUserStatus(userId, "A", optUserCode, remoteIp);
            }
        }

        // The history comment records whether the user was also enabled, even when the staff row
        // had no user to enable.
        String comments = operateUser ? "Enable staff and user" : "Enable staff";
        List<AttrDto> attrDataList = attrManager4SSO.qrySpecificAttrDataList("BFM_STAFF",
            "STAFF_ID", staffDto.getStaffId().toString(), null, spId4SSO);
        Long optUserId = userManager4SSO.getUserIdByUserCode(optUserCode);
        this.addStaffHis(staffDto, attrDataList, optUserId, remoteIp, comments);

        return 0;
    }

    /**
     * 停用人员
     * <p/>
     *
     * @param staffId
     * @param userFlag
     * @return int
     * @throws BaseAppException
     */
    public int disableStaff(Long staffId, Boolean userFlag, String operateUserCode, String remoteIp)
        throws BaseAppException {
        Long optUserId = userManager4SSO.getUserIdByUserCode(operateUserCode);
        StaffDto staffDto = new StaffDto();
        staffDto.setStaffId(staffId);
        staffDto.setState("X");
        this.modBasicStaffInfo(staffDto);

        Long userId = staffDto.getUserId();
        if (userFlag && userId != null) {
            // 同时停用用户
            userService4SSO.modifyUserStatus(userId, "X", operateUserCode, remoteIp);
        }

        // Example: userFlag true gives "Disable staff and user", even if userId was null and no
        // user status was changed.
        String comments = userFlag.booleanValue() ? "Disable staff and user" : "Disable staff";
        List<AttrDto> attrDataList = attrManager4SSO.qrySpecificAttrDataList("BFM_STAFF",
            "STAFF_ID", staffId.toString(), null, spId4SSO);
        this.addStaffHis(staffDto, attrDataList, optUserId, remoteIp, comments);

        return 0;
    }

    /**
     * 添加人员历史
     *
     * @param staffDto
     * @param attrDataList
     * @param modifierUserId
     * @param modifierIpAddress
     * @param modifierComments
     * @return int
     * @throws BaseAppException
     */
    private int addStaffHis(StaffDto staffDto, List<AttrDto> attrDataList, Long modifierUserId,
                            String modifierIpAddress, String modifierComments)
        throws BaseAppException {
        // One sequence id keys both the base history row and the attribute column updates below,
        // so the insert must come before those updates.
        Long recId = sequenceService.getSequenceId("T_BFM_STAFF_HIS_ID_SEQ");

        // The database clock is used, not the JVM clock, so the record time matches other
        // database-stamped dates.
        Date modifyDate = DBDateUtil.getCurrentDBDateTime();

        // copy基本信息到历史表
        StaffHistoryDto staffHistoryDto1 = new StaffHistoryDto();
        staffHistoryDto1.setStaffCode(staffDto.getStaffCode());
        staffHistoryDto1.setRecId(recId);
        staffHistoryDto1.setStaffName(staffDto.getStaffName());
        staffHistoryDto1.setStaffId(staffDto.getStaffId());
        staffHistoryDto1.setRecUserId(modifierUserId);
        staffHistoryDto1.setCreatedDate(staffDto.getCreatedDate());
        staffHistoryDto1.setState(staffDto.getState());
        staffHistoryDto1.setStateDate(staffDto.getStateDate());
        staffHistoryDto1.setUserId(staffDto.getUserId());
        staffHistoryDto1.setRecCreateDate(modifyDate);
        staffHistoryDto1.setComments(modifierComments);
        staffHistoryDto1.setIpAddress(modifierIpAddress);
        staffHistoryDto1.setEmail(staffDto.getEmail());
        staffHistoryDto1.setPhone(staffDto.getPhone());
        staffHistoryDto1.setAddress(staffDto.getAddress());

        // 写基本信息历史
        staffHisMapper4SSO.insertStaffHis(staffHistoryDto1);

        // 写扩展属性历史
        AttrDefDto attrDefDto = null;
        // A null list skips the attribute copy; the base history row is still written.
        if (attrDataList != null) {
            for (AttrDto dictTemp : attrDataList) {
                String extCode = dictTemp.getAttrId();
                String extValue = dictTemp.getAttrValue();

                // The attribute definition is looked up again by extCode to learn its column name,
                // column type and input type.
                attrDefDto = attrManager4SSO.qryAttrDefDto("BFM_STAFF", extCode, spId4SSO);
                // Attributes without a column name cannot be written to the history row and are
                // skipped.
                if (attrDefDto.getColumnName() == null
                    || "".equals(attrDefDto.getColumnName().trim()))
                    continue;

                // Empty values are not written, because updateColValue returns without an update
                // for them, so those history columns keep whatever the insert stored.
                attrManager4SSO.updateColValue("BFM_STAFF_HIS", "REC_ID", recId.toString(),
                    attrDefDto.getColumnName(), extValue, attrDefDto.getColumnType(),
                    attrDefDto.getInputType());
            }
        }
        return 0;
    }

    /**
     * 当SSO新增人员信息时调用的API
     *
     * @param staffDto
     * @return int
     * @throws BaseAppException
     */
    public int addBasicStaffInfoWhenSSO(StaffDto staffDto, String operateUserCode, String remoteIp)
        throws BaseAppException {

        // Both null and the empty string count as no state.
        if (staffDto.getState() == null || staffDto.getState().equals("")) {
            // if the status of staff is null, default to A
            staffDto.setState("A");
        }

        // The new staff id comes from the sequence; any staffId already on the DTO is overwritten.
        Long StaffId = sequenceService.getSequenceId("T_BFM_STAFF_ID_SEQ");

        staffDto.setStaffId(StaffId);

        // A single database timestamp serves as both creation and state date, so a new staff row
        // starts with equal dates.
        Date now = DBDateUtil.getCurrentDBDateTime();
        staffDto.setCreatedDate(now);
        staffDto.setStateDate(now);

        staffOrgMapper4SSO.inserStaff(staffDto);

        Long optUserId = userManager4SSO.getUserIdByUserCode(operateUserCode);

        // An empty attribute list means only the base history row is written for a new staff.
        this.addStaffHis(staffDto, new ArrayList<AttrDto>(), optUserId, remoteIp, "Add new staff");

        return 0;
    }

    /**
     * 修改基本信息
     * <p/>
     *
     * @param staffDto
     * @return int
     * @throws BaseAppException
     */
    public int modBasicStaffInfo(StaffDto staffDto) throws BaseAppException {

        // Loads the stored row so that any field left null on the incoming DTO keeps its current
        // value.
        StaffDto oldStaffDto = staffOrgService.queryStaffByStaffId(staffDto.getStaffId());

        if (staffDto.getCreatedDate() == null) {
            staffDto.setCreatedDate(oldStaffDto.getCreatedDate());
        }
        // The state date changes only when the state changes. Example: stored "A" and incoming "X"
        // set the state date to the current database time. Incoming "A" or null keeps the stored
        // state date.
        if (staffDto.getState() == null) {
            staffDto.setState(oldStaffDto.getState());
            staffDto.setStateDate(oldStaffDto.getStateDate());
        } else if (!staffDto.getState().equals(oldStaffDto.getState())) {
            staffDto.setStateDate(DBDateUtil.getCurrentDBDateTime());
        } else {
            staffDto.setStateDate(oldStaffDto.getStateDate());
        }
        // Only null counts as unset here, so an empty string overwrites the stored value.
        if (staffDto.getEmail() == null) {
            staffDto.setEmail(oldStaffDto.getEmail());
        }
        if (staffDto.getPhone() == null) {
            staffDto.setPhone(oldStaffDto.getPhone());
        }
        if (staffDto.getUserId() == null) {
            staffDto.setUserId(oldStaffDto.getUserId());
        }
        if (staffDto.getStaffCode() == null) {
            staffDto.setStaffCode(oldStaffDto.getStaffCode());
        }
        if (staffDto.getStaffName() == null) {
            staffDto.setStaffName(oldStaffDto.getStaffName());
        }
        if (staffDto.getAddress() == null) {
            staffDto.setAddress(oldStaffDto.getAddress());
        }

        // The caller's DTO now holds the merged values; enableStaff and disableStaff rely on this
        // to read userId afterwards.
        return staffOrgMapper4SSO.updateStaff(staffDto);

    }
}
