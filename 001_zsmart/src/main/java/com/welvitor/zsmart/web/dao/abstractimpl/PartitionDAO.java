/*
 * Adds, updates, deletes and looks up rows of PART_SP keyed by SP_ID, reading every input from a
 * DynamicDict. The update and delete affect nothing, without error, when no row has the given
 * SP_ID, and the lookup writes its list of matching IDs back into the same dict.
 */
package com.welvitor.zsmart.web.dao.abstractimpl;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.web.dao.IPartitionDAO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class PartitionDAO extends BaseDAO implements IPartitionDAO {

	public void addPartition(DynamicDict dict) throws BaseAppException {
		// No column list is given, so the nine values bind to PART_SP's columns in their declared
		// order, starting with SP_ID; changing the table layout changes where each value lands.
		String sql = "INSERT INTO PART_SP VALUES (?,?,?,?,?,?,?,?,?)";
		ParamArray pa=new ParamArray();
		pa.set("", dict.getLong("SP_ID"));
		pa.set("", dict.getString("SP_NAME"));
		pa.set("", dict.getString("ADDRESS"));
		pa.set("", dict.getString("LEGAL_REP"));
		pa.set("", dict.getString("CONTACT_NAME"));
		pa.set("", dict.getString("CONTACT_INFO"));
		pa.set("", dict.getString("CONTRACT"));
		pa.set("", dict.getString("SETT_RULE"));
		pa.set("", dict.getString("COMMENTS"));
		executeUpdate(sql, pa);
	}

	public void modPartition(DynamicDict dict) throws BaseAppException {
		String sql = "UPDATE PART_SP SET SP_NAME = ?,ADDRESS=?,LEGAL_REP=?,CONTACT_NAME=?,CONTACT_INFO=?," +
				"CONTRACT=?,SETT_RULE=?,COMMENTS=? WHERE SP_ID=?";
		ParamArray pa=new ParamArray();
		pa.set("", dict.getString("SP_NAME"));
		pa.set("", dict.getString("ADDRESS"));
		pa.set("", dict.getString("LEGAL_REP"));
		pa.set("", dict.getString("CONTACT_NAME"));
		pa.set("", dict.getString("CONTACT_INFO"));
		pa.set("", dict.getString("CONTRACT"));
		pa.set("", dict.getString("SETT_RULE"));
		pa.set("", dict.getString("COMMENTS"));
		// SP_ID is bound last because its placeholder sits in the WHERE clause, after the eight
		// SET columns.
		pa.set("", dict.getLong("SP_ID"));
		executeUpdate(sql, pa);
	}

	public void delPartition(DynamicDict dict) throws BaseAppException {
		String sql = "DELETE FROM PART_SP WHERE SP_ID = ?";
		ParamArray pa=new ParamArray();
		pa.set("", dict.getLong("SP_ID"));
		executeUpdate(sql, pa);
	}

	public void qryPartition(DynamicDict dict) throws BaseAppException {
		// Only an exact match on ADDRESS counts.
		String sql = "SELECT A.SP_ID FROM PART_SP A WHERE A.ADDRESS = ?";
		ParamArray pa=new ParamArray();
		pa.set("", dict.getString("ADDRESS"));
		ArrayList rs=(ArrayList)query(sql, pa, null, new RowSetMapper(){
			public Object mapRows(RowSetOperator op, ResultSet rs, int rows, Object oParams)
				throws SQLException, BaseAppException {
				ArrayList res=new ArrayList();
				while(rs.next()){
					// IDs come back as strings from the first column, in no guaranteed order, and
					// the list is empty when nothing matches.
					res.add(rs.getString(1));
				}
				return res;
			}
		});
		dict.set("PART_SP", rs);
	}

}
