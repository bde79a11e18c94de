/*
 * Maintains JOB rows, each linking a job to an org and a station with a name, a state, a state
 * date and a provider id, through BaseDAO's executeUpdate and query with positional ParamArray
 * bindings. Deleting a job keeps the row: it sets STATE to StaffOrgDefine.JOB_STATE_EXP and stamps
 * the current date. The station lookup and the org reference check consider only rows whose STATE
 * is 'A', while selectJob reads a job in any state. Both job queries map each row into a sub-dict
 * stored under RS_JOB_BO.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IJobDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.DateUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * @descript 岗位服务接口关联的实现类
 * 
 */
public class JobDAOOracle extends BaseDAO implements IJobDAO {

    /**
     * The ids are cast to String and parsed with new Long, so the dict must hold them as numeric
     * strings. STATE_DATE is converted through DateUtil.string2SQLDate before binding.
     */
    @Override
    public void insertJob(DynamicDict dict) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("INSERT INTO \r\n").append("JOB").append(
                " (JOB_ID,ORG_ID,STATION_ID,JOB_NAME,STATE,STATE_DATE,SP_ID) \r\n").append(
                " VALUES \r\n").append("(?,?,?,?,?,?,?)");
        ParamArray pa = new ParamArray();
        pa.set("", new Long((String) dict.getValueByName("JOB_ID")));
        pa.set("", new Long((String) dict.getValueByName("ORG_ID")));
        pa.set("", new Long((String) dict.getValueByName("STATION_ID")));
        pa.set("", (String) dict.getValueByName("JOB_NAME"));
        pa.set("", (String) dict.getValueByName("STATE"));
        pa.set("", DateUtil.string2SQLDate((String) dict.getValueByName("STATE_DATE")));
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("SP_ID", false)));

        executeUpdate(sqlStr.toString(), pa);
    }

    /**
     * SP_ID is written only when spId is not null; otherwise the column keeps its value. Example:
     * with SP_ID 7 the SQL reads SET ORG_ID=?,STATION_ID=?,JOB_NAME=? ,SP_ID=? WHERE JOB_ID = ?
     * and five values are bound. Without it, four values are bound and JOB_ID moves to the fourth
     * position. STATE and STATE_DATE are not changed here.
     */
    @Override
    public int updateJob(DynamicDict dict) throws SQLException, BaseAppException {
        Long spId = StaffOrgDefine.getLong(dict.getValueByName("SP_ID", false));
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("UPDATE ").append("JOB").append(" SET ORG_ID=?,STATION_ID=?,JOB_NAME=? \r\n");
        if (spId != null) {
            sqlStr.append(",SP_ID=? ");
        }
        sqlStr.append(" WHERE \r\n").append("JOB_ID = ?");

        int ret = 0;

        ParamArray pa = new ParamArray();
        pa.set("", new Long((String) dict.getValueByName("ORG_ID")));
        pa.set("", new Long((String) dict.getValueByName("STATION_ID")));
        pa.set("", (String) dict.getValueByName("JOB_NAME"));

        // This bind must stay between JOB_NAME and JOB_ID, to match where the ,SP_ID=? clause sits
        // in the SQL.
        if (spId != null) {
            pa.set("", spId);
        }

        pa.set("", new Long((String) dict.getValueByName("JOB_ID")));
        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        return ret;
    }

    /**
     * Sets STATE to JOB_STATE_EXP and STATE_DATE to today instead of deleting the row. It returns
     * 1 once the update completes.
     */
    @Override
    public int deleteJob(Long jobId) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("UPDATE ").append(" JOB ").append(" SET STATE = ?,STATE_DATE = ? \r\n")
                .append(" WHERE \r\n").append(" JOB_ID = ?");

        int ret = 0;
        ParamArray pa = new ParamArray();
        pa.set("", StaffOrgDefine.JOB_STATE_EXP);
        // The current date comes from DateUtil as a string and is converted to a SQL date, the
        // same way insertJob converts STATE_DATE.
        pa.set("", DateUtil.string2SQLDate(DateUtil.getCurrentDate()));
        pa.set("", jobId);
        executeUpdate(sqlStr.toString(), pa);

        ret = 1;
        return ret;
    }

    /**
     * Each row found for the id becomes a DynamicDict added under RS_JOB_BO; when there is no
     * match, the returned dict is empty.
     */
    @Override
    public DynamicDict selectJob(Long jobId) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT \r\n").append("JOB_ID,\r\n").append("ORG_ID,\r\n").append(
                "STATION_ID,\r\n").append("JOB_NAME,\r\n").append("STATE,STATE_DATE,SP_ID \r\n")
                .append(" FROM JOB \r\n").append(" WHERE \r\n").append(" JOB_ID = ?");

        ParamArray pa = new ParamArray();
        pa.set("", jobId);

        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator rso, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict dict = new DynamicDict();
                // dbloop is declared inside the loop, so every row reads its columns from position
                // 1 in SELECT order.
                while (rs.next()) {
                    int dbloop = 1;
                    DynamicDict bo = new DynamicDict();
                    bo.setValueByName("JOB_ID", rso.getString(rs, dbloop++));
                    bo.setValueByName("ORG_ID", rso.getString(rs, dbloop++));
                    bo.setValueByName("STATION_ID", rso.getString(rs, dbloop++));
                    bo.setValueByName("JOB_NAME", rso.getString(rs, dbloop++));
                    bo.setValueByName("STATE", rso.getString(rs, dbloop++));
                    bo.setValueByName("STATE_DATE", rso.getString(rs, dbloop++));
                    bo.setValueByName("SP_ID", rso.getString(rs, dbloop++));
                    dict.addValueByName("RS_JOB_BO", bo);
                }
                return dict;
            }
        });
    }

    /**
     * Returns the jobs of one station, with each row stored under RS_JOB_BO through dict.add.
     */
    @Override
    public DynamicDict selectJobByStationId(Long stationId) throws SQLException, BaseAppException {
        // 此处只查询state = 'A'的岗位
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT \r\n").append("JOB_ID,\r\n").append("ORG_ID,\r\n").append(
                "STATION_ID,\r\n").append("JOB_NAME,\r\n").append("STATE,STATE_DATE,SP_ID \r\n")
                .append(" FROM JOB \r\n").append(" WHERE \r\n").append(" STATION_ID = ? AND STATE = '").append("A").append("'");

        ParamArray pa = new ParamArray();
        pa.set("", stationId);

        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator rso, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                DynamicDict dict = new DynamicDict();
                while (rs.next()) {
                    int dbloop = 1;
                    DynamicDict bo = new DynamicDict();
                    bo.setValueByName("JOB_ID", rso.getString(rs, dbloop++));
                    bo.setValueByName("ORG_ID", rso.getString(rs, dbloop++));
                    bo.setValueByName("STATION_ID", rso.getString(rs, dbloop++));
                    bo.setValueByName("JOB_NAME", rso.getString(rs, dbloop++));
                    bo.setValueByName("STATE", rso.getString(rs, dbloop++));
                    bo.setValueByName("STATE_DATE", rso.getString(rs, dbloop++));
                    bo.setValueByName("SP_ID", rso.getString(rs, dbloop++));
                    dict.add("RS_JOB_BO", bo);
                }
                return dict;
            }
        });
    }

    /**
     * Returns true as soon as one JOB row with STATE 'A' references the org. Only the first row is
     * fetched, so the SELECT * columns are never read.
     */
    @Override
    public boolean isReferencedByOrg(Long orgId) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT * FROM JOB WHERE 1=1 ").append(" AND STATE='A'").append(
                " AND ORG_ID=?");
        ParamArray pa = new ParamArray();
        pa.set("", orgId);
        Boolean result = (Boolean) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator rso, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                if (rs.next()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        });
        return result;
    }

    /**
     * The supplied connection is not stored; the body is empty.
     */
    @Override
    public void setConnection(Connection oneConn) {
    }

}
