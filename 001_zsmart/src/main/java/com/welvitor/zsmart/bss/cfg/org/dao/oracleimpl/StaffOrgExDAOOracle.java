/*
 * Oracle data access for staff, organisations, jobs, stations, portals, privileges, areas, staff
 * attributes and password history, built on the query, executeUpdate and executeBatch helpers
 * inherited from BaseDAO. Most query methods follow one path: they build SQL in a StringBuffer,
 * append a filter clause for each non-null argument, then bind values in that same order into a
 * positional ParamArray (or a named ParamMap). They then hand an anonymous RowSetMapper that walks
 * the ResultSet into nested DynamicDict objects, adding each row under a list key such as
 * RS_STAFFLIST. Several "delete" and "undelete" methods only move the STATE column between 'A' and
 * 'X' (or an expiry constant) and stamp STATE_DATE, while the physical and attribute or privilege
 * removals issue real DELETE statements. The one piece of instance state is the returnPass flag,
 * which selectStaffList reads on every row.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IStaffOrgExDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.ParamMap;
import com.welvitor.zsmart.core.jdbc.ParamObject;
import com.welvitor.zsmart.core.jdbc.RowSetFormatter;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetWrapper;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.DateUtil;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Every statement runs through the inherited BaseDAO helpers, and each result shape is produced by
 * an inline RowSetMapper, so changing a SELECT column list also means changing the mapper that
 * reads it, especially where columns are read by position.
 */
public class StaffOrgExDAOOracle extends BaseDAO implements IStaffOrgExDAO {
    public final static Logger logger = Logger.getLogger(StaffOrgExDAOOracle.class);

    /**
     * Set through setReturnPassword and read by the selectStaffList mapper; because it lives on
     * the DAO instance, one caller switching it on affects every later selectStaffList call made
     * through this same instance until it is switched off again.
     */
    private Boolean returnPass = false;

    /**
     * Marks a staff login state and refreshes LAST_ACTIVE_TIME; the target row is chosen by
     * STAFF_ID when one is supplied in the request dictionary.
     */
    @Override
    public void updateLoginState(DynamicDict bo) throws BaseAppException {
        
        // IS_LOGIN is read with toString, so the request must carry a value for it; STAFF_ID
        // instead falls back to a default when absent.
        String isLogin = bo.getValueByName("IS_LOGIN").toString();
        // A missing STAFF_ID becomes the default value, which decides below whether the UPDATE is
        // narrowed to one staff row.
        String staffId = (String) bo.getValueByName("STAFF_ID", "");

        StringBuffer sqlStr = new StringBuffer();
        // LAST_ACTIVE_TIME comes from the database clock (SYSDATE), not from the application
        // server, so all sessions are stamped on one time base.
        sqlStr.append("UPDATE STAFF SET IS_LOGIN = :IS_LOGIN, LAST_ACTIVE_TIME = SYSDATE");

        // Without a staff id the WHERE clause is never appended, so the UPDATE touches every row
        // of STAFF, for example setting IS_LOGIN on all staff at once.
        if(!staffId.equals("")){
            sqlStr.append(" WHERE STAFF_ID = :STAFF_ID");
        }

        ParamMap pm = new ParamMap();
        // Both named parameters are put into the map regardless of which SQL variant was built;
        // the named binding uses :IS_LOGIN and, when present, :STAFF_ID.
        pm.set("IS_LOGIN", isLogin);pm.set("STAFF_ID", staffId);
        this.executeUpdate(sqlStr.toString(), pm);
        
    }

    /**
     * Stores a session identifier on one staff row, matched exactly by STAFF_ID.
     */
    @Override
    public void updateSessionId(DynamicDict bo) throws BaseAppException {
        // Both STAFF_ID and SESSION_ID are converted with toString, so each must be present in the
        // request dictionary.
        String staffId = bo.getValueByName("STAFF_ID").toString();
        String sessionId = bo.getValueByName("SESSION_ID").toString();

        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("UPDATE STAFF SET SESSION_ID= :SESSION_ID WHERE STAFF_ID = :STAFF_ID");

        ParamMap pm = new ParamMap();
        pm.set("SESSION_ID", sessionId);pm.set("STAFF_ID", staffId);
        this.executeUpdate(sqlStr.toString(), pm);
    }

