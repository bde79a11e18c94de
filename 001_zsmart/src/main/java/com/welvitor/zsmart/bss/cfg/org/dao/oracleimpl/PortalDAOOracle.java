/*
 * Reads and writes PORTAL rows for portal configuration. Each portal shares its key with a PRIV
 * row (PRIV.PRIV_ID = PORTAL.PORTAL_ID) that holds the portal's name, type and URL. Writes build
 * SQL with ? marks, fill a ParamArray in mark order and call BaseDAO.executeUpdate. Reads call
 * BaseDAO.query with an anonymous RowSetMapper that turns the ResultSet into a DynamicDict or a
 * Boolean. The SP_ID written to PORTAL comes from the session entry zsmart_session.sp-id in the
 * input dict, not from a PORTAL field, and each method builds its own SQL and parameters, so calls
 * share no state.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IPortalDAO;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class PortalDAOOracle extends BaseDAO implements IPortalDAO
{

    /**
     * The set calls must follow the column list order, since each value binds to the next ? mark
     * by position. Only CSS_FILENAME is read with the false second argument.
     */
    public void insertPortal(DynamicDict dict) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("INSERT INTO \r\n").append("PORTAL").append(
                " (PORTAL_ID,SP_ID,CSS_FILENAME,STATE,STATE_DATE) \r\n").append(" VALUES \r\n").append(
                "(?,?,?,?,?)");
        ParamArray pa = new ParamArray();
        pa.set("", dict.getLong("PORTAL_ID"));
        pa.set("", dict.getLong("zsmart_session.sp-id"));
        pa.set("", dict.getString("CSS_FILENAME", false));
        pa.set("", dict.getString("STATE"));
        pa.set("", dict.getDate("STATE_DATE"));
        executeUpdate(sqlStr.toString(), pa);
    }

    /**
     * PORTAL_ID is set last because its ? mark is the last one, in the WHERE clause. The result is
     * 1 whenever executeUpdate returns without throwing, so it does not tell whether any row had
     * this PORTAL_ID.
     */
    public int updatePortal(DynamicDict dict) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("UPDATE PORTAL ").append(" SET SP_ID=?,CSS_FILENAME=?,STATE=?,STATE_DATE=? \r\n")
                .append(" WHERE \r\n").append(" PORTAL_ID = ?");
        int ret = 0;
        ParamArray pa = new ParamArray();
        pa.set("", dict.getLong("zsmart_session.sp-id"));
        pa.set("", dict.getString("CSS_FILENAME", false));
        pa.set("", dict.getString("STATE"));
        pa.set("", dict.getDate("STATE_DATE"));
        pa.set("", dict.getLong("PORTAL_ID"));
        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        return ret;
    }

    /**
     * Deletes only the PORTAL row and leaves the PRIV row with the same id in place. Returns 1 on
     * any run that does not throw, matched or not.
     */
    public int deletePortal(Long portalId) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("DELETE FROM  \r\n").append("PORTAL").append(" WHERE \r\n").append("PORTAL_ID = ?");
        int ret = 0;
        ParamArray pa = new ParamArray();
        pa.set("", portalId);
        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        return ret;
    }

    /**
     * The left join still finds a portal that has no PRIV row, with the PRIV columns NULL in that
     * row. The returned dict holds an RS_PORTAL_BO entry when the id exists and is empty
     * otherwise.
     */
    public DynamicDict selectPortal(Long portalId) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        // The mapper reads these columns by position, so a column added here needs a getter at the
        // same place below. PORTAL_NAME and PRIV_SP_ID are the keys used in the result.
        sqlStr.append("SELECT A.PORTAL_ID,A.SP_ID,A.CSS_FILENAME,A.STATE,A.STATE_DATE,")
         .append("B.PRIV_TYPE,B.PRIV_NAME PORTAL_NAME,B.COMMENTS,B.URL,B.IS_HOLD,B.SP_ID PRIV_SP_ID ").append(" FROM PORTAL A ")
         .append(" LEFT JOIN PRIV B ON B.PRIV_ID = A.PORTAL_ID")
         .append(" WHERE PORTAL_ID=?");
        ParamArray pa = new ParamArray();
        pa.set("", portalId);
        return (DynamicDict)this.query(sqlStr.toString(), pa, null, new RowSetMapper()
        {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException
            {
                com.welvitor.zsmart.core.service.DynamicDict dict = new com.welvitor.zsmart.core.service.DynamicDict();
                // Only the first row is mapped, looked up by PORTAL_ID.
                if (rs.next())
                {
                	//PORTAL_ID,SP_ID,CSS_FILENAME,STATE,STATE_DATE,
                	//PRIV_TYPE,PORTAL_NAME,COMMENTS,URL,IS_HOLD,PRIV_SP_ID
                    int dbloop = 1;
                    com.welvitor.zsmart.core.service.DynamicDict bo = new com.welvitor.zsmart.core.service.DynamicDict();
                    // dbloop starts at 1 because JDBC columns are 1-based and rises once per
                    // getter, so PORTAL_ID is column 1 and PRIV_SP_ID column 11.
                    bo.setValueByName("PORTAL_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("SP_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("CSS_FILENAME", op.getString(rs, dbloop++));
                    bo.setValueByName("STATE", op.getString(rs, dbloop++));
                    bo.setValueByName("STATE_DATE", op.getDate(rs, dbloop++));
                    
                    bo.setValueByName("PRIV_TYPE", op.getString(rs, dbloop++));
                    bo.setValueByName("PORTAL_NAME", op.getString(rs, dbloop++));
                    bo.setValueByName("COMMENTS", op.getString(rs, dbloop++));
                    bo.setValueByName("URL", op.getString(rs, dbloop++));
                    bo.setValueByName("IS_HOLD", op.getString(rs, dbloop++));
                    bo.setValueByName("PRIV_SP_ID", op.getString(rs, dbloop++));
                    
                    dict.addValueByName("RS_PORTAL_BO", bo);
                }

                return dict;
            }
        });

    }

    /**
     * Returns true when at least one STATION with STATE 'A' points at this portal; the join with
     * PORTAL also requires the portal row itself to exist.
     */
    public boolean checkPortalReference(Long portalId) throws SQLException, BaseAppException
    {
        String sqlStr = "SELECT A.* FROM STATION A,PORTAL B WHERE A.PORTAL_ID=B.PORTAL_ID AND A.STATE='A' AND A.PORTAL_ID=?";
        ParamArray pa = new ParamArray();
        pa.set("", portalId);
        Boolean result = (Boolean)this.query(sqlStr, pa, null, new RowSetMapper()
        {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException
            {
                if (rs.next())
                {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        });
        return result.booleanValue();
    }

    /**
     * True when another active portal (STATE 'A') has a PRIV name equal to portalName. Each
     * optional condition is appended together with its parameter, so the ? marks and the values
     * stay in step.
     */
    public boolean isSameName(Long portalId, Long spId, String portalName) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT A.PRIV_ID FROM PRIV A,PORTAL B WHERE A.PRIV_ID=B.PORTAL_ID  ")
                .append("AND B.STATE='A'  ").append("AND A.PRIV_NAME=?  ");
        ParamArray pa = new ParamArray();
        pa.set("", portalName);
        if (portalId != null)
        {
            // A non-null portalId leaves that portal out, so a record being renamed does not match
            // itself.
            sqlStr.append("AND B.PORTAL_ID <> ?  ");
            pa.set("", portalId);
        }
        if (spId != null)
        {
            // NVL makes a PRIV row with a null SP_ID count as SP_ID 0, so spId 0 matches it and
            // spId 5 does not. With spId null, names are compared across all SP_ID values.
            sqlStr.append("AND NVL(A.SP_ID,0)=? ");
            pa.set("", spId);
        }
        Boolean result = (Boolean)this.query(sqlStr.toString(), pa, null, new RowSetMapper()
        {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException
            {
                if (rs.next())
                {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        });
        return result.booleanValue();
    }

    public void setConnection(Connection oneConn)
    {

    }
}
