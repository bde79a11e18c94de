/*
 * Dispatches organisation and staff queries for the action framework. perform picks a handler by
 * the case-insensitive ACTION value. Each handler reads its filters from the request dictionary,
 * calls the lazily created StaffOrgEx or StaffJob DAO, and writes the DAO's answer back into that
 * same dictionary. Most handlers replace the request's whole value map with the result, so the
 * inputs are gone when perform returns; qryCurUserCount and qryStaffWithAttrList instead add a
 * single entry. DAO failures go to ExceptionHandler.publish with an error code for each kind of
 * query.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.bss.cfg.org.dao.IStaffJobDAO;
import com.welvitor.zsmart.bss.cfg.org.dao.IStaffOrgExDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.exception.ExceptionHandler;
import com.welvitor.zsmart.core.jdbc.DAOFactory;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;

import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Holds no per-request state, only the two cached DAO fields, so one instance reuses its DAOs
 * across calls.
 */
public class StaffOrgQuery implements IAction {
    public int perform(DynamicDict dictBO) throws BaseAppException {
        // Requires ACTION to be present, since every comparison below calls equalsIgnoreCase on
        // this value.
        String action = StaffOrgDefine.getString(dictBO.getValueByName("ACTION", false));
        // Copied before dispatch so that handlers reading SP_ID (the area, agent and
        // station-privilege queries) see the session's provider id.
        dictBO.set("SP_ID", dictBO.getLong("zsmart_session.sp-id"));

        // Each check is a separate if, but all the action names differ even when case is ignored,
        // so at most one handler runs. An unknown name runs none, and perform still returns 0.
        if(action.equalsIgnoreCase("qryServAreaList")) {
            qryServAreaList(dictBO);
        }

        if(action.equalsIgnoreCase("qryOrgList")) {
            qryOrgList(dictBO);
        }

        if(action.equalsIgnoreCase("qryAgentList")) {
            qryAgentList(dictBO);
        }

        if(action.equalsIgnoreCase("qryStaffList")) {
            qryStaffList(dictBO);
        }

        if(action.equalsIgnoreCase("qryStaffListByOrgId")) {
            qryStaffListByOrgId(dictBO);
        }

        if(action.equalsIgnoreCase("qryStaffListByOrgIdAndState")) {
            qryStaffListByOrgIdAndState(dictBO);
        }

        if(action.equalsIgnoreCase("qryStaffJobList")) {
            qryStaffJobList(dictBO);
        }

        if(action.equalsIgnoreCase("qryPortalList")) {
            qryPortalList(dictBO);
        }

        if(action.equalsIgnoreCase("qryStationList")) {
            qryStationList(dictBO);
        }

        if(action.equalsIgnoreCase("qryStaffListForUpdate")) {
            qryStaffListForUpdate(dictBO);
        }

        if(action.equalsIgnoreCase("qryPrivList")) {
            qryPrivList(dictBO);
        }

        if(action.equalsIgnoreCase("qryPortalByMenuItemId")) {
            qryPortalByMenuItemId(dictBO);
        }

        if(action.equalsIgnoreCase("qryPrivListByStationId")) {
            qryPrivListByStationId(dictBO);
        }

        if(action.equalsIgnoreCase("qryStationPrivByPrivId")) {
            qryStationPrivByPrivId(dictBO);
        }

        if(action.equalsIgnoreCase("QryStaff")) {
            qryStaff(dictBO);
        }

        if(action.equalsIgnoreCase("QryStaffWithAttrList")) {
            qryStaffWithAttrList(dictBO);
        }

        if(action.equalsIgnoreCase("QryStaffRandomPwd")) {
            qryStaffRandomPwd(dictBO);
        }

        if(action.equalsIgnoreCase("SetStaffRandomPwd")) {
            setStaffRandomPwd(dictBO);
        }

        if(action.equalsIgnoreCase("getStaffJobInfoByStaffJobId")) {
            getStaffJobInfoByStaffJobId(dictBO);
        }

        if(action.equalsIgnoreCase("qryStaffListNoJob")) {
            qryStaffListNoJob(dictBO);
        }
        if(action.equalsIgnoreCase("qryStaffsJobList")) {
            qryStaffsJobList(dictBO);
        }
        if(action.equalsIgnoreCase("QryCurUserCount")) {
            this.qryCurUserCount(dictBO);
        }

        return 0;
    }

