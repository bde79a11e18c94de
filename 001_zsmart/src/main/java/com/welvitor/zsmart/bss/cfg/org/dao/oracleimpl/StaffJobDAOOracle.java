/*
 * Maps the STAFF_JOB table, which links a staff id to a job id, through SQL run by the inherited
 * BaseDAO helpers. Write methods take named values from a DynamicDict, convert them to Long or SQL
 * dates, and bind them in order into a ParamArray that must match the placeholders. Read methods
 * pass a RowSetMapper callback to query. The plain select and the dictionary-based join lookup
 * gather matching rows into a DynamicDict, while the Long-based join lookup fills a single
 * StaffJobInfo. The two lookups share a name but differ in argument type and output, and only the
 * typed one also reads SP_ID and the portal CSS file name.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IStaffJobDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffJobInfo;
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
 * 员工工位关联Dao实现对象
 */
public class StaffJobDAOOracle extends BaseDAO implements IStaffJobDAO {

    public StaffJobDAOOracle() {
    }

    /**
     * Inserts one link row, with the six bindings following the column list order.
     */
    public void insertStaffJob(DynamicDict dict) throws SQLException,
            BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr
                .append("INSERT INTO \r\n")
                .append("STAFF_JOB")
                .append(
                        " (STAFF_JOB_ID,STAFF_ID,JOB_ID,STATE,STATE_DATE,SP_ID) \r\n")
                .append(" VALUES \r\n").append("(?,?,?,?,?,?)");

