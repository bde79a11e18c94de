/*
 * Maps the STAFF table to and from DynamicDict objects through SQL run by the inherited BaseDAO
 * helpers. Insert and update read named keys from the dictionary, turn ids and counts into Long
 * and date strings into SQL dates, and bind them in order into a ParamArray. The order of those
 * bindings must match the order of the question marks. The read methods pass a RowSetMapper
 * callback to query, which either copies columns into a new dictionary or reduces a count to a
 * yes/no answer. The class has no fields, so no state is carried between calls.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IStaffDAO;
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

public class StaffDAOOracle extends BaseDAO implements IStaffDAO
{
	
	
		
	public StaffDAOOracle(){
		
	}

	/**
	 * Writes one STAFF row from the dictionary. Each pa.set call fills the next question mark, so
	 * the eleven bindings below must keep the same order as the eleven columns named in the INSERT
	 * list.
	 */
	public void insertStaff(DynamicDict dict) throws java.sql.SQLException,BaseAppException
	{
		StringBuffer sqlStr=new StringBuffer();
		sqlStr.append("INSERT INTO \r\n")
				     .append("STAFF ")
					 .append(" (STAFF_ID,STAFF_NAME,STAFF_CODE,PWD,CREATED_DATE,STATE,STATE_DATE,IS_LOCKED,PWD_EXP_DATE,LOGIN_FAIL,SP_ID) \r\n")
					 .append(" VALUES \r\n")
					 .append("(?,?,?,?,?,?,?,?,?,?,?)");		

		ParamArray pa=new ParamArray();
		pa.set("",StaffOrgDefine.getLong(dict.getValueByName("STAFF_ID")));
		pa.set("",(String)dict.getValueByName("STAFF_NAME"));
		pa.set("",(String)dict.getValueByName("STAFF_CODE"));
		pa.set("",(String)dict.getValueByName("PWD"));
		pa.set("",DateUtil.string2SQLDate((String)dict.getValueByName("CREATED_DATE")));
		pa.set("",(String)dict.getValueByName("STATE"));
		pa.set("",DateUtil.string2SQLDate((String)dict.getValueByName("STATE_DATE")));
		pa.set("",StaffOrgDefine.getString(dict.getValueByName("IS_LOCKED",false)));
		pa.set("",DateUtil.string2SQLDate((String)dict.getValueByName("PWD_EXP_DATE",false)));
		pa.set("",StaffOrgDefine.getLong(dict.getValueByName("LOGIN_FAIL",false)));
		 // An SP_ID supplied in the dictionary wins. When it is missing or an empty string, the
		 // value stored under zsmart_session.sp-id is bound instead. For example, SP_ID "" with a
		 // session value of 3 binds 3.
		 if(dict.getValueByName("SP_ID",false)!=null && !"".equals(dict.getValueByName("SP_ID",false)))
	        {
	            pa.set("",dict.getLong("SP_ID",false));
	        } else
	        {
	            pa.set("",dict.getLong("zsmart_session.sp-id"));
	        }
		
		this.executeUpdate(sqlStr.toString(),pa);
	}


	
	/**
	 * Rewrites every non-key column of the STAFF row with the matching STAFF_ID. STAFF_ID is bound
	 * last because its placeholder comes in the WHERE clause, after the ten SET placeholders. The
	 * method returns 1 once executeUpdate returns, and a failure surfaces as an exception instead
	 * of a 0 result.
	 */
	public int updateStaff(DynamicDict dict) throws java.sql.SQLException,
			BaseAppException {
		StringBuffer sqlStr = new StringBuffer();
		sqlStr
				.append("UPDATE STAFF")
				.append(
						" SET STAFF_NAME=?,STAFF_CODE=?,PWD=?,CREATED_DATE=?,STATE=?,STATE_DATE=?,IS_LOCKED=?,PWD_EXP_DATE=?,LOGIN_FAIL=?,SP_ID=? \r\n")
				.append(" WHERE \r\n").append("STAFF_ID = ?");

		int ret = 0;
		ParamArray pa = new ParamArray();
		pa.set("", (String) dict.getValueByName("STAFF_NAME"));
		pa.set("", (String) dict.getValueByName("STAFF_CODE"));
		pa.set("", (String) dict.getValueByName("PWD"));
		pa.set("", DateUtil.string2SQLDate((String) dict.getValueByName("CREATED_DATE")));
		pa.set("", (String) dict.getValueByName("STATE"));
		pa.set("", DateUtil.string2SQLDate((String) dict.getValueByName("STATE_DATE")));
		pa.set("", StaffOrgDefine.getString(dict.getValueByName(
				"IS_LOCKED", false)));
		pa.set("", DateUtil.string2SQLDate((String) dict.getValueByName(
				"PWD_EXP_DATE", false)));
		pa.set("",StaffOrgDefine.getLong(dict.getValueByName(
				"LOGIN_FAIL", false)));
		// Unlike insertStaff, SP_ID has no session fallback here. It is bound as whatever
		// StaffOrgDefine.getLong gives for the dictionary value.
		pa.set("", StaffOrgDefine.getLong(dict.getValueByName(
				"SP_ID", false)));
		pa.set("", dict.getLong("STAFF_ID"));
		this.executeUpdate(sqlStr.toString(), pa);
		ret = 1;

		return ret;
	}

	/**
	 * Removes the STAFF row with the given id. Returns 1 when executeUpdate completes without
	 * throwing.
	 */
	public int deleteStaff(Long staffId) throws java.sql.SQLException,
			BaseAppException {
		StringBuffer sqlStr = new StringBuffer();
		sqlStr.append("DELETE FROM  \r\n").append("STAFF").append(" WHERE \r\n")
				.append("STAFF_ID = ?");
		int ret = 0;
		ParamArray pa = new ParamArray();
		pa.set("", staffId);
		this.executeUpdate(sqlStr.toString(), pa);
		ret = 1;
		return ret;
	}

	/**
	 * Reads one staff row by id. Every column, including the numeric and date ones, is copied as a
	 * string through op.getString. The dbloop counter must advance in the same order as the select
	 * list.
	 */
	public DynamicDict selectStaff(Long staffId) throws java.sql.SQLException,
			BaseAppException {
		StringBuffer sqlStr = new StringBuffer();
		sqlStr.append("SELECT \r\n").append("STAFF_ID,\r\n").append(
				"STAFF_NAME,\r\n").append("STAFF_CODE,\r\n").append("PWD,\r\n")
				.append("CREATED_DATE,\r\n").append("STATE,\r\n").append(
						"STATE_DATE,\r\n").append("IS_LOCKED,\r\n").append(
						"PWD_EXP_DATE,\r\n").append("LOGIN_FAIL,SP_ID \r\n").append(
						" FROM STAFF").append(" WHERE \r\n").append(
						"STAFF_ID = ?");

		ParamArray pa = new ParamArray();
		pa.set("", staffId);
		DynamicDict bo=(DynamicDict)query(sqlStr.toString(), pa, null,
				new RowSetMapper() {
					public Object mapRows(RowSetOperator op, ResultSet rs,
							int colNum, Object para) throws SQLException,
							BaseAppException {
						DynamicDict bo = new DynamicDict();
						// Only the first row is read. When nothing matches, the mapper returns an
						// empty dictionary rather than null.
						if (rs.next()) {
							int dbloop = 1;
							bo.setValueByName("STAFF_ID", op.getString(rs,
									dbloop++));
							bo.setValueByName("STAFF_NAME", op.getString(rs,
									dbloop++));
							bo.setValueByName("STAFF_CODE", op.getString(rs,
									dbloop++));
							bo.setValueByName("PWD", op.getString(rs, dbloop++));
							bo.setValueByName("CREATED_DATE", op.getString(rs,
									dbloop++));
							bo.setValueByName("STATE", op.getString(rs, dbloop++));
							bo.setValueByName("STATE_DATE", op.getString(rs,
									dbloop++));
							bo.setValueByName("IS_LOCKED", op.getString(rs,
									dbloop++));
							bo.setValueByName("PWD_EXP_DATE", op.getString(rs,
									dbloop++));
							bo.setValueByName("LOGIN_FAIL", op.getString(rs,
									dbloop++));
							bo.setValueByName("SP_ID", op.getString(rs,
									dbloop++));
						}
						return bo;
					}
				});
		return bo;
	}

	/**
	 * Reports whether some STAFF row already uses staffName. With a staffId, that row is left out
	 * through STAFF_ID <> ?, so a staff keeping its own name during an update is not a clash. With
	 * a null staffId, every row counts, as when checking a new staff.
	 */
	public boolean sameStaffName(Long staffId, String staffName)
			throws java.sql.SQLException, BaseAppException {
		if (!(staffName != null && !staffName.equals(""))) { // 没有名称就不一样
			return false;
		}

		StringBuffer sqlStr = new StringBuffer();
		sqlStr.append("SELECT count(1) count \r\n").append(" FROM STAFF")
				.append(" WHERE \r\n").append(" STAFF_NAME = ? ");

		// The extra clause and its parameter sit under the same null test, which keeps
		// placeholders and bindings in step.
		if (staffId != null) {
			sqlStr.append(" AND STAFF_ID <> ?");
		}

		ParamArray pa = new ParamArray();
		pa.set("", staffName);
		if (staffId != null) {
			pa.set("", staffId);
		}

		boolean isHave = true;

		String tt = (String) query(sqlStr.toString(), pa, null,
				new RowSetMapper() {
					public Object mapRows(RowSetOperator op, ResultSet rs,
							int colNum, Object para) throws SQLException,
							BaseAppException {						
						// The mapper turns the count into a marker: null when no row comes back or
						// the count reads "0", and "1" otherwise. For example, two other rows with
						// the same name give a count of 2, so the method returns true.
						String ret = "1";

						if (!rs.next() || op.getString(rs, 1).equals("0")) {
							ret = null;
						}
						return ret;
					}
				});

		if (tt == null)
			isHave = false;

		return isHave;
	}

	public void setConnection(Connection oneConn) {

	}
}