    /**
     * Unlike the list queries, this adds SYS_USER_COUNT to the request and keeps every other
     * entry.
     */
    private void qryCurUserCount(DynamicDict dictBO) throws BaseAppException {
        int userCount = getStaffOrgExDAO().queryUserCount();
        dictBO.setValueByName("SYS_USER_COUNT", Integer.valueOf(userCount));
    }

    public static final Logger logger = Logger.getLogger(StaffOrgQuery.class);
    private IStaffOrgExDAO staffOrgDao = null;

    /**
     * Creates the StaffOrgEx DAO on first use and caches it. A BaseAppException is only logged and
     * null is returned; because the field stays null, the next call tries creation again.
     */
    private IStaffOrgExDAO getStaffOrgExDAO() {
        if (this.staffOrgDao == null) {
            try {
                this.staffOrgDao = (IStaffOrgExDAO) DAOFactory.createModuleDAO("StaffOrgEx", "cfg.org");
            } catch (BaseAppException e) {
                logger.error(e.getMessage());
                this.staffOrgDao = null;
            }
        }
        return this.staffOrgDao;
    }

    private IStaffJobDAO staffJobDao = null;

    /**
     * Uses the same lazy caching for the StaffJob DAO, but failures are passed to
     * ExceptionHandler.publish with code S-SYS-00022 instead of being only logged.
     */
    private IStaffJobDAO getStaffJobDAO() throws BaseAppException {
        if (this.staffJobDao == null) {
            try {
                this.staffJobDao = (IStaffJobDAO) DAOFactory.createModuleDAO("StaffJob", "cfg.org");
            } catch (Exception ex) {
                logger.error("(IStaffJobDAO)DAOFactory.createModuleDAO(\"StaffJob\", \"cfg.org\") is Error");
                ExceptionHandler.publish("S-SYS-00022", ex.getCause());
            }
        }
        return this.staffJobDao;
    }

    private void qryServAreaList(DynamicDict dictBO) throws BaseAppException {
        Long areaId = StaffOrgDefine.getLong(dictBO.getValueByName("AREA_ID", false));
        Long parentId = StaffOrgDefine.getLong(dictBO.getValueByName("PARENT_ID", false));
        Long spId = dictBO.getLong("SP_ID");
        // Starts as a fresh DynamicDict so the valueMap swap below still has a source if the DAO
        // call fails and publish returns; most handlers below repeat this pattern.
        DynamicDict rsBo = new DynamicDict();
        try {
            rsBo = getStaffOrgExDAO().selectServAreaList(areaId, parentId, spId);
        } catch (SQLException ex) {
            ExceptionHandler.publish("S-ORG-20001", ex);
        }

        // The request's own map is dropped, so AREA_ID and PARENT_ID are not kept unless the
        // result carries them.
        dictBO.valueMap = rsBo.valueMap;
    }

    private void qryOrgList(DynamicDict bo) throws BaseAppException {
        Long orgId = StaffOrgDefine.getLong(bo.getValueByName("ORG_ID", false));
        Long parentOrgId = StaffOrgDefine.getLong(bo.getValueByName("PARENT_ID", false));
        Long areaId = StaffOrgDefine.getLong(bo.getValueByName("AREA_ID", false));
        // Reads the session key directly rather than the SP_ID copy; after perform's copy, both
        // hold the same value.
        Long spId = bo.getLong("zsmart_session.sp-id");
        String dealerType = StaffOrgDefine.getString(bo.getValueByName("DEALER_TYPE", false));
        DynamicDict rsBo = new DynamicDict();
        try {
            // A null or empty DEALER_TYPE selects the four-argument query with no dealer argument;
            // any non-empty value is passed on as a fifth argument.
            if (dealerType == null || dealerType.equals("")) {
                rsBo = getStaffOrgExDAO().selectOrgList(orgId, parentOrgId, areaId, spId);
            } else {
                rsBo = getStaffOrgExDAO().selectOrgList(orgId, parentOrgId, areaId, spId, dealerType);
            }

        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20001", ex);
        }
        bo.valueMap = rsBo.valueMap;
    }

