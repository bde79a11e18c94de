/*
 * Validates a staff login and writes the outcome into the caller's dictionary as LOGINFLAG ("1"
 * success, "0" failure) and FAILREASON. It looks up the active staff record, checks the password,
 * then checks password expiry, the lock flag and job assignments in turn. The staff record is sent
 * back to the StaffOrgManager service to persist a changed failure counter, lock flag or expiry
 * flag. Only a missing staff record ends the check early; every later check runs, so a later
 * failing check overwrites the FAILREASON of an earlier one.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.core.utils.DateUtil;
import com.welvitor.zsmart.core.utils.SecurityUtil;

import java.sql.Date;
import java.util.ArrayList;

import org.apache.log4j.Logger;

import java.util.Base64;

public class LoginManager
implements IAction {
    public static final Logger logger = Logger.getLogger(LoginManager.class);
    public static final String LOGIN_SUCC = "1";
    public static final String LOGIN_FAIL = "0";
    public static final String REASON_STAFF_IS_NULL = "1";
    public static final String REASON_PWD_ERROR = "2";
    public static final String REASON_NO_JOB = "3";
    public static final String REASON_IS_LOCKED = "4";

    /**
     * Dispatches only the "loginValidate" action, matched case-insensitively, and returns 1
     * whatever happens; a missing ACTION makes the equalsIgnoreCase call throw a
     * NullPointerException.
     */
    public int perform(DynamicDict bo) throws BaseAppException {
        String action = (String)bo.getValueByName("ACTION");
        if (action.equalsIgnoreCase("loginValidate")) {
            this.loginValidate(bo);
        }
        return 1;
    }

    public void loginValidate(DynamicDict bo) throws BaseAppException {
        // Today's date, reduced to a SQL date, is the reference for the password expiry comparison
        // further down.
        Date sysDate = DateUtil.string2SQLDate(DateUtil.getStandardNowTime());
        String staffCode = bo.getString("STAFF_CODE");
        String pwd = bo.getString("PWD");
        // Starts out as success; each failing check below sets it to "0".
        bo.set("LOGINFLAG", "1");
        DynamicDict dic = new DynamicDict();
        dic.setServiceName("QryStaff");
        dic.setValueByName("Staff_Code", staffCode);
        // Only staff in state "A" are queried, so a staff code in any other state is reported as
        // not found.
        dic.setValueByName("State", "A");
        dic.setValueByName("ACTION", "QryStaff");
        ServiceFlow.callService(dic);
        DynamicDict staffDto = null;
        // This is the only early exit: with no staff record there is no ID, password or counter
        // for the later checks to use.
        if (dic.getValueByName("RS_STAFF",false) == null) {
            logger.error("Staff Not Exists. The STAFF_CODE is" + staffCode);
            bo.set("LOGINFLAG", "0");
            bo.set("FAILREASON", "1");
            return;
        }
        staffDto = (DynamicDict)dic.getValueByName("RS_STAFF");
        String MAX_LOGIN_RETRY = "10";
        // The limit is the constant "10", so maxLoginRetry is 10 and the retry and lock logic is
        // active.
        Long maxLoginRetry = MAX_LOGIN_RETRY == null ? new Long("0") : Long.valueOf(MAX_LOGIN_RETRY);
        // The current failure count, or 0 when the record has none.
        long ct = staffDto.getValueByName("LOGIN_FAIL",false) == null ? 0 : staffDto.getLong("LOGIN_FAIL");
        // Assumes STAFF_ID is present on the record; the stored PWD is the encrypted value that
        // validateStaffPwd decodes.
        boolean pwdMatched = this.validateStaffPwd(staffDto.getLong("STAFF_ID").toString(), pwd, (String)staffDto.getValueByName("PWD"));
        if (!pwdMatched) {
            logger.error("validateStaffPwd return false");
            logger.error("Staff_ID is " + staffDto.getLong("STAFF_ID").toString());
            if (maxLoginRetry != null && maxLoginRetry > 0) {
                // With a stored count of 10, ct becomes 11 and is saved as "11"; with no stored
                // count, "1" is saved and ct stays 0.
                if (staffDto.getLong("LOGIN_FAIL",false) != null) {
                    staffDto.set("LOGIN_FAIL", new Long(++ct).toString());
                } else {
                    staffDto.set("LOGIN_FAIL", new Long(1).toString());
                }
                // Locks only when the count passes the limit, e.g. 11 > 10 on the eleventh
                // failure.
                if (new Long(ct).compareTo(maxLoginRetry) > 0) {
                    logger.error("Max login retry is exceeded.");
                    logger.error("Staff_ID is " + staffDto.getLong("STAFF_ID").toString());
                    staffDto.setValueByName("IS_LOCKED", "Y");
                }
                staffDto.setServiceName("StaffOrgManager");
                staffDto.setValueByName("ACTION", "modStaff");
                // Persists the new count, and the lock flag if it was just set, through the
                // modStaff action.
                ServiceFlow.callService(staffDto);
            }
            bo.set("LOGINFLAG", "0");
            bo.set("FAILREASON", "2");
        }
        String PWD_AVAILABLE_DAY = "365";
        Long pwdAvaliableDay = PWD_AVAILABLE_DAY == null ? new Long("0") : Long.valueOf(PWD_AVAILABLE_DAY);
        // The expiry check runs only when the record has a PWD_EXP_DATE and the configured period
        // (365) is positive.
        if (staffDto.getValueByName("PWD_EXP_DATE",false) != null && pwdAvaliableDay != null && pwdAvaliableDay > 0) {
            Date pwdExpDate = DateUtil.string2SQLDate((String)staffDto.getValueByName("PWD_EXP_DATE"));
            // A date earlier than today counts as expired; a date equal to today does not.
            if (pwdExpDate.compareTo(sysDate) < 0) {
                logger.debug("Password expired. the Staff_code is " + (String)staffDto.getValueByName("STAFF_CODE"));
                staffDto.setValueByName("EXP_FLAG", new Boolean(true));
                staffDto.setServiceName("StaffOrgManager");
                staffDto.setValueByName("ACTION", "modeStaff");
                ServiceFlow.callService(staffDto);
            }
        }
        // Also catches a lock set a few lines above on this same attempt, so that attempt ends
        // with reason "4" rather than "2".
        if (staffDto.getValueByName("IS_LOCKED",false) != null && ((String)staffDto.getValueByName("IS_LOCKED")).equals("Y") && maxLoginRetry > 0) {
            logger.debug("Staff is Locked. The Staff_code is " + (String)staffDto.getValueByName("STAFF_CODE"));
            bo.set("LOGINFLAG", "0");
            bo.set("FAILREASON", "4");
        }
        DynamicDict dic2 = new DynamicDict();
        dic2.setServiceName("QryStaffJobList");
        dic2.setValueByName("ACTION", "QryStaffJobList");
        dic2.setValueByName("STAFF_ID", staffDto.getLong("STAFF_ID").toString());
        ServiceFlow.callService(dic2);
        ArrayList jobList = null;
        // An absent result and an empty list both lead to reason "3" below.
        if (dic2.getValueByName("RS_STAFFJOBLIST",false) != null) {
            jobList = (ArrayList)dic2.getList("RS_STAFFJOBLIST");
        }
        if (jobList == null || jobList.size() == 0) {
            logger.debug("Login Failed. No job information found. The Staff_code is " + (String)staffDto.getValueByName("STAFF_CODE"));
            bo.set("LOGINFLAG", "0");
            bo.set("FAILREASON", "3");
        }
        // Only on a matching password is a positive stored failure count reset to "0" and saved.
        if (pwdMatched && staffDto.getLong("LOGIN_FAIL",false) != null && staffDto.getLong("LOGIN_FAIL") > 0) {
            staffDto.set("LOGIN_FAIL", new String("0"));
            staffDto.setServiceName("StaffOrgManager");
            staffDto.setValueByName("ACTION", "modeStaff");
            ServiceFlow.callService(staffDto);
        }
    }

    // The stored value decrypts to staffId + password; the input is expected as MD5 of the password's Base64 form.
    private boolean validateStaffPwd(String staffId, String inputPwd, String dataBasePwd) {
        // Any exception, such as a failed decrypt or a stored value shorter than the staff ID, is
        // logged and treated as a mismatch.
        try {
            String decryptStaffIdAndPwd = SecurityUtil.decrypt(dataBasePwd);
            // Drops the leading staff ID; e.g. ID "42" and decrypted "42secret" leave "secret".
            String acutalPwd = decryptStaffIdAndPwd.substring(staffId.length());
            String base64Pwd = Base64.getEncoder().encodeToString(acutalPwd.getBytes());
            String md5base64Pwd = SecurityUtil.MD5(base64Pwd);
            if (!md5base64Pwd.equals(inputPwd)) {
                return false;
            }
        }
        catch (Exception ex) {
            logger.error(ex);
            return false;
        }
        return true;
    }
}