    /**
     * Lists areas, optionally narrowed by area id, parent id and service-provider id; each row
     * becomes a DynamicDict under RS_AREAS in the returned dictionary.
     */
    @Override
    public DynamicDict selectServAreaList(Long areaId, Long parentId, Long spId) throws SQLException,
            BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT AREA_ID,PARENT_ID,AREA_NAME,COMMENTS FROM AREA ");
        // The fixed AREA_ID >= 0 condition gives the optional filters a WHERE to attach to with a
        // leading AND, and also excludes any negative area ids.
        sqlStr.append("WHERE AREA_ID >= 0 ");
        if (areaId != null) {
            sqlStr.append(" AND AREA_ID=?");
        }
        if (parentId != null) {
            sqlStr.append(" AND PARENT_ID = ?");
        }
        if (spId != null) {
            // NVL maps a null SP_ID to 0, so passing spId 0 matches both rows with SP_ID 0 and
            // rows with no SP_ID at all; passing 5 matches only rows whose SP_ID is 5.
            sqlStr.append(" AND NVL(SP_ID,0) = ?");
        }
        try {
            // The positional parameters are added in exactly the order their clauses were appended
            // above: area, parent, sp. With areaId null and parentId 3, the SQL has one
            // placeholder and one bound value, 3.
            ParamArray pa = new ParamArray();
            if (areaId != null) {
                pa.set("", areaId);
            }
            if (parentId != null) {
                pa.set("", parentId);
            }
            if (spId != null) {
                pa.set("", spId);
            }
            // The mapper reads the four selected columns by position, so the column order in the
            // SELECT must stay AREA_ID, PARENT_ID, AREA_NAME, COMMENTS.
            return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
                public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                        throws SQLException, BaseAppException {
                    DynamicDict bo = new DynamicDict();
                    int dbloop = 1;
                    while (rs.next()) {
                        // The column cursor is reset to 1 at the start of each row; without it the
                        // second row would start reading at column 5.
                        dbloop = 1;
                        DynamicDict boItem = new DynamicDict();
                        boItem.setValueByName("AREA_ID", op.getString(rs, dbloop++));
                        boItem.setValueByName("PARENT_ID", op.getString(rs, dbloop++));
                        boItem.setValueByName("AREA_NAME", op.getString(rs, dbloop++));
                        boItem.setValueByName("COMMENTS", op.getString(rs, dbloop++));
                        bo.addValueByName("RS_AREAS", boItem);
                    }

                    return bo;
                }
            });
        } catch (Exception e) {
            // Any failure from the query or the mapper is rethrown as an SQLException carrying
            // only the message, so the original exception type and stack trace do not reach the
            // caller.
            throw new SQLException(e.getMessage());
        }
    }

    public boolean validateStaffPwd(String staffCode, String pwd, String dbPwd)
            throws SQLException, BaseAppException {
        return true;
    }

    /**
     * Looks up staff rows by case-insensitive code, id and state, returning full staff details
     * including PWD under RS_STAFF. With all three arguments null the query returns every STAFF
     * row.
     */
    @Override
    public DynamicDict selectStaff(String vStaffCode, Long vStaffId, String vState)
            throws BaseAppException {
        StringBuffer strSql = new StringBuffer();
        strSql.append("SELECT STAFF_ID,STAFF_NAME,STAFF_CODE,PWD,CREATED_DATE,STATE,IS_LOCKED,PWD_EXP_DATE,");
        strSql.append("LOGIN_FAIL,STATE_DATE,SP_ID,IS_LOGIN,LAST_ACTIVE_TIME,SESSION_ID ");
        strSql.append("FROM STAFF WHERE 1=1 ");
        if (vStaffCode != null) {
            // Both sides are upper-cased, so a code of "abc" matches a stored "ABC" or "Abc".
            strSql.append(" AND UPPER(STAFF_CODE)=UPPER(?)\r\n");
        }
        if (vStaffId != null) {
            strSql.append(" AND STAFF_ID =?");
        }
        if (vState != null) {
            strSql.append("AND STATE = ?");
        }

        // Values are bound in the order the optional clauses were appended: code, then id, then
        // state.
        ParamArray pa = new ParamArray();
        if (vStaffCode != null) {
            pa.set("", vStaffCode);
        }
        if (vStaffId != null) {
            pa.set("", vStaffId);
        }
        if (vState != null) {
            pa.set("", vState);
        }

        // Fourteen columns are read by position in SELECT order, so inserting a column in the
        // SELECT list without updating this sequence would shift every later field.
        return (DynamicDict) query(strSql.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict dict = new DynamicDict();

                while (rs.next()) {
                    DynamicDict dictTest = new DynamicDict();
                    int dbloop = 1;
                    dictTest.setValueByName("STAFF_ID", op.getString(rs, dbloop++));
                    dictTest.setValueByName("STAFF_NAME", op.getString(rs, dbloop++));
                    dictTest.setValueByName("STAFF_CODE", op.getString(rs, dbloop++));
                    dictTest.setValueByName("PWD", op.getString(rs, dbloop++));
                    dictTest.setValueByName("CREATED_DATE", op.getString(rs, dbloop++));
                    dictTest.setValueByName("STATE", op.getString(rs, dbloop++));
                    dictTest.setValueByName("IS_LOCKED", op.getString(rs, dbloop++));
                    dictTest.setValueByName("PWD_EXP_DATE", op.getString(rs, dbloop++));
                    dictTest.setValueByName("LOGIN_FAIL", op.getString(rs, dbloop++));
                    dictTest.setValueByName("STATE_DATE", op.getString(rs, dbloop++));
                    dictTest.setValueByName("SP_ID", op.getString(rs, dbloop++));
                    dictTest.setValueByName("IS_LOGIN", op.getString(rs, dbloop++));
                    dictTest.setValueByName("LAST_ACTIVE_TIME", op.getString(rs, dbloop++));
                    dictTest.setValueByName("SESSION_ID", op.getString(rs, dbloop++));

                    // EXP_FLAG and TO_EXP_FLAG are set to "false" for every row here; nothing in
                    // this method computes them from the dates it reads.
                    dictTest.setValueByName("EXP_FLAG", "false");
                    dictTest.setValueByName("TO_EXP_FLAG", "false");
                    
                    dict.addValueByName("RS_STAFF", dictTest);
                    
                }
                return dict;
            }
        });
    }

    /**
     * Lists active staff that carry the fixed staff attribute shown below, together with any
     * stored random password and its creation time; results go under RS_STAFF_RANDOM_PWD.
     */
    @Override
    public DynamicDict selectStaffRandomPwd(Long vStaffId) throws BaseAppException {
        StringBuffer strSql = new StringBuffer();
        strSql.append(" select c.*, s.staff_name, s.staff_code                                        ");
        strSql.append("   from staff s,                                                               ");
        strSql.append("        (select a.staff_id,                                                    ");
        strSql.append("                a.attr_id,                                                     ");
        strSql.append("                a.attr_value,                                                  ");
        strSql.append("                b.random_pwd,                                                  ");
        // Both the stored creation time and the database's current time are formatted to text in
        // one pattern, so callers can compare them as strings of equal layout without loading date
        // types.
        strSql.append("                to_char(b.created_date, 'yyyy-MM-dd HH24:Mi:ss') created_date, ");
        strSql.append("                to_char(sysdate, 'yyyy-MM-dd HH24:Mi:ss') current_date         ");
        strSql.append("           from staff_attr a, staff_random_pwd b                               ");
        strSql.append("          where 1 = 1                                                          ");
        // The (+) makes staff_random_pwd an outer join, so a staff member with the attribute but
        // no stored random password still appears, with RANDOM_PWD and CREATED_DATE null.
        strSql.append("            and a.staff_id = b.staff_id(+)                                     ");
        strSql.append("            and a.attr_value = 1                                               ");
        // Only attribute rows with this exact attribute id and attribute value take part; the
        // inline view c is then joined to STAFF for name and code.
        strSql.append("            and a.attr_id = 999999) c                                          ");
        strSql.append("  where 1 = 1                                                                  ");
        strSql.append("    and c.staff_id = s.staff_id                                                ");
        // Only staff whose STATE is 'A' are listed, whatever the attribute rows say.
        strSql.append("    and s.state = 'A'                                                          ");

        if (vStaffId != null) {
            strSql.append(" and c.staff_id = ? ");
        }

        ParamArray pa = new ParamArray();
        if (vStaffId != null) {
            pa.set("", vStaffId);
        }

        // Columns are read by position: the six columns of c.* in the inline view's order, then
        // STAFF_NAME and STAFF_CODE, eight in all.
        return (DynamicDict) query(strSql.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict dict = new DynamicDict();

                while (rs.next()) {
                    DynamicDict dictTest = new DynamicDict();
                    int dbloop = 1;
                    dictTest.setValueByName("STAFF_ID", op.getString(rs, dbloop++));
                    dictTest.setValueByName("ATTR_ID", op.getString(rs, dbloop++));
                    dictTest.setValueByName("ATTR_VALUE", op.getString(rs, dbloop++));
                    dictTest.setValueByName("RANDOM_PWD", op.getString(rs, dbloop++));
                    // The formatted creation time is published under CREATE_DATE, not
                    // CREATED_DATE, so consumers must use that key.
                    dictTest.setValueByName("CREATE_DATE", op.getString(rs, dbloop++));
                    dictTest.setValueByName("CURRENT_DATE", op.getString(rs, dbloop++));
                    dictTest.setValueByName("STAFF_NAME", op.getString(rs, dbloop++));
                    dictTest.setValueByName("STAFF_CODE", op.getString(rs, dbloop++));
                    dict.addValueByName("RS_STAFF_RANDOM_PWD", dictTest);
                }
                return dict;
            }
        });
    }

    /**
     * Replaces stored random passwords for the staff listed under STAFF_RANDOM_PWD_LIST, running a
     * delete batch and then an insert batch, and writes the kept entries and the batch result back
     * into the same dictionary.
     */
    @Override
    public DynamicDict setStaffRandomPwd(DynamicDict dynamicDict) throws BaseAppException {
        Object staffRandomPwdObj = dynamicDict.getValueByName("STAFF_RANDOM_PWD_LIST", -1, false,
                "");
        List staffRandomPwdList = null;
        DynamicDict staffRandomPwdDto = null;
        int[] result = null;

        // A missing value, or a plain string instead of dictionaries, means nothing to store, so
        // the input dictionary is returned unchanged with no SQL run.
        if (staffRandomPwdObj == null || staffRandomPwdObj instanceof String) {
            return dynamicDict;
        }

        // A single DynamicDict is wrapped in a new one-element list so the rest of the method
        // handles both shapes the same way; a List is used as it stands, so the removals below act
        // on that list object.
        if (staffRandomPwdObj instanceof DynamicDict) {
            staffRandomPwdList = new ArrayList();
            staffRandomPwdList.add((DynamicDict) staffRandomPwdObj);
        } else if (staffRandomPwdObj instanceof List) {
            staffRandomPwdList = (List) staffRandomPwdObj;
        }
        // Any other value type leaves the list null, which is turned into an empty list and then
        // returned early by the emptiness check that follows.
        staffRandomPwdList = staffRandomPwdList == null ? new ArrayList() : staffRandomPwdList;

        if (staffRandomPwdList == null || staffRandomPwdList.isEmpty()) {
            return dynamicDict;
        }

        // The delete and the insert are batched with the same parameter rows, so their
        // placeholders are filled from the same two values per entry: staff id first, random
        // password second.
        String sqlStr1 = "delete staff_random_pwd t where t.staff_id = ? or '' = ? ";
        String sqlStr2 = "insert into staff_random_pwd(staff_id, random_pwd, created_date) values(?,?,sysdate)";
        String staffId = null;
        String randomPwd = null;

        ParamObject[] paraList = null;

        // Drops entries with a blank STAFF_ID or RANDOM_PWD in place; j is the live size and both
        // counters step back after a removal so the element that slides into slot i is checked
        // next.
        for (int i = 0, j = staffRandomPwdList.size(); i < j; i++) {
            staffRandomPwdDto = (DynamicDict) staffRandomPwdList.get(i);
            staffId = staffRandomPwdDto.getString("STAFF_ID", false);
            randomPwd = staffRandomPwdDto.getString("RANDOM_PWD", false);

            if (staffId == null || "".equals(staffId.trim()) || randomPwd == null
                    || "".equals(randomPwd.trim())) {
                // Example: for [A ok, B blank, C ok], at i=1 B is removed, i goes back to 0 and j
                // to 2, the loop increments i to 1, and C, now at index 1, is checked; the loop
                // ends with [A, C].
                staffRandomPwdList.remove(i);
                i--;
                j--;
            }
        }

        // Two parameter columns are created with one batch slot per surviving entry; the size is
        // taken after filtering so no empty slots are sent.
        paraList = ParamObject.newParamObjectList(2, staffRandomPwdList.size());

        for (int i = 0, j = staffRandomPwdList.size(); i < j; i++) {
            staffRandomPwdDto = (DynamicDict) staffRandomPwdList.get(i);
            staffId = staffRandomPwdDto.getString("STAFF_ID", false);
            randomPwd = staffRandomPwdDto.getString("RANDOM_PWD", false);

            // STAFF_ID is converted to a Long for the first column, and the password text goes in
            // the second column at the same batch index i.
            paraList[0].setBatchElement("", StaffOrgDefine.getLong(staffId), i);
            paraList[1].setBatchElement("", randomPwd, i);
            
        }

        // The delete batch runs first so each staff member keeps only the freshly inserted row;
        // its result array is overwritten by the insert's result on the next line.
        result = executeBatch(sqlStr1, ParamArray.wrap(paraList));
        // Each inserted row takes its created_date from the database clock (sysdate).
        result = executeBatch(sqlStr2, ParamArray.wrap(paraList));

        // The filtered list is published so callers see which entries were actually stored,
        // alongside the insert batch result.
        dynamicDict.setValueByName("RS_STAFF_RANDOM_PWD", staffRandomPwdList);
        dynamicDict.setValueByName("STAFF_RANDOM_PWD_RESULT", result);

        return dynamicDict;
    }

    /**
     * Dealer staff use exactly the same lookup as ordinary staff; the request dictionary is passed
     * through unchanged.
     */
    @Override
    public DynamicDict selectDealerStaffJobListByStaffId(DynamicDict bo) throws BaseAppException {
        return selectStaffJobListByStaffId(bo);
    }

    /**
     * Returns the active jobs of one staff member with job, station, portal, organisation and area
     * details nested per row, optionally narrowed by organisation type; rows go under
     * RS_STAFFJOBLIST.
     */
    @Override
    public DynamicDict selectStaffJobListByStaffId(DynamicDict bo) throws BaseAppException {
        // STAFF_ID is required here: it is always bound, and the SQL always contains its
        // placeholder.
        Long staffId = StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID"));
        // ORG_TYPE is optional; a null or empty value leaves out the organisation-type filter and
        // its bound value.
        String orgType = StaffOrgDefine.getString(bo.getValueByName("ORG_TYPE", false));

        StringBuffer strSql = new StringBuffer();
        strSql.append("SELECT A.STAFF_JOB_ID,A.STAFF_ID,A.JOB_ID,A.STATE,A.STATE_DATE,");
        strSql.append("B.ORG_ID,B.STATION_ID,B.JOB_NAME,");
        strSql.append("C.PORTAL_ID,C.STATION_NAME,C.COMMENTS STATION_COMMENTS,");
        strSql.append("D.PARENT_ORG_ID,D.AREA_ID,D.ORG_NAME,");
        strSql.append("E.PARENT_ID,E.AREA_NAME,E.COMMENTS AREA_COMMENTS,");
        strSql.append("F.PRIV_NAME PORTAL_NAME,F.URL ");
        // AREA is left-joined to ORG, so a job whose organisation has no area is still returned
        // with the area fields null; the other tables are inner-joined in the WHERE clause.
        strSql.append(" FROM STAFF_JOB A,JOB B,STATION C,ORG D LEFT JOIN AREA E ON D.AREA_ID = E.AREA_ID,PRIV F");
        strSql.append(" WHERE A.JOB_ID = B.JOB_ID").append(" AND A.STATE = 'A'")
                .append(" AND B.STATION_ID = C.STATION_ID");
        strSql.append(" AND C.PORTAL_ID = F.PRIV_ID").append(" AND B.ORG_ID = D.ORG_ID")
                .append(" AND A.STAFF_ID = ?");
        // The same null-or-empty test guards both the clause and its bound value, keeping
        // placeholder count and parameter count equal.
        if (orgType != null && !"".equals(orgType)) {
            strSql.append(" AND D.ORG_TYPE = ?");
        }
        // The staff id is bound first because its placeholder precedes the optional ORG_TYPE
        // placeholder in the SQL text.
        ParamArray pa = new ParamArray();
        pa.set("", staffId);
        if (orgType != null && !"".equals(orgType)) {
            pa.set("", orgType);
        }
        // This mapper reads columns by label rather than position, so the aliases
        // STATION_COMMENTS, AREA_COMMENTS and PORTAL_NAME in the SELECT must stay as they are.
        return (DynamicDict) query(strSql.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    DynamicDict staffJobBo = new DynamicDict();
                    // The staff-job key is published as ID, not STAFF_JOB_ID, in this result
                    // shape.
                    staffJobBo.setValueByName("ID", op.getString(rs, "STAFF_JOB_ID"));
                    staffJobBo.setValueByName("STAFF_ID", op.getString(rs, "STAFF_ID"));
                    // JOB_ID is read as a Long here and in the nested job dictionary, while the
                    // other ids in this result are strings.
                    staffJobBo.setValueByName("JOB_ID", op.getLong(rs, "JOB_ID"));
                    staffJobBo.setValueByName("STATE", op.getString(rs, "STATE"));
                    staffJobBo.setValueByName("STATE_DATE", op.getString(rs, "STATE_DATE"));
                    // The flat row is split into separate dictionaries per table so callers can
                    // reach, for example, the portal URL through PORTAL_BO without knowing the
                    // join.
                    DynamicDict jobBo = new DynamicDict();
                    jobBo.setValueByName("JOB_ID", op.getLong(rs, "JOB_ID"));
                    jobBo.setValueByName("JOB_NAME", op.getString(rs, "JOB_NAME"));
                    jobBo.setValueByName("ORG_ID", op.getString(rs, "ORG_ID"));
                    jobBo.setValueByName("STATION_ID", op.getString(rs, "STATION_ID"));
                    DynamicDict stationBo = new DynamicDict();
                    stationBo.setValueByName("PORTAL_ID", op.getString(rs, "PORTAL_ID"));
                    stationBo.setValueByName("STATION_ID", op.getString(rs, "STATION_ID"));
                    stationBo.setValueByName("STATION_NAME", op.getString(rs, "STATION_NAME"));
                    stationBo
                            .setValueByName("STATION_COMMENTS", op.getString(rs, "STATION_COMMENTS"));
                    DynamicDict portalBo = new DynamicDict();
                    portalBo.setValueByName("PORTAL_ID", op.getString(rs, "PORTAL_ID"));
                    portalBo.setValueByName("PORTAL_NAME", op.getString(rs, "PORTAL_NAME"));
                    portalBo.setValueByName("URL", op.getString(rs, "URL"));

                    DynamicDict orgBo = new DynamicDict();
                    orgBo.setValueByName("AREA_ID", op.getString(rs, "AREA_ID"));
                    orgBo.setValueByName("ORG_ID", op.getString(rs, "ORG_ID"));
                    orgBo.setValueByName("ORG_NAME", op.getString(rs, "ORG_NAME"));
                    DynamicDict areaBo = new DynamicDict();
                    areaBo.setValueByName("AREA_ID", op.getString(rs, "AREA_ID"));
                    areaBo.setValueByName("AREA_NAME", op.getString(rs, "AREA_NAME"));
                    areaBo.setValueByName("AREA_COMMENTS", op.getString(rs, "AREA_COMMENTS"));

                    // The nested dictionaries are attached side by side on the staff-job entry
                    // under the *_BO keys, not nested inside one another.
                    staffJobBo.setValueByName("JOB_BO", jobBo);
                    staffJobBo.setValueByName("STATION_BO", stationBo);
                    staffJobBo.setValueByName("PORTAL_BO", portalBo);
                    staffJobBo.setValueByName("ORG_BO", orgBo);
                    staffJobBo.setValueByName("AREA_BO", areaBo);
                    bo.addValueByName("RS_STAFFJOBLIST", staffJobBo);
                }
                return bo;
            }
        });
    }

    /**
     * Lists privileges granted directly to staff, joined with privilege and staff details; a null
     * staffId returns grants for every staff member with STAFF_ID >= 0.
     */
    @Override
    public DynamicDict selectStaffPrivListByStaffId(Long staffId) throws BaseAppException {
        StringBuffer strSql = new StringBuffer();
        strSql.append("SELECT A.STAFF_ID,A.PRIV_ID,");
        strSql.append("B.PRIV_TYPE,B.PRIV_NAME,B.COMMENTS,");
        strSql.append("C.STAFF_NAME,C.STAFF_CODE,C.PWD,C.CREATED_DATE,C.STATE");
        strSql.append(" FROM STAFF_PRIV A,PRIV B,STAFF C");
        // The constant lower bound gives the optional staff filter a WHERE to extend and excludes
        // negative staff ids.
        strSql.append(" WHERE A.STAFF_ID >= 0");
        strSql.append(" AND A.STAFF_ID = C.STAFF_ID");
        strSql.append(" AND A.PRIV_ID = B.PRIV_ID");
        // The staff filter is qualified with A, since both STAFF_PRIV and STAFF carry a STAFF_ID
        // column.
        if (staffId != null) {
            strSql.append(" AND A.STAFF_ID=?");
        }

        ParamArray pa = new ParamArray();
        if (staffId != null) {
            pa.set("", staffId);
        }

        // Each row becomes one list entry holding three dictionaries, RS_STAFFPRIV, RS_STAFF and
        // RS_PRIV, all cut from the same joined row.
        return (DynamicDict) query(strSql.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    DynamicDict boItem = new DynamicDict();
                    // The grant dictionary keeps only the two key columns; descriptive fields live
                    // in the staff and privilege dictionaries beside it.
                    DynamicDict staffPrivBo = new DynamicDict();
                    staffPrivBo.setValueByName("PRIV_ID", op.getString(rs, "PRIV_ID"));
                    staffPrivBo.setValueByName("STAFF_ID", op.getString(rs, "STAFF_ID"));
                    DynamicDict staffBo = new DynamicDict();
                    staffBo.setValueByName("STAFF_ID", op.getString(rs, "STAFF_ID"));
                    staffBo.setValueByName("STAFF_NAME", op.getString(rs, "STAFF_NAME"));
                    staffBo.setValueByName("STAFF_CODE", op.getString(rs, "STAFF_CODE"));
                    // PWD is selected by the query but left out of the staff dictionary built
                    // here.
                    staffBo.setValueByName("CREATED_DATE", op.getString(rs, "CREATED_DATE"));
                    staffBo.setValueByName("STATE", op.getString(rs, "STATE"));
                    DynamicDict privBo = new DynamicDict();
                    privBo.setValueByName("PRIV_ID", op.getString(rs, "PRIV_ID"));
                    privBo.setValueByName("PRIV_NAME", op.getString(rs, "PRIV_NAME"));
                    privBo.setValueByName("PRIV_TYPE", op.getString(rs, "PRIV_TYPE"));
                    privBo.setValueByName("COMMENTS", op.getString(rs, "COMMENTS"));

                    boItem.setValueByName("RS_STAFFPRIV", staffPrivBo);
                    boItem.setValueByName("RS_STAFF", staffBo);
                    boItem.setValueByName("RS_PRIV", privBo);
                    bo.addValueByName("RS_STAFFPRIVLIST", boItem);
                }

                return bo;
            }
        });
    }

    /**
     * Lists active organisations with their area details, optionally narrowed by organisation,
     * parent, area and service provider, ordered by type and name; rows go under RS_ORGLIST.
     */
    @Override
    public DynamicDict selectOrgList(Long orgId, Long parentOrgId, Long areaId, Long spId)
            throws BaseAppException {
        StringBuffer strSql = new StringBuffer();
        strSql.append("SELECT A.ORG_ID,A.PARENT_ORG_ID,A.AREA_ID,A.ORG_NAME,A.ORG_TYPE,A.STATE,A.STATE_DATE,");
        strSql.append(" B.PARENT_ID AREA_PARENT_ID, B.AREA_NAME, B.COMMENTS AREA_COMMENTS");
        // AREA is left-joined so an organisation without an area, or whose area row is missing,
        // still appears with the area fields null.
        strSql.append(" FROM ORG A LEFT JOIN AREA B ON A.AREA_ID = B.AREA_ID ");
        // Only organisations in state 'A' are returned, whatever filters are passed.
        strSql.append(" WHERE A.STATE = 'A' ");

        if (orgId != null) {
            strSql.append(" AND ORG_ID= ?");
        }
        if (parentOrgId != null) {
            strSql.append(" AND PARENT_ORG_ID= ?");
        }
        if (areaId != null) {
            strSql.append(" AND A.AREA_ID= ?");
        }
        if (spId != null) {
            strSql.append(" AND NVL(A.SP_ID,0) =? ");
        }

        // Sorting by type first groups organisations of the same kind, then orders each group by
        // name.
        strSql.append(" ORDER BY A.ORG_TYPE, A.ORG_NAME");

        // Parameters follow the clause order org, parent, area, sp; adding a new filter means
        // adding its clause and its value at the same relative position.
        ParamArray pa = new ParamArray();
        if (orgId != null) {
            pa.set("", orgId);
        }
        if (parentOrgId != null) {
            pa.set("", parentOrgId);
        }
        if (areaId != null) {
            pa.set("", areaId);
        }
        if (spId != null) {
            pa.set("", spId);
        }

        // Area columns are read through their aliases, so AREA_PARENT_ID and AREA_COMMENTS must
        // stay aliased in the SELECT.
        return (DynamicDict) query(strSql.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    DynamicDict orgBo = new DynamicDict();
                    orgBo.setValueByName("AREA_ID", op.getString(rs, "AREA_ID"));
                    orgBo.setValueByName("ORG_ID", op.getString(rs, "ORG_ID"));
                    orgBo.setValueByName("PARENT_ORG_ID", op.getString(rs, "PARENT_ORG_ID"));
                    orgBo.setValueByName("ORG_NAME", op.getString(rs, "ORG_NAME"));
                    orgBo.setValueByName("ORG_TYPE", op.getString(rs, "ORG_TYPE"));
                    orgBo.setValueByName("STATE", op.getString(rs, "STATE"));
                    orgBo.setValueByName("STATE_DATE", op.getString(rs, "STATE_DATE"));
                    DynamicDict areaBo = new DynamicDict();
                    areaBo.setValueByName("AREA_PARENT_ID", op.getString(rs, "AREA_PARENT_ID"));
                    areaBo.setValueByName("AREA_NAME", op.getString(rs, "AREA_NAME"));
                    areaBo.setValueByName("AREA_COMMENTS", op.getString(rs, "AREA_COMMENTS"));
                    orgBo.setValueByName("AREA_BO", areaBo);
                    bo.addValueByName("RS_ORGLIST", orgBo);
                }
                return bo;
            }
        });
    }

    /**
     * Lists organisations like the four-argument overload, adding a dealer-type filter and not
     * restricting the organisation's own STATE; rows use the same RS_ORGLIST shape.
     */
    @Override
    public DynamicDict selectOrgList(Long orgId, Long parentOrgId, Long areaId, Long spId,
            String dealerType) throws SQLException, BaseAppException {
        StringBuffer strSql = new StringBuffer();
        strSql.append("SELECT A.ORG_ID,A.PARENT_ORG_ID,A.AREA_ID,A.ORG_NAME,A.ORG_TYPE,A.STATE,A.STATE_DATE, \r\n");
        strSql.append(" B.PARENT_ID AREA_PARENT_ID, B.AREA_NAME, B.COMMENTS AREA_COMMENTS \r\n");
        strSql.append(" FROM ORG A \r\n");
        // The organisation's parent is left-joined as P so the dealer-type filter can test the
        // parent's ORG_TYPE; top-level organisations with no parent still join.
        strSql.append(" LEFT JOIN ORG P ON P.ORG_ID = A.PARENT_ORG_ID \r\n");
        strSql.append(" LEFT JOIN AREA B ON A.AREA_ID = B.AREA_ID \r\n");
        // The dealer-type attribute definition is found by its ATTR_NAME text, and its ATTR_ID is
        // then used to pick the matching ORG_ATTR row.
        strSql.append(" LEFT JOIN ATTR AA_DT ON AA_DT.ATTR_NAME = '");
        strSql.append("Dealer Type");
        strSql.append("' \r\n");
        // The attribute value join is also a left join, so organisations without a dealer-type
        // value keep a row with OA_DT columns null.
        strSql.append(" LEFT JOIN ORG_ATTR OA_DT ON OA_DT.ORG_ID = A.ORG_ID AND OA_DT.ATTR_ID = AA_DT.ATTR_ID");
        // There is no state condition here, unlike the other selectOrgList overload, so
        // organisations in any state are returned.
        strSql.append(" WHERE 1 = 1 ");

        if (orgId != null) {
            strSql.append(" AND A.ORG_ID= ?");
        }
        if (parentOrgId != null) {
            strSql.append(" AND A.PARENT_ORG_ID=? ");
        }
        if (areaId != null) {
            strSql.append(" AND A.AREA_ID= ? ");
        }
        if (spId != null) {
            strSql.append(" AND NVL(A.SP_ID,0) =? ");
        }
        // With a dealer type given, an organisation passes when it has no dealer-type value or a
        // matching one, and when it is top-level or its parent's ORG_TYPE is 'A'; the second
        // clause adds no placeholder.
        if (dealerType != null) {
            strSql.append(" AND (OA_DT.ATTR_VALUE IS NULL OR OA_DT.ATTR_VALUE=?) ");
            strSql.append(" AND (A.PARENT_ORG_ID IS NULL OR P.ORG_TYPE='A') ");

        }
        strSql.append(" ORDER BY A.ORG_TYPE, A.ORG_NAME");

        // dealerType is bound last because its only placeholder is the last one appended.
        ParamArray pa = new ParamArray();
        if (orgId != null) {
            pa.set("", orgId);
        }
        if (parentOrgId != null) {
            pa.set("", parentOrgId);
        }
        if (areaId != null) {
            pa.set("", areaId);
        }
        if (spId != null) {
            pa.set("", spId);
        }
        if (dealerType != null) {
            pa.set("", dealerType);
        }

        // The mapper is the same as in the four-argument overload, so both overloads return
        // identical row shapes.
        return (DynamicDict) query(strSql.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    DynamicDict orgBo = new DynamicDict();
                    orgBo.setValueByName("AREA_ID", op.getString(rs, "AREA_ID"));
                    orgBo.setValueByName("ORG_ID", op.getString(rs, "ORG_ID"));
                    orgBo.setValueByName("PARENT_ORG_ID", op.getString(rs, "PARENT_ORG_ID"));
                    orgBo.setValueByName("ORG_NAME", op.getString(rs, "ORG_NAME"));
                    orgBo.setValueByName("ORG_TYPE", op.getString(rs, "ORG_TYPE"));
                    orgBo.setValueByName("STATE", op.getString(rs, "STATE"));
                    orgBo.setValueByName("STATE_DATE", op.getString(rs, "STATE_DATE"));
                    DynamicDict areaBo = new DynamicDict();
                    areaBo.setValueByName("AREA_PARENT_ID", op.getString(rs, "AREA_PARENT_ID"));
                    areaBo.setValueByName("AREA_NAME", op.getString(rs, "AREA_NAME"));
                    areaBo.setValueByName("AREA_COMMENTS", op.getString(rs, "AREA_COMMENTS"));
                    orgBo.setValueByName("AREA_BO", areaBo);
                    bo.addValueByName("RS_ORGLIST", orgBo);
                }
                return bo;
            }
        });
    }

    /**
     * Lists organisations with any agent record keyed by the organisation id and the staff linked
     * to that agent, optionally narrowed by agent, staff and service provider; rows go under
     * RS_ORGLIST.
     */
    @Override
    public DynamicDict selectAgentList(Long agentId, Long staffId, Long spId) throws SQLException,
            BaseAppException {
        StringBuffer strSql = new StringBuffer();
        strSql.append(" SELECT A.ORG_ID,A.PARENT_ORG_ID,A.ORG_NAME,A.ORG_TYPE,A.AREA_ID,A.STATE,A.STATE_DATE, \r\n");
        strSql.append("B.AGENT_ID,B.AGENT_CODE,B.AGENT_RANGE,B.CONTACT_NAME,B.CONTACT_INFO,B.COMMENTS,B.ADDRESS,B.LEGAL_REP, \r\n");
        strSql.append("B.CONTRACT,B.SETT_RULE,B.STAFF_ID,C.AREA_NAME,D.STAFF_NAME,D.STAFF_CODE \r\n");
        // AREA is joined with a WHERE equality, so an organisation with no matching area row is
        // left out entirely, unlike the left-joined agent and staff tables.
        strSql.append("FROM AREA C,ORG A \r\n");
        // An agent record shares its id with the organisation (AGENT_ID = ORG_ID); organisations
        // with no agent record still appear, with agent fields null.
        strSql.append("LEFT JOIN AGENT B ON B.AGENT_ID=A.ORG_ID \r\n");
        strSql.append("LEFT JOIN STAFF D ON D.STAFF_ID=B.STAFF_ID \r\n");
        // Filters on B columns compare against a left-joined table, so giving agentId or staffId
        // also drops organisations that have no agent record.
        strSql.append("WHERE A.AREA_ID = C.AREA_ID ");

        if (agentId != null) {
            strSql.append("AND B.AGENT_ID=? ");
        }
        if (staffId != null) {
            strSql.append("AND B.STAFF_ID=? ");
        }
        if (spId != null) {
            strSql.append(" AND NVL(A.SP_ID,0)=? ");
        }

        ParamArray pa = new ParamArray();
        if (agentId != null) {
            pa.set("", agentId);
        }
        if (staffId != null) {
            pa.set("", staffId);
        }
        if (spId != null) {
            pa.set("", spId);
        }

        // Each organisation entry carries three child dictionaries: STAFF_BO with the agent's
        // staff name and code, AREA_BO and AGENT_BO.
        return (DynamicDict) query(strSql.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    DynamicDict orgBo = new DynamicDict();
                    orgBo.setValueByName("AREA_ID", op.getString(rs, "AREA_ID"));
                    orgBo.setValueByName("ORG_ID", op.getString(rs, "ORG_ID"));
                    orgBo.setValueByName("PARENT_ORG_ID", op.getString(rs, "PARENT_ORG_ID"));
                    orgBo.setValueByName("ORG_NAME", op.getString(rs, "ORG_NAME"));
                    orgBo.setValueByName("ORG_TYPE", op.getString(rs, "ORG_TYPE"));
                    orgBo.setValueByName("STATE", op.getString(rs, "STATE"));
                    orgBo.setValueByName("STATE_DATE", op.getString(rs, "STATE_DATE"));

                    DynamicDict agentBo = new DynamicDict();
                    agentBo.setValueByName("AGENT_ID", op.getString(rs, "AGENT_ID"));
                    agentBo.setValueByName("AGENT_CODE", op.getString(rs, "AGENT_CODE"));
                    agentBo.setValueByName("AGENT_RANGE", op.getString(rs, "AGENT_RANGE"));
                    agentBo.setValueByName("CONTACT_NAME", op.getString(rs, "CONTACT_NAME"));
                    agentBo.setValueByName("CONTACT_INFO", op.getString(rs, "CONTACT_INFO"));
                    agentBo.setValueByName("COMMENTS", op.getString(rs, "COMMENTS"));
                    agentBo.setValueByName("ADDRESS", op.getString(rs, "ADDRESS"));
                    agentBo.setValueByName("LEGAL_REP", op.getString(rs, "LEGAL_REP"));
                    agentBo.setValueByName("CONTRACT", op.getString(rs, "CONTRACT"));
                    agentBo.setValueByName("SETT_RULE", op.getString(rs, "SETT_RULE"));
                    agentBo.setValueByName("STAFF_ID", op.getString(rs, "STAFF_ID"));

                    DynamicDict areaBo = new DynamicDict();
                    areaBo.setValueByName("AREA_ID", op.getString(rs, "AREA_ID"));
                    areaBo.setValueByName("AREA_NAME", op.getString(rs, "AREA_NAME"));

                    DynamicDict staffBo = new DynamicDict();
                    staffBo.setValueByName("STAFF_NAME", op.getString(rs, "STAFF_NAME"));
                    staffBo.setValueByName("STAFF_CODE", op.getString(rs, "STAFF_CODE"));

                    orgBo.setValueByName("STAFF_BO", staffBo);
                    orgBo.setValueByName("AREA_BO", areaBo);
                    orgBo.setValueByName("AGENT_BO", agentBo);
                    bo.addValueByName("RS_ORGLIST", orgBo);
                }
                return bo;
            }
        });
    }

    /**
     * Lists staff by id, case-insensitive code and state, returning status fields under
     * RS_STAFFLIST; the password is included only when the returnPass flag is on.
     */
    @Override
    public DynamicDict selectStaffList(Long staffId, String staffCode, String state)
            throws BaseAppException {
        StringBuffer strSql = new StringBuffer();
        strSql.append(" SELECT STAFF_ID,STAFF_NAME,STAFF_CODE,PWD,CREATED_DATE,");
        strSql.append(" STATE,STATE_DATE,IS_LOCKED,LOGIN_FAIL,PWD_EXP_DATE ");
        strSql.append(" FROM STAFF WHERE 1 = 1 ");
        if (staffId != null) {
            strSql.append(" AND STAFF_ID= ? ");
        }
        if (staffCode != null) {
            strSql.append(" AND UPPER(STAFF_CODE)=UPPER(?) ");
        }
        if (state != null) {
            strSql.append(" AND STATE=?");
        }

        // Binding follows clause order id, code, state; each null argument removes both its clause
        // and its value.
        ParamArray pa = new ParamArray();
        if (staffId != null) {
            pa.set("", staffId);
        }
        if (staffCode != null) {
            pa.set("", staffCode);
        }
        if (state != null) {
            pa.set("", state);
        }

        // Columns are read by position: STAFF_ID, STAFF_NAME, STAFF_CODE, PWD, CREATED_DATE,
        // STATE, STATE_DATE, IS_LOCKED, LOGIN_FAIL, PWD_EXP_DATE.
        return (DynamicDict) query(strSql.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    int dbloop = 1;
                    DynamicDict boItem = new DynamicDict();
                    // The staff id is kept in a local so it can be passed to selectPWD when
                    // passwords are requested.
                    String staffId = op.getString(rs, dbloop++);
                    boItem.setValueByName("STAFF_ID", staffId);
                    boItem.setValueByName("STAFF_NAME", op.getString(rs, dbloop++));
                    boItem.setValueByName("STAFF_CODE", op.getString(rs, dbloop++));
                    // With the flag on, each row costs one extra query through selectPWD; 100
                    // staff rows mean 101 statements.
                    if (returnPass) {
                        String pwd = selectPWD(staffId);
                        boItem.setValueByName("PWD", pwd);
                    }
                    // Steps past column 4, the selected PWD, so CREATED_DATE is read from column
                    // 5; this keeps the remaining positions aligned whether or not the password
                    // was fetched above.
                    dbloop = dbloop + 1;
                    boItem.setValueByName("CREATED_DATE", op.getString(rs, dbloop++));
                    boItem.setValueByName("STATE", op.getString(rs, dbloop++));
                    boItem.setValueByName("STATE_DATE", op.getString(rs, dbloop++));
                    boItem.setValueByName("IS_LOCKED", op.getString(rs, dbloop++));
                    boItem.setValueByName("LOGIN_FAIL", op.getString(rs, dbloop++));
                    boItem.setValueByName("PWD_EXP_DATE", op.getString(rs, dbloop++));
                    bo.addValueByName("RS_STAFFLIST", boItem);
                }
                return bo;
            }

        });
    }

    /**
     * Lists active staff-job assignments for a set of staff, optionally narrowed by job, in a flat
     * shape with names and ids under RS_STAFFJOBLIST.
     */
    @Override
    public DynamicDict selectStaffsJobList(String staffIds, Long jobId) throws BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT A.STAFF_JOB_ID,A.STAFF_ID,A.JOB_ID,A.STATE,A.STATE_DATE, \r\n")
                .append("B.STAFF_NAME, B.STAFF_CODE, B.PWD, B.CREATED_DATE, B.STATE, B.STATE_DATE,\r\n")
                .append("C.ORG_ID, C.STATION_ID, C.JOB_NAME, \r\n")
                .append("D.PORTAL_ID, D.STATION_NAME, D.COMMENTS STATION_COMMENTS, \r\n")
                .append("E.PARENT_ORG_ID, E.AREA_ID, E.ORG_NAME, \r\n")
                .append("F.PARENT_ID, F.AREA_NAME, F.COMMENTS AREA_COMMENTS, \r\n")
                .append("G.PRIV_NAME PORTAL_NAME, G.URL \r\n")
                .append(" FROM STAFF_JOB A, STAFF B, JOB C, STATION D, \r\n")
                .append(" ORG E LEFT JOIN AREA F ON E.AREA_ID = F.AREA_ID, PRIV G \r\n")
                .append(" WHERE A.STATE = 'A' \r\n")
                .append(" AND A.STAFF_ID = B.STAFF_ID \r\n")
                .append(" AND A.JOB_ID = C.JOB_ID \r\n")
                .append(" AND C.ORG_ID = E.ORG_ID \r\n")
                .append(" AND C.STATION_ID = D.STATION_ID \r\n")
                .append(" AND D.PORTAL_ID = G.PRIV_ID \r\n");

        // staffIds is placed directly between the IN parentheses, so it must be a comma-separated
        // list of numeric ids such as "12,7,5", the form selectAllChild returns; it adds no bound
        // parameter.
        if (staffIds != null) {
            sqlStr.append(" AND A.STAFF_ID IN (" + staffIds + ")");
        }
        if (jobId != null) {
            sqlStr.append(" AND A.JOB_ID = ?");
        }

        // Only the job id is bound, because the staff id list is part of the SQL text rather than
        // a placeholder.
        ParamArray pa = new ParamArray();
        if (jobId != null) {
            pa.set("", jobId);
        }
        // Although the query selects many joined columns, this mapper keeps only seven fields per
        // row, read by label.
        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {

            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    DynamicDict staffJobBo = new DynamicDict();
                    staffJobBo.setValueByName("STAFF_JOB_ID", op.getString(rs, "STAFF_JOB_ID"));
                    staffJobBo.setValueByName("STAFF_NAME", op.getString(rs, "STAFF_NAME"));
                    staffJobBo.setValueByName("STAFF_ID", op.getString(rs, "STAFF_ID"));
                    staffJobBo.setValueByName("JOB_NAME", op.getString(rs, "JOB_NAME"));
                    staffJobBo.setValueByName("STATION_ID", op.getString(rs, "STATION_ID"));
                    staffJobBo.setValueByName("ORG_ID", op.getString(rs, "ORG_ID"));
                    staffJobBo.setValueByName("JOB_ID", op.getString(rs, "JOB_ID"));

                    bo.addValueByName("RS_STAFFJOBLIST", staffJobBo);
                }
                return bo;
            }
        });
    }

    /**
     * Lists staff holding active jobs in active jobs, optionally narrowed by organisation and
     * staff state, with each staff attribute folded into the staff entry under keys built from its
     * attribute code; entries go under RS_STAFFLIST.
     */
    @Override
    public DynamicDict selectStaffListByOrgId(Long orgId, String flag) throws BaseAppException {
        StringBuffer strSql = new StringBuffer();
        strSql.append("SELECT DISTINCT A.STAFF_ID,A.STAFF_NAME,A.STAFF_CODE, \r\n");
        // Column 6 is the staff-job state (C.STATE) and column 7 the staff's own state (A.STATE);
        // the mapper below relies on this position order, with ATTR_CODE last at column 14.
        strSql.append("A.PWD,A.CREATED_DATE,C.STATE,A.STATE,A.STATE_DATE,A.IS_LOCKED,A.PWD_EXP_DATE,A.LOGIN_FAIL,D.ATTR_ID,D.ATTR_VALUE,E.ATTR_CODE \r\n");
        // Staff with several attributes produce several rows here, one per attribute; DISTINCT
        // only removes fully identical rows.
        strSql.append(" FROM STAFF A, JOB B, STAFF_JOB C,STAFF_ATTR D,ATTR E \r\n");
        strSql.append(" WHERE A.STAFF_ID=C.STAFF_ID  \r\n");
        strSql.append(" AND B.JOB_ID=C.JOB_ID \r\n");
        // STAFF_ATTR and ATTR are outer-joined, so staff without attributes still appear once,
        // with the attribute columns null.
        strSql.append(" AND A.STAFF_ID=D.STAFF_ID(+) \r\n");
        strSql.append(" AND D.ATTR_ID=E.ATTR_ID(+) \r\n");
        strSql.append(" AND B.STATE='A' \r\n");
        strSql.append(" AND C.STATE='A' \r\n");

        // When the SSOAuth.serviceId setting is present, only staff whose upper-cased code matches
        // a user name of that application's single-sign-on users are listed.
        String appId = ConfigurationMgr.instance().getString("SSOAuth.serviceId");
        if (appId != null) {
            // The code comparison is case-insensitive on both sides, so a staff code "abc" matches
            // an SSO user name "ABC".
            strSql.append(" AND upper(a.staff_code) IN \r\n");
            strSql.append(" (SELECT upper(user_name) \r\n");
            strSql.append(" FROM sso_user \r\n");
            strSql
                    .append(" WHERE user_id IN (SELECT user_id FROM sso_app_user WHERE app_id = ?)) \r\n");
        }
        // The organisation filter applies to the job's ORG_ID, so staff appear when any of their
        // active jobs belongs to that organisation.
        if (orgId != null) {
            strSql.append(" AND B.ORG_ID= ?");
        }

        if (flag != null) {
            strSql.append(" AND A.STATE=? ");
        }
        // Rows come out grouped by staff, which the mapper below needs: it starts a new entry only
        // when STAFF_ID changes from the previous row.
        strSql.append(" ORDER BY STAFF_ID");

        // The application id is bound first because its placeholder sits inside the subquery that
        // precedes the organisation and state clauses.
        ParamArray pa = new ParamArray();
        if (appId != null) {
            pa.set("", appId);
        }
        if (orgId != null) {
            pa.set("", orgId);
        }
        if (flag != null) {
            pa.set("", flag);
        }

        // The mapper folds consecutive rows for the same staff into one entry; boItem and dbloop
        // carry over from one row to the next for this.
        return (DynamicDict) query(strSql.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                int dbloop = 1;
                DynamicDict bo = new DynamicDict();
                DynamicDict boItem = null;
                String staffID = "";
                String attrCode = "";
                while (rs.next()) {
                    // The attribute code in column 14 is upper-cased for the key prefix, so
                    // attribute code "level" yields keys LEVEL_ATTR_ID, LEVEL_ATTR_VALUE and
                    // LEVEL_ATTR_CODE.
                    attrCode = op.getString(rs, 14) == null ? null : op.getString(rs, 14)
                            .toUpperCase();
                    // A STAFF_ID different from the previous row's starts a new staff entry; the
                    // first row always does, since staffID starts blank.
                    if (!staffID.equalsIgnoreCase(op.getString(rs, 1))) {
                        // 人員對象
                        dbloop = 1;
                        boItem = new DynamicDict();
                        boItem.setValueByName("STAFF_ID", op.getString(rs, dbloop++));
                        boItem.setValueByName("STAFF_NAME", op.getString(rs, dbloop++));
                        boItem.setValueByName("STAFF_CODE", op.getString(rs, dbloop++));
                        // Skips column 4 (PWD) so the password is never copied into the result.
                        dbloop = dbloop + 1;
                        boItem.setValueByName("CREATED_DATE", op.getString(rs, dbloop++));
                        // STATE holds the staff-job state from column 6 and STAFF_STATE the
                        // staff's own state from column 7.
                        boItem.setValueByName("STATE", op.getString(rs, dbloop++));
                        boItem.setValueByName("STAFF_STATE", op.getString(rs, dbloop++));
                        boItem.setValueByName("STATE_DATE", op.getString(rs, dbloop++));
                        boItem.setValueByName("IS_LOCKED", op.getString(rs, dbloop++));
                        boItem.setValueByName("PWD_EXP_DATE", op.getString(rs, dbloop++));
                        boItem.setValueByName("LOGIN_FAIL", op.getString(rs, dbloop++));
                        // Reading the attribute triple moves dbloop from 12 to 15; rows without an
                        // attribute leave it at 12.
                        if (attrCode != null) {
                            boItem.setValueByName(attrCode + "_ATTR_ID",
                                    op.getLong(rs, dbloop++));
                            boItem.setValueByName(attrCode + "_ATTR_VALUE", op.getString(rs,
                                    dbloop++));
                            boItem.setValueByName(attrCode + "_ATTR_CODE", op.getString(rs,
                                    dbloop++));
                        }
                        // The entry is added when created, and later rows for the same staff
                        // update that same dictionary object in place.
                        bo.addValueByName("RS_STAFFLIST", boItem);
                        staffID = (String) boItem.getValueByName("STAFF_ID");
                    } else if (staffID.equalsIgnoreCase(op.getString(rs, 1)) && attrCode != null) {
                        // Stepping back three from 15 returns the cursor to column 12, so ATTR_ID,
                        // ATTR_VALUE and ATTR_CODE are read again at 12, 13 and 14.
                        dbloop = dbloop - 3;
                        boItem.setValueByName(attrCode + "_ATTR_ID", op.getLong(rs, dbloop++));
                        boItem.setValueByName(attrCode + "_ATTR_VALUE", op.getString(rs, dbloop++));
                        boItem.setValueByName(attrCode + "_ATTR_CODE", op.getString(rs, dbloop++));
                    }
                }
                return bo;
            }
        });
    }

    // 带属性属性的查询员工信息
    @Override
    public DynamicDict qryStaffWithAttrList(DynamicDict dynamicDict) throws BaseAppException {
        // Lists staff with their attributes folded into each staff entry, optionally narrowed by
        // staff id, state and an attribute code; values are bound inline as each clause is
        // appended.
        StringBuffer strSql = new StringBuffer();
        ParamArray pa = new ParamArray();
        // STAFF_ID arrives as text and is converted to a Long only when the filter is used.
        String staffId = StaffOrgDefine.getString(dynamicDict.getValueByName("STAFF_ID", false));
        String staffState = StaffOrgDefine.getString(dynamicDict.getValueByName("STATE", false));
        /**
         * 根据属性查询
         */
        String attr_code = StaffOrgDefine.getString(dynamicDict.getValueByName("ATTR_CODE", false));
        // 属性信息也需显示
        strSql.append(" SELECT DISTINCT A.STAFF_ID,          ")
                .append("                 A.STAFF_NAME,        ")
                .append("                 A.STAFF_CODE,        ")
                .append("                 A.PWD,               ")
                .append("                 A.CREATED_DATE,      ")
                .append("                 A.STATE,             ")
                .append("                 A.STATE_DATE,        ")
                .append("                 A.IS_LOCKED,         ")
                .append("                 A.PWD_EXP_DATE,      ")
                .append("                 A.LOGIN_FAIL,        ")
                .append("                 C.ATTR_ID,           ")
                .append("                 C.ATTR_VALUE,        ")
                .append("                 D.ATTR_CODE          ")
                .append("   FROM STAFF A, STAFF_ATTR C, ATTR D ")
                .append("  WHERE A.STAFF_ID = C.STAFF_ID(+)    ")
                .append("    AND C.ATTR_ID = D.ATTR_ID(+)      ");
        // The SSO restriction comes first in the text, so its application id is bound before any
        // other value; binding beside each clause keeps the order in step automatically.
        String appId = ConfigurationMgr.instance().getString("SSOAuth.serviceId");
        if (appId != null) {
            strSql.append(" AND upper(a.staff_code) IN \r\n");
            strSql.append(" (SELECT upper(user_name) \r\n");
            strSql.append(" FROM sso_user \r\n");
            strSql.append(" WHERE user_id IN (SELECT user_id FROM sso_app_user WHERE app_id = ?)) \r\n");
            // Because each value is set right where its clause is appended, reordering the blocks
            // below keeps placeholders and values aligned.
            pa.set("", appId);
        }
        if (staffId != null) {
            strSql.append(" AND A.STAFF_ID= ? ");
            pa.set("", StaffOrgDefine.getLong(staffId));
        }
        if (staffState != null) {
            strSql.append(" AND A.STATE=? ");
            pa.set("", staffState);
        }
        // The attribute-code test has no (+), so it keeps only rows whose joined attribute has
        // that code, and staff without such an attribute drop out of the result.
        if (attr_code != null) {
            strSql.append(" AND D.ATTR_CODE= ? ");
            pa.set("", attr_code);
        }
        // Ordering by staff id keeps each staff member's rows together, which the folding mapper
        // requires.
        strSql.append(" ORDER BY STAFF_ID");

        // Same folding mapper as selectStaffListByOrgId but over 13 columns with no staff-job
        // state, so ATTR_CODE is column 13 and the attribute triple sits at 11 to 13.
        return (DynamicDict) query(strSql.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                int dbloop = 1;
                DynamicDict bo = new DynamicDict();
                DynamicDict boItem = null;
                String staffID = "";
                String attrCode = "";
                while (rs.next()) {
                    // The attribute code is upper-cased for the key prefix; a null code means the
                    // row carries no attribute.
                    attrCode = op.getString(rs, 13) == null ? null : op.getString(rs, 13)
                            .toUpperCase();
                    // A change of STAFF_ID from the previous row starts a new staff entry, the
                    // first row included.
                    if (!staffID.equalsIgnoreCase(op.getString(rs, 1))) {
                        // 人員對象
                        dbloop = 1;
                        boItem = new DynamicDict();
                        boItem.setValueByName("STAFF_ID", op.getString(rs, dbloop++));
                        boItem.setValueByName("STAFF_NAME", op.getString(rs, dbloop++));
                        boItem.setValueByName("STAFF_CODE", op.getString(rs, dbloop++));
                        // Skips column 4, the selected password, so it is not copied into the
                        // result.
                        dbloop = dbloop + 1;
                        boItem.setValueByName("CREATED_DATE", op.getString(rs, dbloop++));
                        boItem.setValueByName("STATE", op.getString(rs, dbloop++));
                        boItem.setValueByName("STATE_DATE", op.getString(rs, dbloop++));
                        boItem.setValueByName("IS_LOCKED", op.getString(rs, dbloop++));
                        boItem.setValueByName("PWD_EXP_DATE", op.getString(rs, dbloop++));
                        boItem.setValueByName("LOGIN_FAIL", op.getString(rs, dbloop++));
                        // Reading the triple moves dbloop from 11 to 14.
                        if (attrCode != null) {
                            boItem.setValueByName(attrCode + "_ATTR_ID",
                                    op.getLong(rs, dbloop++));
                            boItem.setValueByName(attrCode + "_ATTR_VALUE", op.getString(rs,
                                    dbloop++));
                            boItem.setValueByName(attrCode + "_ATTR_CODE", op.getString(rs,
                                    dbloop++));
                        }
                        bo.addValueByName("RS_STAFFLIST", boItem);
                        staffID = (String) boItem.getValueByName("STAFF_ID");
                    } else if (staffID.equalsIgnoreCase(op.getString(rs, 1)) && attrCode != null) {
                        // Stepping back three from 14 lands on column 11, so the repeat row's
                        // ATTR_ID, ATTR_VALUE and ATTR_CODE are read from 11, 12 and 13.
                        dbloop = dbloop - 3;
                        boItem.setValueByName(attrCode + "_ATTR_ID", op.getLong(rs, dbloop++));
                        boItem.setValueByName(attrCode + "_ATTR_VALUE", op.getString(rs, dbloop++));
                        boItem.setValueByName(attrCode + "_ATTR_CODE", op.getString(rs, dbloop++));
                    }
                }
                return bo;
            }
        });
    }

    /**
     * Lists staff who have no STAFF_JOB rows at all, in any state, with their attributes folded
     * in, optionally narrowed by staff state.
     */
    @Override
    public DynamicDict qryStaffListNoJob(String flag) throws BaseAppException {
        StringBuffer strSql = new StringBuffer();
        strSql.append("SELECT DISTINCT A.STAFF_ID,A.STAFF_NAME,A.STAFF_CODE, \r\n");
        strSql.append("A.PWD,A.CREATED_DATE,A.STATE,A.STATE_DATE,A.IS_LOCKED,A.PWD_EXP_DATE,A.LOGIN_FAIL,C.ATTR_ID,C.ATTR_VALUE,D.ATTR_CODE \r\n");
        strSql.append(" FROM STAFF A,STAFF_ATTR C,ATTR D \r\n");
        // NOT EXISTS checks every STAFF_JOB row regardless of state, so a staff member whose jobs
        // are all marked 'X' is still excluded.
        strSql.append(" WHERE NOT EXISTS (SELECT 1 FROM STAFF_JOB B WHERE B.STAFF_ID = A.STAFF_ID) ");
        strSql.append(" AND A.STAFF_ID = C.STAFF_ID(+) ");
        strSql.append(" AND C.ATTR_ID = D.ATTR_ID(+) ");

        // The same SSO restriction as the other staff lists applies whenever the SSOAuth.serviceId
        // setting is present.
        String appId = ConfigurationMgr.instance().getString("SSOAuth.serviceId");
        if (appId != null) {
            strSql.append(" AND upper(a.staff_code) IN \r\n");
            strSql.append(" (SELECT upper(user_name) \r\n");
            strSql.append(" FROM sso_user \r\n");
            strSql
                    .append(" WHERE user_id IN (SELECT user_id FROM sso_app_user WHERE app_id = ?)) \r\n");
        }

        // The flag value is compared with the staff STATE column.
        if (flag != null) {
            strSql.append(" AND A.STATE=? ");
        }
        strSql.append(" ORDER BY STAFF_ID");

        // The application id goes first and the state second, matching where their placeholders
        // appear in the text.
        ParamArray pa = new ParamArray();
        if (appId != null) {
            pa.set("", appId);
        }
        if (flag != null) {
            pa.set("", flag);
        }

        // The column layout is the same 13 columns as qryStaffWithAttrList, so the same positions
        // and the rewind by three apply.
        return (DynamicDict) query(strSql.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                int dbloop = 1;
                DynamicDict bo = new DynamicDict();
                DynamicDict boItem = null;
                String staffID = "";
                String attrCode = "";
                while (rs.next()) {
                    // A null attribute code marks a staff row without attributes.
                    attrCode = op.getString(rs, 13) == null ? null : op.getString(rs, 13)
                            .toUpperCase();
                    if (!staffID.equalsIgnoreCase(op.getString(rs, 1))) {
                        // 人員對象
                        dbloop = 1;
                        boItem = new DynamicDict();
                        boItem.setValueByName("STAFF_ID", op.getString(rs, dbloop++));
                        boItem.setValueByName("STAFF_NAME", op.getString(rs, dbloop++));
                        boItem.setValueByName("STAFF_CODE", op.getString(rs, dbloop++));
                        dbloop = dbloop + 1;
                        boItem.setValueByName("CREATED_DATE", op.getString(rs, dbloop++));
                        boItem.setValueByName("STATE", op.getString(rs, dbloop++));
                        boItem.setValueByName("STATE_DATE", op.getString(rs, dbloop++));
                        boItem.setValueByName("IS_LOCKED", op.getString(rs, dbloop++));
                        boItem.setValueByName("PWD_EXP_DATE", op.getString(rs, dbloop++));
                        boItem.setValueByName("LOGIN_FAIL", op.getString(rs, dbloop++));
                        if (attrCode != null) {
                            boItem.setValueByName(attrCode + "_ATTR_ID",
                                    op.getLong(rs, dbloop++));
                            boItem.setValueByName(attrCode + "_ATTR_VALUE", op.getString(rs,
                                    dbloop++));
                            boItem.setValueByName(attrCode + "_ATTR_CODE", op.getString(rs,
                                    dbloop++));
                        }
                        bo.addValueByName("RS_STAFFLIST", boItem);
                        staffID = (String) boItem.getValueByName("STAFF_ID");
                    } else if (staffID.equalsIgnoreCase(op.getString(rs, 1)) && attrCode != null) {
                        // The rewind goes from 14 back to 11, the first column of the attribute
                        // triple.
                        dbloop = dbloop - 3;
                        boItem.setValueByName(attrCode + "_ATTR_ID", op.getLong(rs, dbloop++));
                        boItem.setValueByName(attrCode + "_ATTR_VALUE", op.getString(rs, dbloop++));
                        boItem.setValueByName(attrCode + "_ATTR_CODE", op.getString(rs, dbloop++));
                    }
                }
                return bo;
            }
        });
    }

    /**
     * Lists active staff-job assignments filtered by staff and job, returning a chain of nested
     * dictionaries: portal inside station inside job, and area inside org inside job.
     */
    @Override
    public DynamicDict selectStaffJobList(Long staffId, Long jobId) throws BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT A.STAFF_JOB_ID,A.STAFF_ID,A.JOB_ID,A.STATE,A.STATE_DATE, \r\n")
                .append("B.STAFF_NAME, B.STAFF_CODE, B.PWD, B.CREATED_DATE, B.STATE, B.STATE_DATE,\r\n")
                .append("C.ORG_ID, C.STATION_ID, C.JOB_NAME, \r\n")
                .append("D.PORTAL_ID, D.STATION_NAME, D.COMMENTS STATION_COMMENTS, \r\n")
                .append("E.PARENT_ORG_ID, E.AREA_ID, E.ORG_NAME, \r\n")
                .append("F.PARENT_ID, F.AREA_NAME, F.COMMENTS AREA_COMMENTS, \r\n")
                .append("G.PRIV_NAME PORTAL_NAME, G.URL \r\n")
                .append(" FROM STAFF_JOB A, STAFF B, JOB C, STATION D, \r\n")
                .append(" ORG E LEFT JOIN AREA F ON E.AREA_ID = F.AREA_ID, PRIV G \r\n")
                .append(" WHERE A.STATE = 'A' \r\n").append(" AND A.STAFF_ID = B.STAFF_ID \r\n")
                .append(" AND A.JOB_ID = C.JOB_ID \r\n").append(" AND C.ORG_ID = E.ORG_ID \r\n")
                .append(" AND C.STATION_ID = D.STATION_ID \r\n")
                .append(" AND D.PORTAL_ID = G.PRIV_ID \r\n");
        // Each filter is optional; with both arguments null every active assignment is returned.
        if (staffId != null) {
            sqlStr.append(" AND A.STAFF_ID = ?");
        }
        if (jobId != null) {
            sqlStr.append(" AND A.JOB_ID = ?");
        }

        // Binding follows clause order, staff id then job id.
        ParamArray pa = new ParamArray();
        if (staffId != null) {
            pa.set("", staffId);
        }
        if (jobId != null) {
            pa.set("", jobId);
        }
        // Unlike selectStaffJobListByStaffId, this mapper nests the objects under *Dto keys set
        // with set() rather than laying them side by side under *_BO keys.
        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {

            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    DynamicDict staffJobBo = new DynamicDict();
                    staffJobBo.setValueByName("ID", op.getString(rs, "STAFF_JOB_ID"));
                    staffJobBo.setValueByName("STAFF_ID", op.getString(rs, "STAFF_ID"));
                    staffJobBo.setValueByName("JOB_ID", op.getString(rs, "JOB_ID"));
                    staffJobBo.setValueByName("STATE", op.getString(rs, "STATE"));
                    staffJobBo.setValueByName("STATE_DATE", op.getString(rs, "STATE_DATE"));
                    DynamicDict jobBo = new DynamicDict();
                    jobBo.setValueByName("JOB_ID", op.getString(rs, "JOB_ID"));
                    jobBo.setValueByName("JOB_NAME", op.getString(rs, "JOB_NAME"));
                    jobBo.setValueByName("ORG_ID", op.getString(rs, "ORG_ID"));
                    jobBo.setValueByName("STATION_ID", op.getString(rs, "STATION_ID"));
                    DynamicDict stationBo = new DynamicDict();
                    stationBo.setValueByName("PORTAL_ID", op.getString(rs, "PORTAL_ID"));
                    stationBo.setValueByName("STATION_ID", op.getString(rs, "STATION_ID"));
                    stationBo.setValueByName("STATION_NAME", op.getString(rs, "STATION_NAME"));
                    // The station and area comments come from their aliased columns but are stored
                    // under the plain COMMENTS key inside their own dictionaries.
                    stationBo.setValueByName("COMMENTS", op.getString(rs, "STATION_COMMENTS"));
                    DynamicDict portalBo = new DynamicDict();
                    portalBo.setValueByName("PORTAL_ID", op.getString(rs, "PORTAL_ID"));
                    portalBo.setValueByName("PORTAL_NAME", op.getString(rs, "PORTAL_NAME"));
                    portalBo.setValueByName("URL", op.getString(rs, "URL"));

                    DynamicDict orgBo = new DynamicDict();
                    orgBo.setValueByName("AREA_ID", op.getString(rs, "AREA_ID"));
                    orgBo.setValueByName("ORG_ID", op.getString(rs, "ORG_ID"));
                    orgBo.setValueByName("ORG_NAME", op.getString(rs, "ORG_NAME"));

                    DynamicDict areaBo = new DynamicDict();
                    areaBo.setValueByName("AREA_ID", op.getString(rs, "AREA_ID"));
                    areaBo.setValueByName("AREA_NAME", op.getString(rs, "AREA_NAME"));
                    areaBo.setValueByName("COMMENTS", op.getString(rs, "AREA_COMMENTS"));

                    // Nesting order: the portal goes inside the station, the station and the org
                    // inside the job, the area inside the org, and the job inside the staff-job
                    // entry.
                    stationBo.set("PortalDto", portalBo);
                    jobBo.set("StationDto", stationBo);
                    orgBo.set("AreaDto", areaBo);
                    jobBo.set("OrgDto", orgBo);
                    staffJobBo.set("JobDto", jobBo);
                    bo.addValueByName("RS_STAFFJOBLIST", staffJobBo);
                }
                return bo;
            }
        });
    }

    /**
     * Lists active portals with the privilege row that shares the portal's id, optionally narrowed
     * by portal and service provider; rows go under RS_PORTALLIST.
     */
    @Override
    public DynamicDict selectPortalList(Long portalId, Long spId) throws BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT PO.PORTAL_ID,PO.SP_ID PORTAL_SP_ID,PO.CSS_FILENAME,P.PRIV_ID,P.PRIV_TYPE,");
        sqlStr.append("P.PRIV_NAME PORTAL_NAME,P.COMMENTS,P.URL,IS_HOLD,P.SP_ID PRIV_SP_ID ");
        sqlStr.append(" FROM PORTAL PO");
        // The privilege is left-joined by PRIV_ID = PORTAL_ID, so a portal without a privilege row
        // is still listed with its privilege fields null.
        sqlStr.append(" LEFT JOIN PRIV P ON P.PRIV_ID = PO.PORTAL_ID");
        // The constant lower bound gives the optional filters a WHERE to extend and excludes
        // negative portal ids.
        sqlStr.append(" WHERE PORTAL_ID >= 0 ");
        sqlStr.append(" AND PO.STATE = 'A'");
        if (portalId != null) {
            sqlStr.append(" AND PORTAL_ID = ? ");
        }
        if (spId != null) {
            // The service-provider filter looks at the privilege's SP_ID (with null treated as 0),
            // not the portal's own SP_ID.
            sqlStr.append(" AND NVL(P.SP_ID,0) =? ");
        }

        ParamArray pa = new ParamArray();
        if (portalId != null) {
            pa.set("", portalId);
        }
        if (spId != null) {
            pa.set("", spId);
        }

        // Ten columns are read by position; the two SP_ID columns are kept apart by their aliases
        // PORTAL_SP_ID and PRIV_SP_ID.
        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    int dbloop = 1;
                    DynamicDict boItem = new DynamicDict();
                    boItem.setValueByName("PORTAL_ID", op.getString(rs, dbloop++));
                    boItem.setValueByName("PORTAL_SP_ID", op.getString(rs, dbloop++));
                    boItem.setValueByName("CSS_FILENAME", op.getString(rs, dbloop++));
                    boItem.setValueByName("PRIV_ID", op.getString(rs, dbloop++));
                    boItem.setValueByName("PRIV_TYPE", op.getString(rs, dbloop++));
                    boItem.setValueByName("PORTAL_NAME", op.getString(rs, dbloop++));
                    boItem.setValueByName("COMMENTS", op.getString(rs, dbloop++));
                    boItem.setValueByName("URL", op.getString(rs, dbloop++));
                    boItem.setValueByName("IS_HOLD", op.getString(rs, dbloop++));
                    boItem.setValueByName("PRIV_SP_ID", op.getString(rs, dbloop++));
                    bo.addValueByName("RS_PORTALLIST", boItem);
                }

                return bo;
            }
        });
    }

    /**
     * Lists stations that are not in state 'X', each with its portal privilege and any
     * station-privilege row for that portal, optionally narrowed by station, portal and service
     * provider.
     */
    @Override
    public DynamicDict selectStationList(Long stationId, Long portalId, Long spId)
            throws BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        // STATION_PRIV is outer-joined on both station id and the station's own portal id, so
        // ACCESS_TYPE and STATION_PRIV_IS_HOLD are null when the station has no grant for its
        // portal.
        sqlStr.append("SELECT A.STATION_ID,A.PORTAL_ID,A.STATION_NAME,A.COMMENTS,A.SP_ID,C.ACCESS_TYPE,C.IS_HOLD STATION_PRIV_IS_HOLD, ")
                .append(" B.PRIV_NAME PORTAL_NAME,B.URL,B.PRIV_TYPE,B.COMMENTS,B.IS_HOLD ")
                .append("FROM STATION A,PRIV B,STATION_PRIV C")
                .append(" WHERE 1=1 ")
                .append(" AND A.STATION_ID =C.STATION_ID(+)")
                .append(" AND A.PORTAL_ID  = C.PRIV_ID(+)")
                .append(" AND A.STATION_ID IS NOT NULL")
                .append(" AND A.PORTAL_ID IS NOT NULL")
                .append(" AND A.STATION_ID>=0").append(" AND A.PORTAL_ID = B.PRIV_ID")
                .append(" AND A.STATE!='X' ");
        // Each filter adds one placeholder, bound below in the same order: station, portal, sp.
        if (stationId != null) {
            sqlStr.append(" AND A.STATION_ID=?");
        }
        if (portalId != null) {
            sqlStr.append(" AND A.PORTAL_ID=?");
        }
        if (spId != null) {
            sqlStr.append(" AND NVL(A.SP_ID,0) =? ");
        }

        ParamArray pa = new ParamArray();
        if (stationId != null) {
            pa.set("", stationId);
        }
        if (portalId != null) {
            pa.set("", portalId);
        }
        if (spId != null) {
            pa.set("", spId);
        }

        // Columns 1 to 7 fill the station entry by position; columns 8 to 12 fill the portal
        // dictionary.
        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    int dbloop = 1;
                    DynamicDict boItem = new DynamicDict();
                    boItem.setValueByName("STATION_ID", op.getString(rs, dbloop++));
                    boItem.setValueByName("PORTAL_ID", op.getString(rs, dbloop++));
                    boItem.setValueByName("STATION_NAME", op.getString(rs, dbloop++));
                    boItem.setValueByName("COMMENTS", op.getString(rs, dbloop++));
                    boItem.setValueByName("SP_ID", op.getString(rs, dbloop++));
                    boItem.setValueByName("ACCESS_TYPE", op.getString(rs, dbloop++));
                    boItem.setValueByName("STATION_PRIV_IS_HOLD", op.getString(rs, dbloop++));
                    DynamicDict portalBo = new DynamicDict();
                    // The portal id is read by label, which does not move dbloop, so the next
                    // positional read is still column 8, PORTAL_NAME.
                    portalBo.setValueByName("PORTAL_ID", op.getString(rs, "PORTAL_ID"));
                    // From here the cursor runs 8 to 12: PORTAL_NAME, URL, PRIV_TYPE, B.COMMENTS
                    // and IS_HOLD.
                    portalBo.setValueByName("PORTAL_NAME", op.getString(rs, dbloop++));
                    portalBo.setValueByName("URL", op.getString(rs, dbloop++));
                    portalBo.setValueByName("PRIV_TYPE", op.getString(rs, dbloop++));
                    portalBo.setValueByName("COMMENTS", op.getString(rs, dbloop++));
                    portalBo.setValueByName("IS_HOLD", op.getString(rs, dbloop++));
                    boItem.setValueByName("PORTAL_BO", portalBo);
                    bo.addValueByName("RS_STATIONLIST", boItem);
                }

                return bo;
            }
        });
    }

    /**
     * Counts active organisations matching the given parent, service provider, name and type while
     * excluding one organisation id; a count above zero means another matching organisation
     * exists.
     */
    @Override
    public int selectChildOrg(Long parentOrgId, Long orgId, Long spId, String orgName, String orgType)
            throws BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        // The count is aliased COUNT so the mapper can fetch it by label.
        sqlStr.append("SELECT COUNT(1) COUNT FROM ORG A WHERE A.STATE = 'A'");
        if (parentOrgId != null) {
            sqlStr.append(" AND A.PARENT_ORG_ID =?");
        }
        if (orgId != null) {
            // The org id clause is an exclusion, so an organisation being renamed is not counted
            // against itself.
            sqlStr.append(" AND A.ORG_ID < > ?");
        }
        if (spId != null) {
            sqlStr.append(" AND A.SP_ID =?");
        }
        // Empty name or type strings are treated like null and add no filter.
        if (orgName != null && !"".equals(orgName)) {
            sqlStr.append(" AND A.ORG_NAME = ?");
        }
        if (orgType != null && !"".equals(orgType)) {
            sqlStr.append(" AND A.ORG_TYPE = ?");
        }

        // Values are bound in the order the clauses were appended: parent, org, sp, name, type.
        ParamArray pa = new ParamArray();
        if (parentOrgId != null) {
            pa.set("", parentOrgId);
        }
        if (orgId != null) {
            pa.set("", orgId);
        }
        if (spId != null) {
            pa.set("", spId);
        }
        if (orgName != null && !"".equals(orgName)) {
            pa.set("", orgName);
        }
        if (orgType != null && !"".equals(orgType)) {
            pa.set("", orgType);
        }

        // The mapper returns the count as text, defaulting to "0" if no row comes back.
        String rowCount = (String) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                String count = "0";
                if (rs.next()) {
                    count = rs.getString("COUNT");
                }
                return count;
            }
        });

        // The text is parsed to an int; for example "2" yields 2.
        return new Integer(rowCount).intValue();
    }

    /**
     * Returns the ids of an organisation and all its descendants as one comma-separated string, in
     * descending id order.
     */
    @Override
    public String selectAllChild(Long parentOrgId) throws BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT DISTINCT ORG_ID FROM ORG ");
        // CONNECT BY PRIOR ORG_ID = PARENT_ORG_ID walks down the tree: each row's children are the
        // rows whose PARENT_ORG_ID equals its ORG_ID.
        sqlStr.append(" CONNECT BY PRIOR ORG_ID = PARENT_ORG_ID");
        sqlStr.append(" START WITH ORG_ID = ?");
        // This condition belongs to the START WITH clause, so it only requires the starting
        // organisation to be active; descendants are included whatever their state.
        sqlStr.append(" AND STATE = 'A'");
        sqlStr.append(" ORDER BY ORG_ID DESC");

        ParamArray pa = new ParamArray();
        if (parentOrgId != null) {
            pa.set("", parentOrgId);
        }

        // Example: a start id 5 with children 7 and 12 yields "12,7,5"; with no matching start row
        // the result is an empty string.
        return (String) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                StringBuffer ids = new StringBuffer();
                while (rs.next()) {
                    // A comma is appended after every id, and the trailing one is removed below.
                    ids.append(op.getString(rs, "ORG_ID")).append(",");
                }
                // The length check avoids deleting from an empty buffer when the tree walk returns
                // no rows.
                if (ids.length() > 0) {
                    ids.delete(ids.length() - 1, ids.length());
                }
                return ids.toString();
            }
        });
    }

    /**
     * Lists active jobs whose organisation and station are also active, optionally narrowed by
     * station and organisation, with station and org details nested under STATION_BO and ORG_BO.
     */
    @Override
    public DynamicDict selectJobListByOrgId(Long stationId, Long orgId) throws BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT A.JOB_ID,A.ORG_ID,A.STATION_ID,A.JOB_NAME,");
        sqlStr.append("B.PARENT_ORG_ID,B.AREA_ID,B.ORG_NAME,");
        sqlStr.append("C.PORTAL_ID,C.STATION_NAME,C.COMMENTS");
        sqlStr.append(" FROM JOB A,ORG B,STATION C");
        sqlStr.append(" WHERE 1=1");
        sqlStr.append("AND A.ORG_ID = B.ORG_ID");
        sqlStr.append(" AND A.STATION_ID = C.STATION_ID");
        sqlStr.append(" AND A.STATE='A'");
        sqlStr.append(" AND B.STATE='A'");
        sqlStr.append(" AND C.STATE='A'");
        if (stationId != null) {
            sqlStr.append(" AND A.STATION_ID=? ");
        }
        if (orgId != null) {
            sqlStr.append(" AND A.ORG_ID=? ");
        }

        // Binding order is station then organisation, matching the appended clauses.
        ParamArray pa = new ParamArray();
        if (stationId != null) {
            pa.set("", stationId);
        }
        if (orgId != null) {
            pa.set("", orgId);
        }

        // Columns are read by label; COMMENTS here is the station's comments, the only COMMENTS
        // column in the SELECT.
        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    DynamicDict boItem = new DynamicDict();
                    boItem.setValueByName("JOB_ID", op.getString(rs, "JOB_ID"));
                    boItem.setValueByName("ORG_ID", op.getString(rs, "ORG_ID"));
                    boItem.setValueByName("STATION_ID", op.getString(rs, "STATION_ID"));
                    boItem.setValueByName("JOB_NAME", op.getString(rs, "JOB_NAME"));
                    DynamicDict stationBo = new DynamicDict();
                    stationBo.setValueByName("PORTAL_ID", op.getString(rs, "PORTAL_ID"));
                    stationBo.setValueByName("STATION_ID", op.getString(rs, "STATION_ID"));
                    stationBo.setValueByName("STATION_NAME", op.getString(rs, "STATION_NAME"));
                    stationBo.setValueByName("COMMENTS", op.getString(rs, "COMMENTS"));
                    DynamicDict orgBo = new DynamicDict();
                    orgBo.setValueByName("ORG_ID", op.getString(rs, "ORG_ID"));
                    orgBo.setValueByName("PARENT_ORG_ID", op.getString(rs, "PARENT_ORG_ID"));
                    orgBo.setValueByName("ORG_NAME", op.getString(rs, "ORG_NAME"));
                    orgBo.setValueByName("AREA_ID", op.getString(rs, "AREA_ID"));
                    boItem.setValueByName("STATION_BO", stationBo);
                    boItem.setValueByName("ORG_BO", orgBo);
                    bo.addValueByName("RS_JOBLIST", boItem);
                }
                return bo;
            }
        });
    }

    /**
     * Ends one staff member's active assignment to one job by setting the expiry state and date
     * rather than deleting the row.
     */
    @Override
    public int deleteStaffJobByJobIdAndStaffId(Long staffId, Long jobId, Date dateTime)
            throws BaseAppException, SQLException {
        int ret = -1;
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("UPDATE STAFF_JOB");
        // Uses named parameters, so the ParamMap entries below can be set in any order.
        sqlStr.append(" SET STATE = :STATE,STATE_DATE=:STATE_DATE \r\n");
        sqlStr
                .append(" WHERE STAFF_ID =:STAFF_ID AND JOB_ID =:JOB_ID "
                        + "AND STATE = 'A' \r\n");
        ParamMap pm = new ParamMap();
        // The new state comes from StaffOrgDefine rather than a literal, so all expiring updates
        // share one value.
        pm.set("STATE", StaffOrgDefine.KEY_STAFF_JOB_STATE_EXP);
        pm.set("STATE_DATE", dateTime);
        pm.set("STAFF_ID", staffId);
        pm.set("JOB_ID", jobId);
        // The AND STATE = 'A' guard means an assignment that is already expired is left with its
        // original STATE_DATE.
        this.executeUpdate(sqlStr.toString(), pm);
        // The method reports 1 once the update has run, whatever the number of rows it changed.
        ret = 1;
        return ret;
    }

    /**
     * Updates only the staff name for the given staff id; other columns in the dictionary are
     * ignored.
     */
    @Override
    public int updateStaff(DynamicDict staffBo) throws BaseAppException, SQLException {
        int ret = -1;
        StringBuffer sqlStr = new StringBuffer();
        // Both values are read with getString, so the id is bound as text.
        sqlStr.append("UPDATE STAFF " + "SET STAFF_NAME =:STAFF_NAME  " + "WHERE STAFF_ID = :STAFF_ID ");
        ParamMap pm = new ParamMap();
        pm.set("STAFF_NAME", staffBo.getString("STAFF_NAME"));
        pm.set("STAFF_ID", staffBo.getString("STAFF_ID"));
        executeUpdate(sqlStr.toString(), pm);
        ret = 1;
        return ret;
    }

    /**
     * Sets a new password for the staff row matched by code; spId is not used in the statement.
     */
    @Override
    public int updateStaff(String staffCode, String password, String spId) throws BaseAppException {
        int ret = -1;
        StringBuffer sqlStr = new StringBuffer();
        // The code match here is exact and case-sensitive, unlike the lookups in this DAO that
        // compare upper-cased codes.
        sqlStr.append("UPDATE STAFF " + "SET PWD =:PWD " + "WHERE STAFF_CODE = :STAFF_CODE");
        ParamMap pm = new ParamMap();
        pm.set("PWD", password);
        pm.set("STAFF_CODE", staffCode);
        executeUpdate(sqlStr.toString(), pm);
        ret = 1;
        return ret;
    }

    /**
     * Lists staff matching a code and state while excluding one staff id, so callers can tell
     * whether another staff member already uses that code.
     */
    @Override
    public DynamicDict selectStaffListForUpdate(Long staffId, String staffCode, String state)
            throws BaseAppException, SQLException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT STAFF_ID,STAFF_NAME,STAFF_CODE,PWD,CREATED_DATE,STATE,STATE_DATE,IS_LOCKED ");
        sqlStr.append("FROM STAFF ").append("WHERE STAFF_ID>=0 ");
        if (staffId != null) {
            // This is an inequality: staffId 5 with code "abc" finds rows with code ABC (in any
            // case) whose id is not 5.
            sqlStr.append(" AND STAFF_ID<>? ");
        }
        if (staffCode != null) {
            sqlStr.append(" AND UPPER(STAFF_CODE)=UPPER(?) ");
        }
        if (state != null) {
            sqlStr.append(" AND STATE=?");
        }

        ParamArray pa = new ParamArray();
        if (staffId != null) {
            pa.set("", staffId);
        }
        if (staffCode != null) {
            pa.set("", staffCode);
        }
        if (state != null) {
            pa.set("", state);
        }
        // Columns are read by position with PWD skipped; IS_LOCKED is selected but not copied into
        // the result.
        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    int dbloop = 1;
                    DynamicDict boItem = new DynamicDict();
                    boItem.setValueByName("STAFF_ID", op.getString(rs, dbloop++));
                    boItem.setValueByName("STAFF_NAME", op.getString(rs, dbloop++));
                    boItem.setValueByName("STAFF_CODE", op.getString(rs, dbloop++));
                    // Moving past column 4 keeps the password out of the result and points the
                    // cursor at CREATED_DATE.
                    dbloop = dbloop + 1;
                    boItem.setValueByName("CREATED_DATE", op.getString(rs, dbloop++));
                    boItem.setValueByName("STATE", op.getString(rs, dbloop++));
                    boItem.setValueByName("STATE_DATE", op.getString(rs, dbloop++));
                    bo.addValueByName("RS_STAFFLIST", boItem);
                }
                return bo;
            }
        });
    }

    /**
     * Returns true only when an active staff row has exactly the given id and stored PWD value, so
     * the caller must pass the password in the same form as it is stored.
     */
    @Override
    public boolean checkPassword(DynamicDict staffBo) throws BaseAppException, SQLException {
        StringBuffer sqlStr = new StringBuffer();
        boolean ret = true;
        // Inactive staff never match, because STATE = 'A' is part of the condition.
        sqlStr.append("SELECT 1 FROM\r\n").append("STAFF").append(
                " WHERE STAFF_ID=? AND PWD =? AND STATE = 'A'\r\n");
        ParamArray pm = new ParamArray();
        pm.set("", staffBo.getValueByName("STAFF_ID"));
        pm.set("", staffBo.getValueByName("PWD"));

        // The mapper returns "1" when at least one row exists and a blank marker otherwise.
        String matched = (String) query(sqlStr.toString(), pm, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                String haveRow = "";
                if (rs.next()) {
                    haveRow = "1";
                }
                return haveRow;
            }
        });

        // A blank marker means no row matched, which turns the result false.
        if ("".equals(matched)) {
            ret = false;
        }
        return ret;
    }

    /**
     * Marks every active job assignment of a staff member as 'X' with the supplied STATE_DATE,
     * which unDeleteStaffJob later uses to find exactly these rows.
     */
    @Override
    public int deleteStaffJob(DynamicDict staffBo) throws BaseAppException, SQLException {
        String staffId = staffBo.getValueByName("STAFF_ID").toString();
        // STATE_DATE arrives as text and is converted with DateUtil before binding.
        Date dateTime = DateUtil.string2SQLDate(staffBo.getValueByName("STATE_DATE").toString());
        int ret = -1;
        StringBuffer sqlStr = new StringBuffer();
        // The only assignments touched are those still in state 'A'.
        sqlStr.append("UPDATE STAFF_JOB ").append("SET STATE = 'X',STATE_DATE =? ").append(
                " WHERE STAFF_ID = ? AND STATE='A'");
        // Binding is positional: the first value set fills the STATE_DATE placeholder and the
        // second fills STAFF_ID, whatever labels are passed to set.
        ParamArray pm = new ParamArray();
        pm.set("STAFF_ID", dateTime);
        pm.set("STATE_DATE", staffId);
        this.executeUpdate(sqlStr.toString(), pm);
        // 1 is returned once the update has run, regardless of how many rows changed.
        ret = 1;
        return ret;
    }

    /**
     * Physically removes the staff-job row for one staff and job pair; the returned value is -1
     * whatever happens.
     */
    @Override
    public int deleteStaffJobByIdPhysics(Long staffId, Long jobId) throws BaseAppException,
            SQLException {
        // Unlike deleteStaffJobByJobIdAndStaffId this removes the row outright, so no expired
        // record is left behind.
        String sql = "DELETE FROM STAFF_JOB WHERE STAFF_ID = ? AND JOB_ID = ?";
        ParamArray pm = new ParamArray();
        pm.set("", staffId);
        pm.set("", jobId);
        this.executeUpdate(sql, pm);
        return -1;
    }

    /**
     * Physically removes one job row by id; any STAFF_JOB rows pointing to it are not touched
     * here.
     */
    @Override
    public int deleteJobByIdPhysics(Long jobId) throws BaseAppException, SQLException {
        String sql = "DELETE FROM JOB WHERE JOB_ID = ?";
        ParamArray pm = new ParamArray();
        pm.set("", jobId);
        this.executeUpdate(sql, pm);
        return -1;
    }

    /**
     * Marks one staff member as 'X' with the supplied date instead of deleting the row;
     * unDeleteStaff reverses this.
     */
    @Override
    public int deleteStaff(DynamicDict staffBo) throws BaseAppException, SQLException {
        String staffId = staffBo.getValueByName("STAFF_ID").toString();
        Date dateTime = DateUtil.string2SQLDate(staffBo.getValueByName("STATE_DATE").toString());
        int ret = -1;
        StringBuffer sqlStr = new StringBuffer();
        // The new state date and the staff id are bound by position in that order.
        sqlStr.append("UPDATE STAFF ").append("SET STATE = 'X' ,STATE_DATE = ?").append(
                "WHERE STAFF_ID = ?");
        ParamArray pa = new ParamArray();
        pa.set("", dateTime);
        pa.set("", staffId);
        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        return ret;
    }

    /**
     * Restores to 'A' only the job assignments marked 'X' at exactly the given STATE_DATE, then
     * stamps them with CURR_DATE; assignments ended at other times stay ended.
     */
    @Override
    public void unDeleteStaffJob(DynamicDict staffBo) throws BaseAppException, SQLException {
        String staffId = staffBo.getValueByName("STAFF_ID").toString();
        Date dateTime = DateUtil.string2SQLDate(staffBo.getValueByName("STATE_DATE").toString());
        Date curTime = DateUtil.string2SQLDate(staffBo.getValueByName("CURR_DATE").toString());

        StringBuffer sqlStr = new StringBuffer();
        // Matching on the old STATE_DATE ties this restore to the date passed to deleteStaffJob,
        // so passing the same date to both pairs the two calls.
        sqlStr.append("UPDATE STAFF_JOB ").append("SET STATE = 'A',").append(
                "STATE_DATE =:CURR_DATE ").append(
                "WHERE STAFF_ID = :STAFF_ID AND STATE ='X' AND STATE_DATE = :STATE_DATE");

        ParamMap pm = new ParamMap();
        pm.set("CURR_DATE", curTime);
        pm.set("STAFF_ID", staffId);
        pm.set("STATE_DATE", dateTime);

        executeUpdate(sqlStr.toString(), pm);

    }

    /**
     * Sets one staff row back to 'A' and stamps the given date; it does not check the row's
     * current state.
     */
    @Override
    public void unDeleteStaff(DynamicDict staffBo) throws BaseAppException, SQLException {
        String staffId = staffBo.getValueByName("STAFF_ID").toString();
        Date stateDate = DateUtil.string2SQLDate(staffBo.getValueByName("STATE_DATE").toString());

        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("UPDATE STAFF SET STATE='A', STATE_DATE = :STATE_DATE ").append(
                "WHERE STAFF_ID = :STAFF_ID");

        ParamMap pm = new ParamMap();
        pm.set("STATE_DATE", stateDate);
        pm.set("STAFF_ID", staffId);

        this.executeUpdate(sqlStr.toString(), pm);
    }

    /**
     * Removes every direct grant of one privilege from all staff; a null id returns -1 without
     * running any SQL.
     */
    @Override
    public int deleteStaffPrivByPrivId(Long privId) throws BaseAppException, SQLException {
        // Checking for null first keeps the DELETE from running with an unset parameter.
        if (privId == null) {
            return -1;
        }
        int ret = -1;
        String sqlStr = "DELETE FROM STAFF_PRIV WHERE PRIV_ID = :PRIV_ID";

        ParamMap pm = new ParamMap();
        pm.set("PRIV_ID", privId);
        this.executeUpdate(sqlStr.toString(), pm);

        ret = 1;
        return ret;
    }

    /**
     * Removes grants of one privilege from every staff member holding a job in the given
     * organisation; the method returns -1 after the delete runs.
     */
    @Override
    public int deleteStaffPrivByPirvIdAndOrgId(DynamicDict bo) throws BaseAppException,
            SQLException {

        Long privId = bo.getLong("PRIV_ID");
        Long orgId = bo.getLong("ORG_ID");
        int ret = -1;
        StringBuffer sq = new StringBuffer();
        // EXISTS ties each STAFF_PRIV row F to a staff member with a job in the org; the job and
        // assignment states are not checked, so ended assignments count too.
        sq.append(" DELETE FROM STAFF_PRIV F ").append(" WHERE EXISTS (SELECT 1 ").append(
                "  FROM ORG A,JOB B,STAFF_JOB C,STAFF D,STAFF_PRIV E  ").append(
                "  WHERE A.ORG_ID= B.ORG_ID  \t").append(" AND B.JOB_ID =  C.JOB_ID  \t").append(
                " AND C.STAFF_ID = D.STAFF_ID\t").append(" AND D.STAFF_ID = E.STAFF_ID\t")
                .append(" AND A.ORG_ID = :ORG_ID\t\t").append(" AND E.PRIV_ID = :PRIV_ID\t")
                .append(" AND E.PRIV_ID=F.PRIV_ID \t").append(" AND E.STAFF_ID=F.STAFF_ID) \t");

        ParamMap pm = new ParamMap();
        pm.set("ORG_ID", orgId);
        pm.set("PRIV_ID", privId);
        executeUpdate(sq.toString(), pm);

        return ret;
    }

    /**
     * Removes every station-level grant of one privilege; a null id returns -1 without running
     * SQL, otherwise 1.
     */
    @Override
    public int deleteStationsPrivByPrivId(Long privId) throws SQLException, BaseAppException {
        if (privId == null) {
            return -1;
        }
        String sqlStr = "DELETE FROM STATION_PRIV WHERE PRIV_ID = :PRIV_ID";
        int ret = -1;
        ParamMap pm = new ParamMap();
        pm.set("PRIV_ID", privId);
        executeUpdate(sqlStr.toString(), pm);
        ret = 1;
        return ret;
    }

    /**
     * Lists the privileges granted to one station with privilege, station and portal details
     * nested per row under RS_STATIONPRIVLIST.
     */
    @Override
    public DynamicDict selectStationPriv(DynamicDict bo) throws SQLException, BaseAppException {
        // STATION_ID must be a numeric string; the Long(String) constructor throws
        // NumberFormatException for null or non-numeric text.
        Long stationId = new Long((String) bo.getValueByName("STATION_ID", false));
        StringBuffer sb = new StringBuffer();
        sb
                .append("SELECT A.STATION_ID,A.PRIV_ID, B.PRIV_TYPE,B.PRIV_NAME,B.IS_HOLD,B.COMMENTS PRIV_COMMENTS, ");
        sb
                .append("  C.PORTAL_ID,C.STATION_NAME, C.COMMENTS STATION_COMMENTS, ");
        sb
                .append("  E.URL,E.PRIV_NAME PORTAL_NAME,D.CSS_FILENAME ");
        sb
                .append(" FROM STATION_PRIV A, PRIV B, STATION C, ");
        // The portal's own privilege row is left-joined as E, so a portal without one still yields
        // rows, with URL and PORTAL_NAME null.
        sb.append("      PORTAL D LEFT JOIN PRIV E ON E.PRIV_ID=D.PORTAL_ID ");
        sb.append(" WHERE A.STATION_ID>=0 ");
        sb.append("   \t\tAND A.STATION_ID = C.STATION_ID ");
        sb.append("    \t\tAND A.PRIV_ID = B.PRIV_ID ");
        sb.append("    \t\tAND C.PORTAL_ID = D.PORTAL_ID ");
        if (stationId != null) {
            sb.append("\tAND A.STATION_ID=?");
        }

        ParamArray pa = new ParamArray();
        if (stationId != null) {
            pa.set("", stationId);
        }

        // Columns are read by label; the aliases PRIV_COMMENTS, STATION_COMMENTS and PORTAL_NAME
        // keep the several COMMENTS and name columns apart.
        return (DynamicDict) query(sb.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    DynamicDict boItem = new DynamicDict();
                    boItem.setValueByName("STATION_ID", op.getString(rs, "STATION_ID"));
                    boItem.setValueByName("PRIV_ID", op.getString(rs, "PRIV_ID"));
                    DynamicDict privBo = new DynamicDict();
                    privBo.setValueByName("PRIV_ID", op.getString(rs, "PRIV_ID"));
                    privBo.setValueByName("PRIV_NAME", op.getString(rs, "PRIV_NAME"));
                    privBo.setValueByName("PRIV_TYPE", op.getString(rs, "PRIV_TYPE"));
                    privBo.setValueByName("PRIV_COMMENTS", op.getString(rs, "PRIV_COMMENTS"));
                    DynamicDict stationBo = new DynamicDict();
                    stationBo.setValueByName("PORTAL_ID", op.getString(rs, "PORTAL_ID"));
                    stationBo.setValueByName("STATION_ID", op.getString(rs, "STATION_ID"));
                    stationBo.setValueByName("STATION_NAME", op.getString(rs, "STATION_NAME"));
                    stationBo
                            .setValueByName("STATION_COMMENTS", op.getString(rs, "STATION_COMMENTS"));
                    DynamicDict portalBo = new DynamicDict();
                    portalBo.setValueByName("PORTAL_ID", op.getString(rs, "PORTAL_ID"));
                    portalBo.setValueByName("PORTAL_NAME", op.getString(rs, "PORTAL_NAME"));
                    portalBo.setValueByName("URL", op.getString(rs, "URL"));
                    portalBo.setValueByName("CSS_FILENAME", op.getString(rs, "CSS_FILENAME"));
                    boItem.setValueByName("PRIV_BO", privBo);
                    boItem.setValueByName("PORTAL_BO", portalBo);
                    boItem.setValueByName("STATION_BO", stationBo);
                    bo.addValueByName("RS_STATIONPRIVLIST", boItem);
                }
                return bo;
            }
        });
    }

    /**
     * Lists every active station and marks those holding the given privilege, so callers get a
     * full checklist rather than only the granted stations.
     */
    @Override
    public DynamicDict selectStationPrivByPrivId(Long privId, Long spId) throws BaseAppException {
        StringBuffer sb = new StringBuffer();
        sb
                .append("SELECT S.STATION_ID,S.STATION_NAME,SP.PRIV_ID,SP.IS_HOLD,SP.ACCESS_TYPE FROM STATION S ");
        // The privilege test sits in the ON clause, not the WHERE, so stations without the grant
        // still appear with the STATION_PRIV columns null.
        sb
                .append(" LEFT JOIN STATION_PRIV SP ON SP.STATION_ID = S.STATION_ID AND SP.PRIV_ID =? WHERE S.STATE='A'");
        if (spId != null) {
            sb.append(" AND NVL(S.SP_ID,0)=? ");
        }
        sb.append(" ORDER BY S.STATION_ID");

        ParamArray pa = new ParamArray();
        // The privilege id is always bound first, since its placeholder is in the join condition
        // before the optional sp filter.
        pa.set("", privId);
        if (spId != null) {
            pa.set("", spId);
        }
        return (DynamicDict) query(sb.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    DynamicDict boItem = new DynamicDict();
                    boItem.setValueByName("STATION_ID", op.getString(rs, "STATION_ID"));
                    boItem.setValueByName("STATION_NAME", op.getString(rs, "STATION_NAME"));
                    boItem.setValueByName("IS_HOLD", op.getString(rs, "IS_HOLD"));
                    boItem.setValueByName("ACCESS_TYPE", op.getString(rs, "ACCESS_TYPE"));
                    // PRIVILEGE is set to "True" only when the left join found a grant; stations
                    // without one simply lack the key.
                    if (op.getValue(rs, "PRIV_ID") != null) {
                        boItem.setValueByName("PRIVILEGE", "True");
                    }
                    bo.add("RS_PRIVLIST", boItem);
                }
                return bo;
            }
        });
    }

    /**
     * Lists privileges with their type names, optionally narrowed by id, type and service
     * provider, ordered by privilege type.
     */
    @Override
    public DynamicDict selectPrivList(DynamicDict bo) throws BaseAppException {
        String privId = bo.getString("PRIV_ID", false);
        String privType = bo.getString("PRIV_TYPE", false);
        Long spId = bo.getLong("SP_ID");
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append(" SELECT A.PRIV_ID,A.PRIV_TYPE,A.PRIV_NAME,A.COMMENTS,A.URL,A.IS_HOLD,A.SP_ID,B.PRIV_TYPE_NAME ");
        sqlStr.append(" FROM PRIV A,PRIV_TYPE B ").append(" WHERE A.PRIV_TYPE=B.PRIV_TYPE");
        sqlStr.append(" AND PRIV_ID>=0 ");

        if (privId != null) {
            sqlStr.append(" AND PRIV_ID =? ");
        }
        // An empty privilege type counts as no filter, both for the clause and for the bound
        // value.
        if (privType != null && privType.length() > 0) {
            sqlStr.append(" AND A.PRIV_TYPE = ?");
        }
        if (spId != null) {
            sqlStr.append(" AND NVL(A.SP_ID,0) = ?");
        }
        sqlStr.append(" ORDER BY PRIV_TYPE");

        ParamArray pa = new ParamArray();
        if (privId != null) {
            pa.set("", privId);
        }
        if (privType != null && privType.length() > 0) {
            pa.set("", privType);
        }
        if (spId != null) {
            pa.set("", spId);
        }
        // SP_ID is selected but not copied into the result entries.
        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    DynamicDict boItem = new DynamicDict();
                    // 权限ID
                    boItem.setValueByName("PRIV_ID", op.getString(rs, "PRIV_ID"));
                    // 权限类型
                    boItem.setValueByName("PRIV_TYPE", op.getString(rs, "PRIV_TYPE"));
                    // 权限名称
                    boItem.setValueByName("PRIV_NAME", op.getString(rs, "PRIV_NAME"));
                    boItem.setValueByName("COMMENTS", op.getString(rs, "COMMENTS"));
                    // 绑定的文件路径
                    boItem.setValueByName("URL", op.getString(rs, "URL"));
                    // 权限类型的对象对应的名称
                    boItem.setValueByName("PRIV_TYPE_NAME", op.getString(rs, "PRIV_TYPE_NAME"));

                    boItem.setValueByName("IS_HOLD", op.getString(rs, "IS_HOLD"));
                    bo.addValueByName("RS_PRIVLIST", boItem);
                }
                return bo;
            }
        });
    }

    /**
     * Finds the portals whose customised menu contains the given menu item, returning their ids as
     * Longs under RS_PORTALLIST.
     */
    @Override
    public DynamicDict selectPortalByMenuItemId(DynamicDict bo) throws BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        // Although B is marked outer-joined to A, the plain B.PORTAL_ID = C.PORTAL_ID condition
        // drops menu items with no CUSTOMIZE_MENU row, so such an item yields an empty list.
        sqlStr.append("SELECT C.PORTAL_ID, C.CSS_FILENAME ").append(
                "FROM PRIV A, CUSTOMIZE_MENU B, PORTAL C ").append(
                "WHERE A.PRIV_ID = B.MENU_ITEM_ID(+) ").append("AND B.PORTAL_ID = C.PORTAL_ID ")
                .append("AND A.PRIV_ID = ?");
        ParamArray pa = new ParamArray();
        pa.set("", bo.getLong("MENU_ITEM_ID"));
        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                Long portalId = null;
                while (rs.next()) {
                    // Only the portal id is kept; CSS_FILENAME is selected but not copied.
                    portalId = op.getLong(rs, "PORTAL_ID");
                    bo.add("RS_PORTALLIST", portalId);
                }
                return bo;
            }
        });
    }

    /**
     * Switches per-row password lookup in selectStaffList on or off for this DAO instance.
     */
    @Override
    public void setReturnPassword(Boolean returnPass) {
        this.returnPass = returnPass;
    }

    /**
     * Reports the current value of the flag used by selectStaffList.
     */
    @Override
    public Boolean getReturnPassword() {
        return this.returnPass;
    }

    /**
     * Fetches the stored PWD of one staff member; the staff id is bound as text.
     */
    @Override
    public String selectPWD(String staffId) throws BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT PWD FROM STAFF WHERE STAFF_ID=?");

        ParamArray pa = new ParamArray();
        // STAFF_ID is bound as a String here, while most other lookups in this DAO bind it as a
        // Long.
        pa.set("", staffId);
        DynamicDict dict = (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                // If several rows came back, each would overwrite PWD, leaving the last one.
                while (rs.next()) {
                    bo.setValueByName("PWD", op.getString(rs, "PWD"));
                }
                return bo;
            }
        });

        // When no row is found the default value is returned instead of null.
        String staffPassword = (String) dict.getValueByName("PWD", "");

        return staffPassword;
    }

    /**
     * Lists active jobs with station, portal, organisation and area details, optionally narrowed
     * by job, organisation and station, under RS_JOBLIST.
     */
    @Override
    public DynamicDict selectJobList(Long jobId, Long orgId, Long stationId)
            throws BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT A.JOB_ID,A.ORG_ID,A.STATION_ID,A.JOB_NAME, \r\n");
        sqlStr.append(" B.PORTAL_ID,B.STATION_NAME,B.COMMENTS STATION_COMMENTS, \r\n");
        sqlStr.append(" C.PARENT_ORG_ID,C.AREA_ID,C.ORG_NAME, \r\n");
        sqlStr.append(" D.PRIV_NAME PORTAL_NAME,D.URL,E.PARENT_ID,E.AREA_NAME,E.COMMENTS AREA_COMMENTS \r\n");
        // AREA is left-joined to ORG so jobs in organisations without an area are kept; the other
        // tables are inner-joined in the WHERE clause.
        sqlStr.append(" FROM JOB A,STATION B,ORG C LEFT JOIN AREA E ON C.AREA_ID = E.AREA_ID,PRIV D \r\n");
        sqlStr.append(" WHERE JOB_ID>=0  \r\n");
        sqlStr.append(" AND A.STATE='A'");
        sqlStr.append(" AND A.STATION_ID = B.STATION_ID \r\n");
        sqlStr.append(" AND A.ORG_ID = C.ORG_ID  \r\n")
                .append(" AND D.PRIV_ID=B.PORTAL_ID  \r\n");
        if (jobId != null) {
            sqlStr.append(" AND A.JOB_ID=? ");
        }
        if (orgId != null) {
            sqlStr.append(" AND A.ORG_ID=? ");
        }
        if (stationId != null) {
            sqlStr.append(" AND A.STATION_ID=? ");
        }

        ParamArray pa = new ParamArray();
        if (jobId != null) {
            pa.set("", jobId);
        }
        if (orgId != null) {
            pa.set("", orgId);
        }
        if (stationId != null) {
            pa.set("", stationId);
        }

        // Each row carries four sibling dictionaries, PORTAL_BO, STATION_BO, ORG_BO and AREA_BO,
        // all read by column label.
        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict bo = new DynamicDict();
                while (rs.next()) {
                    DynamicDict boItem = new DynamicDict();
                    boItem.setValueByName("JOB_ID", op.getString(rs, "JOB_ID"));
                    boItem.setValueByName("ORG_ID", op.getString(rs, "ORG_ID"));
                    boItem.setValueByName("STATION_ID", op.getString(rs, "STATION_ID"));
                    boItem.setValueByName("JOB_NAME", op.getString(rs, "JOB_NAME"));

                    DynamicDict portalBo = new DynamicDict();
                    portalBo.setValueByName("PORTAL_ID", op.getString(rs, "PORTAL_ID"));
                    portalBo.setValueByName("PORTAL_NAME", op.getString(rs, "PORTAL_NAME"));
                    portalBo.setValueByName("URL", op.getString(rs, "URL"));

                    DynamicDict stationBo = new DynamicDict();
                    stationBo.setValueByName("PORTAL_ID", op.getString(rs, "PORTAL_ID"));
                    stationBo.setValueByName("STATION_ID", op.getString(rs, "STATION_ID"));
                    stationBo.setValueByName("STATION_NAME", op.getString(rs, "STATION_NAME"));
                    stationBo
                            .setValueByName("STATION_COMMENTS", op.getString(rs, "STATION_COMMENTS"));

                    DynamicDict areaBo = new DynamicDict();
                    areaBo.setValueByName("AREA_ID", op.getString(rs, "AREA_ID"));
                    areaBo.setValueByName("AREA_NAME", op.getString(rs, "AREA_NAME"));
                    areaBo.setValueByName("AREA_COMMENTS", op.getString(rs, "AREA_COMMENTS"));
                    areaBo.setValueByName("PARENT_ID", op.getString(rs, "PARENT_ID"));

                    DynamicDict orgBo = new DynamicDict();
                    orgBo.setValueByName("ORG_ID", op.getString(rs, "ORG_ID"));
                    orgBo.setValueByName("PARENT_ORG_ID", op.getString(rs, "PARENT_ORG_ID"));
                    orgBo.setValueByName("ORG_NAME", op.getString(rs, "ORG_NAME"));
                    orgBo.setValueByName("AREA_ID", op.getString(rs, "AREA_ID"));
                    boItem.setValueByName("PORTAL_BO", portalBo);
                    boItem.setValueByName("STATION_BO", stationBo);
                    boItem.setValueByName("ORG_BO", orgBo);
                    boItem.setValueByName("AREA_BO", areaBo);
                    bo.addValueByName("RS_JOBLIST", boItem);
                }
                return bo;
            }
        });
    }

    @Override
    public void setConnection(Connection oneConn) {
    }

    /**
     * Inserts one staff attribute row; STAFF_ID and ATTR_ID are converted to Longs and ATTR_VALUE
     * is cast to String, so it must be a String or null.
     */
    @Override
    public void insertStaffAttr(DynamicDict dto) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();

        sqlStr.append("INSERT INTO \r\n").append("STAFF_ATTR ").append(
                " (STAFF_ID,ATTR_ID,ATTR_VALUE) \r\n").append(" VALUES \r\n").append("(?,?,?)");

        ParamArray pa = new ParamArray();
        // StaffOrgDefine.getLong converts the stored id, which may be text, into the Long the
        // column expects.
        pa.set("", StaffOrgDefine.getLong(dto.getValueByName("STAFF_ID")));
        pa.set("", StaffOrgDefine.getLong(dto.getValueByName("ATTR_ID")));
        pa.set("", (String) dto.getValueByName("ATTR_VALUE"));

        this.executeUpdate(sqlStr.toString(), pa);
    }

    /**
     * Removes one staff attribute by staff and attribute id and returns the count reported by
     * executeUpdate, 0 when nothing matched.
     */
    @Override
    public int deleteStaffAttr(Long staffId, Long attrId) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("DELETE FROM  \r\n").append("STAFF_ATTR").append(" WHERE \r\n").append(
                "STAFF_ID = ? ").append("AND ATTR_ID = ? ");

        ParamArray pa = new ParamArray();
        pa.set("", staffId);
        pa.set("", attrId);

        // The update count is returned directly, so callers can tell whether a row existed.
        return this.executeUpdate(sqlStr.toString(), pa);
    }

    /**
     * Changes one staff attribute value and returns the number of rows updated; 0 means the staff
     * has no such attribute yet.
     */
    @Override
    public int updateStaffAttr(DynamicDict dto) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("UPDATE STAFF_ATTR").append(" SET ATTR_VALUE=? \r\n").append(" WHERE \r\n")
                .append("STAFF_ID = ? ").append("AND ATTR_ID = ? ");

        ParamArray pa = new ParamArray();
        // The value is bound first because SET ATTR_VALUE=? comes before the two key placeholders.
        pa.set("", (String) dto.getValueByName("ATTR_VALUE"));
        pa.set("", StaffOrgDefine.getLong(dto.getValueByName("STAFF_ID")));
        pa.set("", StaffOrgDefine.getLong(dto.getValueByName("ATTR_ID")));
        return this.executeUpdate(sqlStr.toString(), pa);
    }

    /**
     * Lists every staff-job row of one staff member in any state, read by position under
     * RS_STAFF_BO.
     */
    @Override
    public DynamicDict selectStaffJobByStaffId(Long staffId) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT STAFF_JOB_ID,STAFF_ID,JOB_ID,STATE,STATE_DATE,SP_ID \r\n").append(
                "FROM STAFF_JOB \r\n").append("WHERE STAFF_ID=?");

        ParamArray pa = new ParamArray();
        pa.set("", staffId);

        // Six columns are read in SELECT order, ending with SP_ID.
        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict dict = new DynamicDict();
                while (rs.next()) {
                    int dbloop = 1;
                    DynamicDict bo = new DynamicDict();
                    bo.setValueByName("STAFF_JOB_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("STAFF_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("JOB_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("STATE", op.getString(rs, dbloop++));
                    bo.setValueByName("STATE_DATE", op.getString(rs, dbloop++));
                    bo.setValueByName("SP_ID", op.getString(rs, dbloop++));
                    dict.addValueByName("RS_STAFF_BO", bo);
                }

                return dict;
            }
        });

    }

    /**
     * Appends one password history row; SEQ is supplied by the caller, so the caller decides the
     * numbering.
     */
    @Override
    public void insertStaffPwdHis(DynamicDict dto) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append(" INSERT INTO STAFF_PWD_HIS(STAFF_ID,SEQ,PWD,CREATED_DATE,MODIFY_STAFF_ID,SP_ID) ")
                .append(" VALUES(?,?,?,?,?,?)");

        ParamArray pa = new ParamArray();
        pa.set("", dto.getLong("STAFF_ID"));
        // SEQ is what selectStaffPwdHisByStaffIdAndAmount sorts on, so newer entries need higher
        // values to be returned first.
        pa.set("", dto.getLong("SEQ"));
        pa.set("", dto.getString("PWD"));
        pa.set("", dto.getDate("CREATED_DATE"));
        pa.set("", dto.getLong("MODIFY_STAFF_ID"));
        pa.set("", dto.getLong("SP_ID"));

        this.executeUpdate(sqlStr.toString(), pa);
    }

    /**
     * Returns the most recent password history entries of one staff member, at most amount of
     * them, newest first, under RS_STAFF_PWD_HIS.
     */
    @Override
    public DynamicDict selectStaffPwdHisByStaffIdAndAmount(Long staffId, Long amount)
            throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        // The ORDER BY sits inside the subquery because Oracle assigns ROWNUM before an ORDER BY
        // at the same level; amount 3 thus keeps the three highest SEQ values.
        sqlStr.append(" SELECT * FROM ").append(
                "(SELECT * FROM STAFF_PWD_HIS WHERE STAFF_ID = ? ORDER BY SEQ DESC) ").append(
                " WHERE ROWNUM <= ?");

        ParamArray pa = new ParamArray();
        pa.set("", staffId);
        pa.set("", amount);

        // SELECT * is read by position, so the mapping depends on STAFF_PWD_HIS columns being in
        // the order STAFF_ID, SEQ, PWD, CREATED_DATE, MODIFY_STAFF_ID, SP_ID.
        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {

            @Override
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict dict = new DynamicDict();
                while (rs.next()) {
                    int dbloop = 1;
                    DynamicDict bo = new DynamicDict();
                    // Ids and SEQ are read as Longs and CREATED_DATE as a date, while SP_ID is
                    // read as text.
                    bo.setValueByName("STAFF_ID", op.getLong(rs, dbloop++));
                    bo.setValueByName("SEQ", op.getLong(rs, dbloop++));
                    bo.setValueByName("PWD", op.getString(rs, dbloop++));
                    bo.setValueByName("CREATED_DATE", op.getDate(rs, dbloop++));
                    bo.setValueByName("MODIFY_STAFF_ID", op.getLong(rs, dbloop++));
                    bo.setValueByName("SP_ID", op.getString(rs, dbloop++));
                    dict.addValueByName("RS_STAFF_PWD_HIS", bo);
                }

                return dict;
            }

        });
    }
    /**
     * Counts staff currently flagged as logged in, using the wrapper-based query overload instead
     * of a row mapper.
     */
    @Override
    public int queryUserCount() throws BaseAppException {
    	// Only rows with IS_LOGIN exactly 'Y' are counted; updateLoginState is what writes this
    	// column.
    	String sql="select count(1) from staff where is_login='Y'";
    	RowSetWrapper result= query(sql,null,new RowSetFormatter());
    	int count=0;
    	// COUNT always yields one row, and the count stays 0 if for any reason no row is read.
    	if(result.next()){
    		count=result.getInteger(1);
    	}
    	return count;
    }
}