    public void qryAgentList(DynamicDict bo) throws BaseAppException {
        Long agentId = StaffOrgDefine.getLong(bo.getValueByName("AGENT_ID", false));
        Long staffId = StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID", false));
        Long spId = bo.getLong("SP_ID");
        DynamicDict rsBo = new DynamicDict();
        try {
            rsBo = getStaffOrgExDAO().selectAgentList(agentId, staffId, spId);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20001", ex);
        }

        bo.valueMap = rsBo.valueMap;
    }

    public void qryStaffList(DynamicDict bo) throws BaseAppException {
        Long staffId = null;
        // STAFF_ID is converted only when present, so null is passed to the DAO when it is absent.
        if (bo.getValueByName("STAFF_ID", false) != null) {
            staffId = StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID", false));
        }
        String staffCode = StaffOrgDefine.getString(bo.getValueByName("STAFF_CODE", false));
        DynamicDict rsBo = new DynamicDict();
        try {
            // The state is fixed to StaffOrgDefine.KEY_STAFF_STATE_EFF, so a caller cannot choose
            // it through this action.
            rsBo = getStaffOrgExDAO().selectStaffList(staffId, staffCode, StaffOrgDefine.KEY_STAFF_STATE_EFF);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20003", ex);
        }
        bo.valueMap = rsBo.valueMap;
    }

    public void qryStaff(DynamicDict bo) throws BaseAppException {
        Long staffId = null;
        if (bo.getValueByName("STAFF_ID", false) != null) {
            staffId = StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID", false));
        }
        // Reads the keys Staff_Code and State exactly as spelled here, not the upper-case
        // STAFF_CODE that qryStaffList uses.
        String staffCode = StaffOrgDefine.getString(bo.getValueByName("Staff_Code", false));
        String state = StaffOrgDefine.getString(bo.getValueByName("State", false));
        DynamicDict rsBo = new DynamicDict();
        try {
            rsBo = getStaffOrgExDAO().selectStaff(staffCode, staffId, state);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20003", ex);
        }
        bo.valueMap = rsBo.valueMap;
    }

    public void qryStaffRandomPwd(DynamicDict dynamicDict) throws BaseAppException {
        String staffIdStr = StaffOrgDefine.getString(dynamicDict.getValueByName("STAFF_ID", false));
        // STAFF_ID is first read as a string, so a missing value yields a null id instead of being
        // converted.
        Long staffId = staffIdStr == null ? null : StaffOrgDefine.getLong(staffIdStr);
        DynamicDict rsDict = new DynamicDict();
        try {
            rsDict = getStaffOrgExDAO().selectStaffRandomPwd(staffId);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20017", ex);
        }
        dynamicDict.valueMap = rsDict.valueMap;
    }

    public void qryStaffWithAttrList(DynamicDict dynamicDict) throws BaseAppException {
        try {
            // The DAO receives the whole request as its parameters.
            DynamicDict rsDict = getStaffOrgExDAO().qryStaffWithAttrList(dynamicDict);
            // Copies back only RS_STAFFLIST, so the caller's inputs stay in the dictionary
            // alongside the list.
            dynamicDict.setValueByName("RS_STAFFLIST", rsDict.getValueByName("RS_STAFFLIST", false));
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20017", ex);
        }
    }

    public void setStaffRandomPwd(DynamicDict dynamicDict) throws BaseAppException {
        DynamicDict rsDict = new DynamicDict();
        try {
            // Hands the whole request dictionary to the DAO; the result then replaces the
            // request's entries.
            rsDict = getStaffOrgExDAO().setStaffRandomPwd(dynamicDict);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20017", ex);
        }
        dynamicDict.valueMap = rsDict.valueMap;
    }