        ParamArray pa = new ParamArray();
        // STAFF_JOB_ID is parsed with new Long from a String, so it must be present as a digit
        // string; null or non-numeric text makes it throw NumberFormatException. The other ids go
        // through StaffOrgDefine.getLong instead.
        pa.set("", new Long((String) dict.getValueByName("STAFF_JOB_ID")));
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("STAFF_ID", false)));
        // The explicit String cast means a JOB_ID stored as a non-String object throws
        // ClassCastException here, unlike STAFF_ID above.
        pa.set("", StaffOrgDefine.getLong((String) dict.getValueByName("JOB_ID", false)));
        pa.set("", (String) dict.getValueByName("STATE"));
        pa.set("", DateUtil.string2SQLDate((String) dict.getValueByName("STATE_DATE")));
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("SP_ID",
                false)));

        this.executeUpdate(sqlStr.toString(), pa);
    }

    /**
     * Updates the link row chosen by STAFF_JOB_ID. The method returns 1 once executeUpdate returns
     * without an exception.
     */
    public int updateStaffJob(DynamicDict dict) throws SQLException,
            BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("UPDATE STAFF_JOB").append(
                " SET STAFF_ID=?,JOB_ID=?,STATE=?,STATE_DATE=?,SP_ID=? \r\n")
                .append(" WHERE \r\n").append("STAFF_JOB_ID = ?");

        int ret = 0;
        ParamArray pa = new ParamArray();
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("STAFF_ID", false)));
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("JOB_ID", false)));
        pa.set("", (String) dict.getValueByName("STATE"));
        pa.set("", DateUtil.string2SQLDate((String) dict.getValueByName("STATE_DATE")));
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("SP_ID",
                false)));
        // Bound last to fill the WHERE placeholder that follows the five SET placeholders. As in
        // the insert, it must be a digit string for new Long.
        pa
                .set("", new Long((String) dict
                        .getValueByName("STAFF_JOB_ID")));
        this.executeUpdate(sqlStr.toString(), pa);
        ret = 1;

        return ret;
    }

    /**
     * Deletes the link row with the given STAFF_JOB_ID. Returns 1 when executeUpdate completes
     * without throwing.
     */
    public int deleteStaffJob(Long id) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("DELETE FROM  \r\n").append("STAFF_JOB").append(
                " WHERE \r\n").append(" STAFF_JOB_ID = ?");
        int ret = 0;
        ParamArray pa = new ParamArray();
        pa.set("", id);
        this.executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        return ret;
    }

    /**
     * Looks up links by STAFF_JOB_ID, copying every column as a string in select order.
     */
    public DynamicDict selectStaffJob(Long id) throws SQLException,
            BaseAppException {

        final String sqlStr = "SELECT STAFF_JOB_ID,STAFF_ID,JOB_ID,STATE,STATE_DATE,SP_ID \r\n"
                + " FROM STAFF_JOB \r\n" + " WHERE STAFF_JOB_ID = ?";

        ParamArray pa = new ParamArray();
        pa.set("", id);
        
        DynamicDict odict=(DynamicDict)query(sqlStr, pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum,
                    Object para) throws SQLException, BaseAppException {
                DynamicDict dict = new DynamicDict();
                // Each row becomes its own dictionary, added through addValueByName under
                // RS_STAFF_BO. When nothing matches, an empty outer dictionary is returned rather
                // than null.
                while (rs.next()) {
                    int dbloop = 1;
                    DynamicDict bo = new DynamicDict();
                    bo.setValueByName("STAFF_JOB_ID",
                            op.getString(rs, dbloop++));
                    bo.setValueByName("STAFF_ID", op.getString(rs,
                            dbloop++));
                    bo.setValueByName("JOB_ID", op.getString(rs,
                            dbloop++));
                    bo.setValueByName("STATE", op.getString(rs,
                            dbloop++));
                    bo.setValueByName("STATE_DATE", op.getString(rs,
                            dbloop++));
                    bo.setValueByName("SP_ID", op.getString(rs,
                            dbloop++));
                    dict.addValueByName("RS_STAFF_BO", bo);
                }
                
                return dict;
            }
        });

        return odict;
    }

	/**
	 * Dictionary-based form of the joined lookup. STAFF_JOB_ID is read from the input dictionary
	 * as a digit string, and each matching row is added under RS_STAFF_JOB_BO.
	 */
	public DynamicDict getStaffJobInfoByStaffJobId(DynamicDict dict) throws BaseAppException{
		Long staffJobId = new Long((String) dict
                .getValueByName("STAFF_JOB_ID"));
		
		StringBuffer sqlStr = new StringBuffer();
        // The join keeps only link rows in state 'A', staff whose state is not 'X', and orgs in
        // state 'A'. PRIV supplies the portal id and name through the station's PORTAL_ID. The
        // Oracle (+) marks the AREA join as outer, so an org with no matching area still yields a
        // row with a null AREA_NAME.
        sqlStr.append("SELECT A.STAFF_JOB_ID,A.STAFF_ID,A.JOB_ID,B.STAFF_CODE,B.STAFF_NAME,C.JOB_NAME,C.ORG_ID,D.ORG_NAME,E.STATION_ID,E.STATION_NAME,")
        .append(" F.PRIV_ID PORTAL_ID,F.PRIV_NAME PORTAL_NAME,D.AREA_ID,G.AREA_NAME")
        .append(" FROM STAFF_JOB A,STAFF B,JOB C,ORG D,STATION E,PRIV F,AREA G")
	    .append(" WHERE A.STAFF_ID=B.STAFF_ID")
	    .append(" AND A.STATE='A'")
	    .append(" AND B.STATE!='X'")
	    .append(" AND A.JOB_ID=C.JOB_ID")
	    .append(" AND D.STATE='A'")
	    .append(" AND C.STATION_ID=E.STATION_ID")
	    .append(" AND C.ORG_ID=D.ORG_ID")
	    .append(" AND E.PORTAL_ID=F.PRIV_ID")
	    .append(" AND D.AREA_ID=G.AREA_ID(+)")
	    .append(" AND A.STAFF_JOB_ID= ? ");
        
        ParamArray pa = new ParamArray();
        pa.set("", staffJobId);
        
        DynamicDict odict=(DynamicDict)query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int colNum,
                    Object para) throws SQLException, BaseAppException {
                DynamicDict dict = new DynamicDict();
                while (rs.next()) {
                	// dbloop restarts at 1 for every row. The fourteen reads must track the
                	// fourteen selected columns in order, so adding a column means editing both
                	// lists at the same position.
                	int dbloop = 1;
                    DynamicDict bo = new DynamicDict();
                    bo.setValueByName("STAFF_JOB_ID",op.getString(rs, dbloop++));
                    bo.setValueByName("STAFF_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("JOB_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("STAFF_CODE", op.getString(rs, dbloop++));
                    bo.setValueByName("STAFF_NAME", op.getString(rs, dbloop++));
                    bo.setValueByName("JOB_NAME", op.getString(rs, dbloop++));
                    bo.setValueByName("ORG_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("ORG_NAME", op.getString(rs, dbloop++));
                    bo.setValueByName("STATION_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("STATION_NAME", op.getString(rs, dbloop++));
                    bo.setValueByName("PORTAL_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("PORTAL_NAME", op.getString(rs, dbloop++));
                    bo.setValueByName("AREA_ID", op.getString(rs, dbloop++));
                    bo.setValueByName("AREA_NAME", op.getString(rs, dbloop++));
                   
                    dict.addValueByName("RS_STAFF_JOB_BO", bo);
                }
                return dict;
            }
        });

        return odict;
	}

	/**
	 * Typed form of the joined lookup. It also selects A.SP_ID and H.CSS_FILENAME, and inner-joins
	 * PORTAL through the station's PORTAL_ID, so a station without a PORTAL row produces no
	 * result. Ids are read with op.getLong, not as strings.
	 */
	public StaffJobInfo getStaffJobInfoByStaffJobId(Long staffJobId) throws BaseAppException{
		
		StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT A.STAFF_JOB_ID,A.STAFF_ID,A.JOB_ID,A.SP_ID,B.STAFF_CODE,B.STAFF_NAME,C.JOB_NAME,C.ORG_ID,D.ORG_NAME,E.STATION_ID,E.STATION_NAME,")
				.append(
						" F.PRIV_ID PORTAL_ID,F.PRIV_NAME PORTAL_NAME,D.AREA_ID,G.AREA_NAME,H.CSS_FILENAME").append(
						" FROM STAFF_JOB A,STAFF B,JOB C,ORG D,STATION E,PRIV F,AREA G,PORTAL H").append(
						" WHERE A.STAFF_ID=B.STAFF_ID").append(" AND A.STATE='A'").append(" AND B.STATE!='X'").append(
						" AND A.JOB_ID=C.JOB_ID").append(" AND D.STATE='A'").append(" AND C.STATION_ID=E.STATION_ID")
				.append(" AND C.ORG_ID=D.ORG_ID").append(" AND E.PORTAL_ID=F.PRIV_ID").append(
						" AND H.PORTAL_ID=E.PORTAL_ID").append(" AND D.AREA_ID=G.AREA_ID(+)").append(
						" AND A.STAFF_JOB_ID=?");

		ParamArray pa = new ParamArray();
		pa.set("", staffJobId);

		StaffJobInfo bo = (StaffJobInfo) this.query(sqlStr.toString(), pa, null, new RowSetMapper() {
			public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para) throws SQLException,
					BaseAppException {
				// bo starts as null, so no match returns null. If several rows come back, each new
				// object replaces the previous one and the last row read is returned. The sixteen
				// reads follow the sixteen selected columns in order.
				StaffJobInfo bo = null;
				while (rs.next()) {
					int dbloop = 1;
					bo = new StaffJobInfo();
					bo.setStaffJobId(op.getLong(rs, dbloop++));
					bo.setStaffId(op.getLong(rs, dbloop++));
					bo.setJobId(op.getLong(rs, dbloop++));
					bo.setSpId(op.getLong(rs, dbloop++));
					bo.setStaffCode(op.getString(rs, dbloop++));
					bo.setStaffName(op.getString(rs, dbloop++));
					bo.setJobName(op.getString(rs, dbloop++));
					bo.setOrgId(op.getLong(rs, dbloop++));
					bo.setOrgName(op.getString(rs, dbloop++));
					bo.setStationId(op.getLong(rs, dbloop++));
					bo.setStationName(op.getString(rs, dbloop++));
					bo.setPortalId(op.getLong(rs, dbloop++));
					bo.setPortalName(op.getString(rs, dbloop++));
					bo.setAreaId(op.getLong(rs, dbloop++));
					bo.setAreaName(op.getString(rs, dbloop++));
					bo.setCssFilename(op.getString(rs, dbloop++));
				}
				return bo;
			}
		});

		return bo;
	}

	public void setConnection(Connection oneConn) {
		
	}
}
