/*
 * Handles requests that maintain organisations, channel agents, stations, staff, staff-job links,
 * privileges, service areas and passwords, each arriving as a DynamicDict whose ACTION key names
 * the handler. perform calls the matching handler, usually after copying the session sp-id into
 * SP_ID. It can then forward a SYS_LOG block to the remote service log. Handlers work through DAO
 * interfaces that are created on first use and cached in this instance's fields, so every call on
 * one manager shares the same DAO objects. Staff-to-job work runs in a fixed order: addOrModJob
 * first creates or renames job rows for an org/station pair and fills in their JOB_IDs, then
 * addOrModStaffJob links or unlinks the staff. Most handlers pass failures to
 * ExceptionHandler.publish under their own error code.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.bss.cfg.org.dao.IAgentDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IAreaDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IJobDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IOrgDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IPrivDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IStaffDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IStaffJobDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IStaffOrgExDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IStaffPrivDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IStationDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IStationPrivDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.bss.common.helper.CacheHelper;
import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.exception.ExceptionHandler;
import com.welvitor.zsmart.core.jdbc.DAOFactory;
import com.welvitor.zsmart.core.jdbc.DBUtil;
import com.welvitor.zsmart.core.jdbc.JdbcUtil;
import com.welvitor.zsmart.core.log.ServiceLog;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.HttpCall;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.utils.AssertUtil;
import com.welvitor.zsmart.core.utils.DateUtil;
import com.welvitor.zsmart.core.utils.SecurityUtil;
import com.welvitor.zsmart.core.utils.SeqUtil;

import java.sql.Date;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;

import java.util.Base64;

/**
 * One instance serves every ACTION through perform, and the lazily built DAO fields below are
 * shared by all of its handlers.
 */
public class StaffOrgManager implements IAction {

    /**
     * Fallback plain password for new staff when the configuration key defaultStaffPassword.value
     * is absent. It is prefixed with the new staff id before encryption, so the stored value
     * differs from staff to staff.
     */
    static final String DEF_PASSWORD = "111111";

    /**
     * The ACTION tests are separate if blocks, but every name is distinct under equalsIgnoreCase,
     * so at most one handler runs. An unknown ACTION runs no handler but still reaches the logging
     * step. Every normal path returns 0, and a BaseAppException from a handler propagates to the
     * caller.
     */
    public int perform(DynamicDict dict) throws BaseAppException {
        String action = dict.getString("ACTION");

        // Only updateLoginState and updateSessionId clear this flag, so those two
        // session-housekeeping actions write no system log even when the request carries SYS_LOG.
        boolean isWriteLog = true;
        // 插入组织
        if (action.equalsIgnoreCase("addOrg")) {
            // Copies the session tenant id into SP_ID because the handlers and the DAO calls read
            // the tenant from that key. delStation, lockStaff, unlockStaff, delStaffJob,
            // activeStaffJob and delPriv are dispatched without this copy.
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            addOrg(dict);
        }
        // 修改组织
        if (action.equalsIgnoreCase("modOrg")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            modOrg(dict);
        }
        // 删除组织
        if (action.equalsIgnoreCase("delOrg")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            delOrg(dict);
        }

        // 插入渠道
        if (action.equalsIgnoreCase("addAgent")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            addAgent(dict);
        }
        // 修改渠道
        if (action.equalsIgnoreCase("modAgent")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            modAgent(dict);
        }
        // 删除渠道
        if (action.equalsIgnoreCase("delAgent")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            delAgent(dict);
        }
        // 插入岗位
        if (action.equalsIgnoreCase("addStation")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            addStation(dict);
        }
        // 修改岗位
        if (action.equalsIgnoreCase("modStation")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            modStation(dict);
        }
        // 删除岗位
        if (action.equalsIgnoreCase("delStation")) {
            // delStation reads only STATION_ID and PRIV_ID, so no SP_ID copy is made before it.
            delStation(dict);
        }
        // 修改员工
        if (action.equalsIgnoreCase("modStaff")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            modStaff(dict);
        }
        // 插入员工
        if (action.equalsIgnoreCase("addStaffJob")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            addStaffJob(dict);
        }
        // 修改一个员工
        if (action.equalsIgnoreCase("modStaffJob")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            modStaffJob(dict);
        }
        // 给多个员工分配岗位
        if (action.equalsIgnoreCase("modStaffsJob")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            modStaffsJob(dict);
        }
        // 从多个员工删除岗位
        if (action.equalsIgnoreCase("delStaffsJob")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            delStaffsJob(dict);
        }
        // 修改密码
        if (action.equalsIgnoreCase("modPassword")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            modPassword(dict);
        }
        // 锁住员工
        if (action.equalsIgnoreCase("lockStaff")) {
            // lockStaff and unlockStaff only walk STAFF_ID_LIST and never read SP_ID.
            lockStaff(dict);
        }
        // 解锁员工
        if (action.equalsIgnoreCase("unlockStaff")) {
            unlockStaff(dict);
        }
        // 删除一个员工
        if (action.equalsIgnoreCase("delStaffJob")) {
            delStaffJob(dict);
        }
        // 激活一个员工
        if (action.equalsIgnoreCase("activeStaffJob")) {
            activeStaffJob(dict);
        }

        // 插入权限
        if (action.equalsIgnoreCase("addPriv")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            addPriv(dict);
        }
        // 修改权限

        if (action.equalsIgnoreCase("modPriv")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            modPriv(dict);
        }
        // 删除权限
        if (action.equalsIgnoreCase("delPriv")) {
            delPriv(dict);
        }

        // 修改树结构中组织机构的人员权限
        if (action.equalsIgnoreCase("ModOrgStaffPriv")) {
            // The ACTION text here starts with a capital M; equalsIgnoreCase makes the case
            // irrelevant for callers.
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            modOrgStaffPriv(dict);
        }
        // 删除staffPriv only by privId and orgID on Station
        if(action.equalsIgnoreCase("delStaffPrivByPirvIdAndOrgId")){
        	// The ACTION string must use this exact spelling (case aside), the same spelling as
        	// the handler method's name.
        	dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
        	delStaffPrivByPirvIdAndOrgId(dict);
        }

        // 模块树权限分配
        if (action.equalsIgnoreCase("modStationPrivByPriv")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            modStationPrivByPriv(dict);
        }

        // 管理员修改密码
        if (action.equalsIgnoreCase("modPasswordForAdmin")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            modPasswordForAdmin(dict);
        }
        //管理员重置密码
        if (action.equalsIgnoreCase("resetPasswordForAdmin")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            resetPasswordForAdmin(dict);
        }
        // 更新登录状态
        if (action.equalsIgnoreCase("updateLoginState")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            updateLoginState(dict);
            isWriteLog = false;
        }
        // 更新Session状态.
        if (action.equalsIgnoreCase("updateSessionId")) {
            dict.set("SP_ID", dict.get("zsmart_session.sp-id") );
            updateSessionId(dict);
            isWriteLog = false;
        }

        // A log entry is written only when the request carries a SYS_LOG sub-dict and no
        // housekeeping action has cleared isWriteLog.
        DynamicDict logDict = dict.getBO("SYS_LOG");
        if (isWriteLog == true && logDict != null) {

            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuilder("The service name [ ").append(action)
                        .append(" ] must write system log!!!").toString());
            }

            // The five event fields are read with the false flag, the optional-read form this
            // class uses for keys that may be missing.
            String partyCode = logDict.getString("PARTY_CODE", false);
            String eventType = logDict.getString("EVENT_TYPE", false);
            String eventSrc = logDict.getString("EVENT_SRC", false);
            String eventCode = logDict.getString("EVENT_CODE", false);
            String comments = logDict.getString("COMMENTS", false);
            // The login IP and the tenant id come from the session block, not from SYS_LOG.
            String loginIp = dict.getString("zsmart_session.login-ip", false);
            String spId = dict.getString("zsmart_session.sp-id", false);