    public void qryStaffListByOrgId(DynamicDict bo) throws BaseAppException {
        Long orgId = StaffOrgDefine.getLong(bo.getValueByName("ORG_ID", false));
        DynamicDict rsBo = new DynamicDict();
        try {
            // The state is fixed to A here; qryStaffListByOrgIdAndState is the variant that takes
            // it from STATE.
            rsBo = getStaffOrgExDAO().selectStaffListByOrgId(orgId, "A");
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20011", ex);
        }
        bo.valueMap = rsBo.valueMap;
    }

    public void qryStaffListByOrgIdAndState(DynamicDict bo) throws BaseAppException {
        Long orgId = StaffOrgDefine.getLong(bo.getValueByName("ORG_ID", false));
        String flag = StaffOrgDefine.getString(bo.getValueByName("STATE", false));
        DynamicDict rsBo = new DynamicDict();
        try {
            rsBo = getStaffOrgExDAO().selectStaffListByOrgId(orgId, flag);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20011", ex);
        }
        bo.valueMap = rsBo.valueMap;
    }

    public void qryStaffListNoJob(DynamicDict bo) throws BaseAppException {
        String flag = StaffOrgDefine.getString(bo.getValueByName("STATE", false));
        DynamicDict rsBo = new DynamicDict();
        try {
            // Filters only by the caller's STATE value; no organisation or staff id is read.
            rsBo = getStaffOrgExDAO().qryStaffListNoJob(flag);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20011", ex);
        }
        bo.valueMap = rsBo.valueMap;
    }

    public void qryStaffJobList(DynamicDict bo) throws BaseAppException {
        Long staffId = null;
        Long jobId = null;
        if (bo.getValueByName("STAFF_ID", false) != null) {
            staffId = StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID", false));
        }

        // Unlike STAFF_ID, JOB_ID is converted without a presence check.
        jobId = StaffOrgDefine.getLong(bo.getValueByName("JOB_ID", false));
        DynamicDict rsBo = new DynamicDict();
        try {
            rsBo = getStaffOrgExDAO().selectStaffJobList(staffId, jobId);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20010", ex);
        }
        bo.valueMap = rsBo.valueMap;
    }

    public void qryPortalList(DynamicDict bo) throws BaseAppException {
        Long portalId = StaffOrgDefine.getLong(bo.getValueByName("PORTAL_ID", false));
        // The portal and station lists take the provider id straight from the session key.
        Long spId = bo.getLong("zsmart_session.sp-id");
        DynamicDict rsBo = new DynamicDict();
        try {
            rsBo = getStaffOrgExDAO().selectPortalList(portalId, spId);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20005", ex);
        }

        bo.valueMap = rsBo.valueMap;
    }

    public void qryStationList(DynamicDict bo) throws BaseAppException {
        Long stationId = StaffOrgDefine.getLong(bo.getValueByName("STATION_ID", false));
        Long portalId = StaffOrgDefine.getLong(bo.getValueByName("PORTAL_ID", false));
        Long spId = bo.getLong("zsmart_session.sp-id");
        DynamicDict rsBo = new DynamicDict();
        try {
            rsBo = getStaffOrgExDAO().selectStationList(stationId, portalId, spId);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20007", ex);
        }
        bo.valueMap = rsBo.valueMap;
    }

    public void qryStaffListForUpdate(DynamicDict bo) throws BaseAppException {
        Long staffId = null;
        if (bo.getValueByName("STAFF_ID", false) != null) {
            staffId = StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID", false));
        }
        String staffCode = StaffOrgDefine.getString(bo.getValueByName("STAFF_CODE", false));
        DynamicDict rsBo = new DynamicDict();
        try {
            // Takes the same inputs and fixed effective state as qryStaffList, but calls the DAO's
            // for-update query and publishes the exception's cause instead of the exception
            // itself.
            rsBo = getStaffOrgExDAO().selectStaffListForUpdate(staffId, staffCode, StaffOrgDefine.KEY_STAFF_STATE_EFF);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20003", ex.getCause());
        }
        bo.valueMap = rsBo.valueMap;
    }

    public long getParameterValue(String mask) throws BaseAppException {
        return 0;
    }

