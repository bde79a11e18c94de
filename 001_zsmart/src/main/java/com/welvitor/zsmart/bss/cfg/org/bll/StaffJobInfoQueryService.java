/*
 * Answers staff-job lookups by id for the action framework. perform reads Action from the request
 * dictionary and takes one of two paths: it either fetches a StaffJobInfo object by staffJobId and
 * stores it under StaffJobInfo, or lets the DAO answer from the whole dictionary and swaps the
 * result's value map into the request. Both paths share one IStaffJobDAO, which is created on
 * first use and kept in an instance field.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.bss.cfg.org.dao.IStaffJobDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffJobInfo;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.exception.ExceptionHandler;
import com.welvitor.zsmart.core.jdbc.DAOFactory;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.utils.ZSmartLogger;

public class StaffJobInfoQueryService implements IAction {
    private IStaffJobDAO staffJobDao = null;
    public static final ZSmartLogger logger = ZSmartLogger.getLogger(StaffOrgManager.class);

    /**
     * Creates the DAO on first use and caches it. If creation throws, the failure is logged and
     * passed to ExceptionHandler.publish, and the field stays null, so a later call tries again.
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

    public int perform(DynamicDict dict) throws BaseAppException {
        String action = dict.getString("Action");
        if("getStaffJobInfoByStaffJobId".equalsIgnoreCase(action)) {
            Long staffJobId = dict.getLong("staffJobId");
            StaffJobInfo staffInfo = getStaffJobInfoByStaffJobId(staffJobId);
            dict.set("StaffJobInfo", staffInfo);
        }

        // This check is independent of the first one, but the two names differ, so at most one
        // branch runs. Any other or null Action leaves the dictionary unchanged and still returns
        // 0.
        if("getStaffJobInfod".equalsIgnoreCase(action)) {
            getStaffJobInfoByStaffJobId(dict);
        }
        return 0;
    }

    public StaffJobInfo getStaffJobInfoByStaffJobId(Long staffJobId) throws BaseAppException {
        StaffJobInfo staffJobInfo = null;
        staffJobInfo = getStaffJobDAO().getStaffJobInfoByStaffJobId(staffJobId);
        return staffJobInfo;
    }

    public void getStaffJobInfoByStaffJobId(DynamicDict dicyBO) throws BaseAppException {
        DynamicDict ret = null;
        ret = getStaffJobDAO().getStaffJobInfoByStaffJobId(dicyBO);
        // Discards the caller's own entries, so the request's inputs are no longer in the
        // dictionary afterwards.
        dicyBO.valueMap = ret.valueMap;
    }
}
