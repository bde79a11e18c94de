/*
 * Reads and writes PRIV rows, the named entries (type, name, URL, IS_HOLD, SP_ID) that portals and
 * menu items point at by id. Writes fill a ParamArray in ? order and call BaseDAO.executeUpdate.
 * The three reads call BaseDAO.query with a RowSetMapper that reads each row's seven columns as
 * strings into a DynamicDict and adds it under RS_PRIV_BO to the result. Besides lookup by id,
 * rows can be found by a fragment of the URL path or through the menus reachable from a staff job.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IPrivDAO;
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

public class PrivDAOOracle extends BaseDAO implements IPrivDAO
{

    /**
     * PRIV_ID must be a String of digits, since it is cast and parsed by new Long. COMMENTS, URL
     * and SP_ID are read with the false second argument, unlike the rest, and all values are set
     * in the column list order.
     */
    public void insertPriv(DynamicDict dict) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("INSERT INTO \r\n").append("PRIV").append(" (PRIV_ID,PRIV_TYPE,PRIV_NAME,COMMENTS,URL,IS_HOLD,SP_ID) \r\n")
                .append(" VALUES (?,?,?,?,?,?,?)");
        ParamArray pa = new ParamArray();
        pa.set("", new Long((String)dict.getValueByName("PRIV_ID")));
        pa.set("", (String)dict.getValueByName("PRIV_TYPE"));
        pa.set("", (String)dict.getValueByName("PRIV_NAME"));
        pa.set("", (String)dict.getValueByName("COMMENTS",false));
        pa.set("", (String)dict.getValueByName("URL",false));
        pa.set("", (String)dict.getValueByName("IS_HOLD"));
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("SP_ID",false)));
        executeUpdate(sqlStr.toString(), pa);
    }

    /**
     * PRIV_ID is set last to match the WHERE clause. The result is 1 whenever executeUpdate does
     * not throw, whether or not a row matched.
     */
    public int updatePriv(DynamicDict dict) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("UPDATE ").append("PRIV").append(" SET PRIV_TYPE=?,PRIV_NAME=?,COMMENTS=?,URL=?,IS_HOLD=?,SP_ID=? \r\n")
                .append(" WHERE \r\n").append("PRIV_ID = ?");
        int ret = 0;
        ParamArray pa = new ParamArray();
        pa.set("", (String)dict.getValueByName("PRIV_TYPE"));
        pa.set("", (String)dict.getValueByName("PRIV_NAME"));
        pa.set("", (String)dict.getValueByName("COMMENTS",false));
        pa.set("", (String)dict.getValueByName("URL",false));
        pa.set("", (String)dict.getValueByName("IS_HOLD"));
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("SP_ID",false)));
        pa.set("", new Long((String)dict.getValueByName("PRIV_ID")));
        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        return ret;
    }

    /**
     * Returns 1 on any run that does not throw, even if no row had this id.
     */
    public int deletePriv(Long privId) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("DELETE FROM  \r\n").append("PRIV").append(" WHERE \r\n").append("PRIV_ID = ?");
        int ret = 0;
        ParamArray pa = new ParamArray();
        pa.set("", privId);
        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        return ret;
    }

    /**
     * Returns an empty dict when no row has this id.
     */
    public DynamicDict selectPriv(Long privId) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT \r\n").append("PRIV_ID,\r\n").append("PRIV_TYPE,\r\n").append(
                "PRIV_NAME,\r\n").append("COMMENTS,URL,IS_HOLD,SP_ID \r\n").append(" FROM PRIV \r\n").append(
                " WHERE \r\n").append("PRIV_ID = ?");
        ParamArray pa = new ParamArray();
        pa.set("", privId);
        return (DynamicDict)query(sqlStr.toString(), pa, null, new RowSetMapper()        
        {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException
            {
                com.welvitor.zsmart.core.service.DynamicDict dict = new com.welvitor.zsmart.core.service.DynamicDict();
                // Every returned row is added with addValueByName under the same RS_PRIV_BO key.
                while (rs.next())
                {
                    // dbloop walks the columns from 1 in select-list order, so the getters must
                    // follow PRIV_ID, PRIV_TYPE, PRIV_NAME, COMMENTS, URL, IS_HOLD, SP_ID.
                    int dbloop = 1;
                    com.welvitor.zsmart.core.service.DynamicDict bo = new com.welvitor.zsmart.core.service.DynamicDict();
                    bo.setValueByName("PRIV_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("PRIV_TYPE", op.getString(rs, dbloop++));
                    bo.setValueByName("PRIV_NAME", op.getString(rs, dbloop++));
                    bo.setValueByName("COMMENTS", op.getString(rs, dbloop++));
                    bo.setValueByName("URL", op.getString(rs, dbloop++));
                    bo.setValueByName("IS_HOLD", op.getString(rs, dbloop++));
                    bo.setValueByName("SP_ID", op.getString(rs, dbloop++));
                    dict.addValueByName("RS_PRIV_BO", bo);
                }

                return dict;
            }
        });
    }
    
    /**
     * Finds PRIV rows whose URL, without its query string, contains url as a substring, so several
     * rows can come back.
     */
    public DynamicDict selectPrivByUrl(String url) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        // DECODE gives the length of the part before the first '?', or the full length when there
        // is no '?', and Oracle treats SUBSTR from 0 as from 1. For URL 'a/b.jsp?x=1' the '?' is
        // at 8, the kept part is 'a/b.jsp', so 'b.jsp' matches and 'x=1' does not. Rows with a
        // null URL never match.
        sqlStr.append("SELECT \r\n").append("PRIV_ID,\r\n").append("PRIV_TYPE,\r\n").append(
                "PRIV_NAME,\r\n").append("COMMENTS,URL,IS_HOLD,SP_ID \r\n").append(" FROM PRIV \r\n").append(
                " WHERE \r\n").append("INSTR(SUBSTR(URL,0,DECODE(INSTR(URL,'?',1,1),0,LENGTH(URL),INSTR(URL,'?',1,1)-1)),?)>0");
        ParamArray pa = new ParamArray();
        pa.set("", url);
        return (DynamicDict)query(sqlStr.toString(), pa, null, new RowSetMapper()
        {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException
            {
                com.welvitor.zsmart.core.service.DynamicDict dict = new com.welvitor.zsmart.core.service.DynamicDict();
                while (rs.next())
                {
                    int dbloop = 1;
                    com.welvitor.zsmart.core.service.DynamicDict bo = new com.welvitor.zsmart.core.service.DynamicDict();
                    bo.setValueByName("PRIV_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("PRIV_TYPE", op.getString(rs, dbloop++));
                    bo.setValueByName("PRIV_NAME", op.getString(rs, dbloop++));
                    bo.setValueByName("COMMENTS", op.getString(rs, dbloop++));
                    bo.setValueByName("URL", op.getString(rs, dbloop++));
                    bo.setValueByName("IS_HOLD", op.getString(rs, dbloop++));
                    bo.setValueByName("SP_ID", op.getString(rs, dbloop++));
                    dict.addValueByName("RS_PRIV_BO", bo);
                }
                return dict;
            }
        });
    }

    /**
     * Lists the PRIV entries used as menu items in any portal reachable from the staff job:
     * STAFF_JOB to JOB by job_id, JOB to STATION by station_id, STATION to CUSTOMIZE_MENU by
     * portal_id, then menu_item_id to PRIV_ID. Both the staff job and the job must have state 'A',
     * and EXISTS returns each PRIV once even when several stations lead to it.
     */
    public DynamicDict selectPrivByStaffJob(Long staffJobId) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("select * from priv t where exists( \r\n")
                .append(
                        "select * from CUSTOMIZE_MENU a,STATION b,STAFF_JOB c,job d \r\n")
                .append("where a.portal_id = b.portal_id \r\n")
                .append("and b.station_id = d.station_id \r\n").append(
                        "and c.job_id = d.job_id \r\n").append("and c.state = 'A' \r\n").append(
                        "and d.state='A'").append("and c.staff_job_id = ? \r\n").append(
                        "and a.menu_item_id = t.priv_id)");
        ParamArray pa = new ParamArray();
        pa.set("", staffJobId);
        return (DynamicDict)query(sqlStr.toString(), pa, null, new RowSetMapper()
        {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException
            {
                com.welvitor.zsmart.core.service.DynamicDict dict = new com.welvitor.zsmart.core.service.DynamicDict();
                // As in selectPriv, an empty dict comes back when the staff job reaches no menu
                // item.
                while (rs.next())
                {
                    // With select * the positional getters follow the PRIV table's own column
                    // order, which must begin with the seven columns in the order mapped here.
                    int dbloop = 1;
                    com.welvitor.zsmart.core.service.DynamicDict bo = new com.welvitor.zsmart.core.service.DynamicDict();
                    bo.setValueByName("PRIV_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("PRIV_TYPE", op.getString(rs, dbloop++));
                    bo.setValueByName("PRIV_NAME", op.getString(rs, dbloop++));
                    bo.setValueByName("COMMENTS", op.getString(rs, dbloop++));
                    bo.setValueByName("URL", op.getString(rs, dbloop++));
                    bo.setValueByName("IS_HOLD", op.getString(rs, dbloop++));
                    bo.setValueByName("SP_ID", op.getString(rs, dbloop++));
                    dict.addValueByName("RS_PRIV_BO", bo);
                }
                return dict;
            }
        });
    }

    public void setConnection(Connection oneConn)
    {
    }
}