            // The finally block only clears locals. An exception from callRemoteAddLogFunction
            // still leaves perform, after the handler's own changes have already been made.
            try {
                ServiceLog.callRemoteAddLogFunction(partyCode, eventType, eventSrc, eventCode, comments, loginIp, spId );
                if (logger.isDebugEnabled()) {
                    logger.debug(new StringBuilder("Writed system log on service name [ ").append(action)
                            .append(" ] successfully!!!").toString());
                }
            } finally {
                partyCode = null;
                eventType = null;
                eventSrc = null;
                eventCode = null;
                comments = null;
                loginIp = null;
                spId = null;
            }
        }
        return 0;
    }

    /**
     * One shared log4j logger for the class. Debug messages are built only after isDebugEnabled,
     * to avoid string building when debug is off.
     */
    public static final Logger logger = Logger.getLogger(StaffOrgManager.class);

    /* 修改员工 */

    public void modStaff(DynamicDict staffDto) throws BaseAppException {
        // STAFF_ID must arrive as a numeric String, because the cast and new Long reject anything
        // else. That failure, like every other one in this method, is republished under
        // S-ORG-10005.
        try {
            Long staffId = new Long((String) staffDto.getValueByName("STAFF_ID"));
            // Overwrites the SP_ID that perform stored with the String form returned by getString.
            staffDto.set("SP_ID", staffDto.getString("zsmart_session.sp-id"));
            String staffName = (String) staffDto.getValueByName("STAFF_NAME");
            staffDto.get("STAFF_CODE");
            String stateDate = StaffOrgDefine.getString(staffDto.getValueByName("STATE_DATE", false));

            // A missing staff comes back as a dict without STAFF_ID. The S-ORG-40071 thrown here
            // is caught by the catch below and published again as S-ORG-10005.
            DynamicDict tempDto = getStaffDAO().selectStaff(staffId);
            if (tempDto.getValueByName("STAFF_ID", false) == null) {
                throw ExceptionHandler.publish("S-ORG-40071", 0);
            }

            if (stateDate == null || "".equals(stateDate)) {
                staffDto.setValueByName("STATE_DATE", DateUtil.getCurrentDate());
            }

            // updateStaff writes the PWD key too. The stored password is therefore reloaded first,
            // so the update writes back the current value instead of anything the request put
            // under PWD.
            String pwd = this.getStaffOrgExDAO().selectPWD((String) staffDto.getValueByName("STAFF_ID"));
            staffDto.setValueByName("PWD", pwd);

            getStaffDAO().updateStaff(staffDto);

            // PWD is removed after the update so the request dict, which goes back to the caller,
            // no longer holds the password value.
            staffDto.remove("PWD");
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10005", ex);
        }
    }

    /* 增加组织 */
    public void addOrg(DynamicDict orgDto) throws BaseAppException {

        // Creates an organisation. The name must be unused within the tenant: selectChildOrg,
        // called with only spId and the name, counts matching orgs. Missing state fields get
        // defaults, a new ORG_ID is drawn, and the row is inserted. When AREA_ID was given, the
        // area record is attached as AREA_BO for the caller. Every failure, including the
        // duplicate-name error, is published as S-ORG-10004.
        try {
            String orgName = StaffOrgDefine.getString(orgDto.getValueByName("ORG_NAME"));
            orgDto.getValueByName("ORG_TYPE");
            String state = StaffOrgDefine.getString(orgDto.getValueByName("STATE", false));
            String stateDate = StaffOrgDefine.getString(orgDto.getValueByName("STATE_DATE", false));

            Long areaId = StaffOrgDefine.getLong(orgDto.getValueByName("AREA_ID", false));

            Long spId = orgDto.getLong("SP_ID");

            if (this.getStaffOrgExDAO().selectChildOrg(null, null, spId, orgName, null) > 0) {
                throw ExceptionHandler.publish("S-ORG-00002", 0);
            }

            // Only a null STATE is defaulted to the effective org state. STATE_DATE below is
            // defaulted when it is null or empty.
            if (state == null) {
                orgDto.setValueByName("STATE", StaffOrgDefine.ORG_STATE_EFF);
            }

            if (stateDate == null || "".equals(stateDate)) {
                orgDto.setValueByName("STATE_DATE", DateUtil.getCurrentDate());
            }

            // The new id comes from the org sequence, and the generated ORG_ID is written into the
            // request dict, so the caller can read it back.
            SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
            String orgId = seqUtil.stringValue(StaffOrgDefine.SEQ_ORG_ID);
            orgDto.setValueByName("ORG_ID", orgId);

            getOrgDAO().insertOrg(orgDto);
            // The area lookup runs only after the insert succeeded, so a bad AREA_ID shows up as
            // an error after the org row already exists.
            if (areaId != null) {
                DynamicDict areaQuery = new DynamicDict();
                areaQuery.add("AREA_ID", areaId.toString());

                DynamicDict areaBo = getAreaDAO().selectArea(areaQuery);
                orgDto.setValueByName("AREA_BO", areaBo);
            }
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10004", ex);
        }

    }

    /* 修改组织 */
    public void modOrg(DynamicDict orgDto) throws BaseAppException {

        // Updates an organisation after three checks. The org must exist (S-ORG-40071). The new
        // name must not be used by another org of the tenant; passing orgId to selectChildOrg
        // leaves the org itself out of the count. A new parent must fail DBUtil.checkIsClosed
        // (S-ORG-10094). ORG_ID must be a numeric String.
        try {
            Long orgId = new Long((String) orgDto.getValueByName("ORG_ID"));
            String orgName = (String) orgDto.getValueByName("ORG_NAME");
            orgDto.getValueByName("ORG_TYPE");
            orgDto.getValueByName("STATE");
            String stateDate = StaffOrgDefine.getString(orgDto.getValueByName("STATE_DATE", false));
            Long areaId = StaffOrgDefine.getLong(orgDto.getValueByName("AREA_ID", false));
            Long spId = orgDto.getLong("SP_ID");

            DynamicDict temporgDto = getOrgDAO().selectOrg(orgId);
            if (temporgDto.getValueByName("ORG_ID", false) == null) {
                throw ExceptionHandler.publish("S-ORG-40071", 0);
            }
            if (this.getStaffOrgExDAO().selectChildOrg(null, orgId , spId, orgName, null) > 0) {
                throw ExceptionHandler.publish("S-ORG-00002", 0);
            }

            Long parentId = orgDto.getLong("PARENT_ORG_ID");
            // The parent check runs only when PARENT_ORG_ID is present. It passes the new parent
            // and the org's own id to DBUtil.checkIsClosed over the ORG table, and a true result
            // is reported as S-ORG-10094.
            if (parentId != null && DBUtil.checkIsClosed("ORG", "PARENT_ORG_ID", parentId, "ORG_ID", orgId)) {
                throw ExceptionHandler.publish("S-ORG-10094", 0);
            }
            if (stateDate == null || "".equals(stateDate)) {
                orgDto.setValueByName("STATE_DATE", DateUtil.getCurrentDate());
            }

            getOrgDAO().updateOrg(orgDto);
            if (areaId != null) {
                DynamicDict areaQuery = new DynamicDict();
                areaQuery.add("AREA_ID", areaId.toString());

                DynamicDict areaBo = getAreaDAO().selectArea(areaQuery);
                orgDto.setValueByName("AREA_BO", areaBo);
            }
            // update jobName
            DynamicDict jobList = this.getStaffOrgExDAO().selectJobListByOrgId(null, orgId);
            if (jobList != null) {
                DynamicDict jobBo = null;
                String stationName;
                String orgNameTemp;
                for (int i = 0; i < jobList.getCountByName("RS_JOBLIST"); i++) {
                    jobBo = (DynamicDict) jobList.getValueByName("RS_JOBLIST", i);
                    orgNameTemp = StaffOrgDefine.getString(jobBo.getValueByName("ORG_BO.ORG_NAME", false));
                    stationName = StaffOrgDefine.getString(jobBo.getValueByName("STATION_BO.STATION_NAME", false));
                    // A job whose station has no name stops the loop with S-ORG-40072. Jobs
                    // renamed in earlier iterations have already been passed to updateJob by then.
                    if (stationName == null || "".equals(stationName)) {
                        throw ExceptionHandler.publish("S-ORG-40072", 0);
                    }
                    jobBo.setValueByName("JOB_NAME", orgNameTemp + " - " + stationName);
                    getJobDAO().updateJob(jobBo);
                }
            }
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10005", ex);
        }

    }

    /* 删除组织 */
    public int delOrg(DynamicDict dict) throws BaseAppException {
        // Soft delete: the org row is kept. Its STATE is set to the expired org state and its
        // STATE_DATE to today, and this happens only after checkOrgIdReference finds no
        // dependants. Returns updateOrg's result, or -1 when a SQLException is published.
        int ret = -1;
        try {
            Long orgId = new Long(dict.getValueByName("ORG_ID").toString());
            Long spId = dict.getLong("SP_ID");
            // Only SQLException is caught in this method, so the BaseAppException from a failed
            // reference check reaches the caller with its own specific code.
            checkOrgIdReference(orgId, spId);
            DynamicDict orgBo = getOrgDAO().selectOrg(orgId);

            // The request's session block is added to the fetched org dict, so the dict given to
            // updateOrg carries the same session data that addAgent and modAgent build by hand.
            orgBo.add("zsmart_session", dict.getBO("zsmart_session"));
            orgBo.setValueByName("STATE", StaffOrgDefine.ORG_STATE_EXP);
            orgBo.setValueByName("STATE_DATE", DateUtil.getCurrentDate());
            ret = getOrgDAO().updateOrg(orgBo);
        } catch (SQLException ex) {
            ExceptionHandler.publish("S-ORG-10006", ex);
        }
        return ret;
    }

    /**
     * Throws on the first dependant found, in this order. Child orgs counted with the last
     * argument "A" (S-ORG-10105) or "B" (S-ORG-10120) come first, then jobs of the org
     * (S-ORG-10106), then ACC_NBR rows (S-ORG-10109) and SIM_CARD rows (S-ORG-10110) holding
     * ORG_ID. Returns normally only when all five checks find nothing. delOrg and delAgent call it
     * before their soft delete.
     */
    public void checkOrgIdReference(Long orgId, Long spId) throws BaseAppException, SQLException {
        IStaffOrgExDAO dao = this.getStaffOrgExDAO();
        IJobDAO jobDao = this.getJobDAO();
        if (dao.selectChildOrg(orgId, null, spId, null, "A") > 0) {
            throw ExceptionHandler.publish("S-ORG-10105", 0);
        }
        if (dao.selectChildOrg(orgId, null, spId, null, "B") > 0) {
            throw ExceptionHandler.publish("S-ORG-10120", 0);
        }
        if (jobDao.isReferencedByOrg(orgId)) {
            throw ExceptionHandler.publish("S-ORG-10106", 0);
        }

        if (DBUtil.fieldIsReferenced("ACC_NBR", "ORG_ID", orgId)) {
            throw ExceptionHandler.publish("S-ORG-10109", 0);
        }

        if (DBUtil.fieldIsReferenced("SIM_CARD", "ORG_ID", orgId)) {
            throw ExceptionHandler.publish("S-ORG-10110", 0);
        }

    }

    /* 增加渠道 */
    public void addAgent(DynamicDict agentDto) throws BaseAppException {

        // Creates a channel agent as two rows sharing one id: an org row, then an agent row whose
        // AGENT_ID is that org id. The name must be unused among the tenant's orgs. A non-empty
        // AGENT_CODE must not already exist in AGENT (S-ORG-00004). Failures are published as
        // S-ORG-10004.
        try {
            String orgName = StaffOrgDefine.getString(agentDto.getValueByName("ORG_NAME"));
            String orgType = StaffOrgDefine.getString(agentDto.getValueByName("ORG_TYPE"));
            String areaId = StaffOrgDefine.getString(agentDto.getValueByName("AREA_ID"));
            String orgState = StaffOrgDefine.getString(agentDto.getValueByName("ORG_STATE"));
            String stateDate = StaffOrgDefine.getString(agentDto.getValueByName("STATE_DATE", false));
            String parentOrgId = StaffOrgDefine.getString(agentDto.getValueByName("PARENT_ORG_ID"));
            Long staffId = StaffOrgDefine.getLong(agentDto.getValueByName("STAFF_ID"));
            String agentCode = agentDto.getString("AGENT_CODE");
            Long spId = agentDto.getLong("SP_ID");

            if (getStaffOrgExDAO().selectChildOrg(null, null, spId, orgName, null) > 0) {
                throw ExceptionHandler.publish("S-ORG-00002", 0);
            }

            if (agentCode != null && agentCode.length() > 0 && DBUtil.isSameValue("AGENT", "AGENT_CODE", agentCode)) {
                throw ExceptionHandler.publish("S-ORG-00004", 0);
            }

            SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
            String orgId = seqUtil.stringValue(StaffOrgDefine.SEQ_ORG_ID);

            // add org
            DynamicDict orgDto = new DynamicDict();
            if (stateDate == null || "".equals(stateDate)) {
                orgDto.setValueByName("STATE_DATE", DateUtil.getCurrentDate());
            }
            DynamicDict bo = new DynamicDict();
            bo.set("sp-id", spId.toString());
            orgDto.setValueByName("zsmart_session", bo);

            orgDto.setValueByName("ORG_ID", orgId);
            orgDto.setValueByName("PARENT_ORG_ID", parentOrgId);
            orgDto.setValueByName("ORG_TYPE", orgType);
            orgDto.setValueByName("STATE", orgState);
            orgDto.setValueByName("ORG_NAME", orgName);
            orgDto.setValueByName("AREA_ID", areaId);
            getOrgDAO().insertOrg(orgDto);

            // The agent row takes the org id as AGENT_ID. That shared id is what lets delAgent
            // work through the org row alone.
            agentDto.setValueByName("AGENT_ID", orgId);
            getAgentDAO().insertAgent(agentDto);
            // After both inserts, the area, the responsible staff and the stored org are read back
            // into AREA_BO, STAFF_BO and ORG_BO of the request dict, so the caller receives the
            // full records.
            if (areaId != null) {
                DynamicDict areaQuery = new DynamicDict();
                areaQuery.add("AREA_ID", areaId.toString());

                DynamicDict areaBo = getAreaDAO().selectArea(areaQuery);
                agentDto.setValueByName("AREA_BO", areaBo);
            }
            if (staffId != null) {

                DynamicDict staffBo = getStaffDAO().selectStaff(staffId);
                agentDto.setValueByName("STAFF_BO", staffBo);
            }
            if (orgId != null) {
                DynamicDict orgBo = getOrgDAO().selectOrg(new Long(orgId));
                agentDto.setValueByName("ORG_BO", orgBo);
            }
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10004", ex);
        }

    }

    /* 修改渠道 */
    public void modAgent(DynamicDict agentDto) throws BaseAppException {

        // Updates an agent's org and agent rows. It uses the same existence, tenant-name and
        // parent checks as modOrg, and an AGENT_CODE check that leaves this agent's own id out.
        // ORG_ID must be a String holding a number, because both the cast and new Long depend on
        // it. Every failure is published as S-ORG-10005.
        try {
            String orgId = (String) agentDto.getValueByName("ORG_ID");
            String orgName = (String) agentDto.getValueByName("ORG_NAME");
            String orgType = (String) agentDto.getValueByName("ORG_TYPE");
            String orgState = (String) agentDto.getValueByName("STATE");
            String stateDate = StaffOrgDefine.getString(agentDto.getValueByName("STATE_DATE", false));
            String parentOrgId = StaffOrgDefine.getString(agentDto.getValueByName("PARENT_ORG_ID"));
            Long staffId = StaffOrgDefine.getLong(agentDto.getValueByName("STAFF_ID"));
            String areaId = StaffOrgDefine.getString(agentDto.getValueByName("AREA_ID"));
            String agentCode = agentDto.getString("AGENT_CODE");
            Long spId = agentDto.getLong("SP_ID");

            DynamicDict temporgDto = getOrgDAO().selectOrg(new Long(orgId));
            if (temporgDto.getValueByName("ORG_ID", false) == null) {
                throw ExceptionHandler.publish("S-ORG-40071", 0);
            }

            if (this.getStaffOrgExDAO().selectChildOrg(null, new Long(orgId), spId, orgName, null) > 0) {
                throw ExceptionHandler.publish("S-ORG-00002", 0);
            }

            if (agentCode != null && agentCode.length() > 0 && DBUtil.isSameValue("AGENT", "AGENT_CODE", agentCode, "AGENT_ID", new Long(orgId))) {
                throw ExceptionHandler.publish("S-ORG-00004", 0);
            }

            Long parentId = agentDto.getLong("PARENT_ORG_ID");
            if (parentId != null && DBUtil.checkIsClosed("ORG", "PARENT_ORG_ID", parentId, "ORG_ID", new Long(orgId))) {
                throw ExceptionHandler.publish("S-ORG-10094", 0);
            }

            // update org
            DynamicDict orgDto = new DynamicDict();
            DynamicDict bo = new DynamicDict();
            bo.set("sp-id", spId.toString());
            orgDto.setValueByName("zsmart_session", bo);
            orgDto.setValueByName("ORG_ID", orgId);
            orgDto.setValueByName("PARENT_ORG_ID", parentOrgId);
            orgDto.setValueByName("AREA_ID", areaId);
            orgDto.setValueByName("ORG_NAME", orgName);
            orgDto.setValueByName("ORG_TYPE", orgType);
            orgDto.setValueByName("STATE", orgState);
            if (stateDate == null || "".equals(stateDate)) {
                orgDto.setValueByName("STATE_DATE", DateUtil.getCurrentDate());
            }
            getOrgDAO().updateOrg(orgDto);

            agentDto.setValueByName("AGENT_ID", orgId);
            getAgentDAO().updateAgent(agentDto);
            if (areaId != null) {
                DynamicDict areaQuery = new DynamicDict();
                areaQuery.add("AREA_ID", areaId.toString());

                DynamicDict areaBo = getAreaDAO().selectArea(areaQuery);
                agentDto.setValueByName("AREA_BO", areaBo);
            }
            if (staffId != null) {
                DynamicDict staffBo = getStaffDAO().selectStaff(staffId);
                agentDto.setValueByName("STAFF_BO", staffBo);
            }
            // update jobName
            DynamicDict jobList = this.getStaffOrgExDAO().selectJobListByOrgId(null, new Long(orgId));
            if (jobList != null) {
                DynamicDict jobBo = null;
                String stationName;
                String orgNameTemp;
                for (int i = 0; i < jobList.getCountByName("RS_JOBLIST"); i++) {
                    jobBo = (DynamicDict) jobList.getValueByName("RS_JOBLIST", i);
                    orgNameTemp = StaffOrgDefine.getString(jobBo.getValueByName("ORG_BO.ORG_NAME", false));
                    stationName = StaffOrgDefine.getString(jobBo.getValueByName("STATION_BO.STATION_NAME", false));
                    if (stationName == null || "".equals(stationName)) {
                        throw ExceptionHandler.publish("S-ORG-40072", 0);
                    }
                    jobBo.setValueByName("JOB_NAME", orgNameTemp + " - " + stationName);
                    getJobDAO().updateJob(jobBo);
                }
            }
            // The stored org is read back last, so ORG_BO reflects the update and the job renames.
            if (orgId != null) {
                DynamicDict orgBo = getOrgDAO().selectOrg(new Long(orgId));
                agentDto.setValueByName("ORG_BO", orgBo);
            }
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10005", ex);
        }

    }

    /* 删除渠道 */
    public int delAgent(DynamicDict dict) throws BaseAppException {
        // Does exactly what delOrg does: the agent's org row is soft-deleted after the reference
        // checks, and the AGENT row itself is not touched here.
        int ret = -1;
        try {
            Long orgId = new Long(dict.getValueByName("ORG_ID").toString());
            Long spId = dict.getLong("SP_ID");
            checkOrgIdReference(orgId, spId);
            DynamicDict orgBo = getOrgDAO().selectOrg(orgId);
            orgBo.add("zsmart_session", dict.getBO("zsmart_session"));
            orgBo.setValueByName("STATE", StaffOrgDefine.ORG_STATE_EXP);
            orgBo.setValueByName("STATE_DATE", DateUtil.getCurrentDate());
            ret = getOrgDAO().updateOrg(orgBo);
        } catch (SQLException ex) {
            ExceptionHandler.publish("S-ORG-10006", ex);
        }
        return ret;
    }

    /* 增加岗位 */

    public void addStation(DynamicDict stationDto) throws BaseAppException {
        // Creates a station with a new id, the effective station state and today's date, after
        // rejecting a name already used within the tenant (S-ORG-00002). The same dict is then
        // reused to bind the station to the PORTAL_ID privilege.
        try {
            stationDto.getValueByName("PORTAL_ID");
            String stationName = stationDto.getString("STATION_NAME");
            Long spId = stationDto.getLong("SP_ID");
            if (getStationDAO().qryByName(stationName, null, spId) > 0) {
                throw ExceptionHandler.publish("S-ORG-00002", 0);
            }
            SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
            // Station ids are drawn from the same sequence as org ids.
            stationDto.setValueByName("STATION_ID", seqUtil.stringValue(StaffOrgDefine.SEQ_ORG_ID));
            stationDto.setValueByName("STATE", StaffOrgDefine.STATION_STATE_EFF);
            stationDto.setValueByName("STATE_DATE", DateUtil.getCurrentDate());
            getStationDAO().insertStation(stationDto);

            // 增加岗位模块
            stationDto.setValueByName("PRIV_ID", stationDto.getValueByName("PORTAL_ID"));
            stationDto.setValueByName("IS_HOLD", "Y");
            getStationPrivDAO().insertStationPriv(stationDto);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10007", ex);
        }
    }

    /* 修改岗位 */
    public void modStation(DynamicDict stationDto) throws BaseAppException {

        // Updates a station. It must exist: selectStation returns null for a missing one
        // (S-ORG-10091). Its name must be unique within the tenant, leaving itself out. Jobs at
        // the station are then renamed, and its portal privilege link is refreshed. Every failure
        // is published as S-ORG-10008.
        try {
            stationDto.getLong("PORTAL_ID");
            String stationName = stationDto.getString("STATION_NAME");
            Long stationId = stationDto.getLong("STATION_ID");
            Long spId = stationDto.getLong("SP_ID");
            DynamicDict dto = getStationDAO().selectStation(stationId);
            if (dto == null) {
                throw ExceptionHandler.publish("S-ORG-10091", 0);
            }
            if (getStationDAO().qryByName(stationName, stationId, spId) > 0) {
                throw ExceptionHandler.publish("S-ORG-00002", 0);
            }

            getStationDAO().updateStation(stationDto);
            // update jobName
            DynamicDict jobList = this.getStaffOrgExDAO().selectJobListByOrgId(stationId, null);
            if (jobList != null) {
                DynamicDict jobDto = null;
                IJobDAO jobDao = this.getJobDAO();

                for (int i = 0; i < jobList.getCountByName("RS_JOBLIST"); i++) {

                    jobDto = jobList.getBOByName("RS_JOBLIST", i);
                    jobDto.set("JOB_NAME", jobDto.getString("ORG_BO.ORG_NAME") + " - " + jobDto.getString("STATION_BO.STATION_NAME"));
                    jobDao.updateJob(jobDto);
                }
            }
            // A blank ACCESS_TYPE_VALUE inserts a new link to PORTAL_ID. Otherwise the existing
            // link is updated through the OLD_PRIV_ID and OLD_STATION_ID keys; the latter is the
            // station's own id.
            String accessTypeValue = stationDto.getString("ACCESS_TYPE_VALUE");
            if (accessTypeValue == null || accessTypeValue.trim().equalsIgnoreCase("")) {
                stationDto.setValueByName("PRIV_ID", stationDto.getValueByName("PORTAL_ID"));
                stationDto.setValueByName("IS_HOLD", "Y");
                getStationPrivDAO().insertStationPriv(stationDto);
            } else {
                stationDto.setValueByName("PRIV_ID", stationDto.getValueByName("PORTAL_ID"));
                stationDto.setValueByName("OLD_PRIV_ID", stationDto.getValueByName("OLD_PRIV_ID"));
                stationDto.setValueByName("OLD_STATION_ID", stationDto.getValueByName("STATION_ID"));
                stationDto.setValueByName("IS_HOLD", "Y");
                getStationPrivDAO().updateStationPriv(stationDto);
            }

        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10008", ex);
        }

    }

    /* 删除岗位 */
    public int delStation(DynamicDict bo) throws BaseAppException {
        // Hard delete. STATION_ID and PRIV_ID must both be numeric Strings. The station's
        // privilege link is removed first and then the station row, and the method refuses with
        // S-ORG-10100 while any job uses the station. A negative STATION_ID returns -1 without
        // touching the database.
        int ret = -1;
        try {
            Long id = new Long((String) bo.getValueByName("STATION_ID"));
            Long privId = new Long((String) bo.getValueByName("PRIV_ID"));
            if (id == null || id < 0) {
                return -1;
            }
            DynamicDict dd = this.getJobDAO().selectJobByStationId(id);
            if (dd.get("RS_JOB_BO") != null) {
                throw ExceptionHandler.publish("S-ORG-10100", 0);
            }
            getStationPrivDAO().deleteStationPriv(id, privId);
            ret = getStationDAO().deleteStation(id);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10009", ex);
        }
        return ret;
    }

    /* 插入员工 */
    public void addStaffJob(DynamicDict bo) throws BaseAppException {

        // Creates a staff account from the STAFF sub-dict and links it to the jobs in JOB_LIST.
        // The duplicate-code check runs before the try block, so its error reaches the caller
        // unchanged. Later failures are published as S-ORG-10031.
        DynamicDict staffDto = (DynamicDict) bo.getValueByName("STAFF");
        staffDto.set("SP_ID", bo.getLong("zsmart_session.sp-id"));

        bo.getValueByName("JOB_LIST");
        String forDealer = StaffOrgDefine.getString(bo.getValueByName("FOR_DEALER", false));

        boolean isForDealer = true;
        // Any non-empty FOR_DEALER value only changes which duplicate error is raised: S-ORG-00011
        // instead of S-ORG-00010.
        if (forDealer == null || "".equals(forDealer)) {
            isForDealer = false;
        }

        // add staff
        StaffOrgDefine.getString(staffDto.getValueByName("STAFF_NAME"));
        // Staff codes are uppercased before the uniqueness check and the insert, so "ab01" and
        // "AB01" count as the same code.
        String staffCode = staffDto.getValueByName("STAFF_CODE").toString().toUpperCase();
        staffDto.setValueByName("STAFF_CODE", staffCode);

        DynamicDict staffList = this.getStaffOrgExDAO().selectStaffList(null, staffCode, null);

        if (staffList.getValueByName("RS_STAFFLIST", false) != null) {
            if (isForDealer) {
                throw ExceptionHandler.publish("S-ORG-00011", 0);
            } else {
                throw ExceptionHandler.publish("S-ORG-00010", 0);
            }

        }

        try {

            // A new staff gets an id from the staff sequence, today as created and state date, the
            // effective state and the unlocked flag. The same nowDate string is used for all three
            // dates, so they match exactly.
            String nowDate = DateUtil.getCurrentDate();
            SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
            String staffId = seqUtil.stringValue(StaffOrgDefine.SEQ_STAFF_ID);

            staffDto.setValueByName("STAFF_ID", staffId);
            staffDto.setValueByName("CREATED_DATE", nowDate);
            staffDto.setValueByName("STATE", StaffOrgDefine.KEY_STAFF_STATE_EFF);
            staffDto.setValueByName("STATE_DATE", nowDate);
            staffDto.setValueByName("IS_LOCKED", StaffOrgDefine.STAFF_UNLOCKED);
            // pwd
            String defPwd = ConfigurationMgr.instance().getString("defaultStaffPassword.value", DEF_PASSWORD);
            // The stored password is the encryption of staff id followed by the default password.
            // For example, id "5001" with default "pw" encrypts "5001pw". PWD_EXP_DATE is set to
            // today.
            staffDto.setValueByName("PWD", SecurityUtil.encrypt(staffId + defPwd));
            staffDto.setValueByName("PWD_EXP_DATE", DateUtil.getCurrentDate());

            getStaffDAO().insertStaff(staffDto);
            // Each optional attribute (phone, email, random password) becomes its own attribute
            // row. ATTR_ID and ATTR_VALUE are overwritten on staffDto just before each insert, so
            // the three blocks must run one after another.
            String tempValue = (String) staffDto.getValueByName("PHONE_VALUE");
            if (tempValue != null && !tempValue.equals("")) {
                staffDto.setValueByName("ATTR_ID", staffDto.getValueByName("PHONE_ID"));
                staffDto.setValueByName("ATTR_VALUE", staffDto.getValueByName("PHONE_VALUE"));
                getStaffOrgExDAO().insertStaffAttr(staffDto);
            }

            tempValue = (String) staffDto.getValueByName("EMAIL_VALUE");
            if (tempValue != null && !tempValue.equals("")) {
                staffDto.setValueByName("ATTR_ID", staffDto.getValueByName("EMAIL_ID"));
                staffDto.setValueByName("ATTR_VALUE", staffDto.getValueByName("EMAIL_VALUE"));
                getStaffOrgExDAO().insertStaffAttr(staffDto);
            }
            tempValue = (String) staffDto.getValueByName("RANDOM_PWD_VALUE", false);
            if (tempValue != null && !tempValue.equals("")) {
                staffDto.setValueByName("ATTR_ID", staffDto.getValueByName("RANDOM_PWD_ID"));
                staffDto.setValueByName("ATTR_VALUE", staffDto.getValueByName("RANDOM_PWD_VALUE"));
                getStaffOrgExDAO().insertStaffAttr(staffDto);
            }
            // add job
            bo.setValueByName("STAFF", staffDto);

            // addOrModJob must run first: it stores a JOB_ID into each JOB_LIST entry, and
            // addOrModStaffJob links by that id.
            addOrModJob(bo);
            addOrModStaffJob(bo);

        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10031", ex);
        }
    }

    /**
     * For each JOB_LIST entry (ORG_ID and STATION_ID as numeric Strings), finds the job for that
     * org/station pair, or creates one. Each entry is modified in place to hold its JOB_ID and is
     * also appended to the returned dict's JOB_LIST, which modStaffsJob reads. Failures are
     * published as S-ORG-10031.
     */
    public DynamicDict addOrModJob(DynamicDict bo) throws BaseAppException {

        DynamicDict jobDtoList = new DynamicDict();
        try {
            DynamicDict jobList = null;
            DynamicDict job = null;
            DynamicDict orgDto = null;
            DynamicDict stationDto = null;

            IJobDAO jobDao = this.getJobDAO();
            int count = bo.getCountByName("JOB_LIST");
            for (int i = 0; i < count; i++) {
                DynamicDict jobDto = bo.getBOByName("JOB_LIST", i);
                Long orgId = new Long((String) jobDto.getValueByName("ORG_ID"));
                Long stationId = new Long((String) jobDto.getValueByName("STATION_ID"));
                jobDto.getValueByName("FLAG");

                // selectJobListByOrgId takes the station id first and the org id second. When
                // several rows match, the first one is used.
                jobList = this.getStaffOrgExDAO().selectJobListByOrgId(stationId, orgId);
                if (jobList.getValueByName("RS_JOBLIST", false) != null) {
                    job = (DynamicDict) jobList.getValueByName("RS_JOBLIST", 0);
                } else {// new
                    job = null;
                }
                orgDto = getOrgDAO().selectOrg(orgId);
                stationDto = getStationDAO().selectStation(stationId);

                // A new job needs both its org and its station to exist (S-ORG-20002, then
                // S-ORG-20016). It is named "org - station", for example "North - Clerk", and is
                // inserted in the effective state with today's date and the request's SP_ID.
                if (job == null) {// new
                    if (orgDto == null) {
                        throw ExceptionHandler.publish("S-ORG-20002", 0);
                    } else if (stationDto == null) {
                        throw ExceptionHandler.publish("S-ORG-20016", 0);
                    }
                    String jobNameTemp = orgDto.getValueByName("ORG_NAME") + " - " + stationDto.getValueByName("STATION_NAME");
                    jobDto.set("JOB_NAME", jobNameTemp);
                    SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
                    jobDto.set("JOB_ID", seqUtil.stringValue(StaffOrgDefine.SEQ_JOB_ID));
                    jobDto.set("STATE", StaffOrgDefine.JOB_STATE_EFF);
                    jobDto.set("STATE_DATE", DateUtil.getCurrentDate());
                    jobDto.set("SP_ID", bo.get("SP_ID"));
                    jobDao.insertJob(jobDto);

                } else {// old
                    // For an existing job, the entry gets the stored JOB_ID, and the stored job is
                    // renamed from its own ORG_BO.ORG_NAME and the station name just read, then
                    // written back.
                    jobDto.setValueByName("JOB_ID", job.getValueByName("JOB_ID"));
                    String jobNameTemp = job.getValueByName("ORG_BO.ORG_NAME") + " - " + stationDto.getValueByName("STATION_NAME");

                    job.setValueByName("JOB_NAME", jobNameTemp);
                    job.set("SP_ID", bo.get("SP_ID"));
                    jobDao.updateJob(job);
                }
                jobDtoList.addValueByName("JOB_LIST", jobDto);
            }

            return jobDtoList;
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10031", ex);
        }
        return jobDtoList;
    }

    /**
     * The staff id and STATE_DATE come from the STAFF sub-dict; STATE_DATE must be a date string
     * that string2SQLDate can parse. isRemoveAllStaffJob picks the mode. With flags [A, D], each
     * entry follows its flag. With [D, D], or an empty JOB_LIST, the method instead removes the
     * staff's links: first the listed ones, then all the rest.
     */
    public void addOrModStaffJob(DynamicDict bo) throws BaseAppException {
        Long staffId = StaffOrgDefine.getLong(bo.getValueByName("STAFF.STAFF_ID"));
        java.sql.Date dateTime = DateUtil.string2SQLDate((String) bo.getValueByName("STAFF.STATE_DATE"));
        int count = bo.getCountByName("JOB_LIST");
        try {
            if (isRemoveAllStaffJob(bo)) { // some job is not flagged D: apply each job's flag

                for (int i = 0; i < count; i++) {
                    DynamicDict jobDto = (DynamicDict) bo.getValueByName("JOB_LIST", i);
                    // ADD inserts an effective link with a new id. DEL ends the link and may drop
                    // the job. UPD or "X" does nothing. Any other flag raises S-ORG-10091. Both
                    // ADD and DEL append a record of the change to bo's STAFF_JOB_LIST.
                    String flag = StaffOrgDefine.getString(jobDto.getValueByName("FLAG"));
                    Long jobId = StaffOrgDefine.getLong(jobDto.getValueByName("JOB_ID"));
                    if (flag.equals(StaffOrgDefine.ADD_FLAG)) {// new
                        DynamicDict staffJobTemp = new DynamicDict();
                        SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
                        // Link ids are drawn from the org sequence, like org and station ids.
                        String id = seqUtil.stringValue(StaffOrgDefine.SEQ_ORG_ID);

                        staffJobTemp.setValueByName("STAFF_JOB_ID", id);
                        staffJobTemp.setValueByName("JOB_ID", jobDto.getValueByName("JOB_ID"));
                        staffJobTemp.setValueByName("STATE", StaffOrgDefine.KEY_STAFF_JOB_STATE_EFF);
                        staffJobTemp.setValueByName("STAFF_ID", staffId.toString());
                        staffJobTemp.setValueByName("STATE_DATE", dateTime.toString());

                        // add
                        staffJobTemp.set("SP_ID", bo.get("SP_ID"));
                        getStaffJobDAO().insertStaffJob(staffJobTemp);
                        bo.addValueByName("STAFF_JOB_LIST", staffJobTemp);
                    } else if (flag.equals(StaffOrgDefine.DEL_FLAG)) {// old
                        DynamicDict staffJobTemp = new DynamicDict();
                        // The link is ended as of the staff's STATE_DATE, whereas delStaffsJob
                        // passes the current date.
                        this.getStaffOrgExDAO().deleteStaffJobByJobIdAndStaffId(staffId, jobId, dateTime);
                        // Once no staff link to the job remains, the job row is deleted as well,
                        // so on this path a job does not outlive its last holder.
                        DynamicDict sj = this.getStaffOrgExDAO().selectStaffJobList(null, jobId);
                        if (sj.getList("RS_STAFFJOBLIST") == null || sj.getList("RS_STAFFJOBLIST").size() == 0) {
                            this.getJobDAO().deleteJob(jobId);
                        }
                        staffJobTemp.setValueByName("JOB_ID", jobDto.getValueByName("JOB_ID"));
                        staffJobTemp.setValueByName("STATE", StaffOrgDefine.KEY_STAFF_JOB_STATE_EXP);
                        staffJobTemp.setValueByName("STAFF_ID", staffId.toString());
                        staffJobTemp.setValueByName("STATE_DATE", dateTime.toString());
                        bo.addValueByName("STAFF_JOB_LIST", staffJobTemp);
                    } else if (flag.equals(StaffOrgDefine.UPD_FLAG) || flag.equals("X")) {// modify
                        // nothing to do
                    } else {// error
                        throw ExceptionHandler.publish("S-ORG-10091", 0);
                    }
                }
                return;
            }

            // every job is flagged D: remove the assigned staff_jobs
            for (int i = 0; i < count; i++) {
                DynamicDict jobDto = (DynamicDict) bo.getValueByName("JOB_LIST", i);
                Long jobId = StaffOrgDefine.getLong(jobDto.getValueByName("JOB_ID"));
                DynamicDict staffJobDict = this.getStaffOrgExDAO().selectStaffJobList(staffId, jobId);
                Long staffJobId = null;
                String jobName = null;
                if (staffJobDict.getList("RS_STAFFJOBLIST") != null && staffJobDict.getList("RS_STAFFJOBLIST").size() > 0) {
                    staffJobId = ((DynamicDict) staffJobDict.getValueByName("RS_STAFFJOBLIST")).getLong("ID");
                    jobName = ((DynamicDict) staffJobDict.getValueByName("RS_STAFFJOBLIST")).getBOByName("JobDto").getString("JOB_NAME");

                    if (DBUtil.fieldIsReferenced("WHOLESALE", "STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10115", 0, jobName);
                    }

                    if (DBUtil.fieldIsReferenced("IP", "STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10116", 0, jobName);
                    }

                    if (DBUtil.fieldIsReferenced("IP_SEG", "STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10117", 0, jobName);
                    }

                    if (DBUtil.fieldIsReferenced("OM_WO", "IN_STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10118", 0, jobName);
                    }
                    if (DBUtil.fieldIsReferenced("OM_WO", "OUT_STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10118", 0, jobName);
                    }
                    if (DBUtil.fieldIsReferenced("OM_WO_HANDLE", "IN_STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10119", 0, jobName);
                    }
                    if (DBUtil.fieldIsReferenced("OM_WO_HANDLE", "OUT_STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10119", 0, jobName);
                    }

                    this.getStaffJobDAO().deleteStaffJob(staffJobId);

                    DynamicDict sj = this.getStaffOrgExDAO().selectStaffJobList(null, jobId);
                    if (sj.getList("RS_STAFFJOBLIST") == null || sj.getList("RS_STAFFJOBLIST").size() == 0) {
                        this.getJobDAO().deleteJob(jobId);
                    }

                }
            }

            // then remove the staff's remaining staff_jobs
            DynamicDict staffJobList = getStaffOrgExDAO().selectStaffJobByStaffId(staffId);
            if (staffJobList.getList("RS_STAFF_BO") != null && staffJobList.getList("RS_STAFF_BO").size() > 0) {
                int cnt = staffJobList.getCountByName("RS_STAFF_BO");
                for (int i = 0; i < cnt; i++) {
                    DynamicDict staffJobDto = (DynamicDict) staffJobList.getValueByName("RS_STAFF_BO", i);
                    Long staffJobId = null;
                    Long jobId = staffJobDto.getLong("JOB_ID");
                    staffJobId = staffJobDto.getLong("STAFF_JOB_ID");
                    DynamicDict jobDto = this.getJobDAO().selectJob(jobId);
                    String jobName = ((DynamicDict) jobDto.getValueByName("RS_JOB_BO", 0)).getString("JOB_NAME");
                    if (DBUtil.fieldIsReferenced("WHOLESALE", "STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10115", 0, jobName);
                    }

                    if (DBUtil.fieldIsReferenced("IP", "STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10116", 0, jobName);
                    }

                    if (DBUtil.fieldIsReferenced("IP_SEG", "STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10117", 0, jobName);
                    }

                    if (DBUtil.fieldIsReferenced("OM_WO", "IN_STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10118", 0, jobName);
                    }
                    if (DBUtil.fieldIsReferenced("OM_WO", "OUT_STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10118", 0, jobName);
                    }
                    if (DBUtil.fieldIsReferenced("OM_WO_HANDLE", "IN_STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10119", 0, jobName);
                    }
                    if (DBUtil.fieldIsReferenced("OM_WO_HANDLE", "OUT_STAFF_JOB_ID", staffJobId)) {
                        throw ExceptionHandler.publish("S-ORG-10119", 0, jobName);
                    }

                    this.getStaffJobDAO().deleteStaffJob(staffJobId);

                    DynamicDict sj = this.getStaffOrgExDAO().selectStaffJobList(null, jobId);
                    if (sj.getList("RS_STAFFJOBLIST") == null || sj.getList("RS_STAFFJOBLIST").size() == 0) {
                        this.getJobDAO().deleteJob(jobId);
                    }
                }
                return;
            }
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10091", ex);
        }

    }

    /**
     * Gives each staff in "staffs" every job in JOB_LIST. addOrModJob first resolves or creates
     * the jobs and returns them with their JOB_IDs. A link is then inserted for each staff/job
     * pair that selectStaffJobList does not already find, so repeating a request adds no
     * duplicates. For example, 2 staff and 3 jobs give at most 6 inserts. Nothing happens when
     * JOB_LIST is missing or empty.
     */
    public void modStaffsJob(DynamicDict bo) throws BaseAppException {
        List staffs = bo.getList("staffs");
        DynamicDict staffBo = null;
        if (bo.getValueByName("JOB_LIST", false) != null && bo.getCountByName("JOB_LIST") >= 1) {
            List jobs = this.addOrModJob(bo).getList("JOB_LIST");
            DynamicDict sjl;
            for (int i = 0; i < staffs.size(); i++) {
                staffBo = (DynamicDict) staffs.get(i);
                for (int j = 0; j < jobs.size(); j++) {
                    sjl = this.getStaffOrgExDAO().selectStaffJobList(StaffOrgDefine.getLong(staffBo.getString("STAFF_ID")),
                            StaffOrgDefine.getLong(((DynamicDict) jobs.get(j)).getValueByName("JOB_ID")));
                    if (sjl.getCountByName("RS_STAFFJOBLIST") <= 0) {
                        DynamicDict staffJobTemp = new DynamicDict();
                        SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
                        String id = seqUtil.stringValue(StaffOrgDefine.SEQ_ORG_ID);

                        staffJobTemp.setValueByName("STAFF_JOB_ID", id);
                        staffJobTemp.setValueByName("JOB_ID", ((DynamicDict) jobs.get(j)).getValueByName("JOB_ID"));
                        staffJobTemp.setValueByName("STATE", StaffOrgDefine.KEY_STAFF_JOB_STATE_EFF);
                        staffJobTemp.setValueByName("STAFF_ID", staffBo.getString("STAFF_ID"));
                        // New links are dated now, not with a staff's state date, because these
                        // requests carry no STAFF sub-dict.
                        staffJobTemp.setValueByName("STATE_DATE", DateUtil.getNowDate().toString());
                        // add
                        staffJobTemp.set("SP_ID", bo.get("SP_ID"));
                        try {
                            getStaffJobDAO().insertStaffJob(staffJobTemp);
                        } catch (SQLException e) {
                            ExceptionHandler.publish("S-ORG-10032", e);
                        }
                    }

                }
            }
        }
    }

    /**
     * For each {STAFF_ID, JOB_ID} pair in STAFF_JOB, ends the link as of now and deletes the job
     * once no link to it remains. Unlike the removal mode of addOrModStaffJob, no
     * WHOLESALE/IP/work-order reference checks are made.
     */
    public void delStaffsJob(DynamicDict dict) throws BaseAppException {
        List sj = dict.getList("STAFF_JOB");
        DynamicDict sj1;
        for (int i = 0; i < sj.size(); i++) {
            DynamicDict bo = (DynamicDict) sj.get(i);
            Long staffId = StaffOrgDefine.getLong(bo.getString("STAFF_ID"));
            Long jobId = StaffOrgDefine.getLong(bo.getString("JOB_ID"));

            try {
                this.getStaffOrgExDAO().deleteStaffJobByJobIdAndStaffId(staffId, jobId, DateUtil.getNowDate());
                sj1 = this.getStaffOrgExDAO().selectStaffJobList(null, jobId);
                if (sj1.getList("RS_STAFFJOBLIST") == null || sj1.getList("RS_STAFFJOBLIST").size() == 0) {
                    this.getJobDAO().deleteJob(jobId);
                }
            } catch (SQLException e) {
                ExceptionHandler.publish("S-ORG-10032", e);
            }
        }
    }

    /* 修改员工岗位 */
    public void modStaffJob(DynamicDict bo) throws BaseAppException {
        // Updates a staff record and optionally its jobs and attributes; failures are published as
        // S-ORG-10032. As in modStaff, the stored password is loaded into PWD before the update,
        // so the password is written back unchanged. A missing staff raises S-ORG-10113. This path
        // writes through StaffOrgExDAO.updateStaff, not StaffDAO.
        DynamicDict staffDto = (DynamicDict) bo.getValueByName("STAFF");
        Long staffId = StaffOrgDefine.getLong(bo.getValueByName("STAFF.STAFF_ID"));
        staffDto.getValueByName("STAFF_CODE");
        staffDto.getValueByName("STAFF_NAME");
        staffDto.getValueByName("CREATED_DATE");
        staffDto.getValueByName("STATE");
        staffDto.getValueByName("STATE_DATE");

        try {
            String pwd = this.getStaffOrgExDAO().selectPWD((String) staffDto.getValueByName("STAFF_ID"));
            staffDto.setValueByName("PWD", pwd);
            logger.debug(">>>pwd loaded");
            DynamicDict tempStaffDto = getStaffDAO().selectStaff(staffId);
            if (tempStaffDto.getValueByName("STAFF_ID", false) == null) {
                throw ExceptionHandler.publish("S-ORG-10113", 0);
            }

            this.getStaffOrgExDAO().updateStaff(staffDto);
            // Jobs are changed only when JOB_LIST has at least one entry. Its FLAG values then
            // decide between per-entry changes and full removal in addOrModStaffJob.
            if (bo.getValueByName("JOB_LIST", false) != null && bo.getCountByName("JOB_LIST") >= 1) {
                this.addOrModJob(bo);
                this.addOrModStaffJob(bo);
            }

            String staffAttrFlag = (String)staffDto.getValueByName("STAFF_ATTR_FLAG");
            // Attributes are touched only when the trimmed STAFF_ATTR_FLAG is exactly "Add" or
            // "Mod"; the comparison is case-sensitive.
            if ( staffAttrFlag != null && ( "Add".equals(staffAttrFlag.trim()) || "Mod".equals(staffAttrFlag.trim())) ){
                String tempValue = (String) staffDto.getValueByName("PHONE_VALUE", false);
                if (tempValue != null && !tempValue.equals("")) {
                    staffDto.setValueByName("ATTR_ID", staffDto.getValueByName("PHONE_ID"));
                    staffDto.setValueByName("ATTR_VALUE", staffDto.getValueByName("PHONE_VALUE"));
                    // Each non-empty attribute value deletes the staff's old row for that
                    // attribute id before inserting the new one, so a change replaces the value
                    // instead of adding a second row.
                    this.getStaffOrgExDAO().deleteStaffAttr(StaffOrgDefine.getLong(staffDto.getValueByName("STAFF_ID")),
                            StaffOrgDefine.getLong(staffDto.getValueByName("PHONE_ID")));
                    this.getStaffOrgExDAO().insertStaffAttr(staffDto);
                }
                tempValue = (String) staffDto.getValueByName("EMAIL_VALUE",false);
                if (tempValue != null && !tempValue.equals("")) {
                    staffDto.setValueByName("ATTR_ID", staffDto.getValueByName("EMAIL_ID"));
                    staffDto.setValueByName("ATTR_VALUE", staffDto.getValueByName("EMAIL_VALUE"));
                    this.getStaffOrgExDAO().deleteStaffAttr(StaffOrgDefine.getLong(staffDto.getValueByName("STAFF_ID")),
                            StaffOrgDefine.getLong(staffDto.getValueByName("EMAIL_ID")));
                    this.getStaffOrgExDAO().insertStaffAttr(staffDto);
                }

                tempValue = (String) staffDto.getValueByName("RANDOM_PWD_VALUE",false);
                if (tempValue != null && !tempValue.equals("")) {
                    staffDto.setValueByName("ATTR_ID", staffDto.getValueByName("RANDOM_PWD_ID"));
                    staffDto.setValueByName("ATTR_VALUE", staffDto.getValueByName("RANDOM_PWD_VALUE"));
                    this.getStaffOrgExDAO().deleteStaffAttr(StaffOrgDefine.getLong(staffDto.getValueByName("STAFF_ID")),
                            StaffOrgDefine.getLong(staffDto.getValueByName("RANDOM_PWD_ID")));
                    this.getStaffOrgExDAO().insertStaffAttr(staffDto);
                }
            }
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10032", ex);
        }

    }

    /* 修改密码 */
    public int modPassword(DynamicDict bo) throws BaseAppException {
        // Self-service password change. NEW_PWD must equal NEW_PWD_ECHO (S-ORG-10113). The old
        // password is checked by encrypting staff id plus OLD_PWD and passing it to checkPassword
        // (S-ORG-40130). SQL errors are published as S-ORG-00001 and everything else, including
        // those two, as S-ORG-40101. Returns updateStaff's count, or -1 when nothing was updated.
        Long staffId = StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID"));
        String oldPwd = StaffOrgDefine.getString(bo.getValueByName("OLD_PWD"));
        String newPwd = StaffOrgDefine.getString(bo.getValueByName("NEW_PWD"));
        String newPwdEcho = StaffOrgDefine.getString(bo.getValueByName("NEW_PWD_ECHO"));
        int ret = -1;
        try {
            if (!newPwd.equals(newPwdEcho)) {
                throw ExceptionHandler.publish("S-ORG-10113", 0);
            }

            String oldPassword = SecurityUtil.encrypt(staffId.toString() + oldPwd);
            DynamicDict pwdQuery = new DynamicDict();
            pwdQuery.setValueByName("STAFF_ID", staffId.toString());
            pwdQuery.setValueByName("PWD", oldPassword);
            if (!this.getStaffOrgExDAO().checkPassword(pwdQuery)) {
                throw ExceptionHandler.publish("S-ORG-40130", 0);
            }

            // Only a staff in the effective state is updated. If none is found, the method returns
            // -1 without any error.
            DynamicDict staffList = this.getStaffOrgExDAO().selectStaffList(staffId, null, StaffOrgDefine.KEY_STAFF_STATE_EFF);

            if (staffList.getValueByName("RS_STAFFLIST") != null && staffList.getCountByName("RS_STAFFLIST") > 0) {
                DynamicDict staffDto = (DynamicDict) staffList.getValueByName("RS_STAFFLIST", 0);

                // The stored value is the encryption of staff id followed by the new password, the
                // same layout addStaffJob uses.
                staffDto.setValueByName("PWD", SecurityUtil.encrypt(staffDto.getValueByName("STAFF_ID").toString() + newPwd));
                StaffOrgQuery query = new StaffOrgQuery();
                // A positive PWD_AVAILABLE_DAY sets the expiry to today plus that many days in
                // java.sql.Date form; for example, 30 gives the date 30 days from now. Zero or
                // less stores an empty PWD_EXP_DATE.
                long pwdAvailableDay = query.getParameterValue("PWD_AVAILABLE_DAY");

                if (pwdAvailableDay > 0) { // >0
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(DateUtil.getNowDate());
                    ca.add(Calendar.DATE, (int) pwdAvailableDay);
                    Date dtTemp = new Date(ca.getTime().getTime());
                    staffDto.setValueByName("PWD_EXP_DATE", dtTemp.toString());
                } else { // =0
                    staffDto.setValueByName("PWD_EXP_DATE", "");
                }
                // EXP_FALG, spelled this way, is set to "false" together with the new expiry. The
                // admin password paths set the same key.
                staffDto.setValueByName("EXP_FALG", "false");
                ret = getStaffDAO().updateStaff(staffDto);

                logger.debug("staff password updated, STAFF_ID is " + staffDto.getValueByName("STAFF_ID"));
            }

        } catch (SQLException ex) {
            ExceptionHandler.publish("S-ORG-00001", ex);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-40101", ex);
        }
        return ret;
    }

    /* 锁住员工 */
    public void lockStaff(DynamicDict bo) throws BaseAppException {

        // Locks each staff listed in STAFF_ID_LIST by reading the row, setting IS_LOCKED to the
        // locked value and writing it back, one staff at a time.
        bo.getValueByName("STAFF_ID_LIST");
        int staffIdListCount = bo.getCountByName("STAFF_ID_LIST");

        try {
            DynamicDict staffDto = null;
            for (int i = 0; i < staffIdListCount; i++) {
                Long id = StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID_LIST", i));
                staffDto = getStaffDAO().selectStaff(id);
                staffDto.setValueByName("IS_LOCKED", StaffOrgDefine.STAFF_IS_LOCKED);
                getStaffDAO().updateStaff(staffDto);

            }
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-40132", ex.getCause());
        }
    }

    /**
     * Clears IS_LOCKED to an empty value and sets LOGIN_FAIL to "0", so failed-login counting
     * starts over. Returns 1 when at least one staff was processed and 0 for an empty list.
     */
    public int unlockStaff(DynamicDict bo) throws BaseAppException {
        int ret = 0;

        bo.getValueByName("STAFF_ID_LIST");
        int staffIdListCount = bo.getCountByName("STAFF_ID_LIST");

        try {
            DynamicDict staffDto = null;
            for (int i = 0; i < staffIdListCount; i++) {
                Long id = StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID_LIST", i));
                staffDto = getStaffDAO().selectStaff(id);
                staffDto.setValueByName("IS_LOCKED", "");
                staffDto.setValueByName("LOGIN_FAIL", "0");
                getStaffDAO().updateStaff(staffDto);
                ret = 1;
            }
            return ret;
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-40133", ex.getCause());
        }
        return ret;
    }

    /* 删除员工岗位 */
    public int delStaffJob(DynamicDict bo) throws BaseAppException {

        // Passes deleteStaff a new dict holding only STAFF_ID and today's date as STATE_DATE. This
        // method does not touch job links. Returns the DAO's count, or -1 after a published
        // failure.
        DynamicDict staffDto = new DynamicDict();
        staffDto.setValueByName("STAFF_ID", bo.getValueByName("STAFF_ID"));

        int ret = -1;
        try {
            staffDto.setValueByName("STATE_DATE", DateUtil.getCurrentDate());
            ret = getStaffOrgExDAO().deleteStaff(staffDto);

        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10030", ex);
        }

        return ret;
    }

    /**
     * Reads the staff and passes its id, its stored STATE_DATE and today's date as CURR_DATE to
     * unDeleteStaff, the counterpart of delStaffJob's deleteStaff call.
     */
    public void activeStaffJob(DynamicDict bo) throws BaseAppException {
        Long inStaffId = StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID"));
        try {

            DynamicDict staffBo = getStaffDAO().selectStaff(inStaffId);

            DynamicDict staffDto = new DynamicDict();
            staffDto.setValueByName("STAFF_ID", staffBo.getValueByName("STAFF_ID"));
            staffDto.setValueByName("STATE_DATE", staffBo.getValueByName("STATE_DATE"));
            staffDto.setValueByName("CURR_DATE", DateUtil.getCurrentDate());
            this.getStaffOrgExDAO().unDeleteStaff(staffDto);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-40134", ex.getCause());
        }
    }

    /**
     * sysDefaultPwd holds the encryption of staff id plus the default password. It is decrypted
     * and the staff-id prefix is dropped by length; for example, id "1001" and plain "1001abc"
     * leave "abc". That remainder is Base64-encoded and MD5-hashed, then compared with inputPwd.
     * Any exception counts as "not the default".
     */
    private boolean isSysDefaultPwd(String staffId, String inputPwd, String sysDefaultPwd) {
        try {
            String decryptStaffIdAndPwd = SecurityUtil.decrypt(sysDefaultPwd);
            String acutalPwd = decryptStaffIdAndPwd.substring(staffId.length());
            String base64Pwd = Base64.getEncoder().encodeToString(acutalPwd.getBytes());
            String md5base64Pwd = SecurityUtil.MD5(base64Pwd);
            if (!md5base64Pwd.equals(inputPwd)) {
                return false;
            }
        } catch (Exception e) {
            logger.error(e);
            return false;
        }
        return true;

    }

    /**
     * Admin reset to the configured default password, using the DAO getters that take the
     * request's database. Any staff state qualifies. Before the update, a history row is inserted
     * with SEQ taken from SeqUtil.getMaxValue over STAFF_PWD_HIS.SEQ. Returns -1 when the staff is
     * not found. A non-numeric PWD_AVAILABLE_DAY fails Long.parseLong and is published as
     * S-ORG-40101.
     */
    public int resetPasswordForAdmin(DynamicDict bo) throws BaseAppException {
        int ret = -1;
        Long staffId = StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID"));
        String sysDefaultPwd = ConfigurationMgr.instance().getString("defaultStaffPassword.value", "111111");
        logger.debug("resetting password to the system default");
        try {
            DynamicDict staffList = this.getStaffOrgExDAO(bo).selectStaffList(staffId, null, null);
            if (staffList.getValueByName("RS_STAFFLIST", false) != null && staffList.getCountByName("RS_STAFFLIST") > 0) {
                DynamicDict staffDto = (DynamicDict) staffList.getValueByName("RS_STAFFLIST", 0);
                logger.debug("staffDto.getString(STAFF_ID)=[" + staffDto.getString("STAFF_ID") + "]");
                staffDto.setValueByName("PWD", SecurityUtil.encrypt(staffDto.getString("STAFF_ID") + sysDefaultPwd));
                // password lifetime
                String pwdAvailableDay = CacheHelper.getSystemParamByMask("PWD_AVAILABLE_DAY").getCurrentValue();
                if (pwdAvailableDay != null && Long.parseLong(pwdAvailableDay) > 0) {
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(DateUtil.getNowDate());
                    ca.add(Calendar.DATE, (int) Long.parseLong(pwdAvailableDay));
                    staffDto.setValueByName("PWD_EXP_DATE", new Date(ca.getTime().getTime()).toString());
                } else { // =0
                    staffDto.setValueByName("PWD_EXP_DATE", "");
                }
                staffDto.setValueByName("EXP_FALG", "false");
                staffDto.set("SP_ID", bo.getString("zsmart_session.sp-id"));
                staffDto.setValueByName("MODIFY_STAFF_ID", bo.getLong("MOD_STAFF_ID"));
                staffDto.setValueByName("CREATED_DATE", DateUtil.getCurrentDate());
                SeqUtil seqUtil = SeqUtil.getDBUtil(bo);
                staffDto.setValueByName("SEQ", seqUtil.getMaxValue("STAFF_PWD_HIS", "SEQ"));
                // keep password history
                this.getStaffOrgExDAO(bo).insertStaffPwdHis(staffDto);
                // reset password
                ret = getStaffDAO(bo).updateStaff(staffDto);
            }
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-40101", ex);
        }
        return ret;
    }

    /**
     * Admin password change. The new password must not be the system default (S-ORG-40103). The
     * current password must match (S-ORG-40104). At level 4 it must also not repeat a recent one.
     * The history row is written before the staff update. Every failure is published as
     * S-ORG-40101. Returns -1 when the staff is not found.
     */
    public int modPasswordForAdmin(DynamicDict bo) throws BaseAppException {
        String now_pwd="";
        Long staffId = StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID"));
        String inputCurrentPwd = StaffOrgDefine.getString(bo.getValueByName("CUR_PWD"));
        String newPwd = StaffOrgDefine.getString(bo.getValueByName("NEW_PWD"));
        Long levelId = StaffOrgDefine.getLong(bo.getValueByName("LEVEL_ID"));
        // MAX_NONDUP_PWD_CNT is read up front, but it is parsed only in the level-4 branch below.
        String amount = CacheHelper.getSystemParamByMask("MAX_NONDUP_PWD_CNT").getCurrentValue();
        int ret = -1;
        String sysDefaultPwd = ConfigurationMgr.instance().getString("defaultStaffPassword.value", "111111");
        try {
            // The default password is encrypted with the staff-id prefix, giving the form
            // isSysDefaultPwd expects to decrypt.
            sysDefaultPwd = SecurityUtil.encrypt(staffId.toString() + sysDefaultPwd);
            if (isSysDefaultPwd(staffId.toString(), newPwd, sysDefaultPwd)) {
                throw ExceptionHandler.publish("S-ORG-40103", 0);
            }
            IStaffOrgExDAO stafforgdao = this.getStaffOrgExDAO(bo);
            // The DAO is a cached field shared by other calls, so password return is switched on
            // only around this one lookup and off again right after it.
            stafforgdao.setReturnPassword(true);
            DynamicDict staffList = stafforgdao.selectStaffList(staffId, null, null);
            stafforgdao.setReturnPassword(false);
            // verify old pwd.
            if (staffList.getValueByName("RS_STAFFLIST", false) != null && staffList.getCountByName("RS_STAFFLIST") > 0) {
                DynamicDict staffDto = (DynamicDict) staffList.getValueByName("RS_STAFFLIST", 0);
                // The current password is checked by encrypting staff id plus CUR_PWD and
                // comparing that string with the stored PWD.
                now_pwd = SecurityUtil.encrypt(staffId.toString() + inputCurrentPwd);
                if (!staffDto.getString("PWD").equals(now_pwd)) {
                    throw ExceptionHandler.publish("S-ORG-40104", 0);
                }

                // set new pwd
                staffDto.setValueByName("PWD", SecurityUtil.encrypt(staffDto.getString("STAFF_ID") + newPwd));
                // password lifetime
                String pwdAvailableDay = CacheHelper.getSystemParamByMask("PWD_AVAILABLE_DAY").getCurrentValue();
                if (pwdAvailableDay != null && Long.parseLong(pwdAvailableDay) > 0) {
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(DateUtil.getNowDate());
                    ca.add(Calendar.DATE, (int) Long.parseLong(pwdAvailableDay));
                    staffDto.setValueByName("PWD_EXP_DATE", new Date(ca.getTime().getTime()).toString());
                } else { // =0
                    staffDto.setValueByName("PWD_EXP_DATE", "");
                }
                staffDto.setValueByName("EXP_FALG", "false");
                staffDto.set("SP_ID", bo.getString("zsmart_session.sp-id"));
                // Only for LEVEL_ID 4 is the new encrypted password compared with the staff's last
                // MAX_NONDUP_PWD_CNT history rows. For example, with 5 the five most recent rows
                // are checked, and a match raises S-ORG-40141 carrying that count.
                if ((Long.valueOf("4")).equals(levelId)) {
                    // the new password must not repeat a recent one
                    DynamicDict staffPwdHisBo = this.getStaffOrgExDAO(bo).selectStaffPwdHisByStaffIdAndAmount(staffId, Long.valueOf(amount));
                    int count = staffPwdHisBo.getCountByName("RS_STAFF_PWD_HIS");
                    DynamicDict staffPwdHis = null;
                    for (int i = 0; i < count; i++) {
                        staffPwdHis = (DynamicDict) staffPwdHisBo.getValueByName("RS_STAFF_PWD_HIS", i);
                        if (staffPwdHis.getValueByName("PWD").equals(SecurityUtil.encrypt(staffDto.getString("STAFF_ID") + newPwd))) {
                            throw ExceptionHandler.publish("S-ORG-40141", 0, amount);
                        }
                    }
                }
                staffDto.setValueByName("MODIFY_STAFF_ID", bo.getLong("MOD_STAFF_ID"));
                staffDto.setValueByName("CREATED_DATE", DateUtil.getCurrentDate());
                SeqUtil seqUtil = SeqUtil.getDBUtil(bo);
                staffDto.setValueByName("SEQ", seqUtil.getMaxValue("STAFF_PWD_HIS", "SEQ"));
                // keep password history
                this.getStaffOrgExDAO(bo).insertStaffPwdHis(staffDto);
                ret = getStaffDAO(bo).updateStaff(staffDto);
            }
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-40101", ex);
        }
        return ret;
    }

    /**
     * Exceptions are logged and not rethrown, so a failed login-state write does not fail the
     * request; perform also skips the system log for this action.
     */
    public void updateLoginState(DynamicDict dict) {
        try {
            this.getStaffOrgExDAO().updateLoginState(dict);
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    /**
     * Unlike updateLoginState, a failure here propagates to perform's caller.
     */
    protected void updateSessionId(DynamicDict dict) throws BaseAppException {
        getStaffOrgExDAO().updateSessionId(dict);
    }

    /* 插入权限 */
    public DynamicDict addPriv(DynamicDict bo) throws BaseAppException {
        // Assigns a new PRIV_ID from the privilege sequence, inserts the row, and returns the same
        // dict so the caller can read the id.
        try {
            SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
            bo.setValueByName("PRIV_ID", seqUtil.stringValue(StaffOrgDefine.SEQ_PRIV_ID));
            getPrivDAO().insertPriv(bo);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10019", ex);
        }
        return bo;

    }

    /* 修改权限 */
    public int modPriv(DynamicDict bo) throws BaseAppException {
        int ret = -1;
        try {
            // Fails with S-ORG-10092 when selectPriv returns no RS_PRIV_BO, before any update is
            // attempted.
            Long privId = StaffOrgDefine.getLong(bo.getValueByName("PRIV_ID"));
            DynamicDict dto = getPrivDAO().selectPriv(privId);
            if (dto.getValueByName("RS_PRIV_BO", false) == null) {
                throw ExceptionHandler.publish("S-ORG-10092", 0);
            }

            ret = getPrivDAO().updatePriv(bo);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10020", ex);
        }
        return ret;
    }

    /* 删除权限 */
    public int delPriv(DynamicDict bo) throws BaseAppException {
        int ret = -1;
        // Hard delete, refused while STATION_PRIV (S-ORG-10102) or STAFF_PRIV (S-ORG-10103) rows
        // still name the privilege.
        Long privId = StaffOrgDefine.getLong(bo.getValueByName("PRIV_ID"));
        try {

            if (DBUtil.fieldIsReferenced("STATION_PRIV", "PRIV_ID", privId)) {
                throw ExceptionHandler.publish("S-ORG-10102", 0);
            }

            if (DBUtil.fieldIsReferenced("STAFF_PRIV", "PRIV_ID", privId)) {
                throw ExceptionHandler.publish("S-ORG-10103", 0);
            }
            ret = getPrivDAO().deletePriv(privId);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10021", ex);
        }
        return ret;
    }

    /**
     * Inserts the staff-privilege row, then tries to give the staff a job at a station bound to
     * this privilege in ORG_ID. It looks up stations whose PORTAL_ID equals PRIV_ID and reads the
     * staff's links; if none of them is at such a station in that org, it adds a job at the first
     * station found. When the staff has no job list at all, no job is added.
     */
    public DynamicDict addStaffPriv(DynamicDict staffPrivDto) throws BaseAppException {
        try {
            getStaffPrivDAO().insertStaffPriv(staffPrivDto);
            StaffOrgQuery query = new StaffOrgQuery();
            staffPrivDto.set("PORTAL_ID", staffPrivDto.get("PRIV_ID"));
            DynamicDict bo = new DynamicDict();
            bo.set("PORTAL_ID", staffPrivDto.get("PRIV_ID"));
            // qryStationList writes its result into the dict it is given, which is why
            // RS_STATIONLIST is read back from bo.
            query.qryStationList(bo);
            if (bo.get("RS_STATIONLIST") != null) {
                DynamicDict station = (DynamicDict) bo.getList("RS_STATIONLIST").get(0);
                DynamicDict staff = new DynamicDict();
                staff.set("STAFF_ID", staffPrivDto.get("STAFF_ID"));
                query.qryStaffJobList(staff);
                boolean isExist = false;
                if (staff.get("RS_STAFFJOBLIST") != null) {
                    for (int i = 0; i < staff.getList("RS_STAFFJOBLIST").size(); i++) {
                        if (staffPrivDto.get("PRIV_ID").toString().equals(staff.getBO("RS_STAFFJOBLIST", i).getString("JobDto.StationDto.PORTAL_ID"))
                                && staffPrivDto.getString("ORG_ID").equals(staff.getBO("RS_STAFFJOBLIST", i).getString("JobDto.ORG_ID"))) {

                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        // staffPrivDto serves both as STAFF and as the single JOB_LIST entry
                        // flagged ADD. Its STAFF_ID and today's STATE_DATE feed addOrModStaffJob,
                        // and its ORG_ID and the station id feed addOrModJob.
                        staffPrivDto.set("STATION_ID", station.get("STATION_ID"));
                        staffPrivDto.set("STATE_DATE", (new java.sql.Date(System.currentTimeMillis())).toString());
                        staffPrivDto.set("FLAG", StaffOrgDefine.ADD_FLAG);
                        DynamicDict job = new DynamicDict();
                        job.set("STAFF", staffPrivDto);
                        job.add("JOB_LIST", staffPrivDto);
                        job.set("SP_ID", staffPrivDto.get("SP_ID") );
                        addOrModJob(job);
                        addOrModStaffJob(job);
                    }
                    return staffPrivDto;
                }
            }

        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10022", ex);
        }

        return staffPrivDto;
    }

    public int modStaffPriv(DynamicDict staffPrivDto) throws BaseAppException {
        int ret = -1;
        try {
            // Passes the dict straight to the DAO. Returns its count, or -1 after a failure
            // published as S-ORG-10023.
            ret = getStaffPrivDAO().updateStaffPriv(staffPrivDto);

        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10023", ex);
        }
        return ret;
    }

    public int delStaffPriv(DynamicDict bo) throws BaseAppException {
        int ret = -1;
        try {
            // Passes the dict straight to the DAO. Returns its count, or -1 after a failure
            // published as S-ORG-10024.
            ret = getStaffPrivDAO().deleteStaffPriv(bo);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10024", ex);
        }

        return ret;

    }

    public int delStaffPrivByPirvId(Long privId) throws BaseAppException {
        int ret = -1;
        try {
            // A null privId fails the assertion before the DAO runs, so a null id cannot reach
            // deleteStaffPrivByPrivId.
            AssertUtil.isNotNull(privId,"PrivId can not be null.");
            ret = getStaffOrgExDAO().deleteStaffPrivByPrivId(privId);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10021", ex);
        }
        return ret;
    }

    /**
     * Removes privilege PRIV_ID from the staff of ORG_ID, together with the station jobs that came
     * with it. deleteStaffPrivByPirvIdAndOrgId runs on both branches. When no station binds the
     * privilege, that delete is the only step.
     */
    public int delStaffPrivByPirvIdAndOrgId(DynamicDict bo) throws BaseAppException {
    	int ret = -1;
    	try {
    		// The service name is set before callService so HttpCall runs
    		// QryStaffListByOrgIdAndPrivId; its staff rows are then read from the "z_d_r" list in
    		// the same dict.
    		bo.setServiceName("QryStaffListByOrgIdAndPrivId");

            StaffOrgQuery query = new StaffOrgQuery();
            DynamicDict bo1 = new DynamicDict();
            bo1.set("PORTAL_ID", bo.get("PRIV_ID"));
            query.qryStationList(bo1);
            if (bo1.get("RS_STATIONLIST") != null && bo1.getCountByName("RS_STATIONLIST") != 0) {
            	DynamicDict station = (DynamicDict) bo1.getList("RS_STATIONLIST").get(0);
            	// call QryStaffListByOrgIdAndPrivId
            	HttpCall call = new HttpCall();
                call.callService(bo);
                if (bo.getList("z_d_r") != null && bo.getList("z_d_r").size() > 0) {

                	for (int j = 0; j < bo.getList("z_d_r").size(); j++) {
                		DynamicDict staff = bo.getBO("z_d_r", j);
                		Object  staffId = staff.get("STAFF_ID");
                		// For each returned staff, the job links are loaded into that staff's
                		// dict. A staff holding a job at a privilege-bound station in ORG_ID gets
                		// that job removed through a DEL-flagged entry at the first bound station.
                		query.qryStaffJobList(staff);
                		boolean isExist = false;
                		if (staff.get("RS_STAFFJOBLIST") != null) {
                			for (int i = 0; i < staff.getList("RS_STAFFJOBLIST").size(); i++) {
                				if (bo.get("PRIV_ID").toString().equals(staff.getBO("RS_STAFFJOBLIST", i).getString("JobDto.StationDto.PORTAL_ID"))
                						&& bo.getString("ORG_ID").equals(staff.getBO("RS_STAFFJOBLIST", i).getString("JobDto.ORG_ID"))) {

                					isExist = true;
                					break;
                				}
                			}
                			if (isExist) {
                				bo.set("STATION_ID", station.get("STATION_ID"));
                				bo.set("STATE_DATE", (new java.sql.Date(System.currentTimeMillis())).toString());
                				bo.set("FLAG", StaffOrgDefine.DEL_FLAG);
                				// bo is reused as both STAFF and JOB_LIST entry, so STAFF_ID is
                				// swapped to this staff's id for the two calls and restored
                				// afterwards. The later iterations and the final delete still see
                				// the request's own STAFF_ID.
                				Object stfaffIdStr = bo.getString("STAFF_ID");
                				bo.set("STAFF_ID", staffId);
                				DynamicDict job = new DynamicDict();
                				job.set("STAFF", bo);
                				job.add("JOB_LIST", bo);
                				this.addOrModJob(job);
                				this.addOrModStaffJob(job);
                				bo.set("STAFF_ID", stfaffIdStr);
                			}
                		}
                	}
                }
                ret = getStaffOrgExDAO().deleteStaffPrivByPirvIdAndOrgId(bo);
            } else {
            	ret = getStaffOrgExDAO().deleteStaffPrivByPirvIdAndOrgId(bo);
            }
    	} catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10021", ex);
        }
    	return ret;
    }

    /* 插入服务区域 */
    public DynamicDict addServArea(DynamicDict areaDto) throws BaseAppException {
        // AREA_NAME must be unused in the whole AREA table, as this check has no tenant filter. A
        // new AREA_ID is assigned and the dict is returned with it.
        try {
            if (DBUtil.isSameValue("AREA", "AREA_NAME", areaDto.getString("AREA_NAME"))) {
                throw ExceptionHandler.publish("S-ORG-00002", 0);
            }

            SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
            areaDto.setValueByName("AREA_ID", seqUtil.stringValue(StaffOrgDefine.SEQ_AREA_ID));
            getAreaDAO().insertArea(areaDto);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10001", ex);
        }
        return areaDto;
    }

    /* 修改服务区域 */
    public int modServArea(DynamicDict areaDto) throws BaseAppException {
        // The area must exist (S-ORG-10093), and its name must be unique, leaving itself out. A
        // new parent must fail DBUtil.checkIsClosed over AREA.PARENT_ID, as in modOrg. Returns
        // updateArea's count, or -1 after a failure.
        int ret = -1;
        try {
            Long areaId = areaDto.getLong("AREA_ID");
            DynamicDict tempAreaDto = getAreaDAO().selectArea(areaDto);
            if (tempAreaDto.getValueByName("AREA_ID", false) == null) {
                throw ExceptionHandler.publish("S-ORG-10093", 0);
            }

            if (DBUtil.isSameValue("AREA", "AREA_NAME", areaDto.getString("AREA_NAME"), "AREA_ID", areaId)) {
                throw ExceptionHandler.publish("S-ORG-00002", 0);
            }

            Long parentId = areaDto.getLong("PARENT_ID", false);
            if (parentId != null && DBUtil.checkIsClosed("AREA", "PARENT_ID", parentId, "AREA_ID", areaId)) {
                throw ExceptionHandler.publish("S-ORG-10094", 0);
            }

            ret = getAreaDAO().updateArea(areaDto);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10002", ex);
        }
        return ret;
    }

    /* 删除服务区域 */
    public int delServArea(DynamicDict bo) throws BaseAppException {
        int ret = -1;
        try {
            Long areaId = StaffOrgDefine.getLong(bo.getValueByName("AREA_ID"));

            // Refused while any ORG row uses the area. The refusal and the wrapped failure share
            // code S-ORG-10003.
            if (DBUtil.fieldIsReferenced("ORG", "AREA_ID", areaId)) {
                throw ExceptionHandler.publish("S-ORG-10003", 0);
            }

            ret = getAreaDAO().deleteArea(areaId);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10003", ex);
        }
        return ret;
    }

    // 修改树结构中组织机构的人员权限
    public int modOrgStaffPriv(DynamicDict bo) throws BaseAppException {
        // Replaces the staff that hold one privilege in an org. The first ORG_STAFF_PRIV_LIST
        // entry is used to clear the current assignment, and then every entry is added again
        // through addStaffPriv. Returns the entry count, or -1 after a failure.
        bo.getBOByName("ORG_STAFF_PRIV_LIST");
        int count = bo.getCountByName("ORG_STAFF_PRIV_LIST");
        int ret = -1;
        try {
            DynamicDict firstOrgStaffDto = (DynamicDict) bo.getValueByName("ORG_STAFF_PRIV_LIST", 0);
            firstOrgStaffDto.set("SP_ID", bo.get("zsmart_session.sp-id") );
            // The clearing call uses the first entry's own ORG_ID, because bo's ORG_ID is copied
            // onto the entries only in the loop that follows.
            this.delStaffPrivByPirvIdAndOrgId(firstOrgStaffDto);
            for (int i = 0; i < count; i++) {
                bo.getBO("ORG_STAFF_PRIV_LIST", i).set("ORG_ID", bo.get("ORG_ID"));
                bo.getBO("ORG_STAFF_PRIV_LIST", i).set("SP_ID", bo.get("zsmart_session.sp-id") );
                this.addStaffPriv(bo.getBO("ORG_STAFF_PRIV_LIST", i));
            }
            ret = count;
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10023", ex);
        }
        return ret;
    }

    public void modStationPrivByPriv(DynamicDict bo) throws BaseAppException {
        // Replaces the set of stations bound to PRIV_ID. All of the privilege's station links are
        // deleted first, then one link is inserted per STATION_LIST entry, so an empty list leaves
        // the privilege bound to no station. PRIV_ID must be present, because toString is called
        // on it.
        final int size = bo.getCountByName("STATION_LIST");
        Long privId = bo.getLong("PRIV_ID");
        DynamicDict station;
        try {
            this.getStaffOrgExDAO().deleteStationsPrivByPrivId(privId);
            for (int i = 0; i < size; i++) {
                station = bo.getBO("STATION_LIST", i);
                // Each station gets its tenant from the request: the session sp-id first, SP_ID as
                // fallback.
                StaffOrgManager.setSPID(bo, station);
                station.set("PRIV_ID", privId.toString());
                this.getStationPrivDAO().insertStationPriv(station);
            }
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-10034", ex);
        }
    }

    /**
     * The DAO cache. Each field is null until its getter first runs, and one manager instance then
     * keeps reusing the same DAO for all handlers.
     */
    private IStaffOrgExDAO staffOrgDao = null;
    private IOrgDAO orgDao = null;
    private IAgentDAO agentDao = null;
    private IAreaDAO areaDao = null;
    private IJobDAO jobDao = null;
    private IStationDAO stationDao = null;
    private IStaffDAO staffDao = null;
    private IStaffJobDAO staffJobDao = null;
    private IPrivDAO privDao = null;
    private IStaffPrivDAO staffPrivDao = null;
    private IStationPrivDAO stationPrivDAO = null;

    /**
     * Each getter creates its DAO through DAOFactory for module "cfg.org" on first use and caches
     * it. A creation failure is logged and published as S-SYS-00022 with the exception's cause.
     */
    private IAgentDAO getAgentDAO() throws BaseAppException {
        if (agentDao == null) {
            try {
                this.agentDao = (IAgentDAO) DAOFactory.createModuleDAO("Agent", "cfg.org");
            } catch (Exception ex) {
                logger.error("(IAgentDAO)DAOFctory.create(\"Agent\",\"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return agentDao;
    }

    private IOrgDAO getOrgDAO() throws BaseAppException {
        if (orgDao == null) {
            try {
                this.orgDao = (IOrgDAO) DAOFactory.createModuleDAO("Org", "cfg.org");
            } catch (Exception ex) {
                logger.error("(IOrgDAO)DAOFactory.create(\"Org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return orgDao;
    }

    private IStaffOrgExDAO getStaffOrgExDAO() throws BaseAppException {
        if (staffOrgDao == null) {
            try {
                this.staffOrgDao = (IStaffOrgExDAO) DAOFactory.createModuleDAO("StaffOrgEx", "cfg.org");
            } catch (Exception ex) {
                logger.error("(IStaffOrgExDAO)DAOFactory.createModuleDAO(\"StaffOrgEx\",\"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return staffOrgDao;
    }

    /**
     * The request's database name picks the data source only while the field is still null. Once
     * the no-argument getter has created the DAO, this returns that cached instance and does not
     * consult dict.getDbName().
     */
    private IStaffOrgExDAO getStaffOrgExDAO(DynamicDict dict) throws BaseAppException {
        if (staffOrgDao == null) {
            try {
                this.staffOrgDao = (IStaffOrgExDAO) DAOFactory.createModuleDAO("StaffOrgEx", "cfg.org", JdbcUtil.getDbIdentifier(dict.getDbName()));
            } catch (Exception ex) {
                logger.error("(IStaffOrgExDAO)DAOFactory.createModuleDAO(\"StaffOrgEx\",\"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return staffOrgDao;
    }

    private IAreaDAO getAreaDAO() throws BaseAppException {
        if (areaDao == null) {
            try {
                this.areaDao = (IAreaDAO) DAOFactory.createModuleDAO("Area", "cfg.org");
            } catch (Exception ex) {
                logger.error("(IAreaDAO)DAOFactory.createModuleDAO(\"Area\", \"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return areaDao;
    }

    private IJobDAO getJobDAO() throws BaseAppException {
        if (jobDao == null) {
            try {
                this.jobDao = (IJobDAO) DAOFactory.createModuleDAO("Job", "cfg.org");
            } catch (Exception ex) {
                logger.error("(IJobDAO)DAOFactory.createModuleDAO(\"Job\", \"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return jobDao;
    }

    private IStationDAO getStationDAO() throws BaseAppException {
        if (stationDao == null) {
            try {
                this.stationDao = (IStationDAO) DAOFactory.createModuleDAO("Station", "cfg.org");
            } catch (Exception ex) {
                logger.error("(IStationDAO)DAOFactory.createModuleDAO(\"Station\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return stationDao;
    }

    private IStaffDAO getStaffDAO() throws BaseAppException {
        if (staffDao == null) {
            try {
                this.staffDao = (IStaffDAO) DAOFactory.createModuleDAO("Staff", "cfg.org");
            } catch (Exception ex) {
                logger.error("(IStaffDAO)DAOFactory.createModuleDAO(\"Staff\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return staffDao;
    }

    /**
     * The database choice works as in the dict-taking StaffOrgEx getter: it is honoured only when
     * no Staff DAO has been cached yet.
     */
    private IStaffDAO getStaffDAO(DynamicDict dict) throws BaseAppException {
        if (staffDao == null) {
            try {
                this.staffDao = (IStaffDAO) DAOFactory.createModuleDAO("Staff", "cfg.org", JdbcUtil.getDbIdentifier(dict.getDbName()));
            } catch (Exception ex) {
                logger.error("(IStaffDAO)DAOFactory.createModuleDAO(\"Staff\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return staffDao;
    }

    private IStaffJobDAO getStaffJobDAO() throws BaseAppException {
        if (staffJobDao == null) {
            try {
                this.staffJobDao = (IStaffJobDAO) DAOFactory.createModuleDAO("StaffJob", "cfg.org");
            } catch (Exception ex) {
                logger.error("(IStaffJobDAO)DAOFactory.create(\"StaffJob\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return staffJobDao;
    }

    private IPrivDAO getPrivDAO() throws BaseAppException {
        if (privDao == null) {
            try {
                this.privDao = (IPrivDAO) DAOFactory.createModuleDAO("Priv", "cfg.org");
            } catch (Exception ex) {
                logger.error("(IPrivDAO)DAOFactory.createModuleDAO(\"Priv\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return privDao;
    }

    private IStaffPrivDAO getStaffPrivDAO() throws BaseAppException {
        if (staffPrivDao == null) {
            try {
                this.staffPrivDao = (IStaffPrivDAO) DAOFactory.createModuleDAO("StaffPriv", "cfg.org");
            } catch (Exception ex) {
                logger.error("(IStaffPrivDAO)DAOFactory.createModuleDAO(\"StaffPriv\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return staffPrivDao;
    }

    private IStationPrivDAO getStationPrivDAO() throws BaseAppException {
        if (stationPrivDAO == null) {
            try {
                this.stationPrivDAO = (IStationPrivDAO) DAOFactory.createModuleDAO("StationPriv", "cfg.org");
            } catch (Exception ex) {
                logger.error("(IStationPrivDAO)DAOFactory.createModuleDAO(\"StationPriv\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return stationPrivDAO;
    }

    // takes the session sp-id, else the source SP_ID, else 0
    public static void setSPID(DynamicDict sourDict, DynamicDict destDict) throws BaseAppException {
        // Examples: session sp-id 12 gives 12; with no session value and SP_ID 7 it gives 7; with
        // neither it gives 0. The result is always written to destDict as a Long.
        Long spId = sourDict.getLong("zsmart_session.sp-id");
        if (spId == null) {
            spId = sourDict.getLong("SP_ID");
            if (spId == null) {
                spId = new Long(0);
            }
        }
        destDict.set("SP_ID", spId);
    }

    // true when at least one job is not flagged D
    private boolean isRemoveAllStaffJob(DynamicDict bo) throws BaseAppException {
        // Scans JOB_LIST and stops at the first FLAG that is not the delete flag. For example, [D,
        // A, D] returns true at the second entry, and [D, D] or an empty list returns false.
        // addOrModStaffJob uses false to enter its removal mode.
        boolean ret = false;

        final int count = bo.getCountByName("JOB_LIST");
        for (int i = 0; i < count; i++) {
            DynamicDict jobDto = (DynamicDict) bo.getValueByName("JOB_LIST", i);
            String flag = StaffOrgDefine.getString(jobDto.getValueByName("FLAG"));
            if (!flag.equals(StaffOrgDefine.DEL_FLAG)) {
                ret = true;
                break;
            }
        }

        return ret;
    }
}