    public void qryPrivList(DynamicDict bo) throws BaseAppException {
        String privId = StaffOrgDefine.getString(bo.getValueByName("PRIV_ID", false));
        String privType = StaffOrgDefine.getString(bo.getValueByName("PRIV_TYPE", false));
        Long spId = bo.getLong("zsmart_session.sp-id");
        // Builds a separate parameter dictionary, so only PRIV_ID and PRIV_TYPE (kept as strings)
        // plus the session provider id reach the DAO.
        DynamicDict tParam = new DynamicDict();
        tParam.setValueByName("PRIV_ID", privId);
        tParam.setValueByName("PRIV_TYPE", privType);
        tParam.setValueByName("SP_ID", spId);
        DynamicDict rsBo = new DynamicDict();
        try {
            rsBo = getStaffOrgExDAO().selectPrivList(tParam);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20004", ex);
        }
        bo.valueMap = rsBo.valueMap;
    }

    public void qryPortalByMenuItemId(DynamicDict bo) throws BaseAppException {
        DynamicDict rsBo = new DynamicDict();
        try {
            // The whole request is passed as the DAO's parameters, so the DAO reads whatever keys
            // it needs from it.
            rsBo = getStaffOrgExDAO().selectPortalByMenuItemId(bo);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20005", ex);
        }
        bo.valueMap = rsBo.valueMap;
    }

    public void qryPrivListByStationId(DynamicDict bo) throws BaseAppException {
        // Uses the one-argument getValueByName, unlike the other handlers, which pass false.
        Long stationId = StaffOrgDefine.getLong(bo.getValueByName("STATION_ID"));
        DynamicDict tParam = new DynamicDict();
        // Only the converted station id goes to the DAO, wrapped in a new parameter dictionary.
        tParam.setValueByName("STATION_ID", stationId);
        DynamicDict rsBo = new DynamicDict();
        try {
            rsBo = getStaffOrgExDAO().selectStationPriv(tParam);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20009", ex);
        }
        bo.valueMap = rsBo.valueMap;
    }

    public void qryStationPrivByPrivId(DynamicDict bo) throws BaseAppException {
        Long privId = StaffOrgDefine.getLong(bo.getValueByName("PRIV_ID", false));
        // Relies on the SP_ID entry that perform copies from the session before dispatch.
        Long spId = bo.getLong("SP_ID");
        DynamicDict rsBo = new DynamicDict();
        try {
            rsBo = getStaffOrgExDAO().selectStationPrivByPrivId(privId, spId);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20015", ex);
        }
        bo.valueMap = rsBo.valueMap;
    }

    public void getStaffJobInfoByStaffJobId(DynamicDict bo) throws BaseAppException {
        DynamicDict ret = null;
        try {
            // The DAO reads its own keys from the whole request.
            ret = getStaffJobDAO().getStaffJobInfoByStaffJobId(bo);
            // The map swap sits inside the try, so on failure the request keeps its own entries.
            bo.valueMap = ret.valueMap;
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20011", ex);
        }
    }

    /**
     *查询员工的职位
     * @param bo
     * @throws BaseAppException 
     */
    public void qryStaffsJobList(DynamicDict bo) throws BaseAppException {
        String staffIds = null;
        Long jobId = null;


        // STAFF_IDS is passed to the DAO as a single unsplit string, while JOB_ID is converted the
        // same way as in qryStaffJobList.
        staffIds = bo.getString("STAFF_IDS");

        jobId = StaffOrgDefine.getLong(bo.getValueByName("JOB_ID", false));
        DynamicDict rsBo = new DynamicDict();
        try {
            rsBo = getStaffOrgExDAO().selectStaffsJobList(staffIds, jobId);
        } catch (Exception ex) {
            ExceptionHandler.publish("S-ORG-20010", ex);
        }
        // As in the other list handlers, the result's entries replace the request's, including
        // STAFF_IDS and JOB_ID.
        bo.valueMap = rsBo.valueMap;
    }

    private void print(Object o) {
        if (o.getClass().getName().indexOf("DynamicDict") != -1) {
            try {
                System.out.println(((DynamicDict) o).asXML("utf-8"));
            } catch (BaseAppException e) {
                System.out.println(o.toString());
            }
        } else {
            System.out.println(o.toString());
        }
    }

}
