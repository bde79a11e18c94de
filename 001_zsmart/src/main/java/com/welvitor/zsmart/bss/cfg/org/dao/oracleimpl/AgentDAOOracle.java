/*
 * Reads and writes agent records in the AGENT table, and their extra org attributes in ORG_ATTR,
 * through the inherited executeUpdate and query methods. Writes pull field values out of a
 * DynamicDict and bind them by position in a ParamArray, so each run of pa.set calls must follow
 * the placeholder order of its SQL. Reads join ORG to AGENT on ORG_ID = AGENT_ID and turn each row
 * into an AGENT_BO dict with a nested ORG_BO. They also split AGENT_RANGE into BRN and TD through
 * splitCommons. selectAgents and selectAllAgents both end up in selectAgent, filling in its filter
 * keys or leaving them empty.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IAgentDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class AgentDAOOracle extends BaseDAO implements IAgentDAO {

    /**
     * Binds twelve values, one per column in the INSERT list, in the same order. Moving a column
     * in the SQL without moving its pa.set call would put values into the wrong columns.
     */
    public void insertAgent(DynamicDict bo) throws SQLException, BaseAppException {

        StringBuffer sqlStr = new StringBuffer();

        sqlStr
                .append("INSERT INTO AGENT")
                .append(
                        " (AGENT_ID,AGENT_RANGE,ADDRESS,LEGAL_REP,CONTACT_NAME, \r\n")
                .append(
                        " CONTACT_INFO,CONTRACT,SETT_RULE,STAFF_ID,COMMENTS,AGENT_CODE, SP_ID) \r\n")
                .append(
                        " VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        ParamArray pa = new ParamArray();
        pa.set("", StaffOrgDefine.getLong(bo.getValueByName("AGENT_ID")));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("AGENT_RANGE")));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("ADDRESS", false)));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("LEGAL_REP", false)));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("CONTACT_NAME")));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("CONTACT_INFO")));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("CONTRACT", false)));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("SETT_RULE", false)));
        pa.set("", StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID", false)));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("COMMENTS")));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("AGENT_CODE")));
        // SP_ID is taken from the "zsmart_session.sp-id" entry of the dict, not from a plain SP_ID
        // field.
        pa.set("", StaffOrgDefine.getLong(bo.getValueByName("zsmart_session.sp-id", false)));
        

        executeUpdate(sqlStr.toString(), pa);

    }

    /**
     * Binds the eleven SET values first and AGENT_ID last, matching the placeholder order. The
     * method returns 1 once executeUpdate returns; a failure comes out as an exception instead.
     */
    public int updateAgent(DynamicDict bo) throws SQLException, BaseAppException {

        StringBuffer sqlStr = new StringBuffer();
        sqlStr
                .append("UPDATE AGENT\r\n")
                .append(
                        " SET AGENT_RANGE=?,ADDRESS=?,LEGAL_REP=?,CONTACT_NAME=?, \r\n")
                .append(
                        " CONTACT_INFO=?,CONTRACT=?,SETT_RULE=?,STAFF_ID=?,COMMENTS=?,AGENT_CODE=?, SP_ID=? \r\n")
                .append(" WHERE AGENT_ID = ?");
        int ret = 0;
        ParamArray pa = new ParamArray();

        pa.set("", StaffOrgDefine.getString(bo.getValueByName("AGENT_RANGE")));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("ADDRESS", false)));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("LEGAL_REP", false)));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("CONTACT_NAME")));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("CONTACT_INFO")));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("CONTRACT", false)));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("SETT_RULE", false)));
        pa.set("", StaffOrgDefine.getLong(bo.getValueByName("STAFF_ID", false)));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("COMMENTS")));
        pa.set("", StaffOrgDefine.getString(bo.getValueByName("AGENT_CODE")));
        pa.set("", StaffOrgDefine.getLong(bo.getValueByName("zsmart_session.sp-id", false)));
        pa.set("", StaffOrgDefine.getLong(bo.getValueByName("AGENT_ID")));

        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        return ret;
    }

    /**
     * Deletes the AGENT row with the given id and returns 1 once the statement has run.
     */
    public int deleteAgent(Long agentId) throws SQLException, BaseAppException {

        StringBuffer sqlStr = new StringBuffer();

        sqlStr.append("DELETE FROM AGENT WHERE AGENT_ID = ?");
        
        int ret = 0;
        ParamArray pa = new ParamArray();
        pa.set("", agentId);
        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        return ret;
    }

    /**
     * Select agent by ID or list
     */
    public DynamicDict selectAgent(final DynamicDict bo)
            throws SQLException, BaseAppException {

        // AGENT_ID takes priority over AGENT_IDS. If neither is present, every active agent is
        // returned, sorted by org name.
        Long id = bo.getLong("AGENT_ID", false);
        String ids = bo.getString("AGENT_IDS", false);
        StringBuffer sql = new StringBuffer();
        // Keeps only ORG rows of type 'B' and state 'A' that have an AGENT row. Dealer Type and
        // Postal Code come from ORG_ATTR rows whose ATTR is found by name. Because these are LEFT
        // JOINs, a missing attribute yields null rather than dropping the agent. The SELECT column
        // order is the order mapRows reads.
        sql.append("SELECT A.ORG_ID, A.PARENT_ORG_ID, A.ORG_NAME, A.ORG_TYPE,")
                .append("A.AREA_ID, A.STATE_DATE,B.AGENT_CODE,B.AGENT_RANGE, B.CONTACT_NAME,")
                .append("B.CONTACT_INFO, B.COMMENTS, B.ADDRESS, B.LEGAL_REP,")
                .append("B.CONTRACT, B.SETT_RULE, B.STAFF_ID, B.SP_ID,")
                .append("OA_DT.ATTR_VALUE DEALER_TYPE,OA_PC.ATTR_VALUE POSTAL_CODE")
                .append(" FROM ORG A")
                .append(" JOIN AGENT B ON B.AGENT_ID = A.ORG_ID")
                .append(" LEFT JOIN AREA C ON A.AREA_ID = C.AREA_ID")
                .append(" LEFT JOIN STAFF D ON B.STAFF_ID = D.STAFF_ID")
                .append(" LEFT JOIN ATTR AA_DT ON AA_DT.ATTR_NAME = '").append("Dealer Type").append("'")
                .append(" LEFT JOIN ATTR AA_PC ON AA_PC.ATTR_NAME = '").append("Postal Code").append("'")
                .append(" LEFT JOIN ORG_ATTR OA_DT ON OA_DT.ORG_ID = A.ORG_ID AND OA_DT.ATTR_ID = AA_DT.ID")
                .append(" LEFT JOIN ORG_ATTR OA_PC ON OA_PC.ORG_ID = A.ORG_ID AND OA_PC.ATTR_ID = AA_PC.ID")
                .append(" WHERE A.ORG_TYPE = 'B' AND A.STATE = 'A' ");
        
        String[] idList = null;
        if (id != null) {
            // No leading space is needed here because the WHERE clause above already ends with a
            // space after 'A'.
            sql.append("AND A.ORG_ID = ?");
        } else if (ids != null) {
            // one bind variable per comma-separated id
            idList = ids.split(",");
            sql.append(" AND A.ORG_ID IN (");
            for (int i = 0; i < idList.length; i++) {
                sql.append(i == 0 ? "?" : ",?");
            }
            sql.append(")");
        } else {
            // Only the unfiltered list is sorted. Single-id and id-list results come back in
            // whatever order the database returns them.
            sql.append(" ORDER BY A.ORG_NAME");
        }

        ParamArray pa = new ParamArray();
        if (id != null) {
            pa.set("", id);
        } else if (idList != null) {
            for (int i = 0; i < idList.length; i++) {
                // The pieces are bound trimmed, so " 9" is bound as "9". The number of bindings
                // equals the number of placeholders appended above, because both loops walk the
                // same idList.
                pa.set("", idList[i].trim());
            }
        }

        // query returns the object built by the mapper, which here is always a DynamicDict, so the
        // cast holds. When no row matches, the dict is empty.
        return (DynamicDict) query(sql.toString(), pa, null, new RowSetMapper() {

            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum,
                    Object para) throws SQLException, BaseAppException {

                DynamicDict agent = new DynamicDict();
                while (rs.next()) {
                    // JDBC columns start at 1. Each op.getString call takes the next column, so
                    // the order of these calls must match the SELECT list.
                    int dbloop = 1;
                    DynamicDict org = new DynamicDict();
                    org.setValueByName("ORG_ID", op.getString(rs, dbloop++));
                    org.setValueByName("PARENT_ORG_ID", op.getString(rs, dbloop++));
                    org.setValueByName("ORG_NAME", op.getString(rs, dbloop++));
                    org.setValueByName("ORG_TYPE", op.getString(rs, dbloop++));
                    org.setValueByName("AREA_ID", op.getString(rs, dbloop++));
                    org.setValueByName("STATE_DATE", op.getString(rs, dbloop++));

                    DynamicDict dict = new DynamicDict();

                    // ORG_ID is copied into the agent dict, so callers can read it without opening
                    // ORG_BO.
                    dict.setValueByName("ORG_ID", org.getValueByName("ORG_ID"));
                    dict.setValueByName("AGENT_CODE", op.getString(rs, dbloop++));
                    dict.setValueByName("AGENT_RANGE", op.getString(rs, dbloop++));
                    dict.setValueByName("CONTACT_NAME", op.getString(rs, dbloop++));
                    dict.setValueByName("CONTACT_INFO", op.getString(rs, dbloop++));
                    dict.setValueByName("COMMENTS", op.getString(rs, dbloop++));
                    dict.setValueByName("ADDRESS", op.getString(rs, dbloop++));
                    dict.setValueByName("LEGAL_REP", op.getString(rs, dbloop++));
                    dict.setValueByName("CONTRACT", op.getString(rs, dbloop++));
                    dict.setValueByName("SETT_RULE", op.getString(rs, dbloop++));
                    dict.setValueByName("STAFF_ID", op.getString(rs, dbloop++));    
                    dict.setValueByName("SP_ID",op.getString(rs, dbloop++));
                    dict.setValueByName("DEALER_TYPE",op.getString(rs, dbloop++));
                    dict.setValueByName("POSTAL_CODE",op.getString(rs, dbloop++));
                    
                    // splitCommons always returns a two-slot array, so indexes 0 and 1 are safe. A
                    // slot stays null when AGENT_RANGE lacks that part.
                    String[] agentRange = splitCommons((String) dict.getValueByName("AGENT_RANGE"));
                    dict.setValueByName("BRN", agentRange[0]);
                    dict.setValueByName("TD", agentRange[1]);
                    
                    
                    dict.setValueByName("ORG_BO", org);     
                    // Each row is added under the same AGENT_BO key of the one result dict.
                    agent.addValueByName("AGENT_BO", dict);
                }
                return agent;
            }
        });
    }

    /**
     * Passes a comma-separated id list through AGENT_IDS. This takes the IN-list branch of
     * selectAgent, unless ids is null, in which case the full list is returned.
     */
    public DynamicDict selectAgents(String ids)
            throws SQLException, BaseAppException {

        DynamicDict bo = new DynamicDict();
        bo.setValueByName("AGENT_IDS", ids);
        return selectAgent(bo);
    }
    
    
    /**
     * Reads the text after '=' in the first two comma-separated pairs and ignores the keys. For
     * example, "a=1,b=2" gives ["1","2"]. "a=1" alone has only one pair, so both slots stay null.
     * A null or empty input also gives [null,null]. A pair with no '=' leaves its slot null, and
     * "a=1=2" gives "1".
     */
    public String[] splitCommons(String comments) {
        String[] ret = new String[2];
        String[] pairs = null;
        if (comments != null && !comments.equals("")) {
            pairs = comments.split(",");
            if (pairs != null && pairs.length > 1) {
                String[] tempValue1 = pairs[0].split("=");
                String[] tempValue2 = pairs[1].split("=");
                if (tempValue1 != null && tempValue1.length > 1) {
                    ret[0] = tempValue1[1];
                }
                if (tempValue2 != null && tempValue2.length > 1) {
                    ret[1] = tempValue2[1];
                }
            }
        }
        return ret;
    }

    /**
     * An empty dict carries neither AGENT_ID nor AGENT_IDS, so selectAgent returns every active
     * agent ordered by name.
     */
    public DynamicDict selectAllAgents()
            throws SQLException, BaseAppException {

        DynamicDict bo = new DynamicDict();

        return selectAgent(bo);
    }

    /**
     * Returns active agents directly under parentOrgId whose Dealer Type attribute equals '1' and
     * whose parent org has type 'A'. The WHERE test on OA_DT.ATTR_VALUE also drops agents that
     * have no Dealer Type row. The columns differ from selectAgent: there is no PARENT_ORG_ID,
     * ORG_TYPE or AREA_ID, and ADDRESS and LEGAL_REP come before CONTACT_NAME.
     */
    @Override
    public DynamicDict selectTopAgents(Long parentOrgId) throws SQLException, BaseAppException {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT A.ORG_ID, A.ORG_NAME, A.STATE_DATE, ")
           .append("B.AGENT_CODE,B.AGENT_RANGE, B.ADDRESS, B.LEGAL_REP, B.CONTACT_NAME, ")
           .append("B.CONTACT_INFO, B.CONTRACT, B.SETT_RULE, ")
           .append("B.STAFF_ID, B.COMMENTS, B.SP_ID, ")
           .append("OA_DT.ATTR_VALUE AS DEALER_TYPE, OA_PC.ATTR_VALUE AS POSTAL_CODE ")
           
           .append(" FROM ORG A")
           .append(" JOIN AGENT B ON B.AGENT_ID = A.ORG_ID")
           .append(" JOIN ORG P ON P.ORG_ID = A.PARENT_ORG_ID")
           .append(" LEFT JOIN ATTR AA_DT ON AA_DT.ATTR_NAME = '").append("Dealer Type").append("'")
           .append(" LEFT JOIN ATTR AA_PC ON AA_PC.ATTR_NAME = '").append("Postal Code").append("'")
           .append(" LEFT JOIN ORG_ATTR OA_DT ON OA_DT.ORG_ID = A.ORG_ID AND OA_DT.ATTR_ID = AA_DT.ID")
           .append(" LEFT JOIN ORG_ATTR OA_PC ON OA_PC.ORG_ID = A.ORG_ID AND OA_PC.ATTR_ID = AA_PC.ID")
           
           .append(" WHERE A.ORG_TYPE = 'B' AND A.STATE = 'A'")
           .append(" AND OA_DT.ATTR_VALUE = '1' AND P.ORG_TYPE='A'") 
           .append(" AND A.PARENT_ORG_ID = ?")
           .append(" ORDER BY A.ORG_NAME");

        ParamArray pa = new ParamArray();
        if (parentOrgId != null) {
            pa.set("", parentOrgId);
        }

        return (DynamicDict) query(sql.toString(), pa, null, new RowSetMapper() {

            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum,
                    Object para) throws SQLException, BaseAppException {

                DynamicDict agent = new DynamicDict();
                while (rs.next()) {
                    int dbloop = 1;
                    DynamicDict org = new DynamicDict();
                    org.setValueByName("ORG_ID", op.getString(rs, dbloop++));
                    org.setValueByName("ORG_NAME", op.getString(rs, dbloop++));
                    org.setValueByName("STATE_DATE", op.getString(rs, dbloop++));

                    DynamicDict dict = new DynamicDict();

                    dict.setValueByName("ORG_ID", org.getValueByName("ORG_ID"));
                    dict.setValueByName("AGENT_CODE", op.getString(rs, dbloop++));
                    dict.setValueByName("AGENT_RANGE", op.getString(rs, dbloop++));
                    // These reads follow this query's own column order, which differs from
                    // selectAgent's. Reusing that mapper here would put values under the wrong
                    // names.
                    dict.setValueByName("ADDRESS", op.getString(rs, dbloop++));
                    dict.setValueByName("LEGAL_REP", op.getString(rs, dbloop++));
                    dict.setValueByName("CONTACT_NAME", op.getString(rs, dbloop++));
                    dict.setValueByName("CONTACT_INFO", op.getString(rs, dbloop++));
                    dict.setValueByName("CONTRACT", op.getString(rs, dbloop++));
                    dict.setValueByName("SETT_RULE", op.getString(rs, dbloop++));
                    dict.setValueByName("STAFF_ID", op.getString(rs, dbloop++));
                    dict.setValueByName("COMMENTS", op.getString(rs, dbloop++));
                    dict.setValueByName("SP_ID",op.getString(rs, dbloop++));
                    dict.setValueByName("DEALER_TYPE",op.getString(rs, dbloop++));
                    dict.setValueByName("POSTAL_CODE",op.getString(rs, dbloop++));
                    
                    // AGENT_RANGE is split the same way as in selectAgent, so both queries return
                    // BRN and TD.
                    String[] agentRange = splitCommons((String) dict.getValueByName("AGENT_RANGE"));
                    dict.setValueByName("BRN", agentRange[0]);
                    dict.setValueByName("TD", agentRange[1]);
                    
                    dict.setValueByName("ORG_BO", org);                    
                    agent.addValueByName("AGENT_BO", dict);
                }
                return agent;
            }
        });
    }
    
    /**
     * ORG_ID and ATTR_ID must be held in the dict as numeric Strings. A non-String value throws
     * ClassCastException, and null or non-numeric text throws NumberFormatException before any SQL
     * runs.
     */
    public void insertOrgAttr(DynamicDict bo) throws SQLException, BaseAppException{
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("INSERT INTO ORG_ATTR(ORG_ID,ATTR_ID,ATTR_VALUE) VALUES(?,?,?)");
        ParamArray pa = new ParamArray();
        pa.set("", new Long((String)bo.getValueByName("ORG_ID")));
        pa.set("", new Long((String)bo.getValueByName("ATTR_ID")));
        pa.set("", (String)bo.getValueByName("ATTR_VALUE", false));

        executeUpdate(sqlStr.toString(), pa);
    }
    
    /**
     * ATTR_VALUE is bound first for the SET clause, then ORG_ID and ATTR_ID for the WHERE clause,
     * matching the placeholder order. Both ids are parsed from Strings, as in insertOrgAttr.
     */
    public int updateOrgAttr(DynamicDict bo) throws SQLException, BaseAppException{
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("UPDATE ORG_ATTR SET ATTR_VALUE=? WHERE ORG_ID=? AND ATTR_ID=? ");
        int ret = 0;
        ParamArray pa = new ParamArray();
        pa.set("", (String) bo.getValueByName("ATTR_VALUE"));
        pa.set("", new Long((String) bo.getValueByName("ORG_ID")));
        pa.set("", new Long((String) bo.getValueByName("ATTR_ID")));

        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        return ret;
    }
    
    /**
     * Both ids are parsed from the dict's Strings before the SQL is built, so a missing or
     * non-numeric ORG_ID or ATTR_ID throws and nothing is deleted.
     */
    public int deleteOrgAttr(DynamicDict bo) throws SQLException, BaseAppException{
        Long orgId = new Long((String)bo.getValueByName("ORG_ID"));
        Long attrId = new Long((String)bo.getValueByName("ATTR_ID"));
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("DELETE ORG_ATTR WHERE ORG_ID=? ");
        if(attrId != null){
            sqlStr.append(" AND ATTR_ID=? ");
        }
        int ret = 0;
        ParamArray pa = new ParamArray();
        pa.set("", orgId);
        if(attrId != null){
            pa.set("", attrId);
        }

        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        return ret;
    }
    
    /**
     * Reads only the first matching ATTR row and parses its ID into a Long. If no row has that
     * name, the method returns null.
     */
    public Long getAttrIdByAttrName(String attrName) throws SQLException, BaseAppException{
        String sql = "SELECT AA.ID FROM ATTR AA WHERE AA.ATTR_NAME = ?";
        ParamArray pa = new ParamArray();
        pa.set("", attrName);

        Long attrId = (Long) query(sql.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, 
                                  Object para) throws SQLException, BaseAppException {
                Long attrId = null;
                if(rs.next()){
                    attrId = new Long(op.getString(rs, 1));
                }
                
                return attrId;
            }
        });
        
        return attrId;       
    }
    
    /**
     * ORG_ID is required, and each optional filter adds both its SQL condition and its binding in
     * the same order. For example, ATTR_ID 5 with no ATTR_VALUE gives "WHERE ORG_ID=? AND
     * ATTR_ID=?" with two bindings.
     */
    public DynamicDict selectOrgAttr(DynamicDict bo) throws SQLException, BaseAppException{
        Long attrId = bo.getLong("ATTR_ID", false);
        String attrValue = bo.getString("ATTR_VALUE", false);
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT ORG_ID,ATTR_ID,ATTR_VALUE FROM ORG_ATTR WHERE ORG_ID=?");
        
        if (attrId != null) {
            sql.append(" AND ATTR_ID=?");
        }
        
        if (attrValue != null) {
            sql.append(" AND ATTR_VALUE=?");
        }

        ParamArray pa = new ParamArray();
        pa.set("", bo.getLong("ORG_ID"));
        if (attrId != null) {
            pa.set("", attrId);
        }
        if (attrValue != null) {
            pa.set("", attrValue);
        }

        return (DynamicDict) query(sql.toString(), pa, null, new RowSetMapper() {

            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum,
                    Object para) throws SQLException, BaseAppException {

                DynamicDict dict = new DynamicDict();
                while (rs.next()) {
                    int dbloop = 1;
                    // This bo is a new dict for each row. It is separate from the method's
                    // parameter of the same name.
                    DynamicDict bo = new DynamicDict();
                    bo.setValueByName("ORG_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("ATTR_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("ATTR_VALUE", op.getString(rs, dbloop++));
                    
                    dict.addValueByName("RS_ORG_ATTR_BO", bo);
                }
                return dict;
            }
        });

    }
    
    /**
     * The mapper returns the String "true" when at least one row exists and null otherwise.
     * Comparing with "true".equals therefore maps null to false without a null check.
     */
    public boolean isOrgAttrExist(DynamicDict bo)throws SQLException, BaseAppException{
        Long attrId = bo.getLong("ATTR_ID");
        Long orgId = bo.getLong("ORG_ID");
        String sqlStr = "SELECT 1 FROM ORG_ATTR WHERE ORG_ID=? AND ATTR_ID=?";
        ParamArray pa = new ParamArray();
        pa.set("", orgId);
        pa.set("", attrId);

        String found = (String)this.query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, 
                                  Object para) throws SQLException, BaseAppException {
                String ret = null;
                if (rs.next()){
                    ret = "true";
                }
                return ret;
            }
        });
        
        return "true".equals(found);
    }

    public void setConnection(Connection oneConn) {

    }
}
