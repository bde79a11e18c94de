/*
 * Reads and writes rows of the AREA table through the BaseDAO helpers. Each method builds its SQL
 * text and binds values taken from a DynamicDict or an id; the queries then turn the ResultSet
 * into a DynamicDict through an anonymous RowSetMapper. Insert and update bind by name through a
 * ParamMap whose keys match the :NAME placeholders, while the selects bind by position through a
 * ParamArray whose values must follow the order of the ? marks. The provider id written on insert
 * and update, and used by the duplicate-name check, comes from the session key
 * zsmart_session.sp-id rather than from the area fields. selectAllChild walks the PARENT_ID
 * hierarchy with Oracle CONNECT BY and groups the result by parent id.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IAreaDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.ParamMap;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 区域服务接口关联的实现类
 * 
 */
public class AreaDAOOracle extends BaseDAO implements IAreaDAO {

    /**
     * Returns 1 whenever executeUpdate completes, so the value is not a count of rows; a failure
     * surfaces as an exception instead.
     */
    @Override
    public int insertArea(DynamicDict bo) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("INSERT INTO AREA(AREA_ID,PARENT_ID,AREA_NAME,COMMENTS,SP_ID) \r\n")
                .append(" VALUES \r\n").append(
                        "(:AREA_ID,:PARENT_ID,:AREA_NAME,:COMMENTS,:SP_ID)");
        int ret = 0;
        ParamMap pm = new ParamMap();
        pm.set("AREA_ID", StaffOrgDefine.getLong(bo.getValueByName("AREA_ID")));
        pm.set("PARENT_ID", StaffOrgDefine.getLong(bo.getValueByName("PARENT_ID", false)));
        pm.set("AREA_NAME", StaffOrgDefine.getString(bo.getValueByName("AREA_NAME")));
        pm.set("COMMENTS", StaffOrgDefine.getString(bo.getValueByName("COMMENTS", false)));
        // SP_ID is taken from the session, not from the caller's area fields, so a new area is
        // stamped with the provider of the current session.
        pm.set("SP_ID", bo.getLong("zsmart_session.sp-id"));
        executeUpdate(sqlStr.toString(), pm);
        ret = 1;
        return ret;
    }

    /**
     * Overwrites every non-key column of the row whose AREA_ID matches, including SP_ID, which
     * comes from the session. Like insertArea, it returns 1 once the update completes.
     */
    @Override
    public int updateArea(DynamicDict bo) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr
                .append("UPDATE ")
                .append("AREA")
                .append(" SET PARENT_ID=:PARENT_ID,AREA_NAME=:AREA_NAME,COMMENTS=:COMMENTS,SP_ID=:SP_ID \r\n")
                .append(" WHERE AREA_ID = :AREA_ID ");

        int ret = 0;
        ParamMap pm = new ParamMap();
        pm.set("PARENT_ID", StaffOrgDefine.getLong(bo.getValueByName("PARENT_ID", false)));
        pm.set("AREA_NAME", StaffOrgDefine.getString(bo.getValueByName("AREA_NAME")));
        pm.set("COMMENTS", StaffOrgDefine.getString(bo.getValueByName("COMMENTS", false)));
        pm.set("SP_ID", bo.getLong("zsmart_session.sp-id"));
        pm.set("AREA_ID", StaffOrgDefine.getLong(bo.getValueByName("AREA_ID")));
        executeUpdate(sqlStr.toString(), pm);
        ret = 1;
        return ret;
    }

    /**
     * Only the row with this exact id is deleted; rows whose PARENT_ID points at it are not
     * touched by this statement.
     */
    @Override
    public int deleteArea(Long areaId) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("DELETE FROM AREA WHERE AREA_ID = :AREA_ID ");
        int ret = 0;
        ParamMap pm = new ParamMap();
        pm.set("AREA_ID", areaId);
        executeUpdate(sqlStr.toString(), pm);
        ret = 1;
        return ret;
    }

    /**
     * Looks up one area by AREA_ID. The mapper writes every fetched row into the same DynamicDict,
     * so with several matches the last row's values remain, and with no match an empty dict is
     * returned.
     */
    @Override
    public DynamicDict selectArea(DynamicDict bo) throws SQLException, BaseAppException {
        Long areaId = StaffOrgDefine.getLong(bo.getValueByName("AREA_ID"));
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append(
                "SELECT AREA_ID,PARENT_ID,AREA_NAME,COMMENTS,SP_ID \r\n ")
                .append(" FROM AREA WHERE 1=1 ");
        sqlStr.append(" AND AREA_ID = ? ");

        ParamArray pa = new ParamArray();
        if (areaId != null) {
            pa.set("", areaId);
        }
        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator rso, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                // Columns are read by position, so dbloop restarts at 1 for each row and the
                // setValueByName calls must follow the SELECT column list.
                int dbloop = 1;
                DynamicDict area = new DynamicDict();
                while (rs.next()) {
                    dbloop = 1;
                    area.setValueByName("AREA_ID", rso.getString(rs, dbloop++));
                    area.setValueByName("PARENT_ID", rso.getString(rs, dbloop++));
                    area.setValueByName("AREA_NAME", rso.getString(rs, dbloop++));
                    area.setValueByName("COMMENTS", rso.getString(rs, dbloop++));
                    area.setValueByName("SP_ID", rso.getString(rs, dbloop++));
                }
                return area;
            }
        });
    }

    /**
     * Adds the AREA_ID and AREA_NAME filters only when each value is present; with neither, every
     * AREA row is returned. Each row becomes its own DynamicDict appended under AREA_LIST, so two
     * matching rows give an AREA_LIST with two entries.
     */
    @Override
    public DynamicDict selectAreas(DynamicDict bo) throws SQLException, BaseAppException {
        Long areaId = StaffOrgDefine.getLong(bo.getValueByName("AREA_ID", false));
        String areaName = StaffOrgDefine.getString(bo.getValueByName("AREA_NAME", false));
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append(
                "SELECT AREA_ID,PARENT_ID,AREA_NAME,COMMENTS,SP_ID \r\n ")
                .append(" FROM AREA WHERE 1=1 ");
        if (areaId != null) {
            sqlStr.append(" AND AREA_ID = ? ");
        }
        if (areaName != null) {
            sqlStr.append(" AND AREA_NAME = ? ");
        }

        // Values are added in the same order as the conditional clauses above, so the two sets of
        // if blocks must stay in step.
        ParamArray pa = new ParamArray();
        if (areaId != null) {
            pa.set("", areaId);
        }
        if (areaName != null) {
            pa.set("", areaName);
        }
        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator rso, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                int dbloop = 1;
                DynamicDict tmp = new DynamicDict();
                while (rs.next()) {
                    dbloop = 1;
                    DynamicDict area = new DynamicDict();
                    area.setValueByName("AREA_ID", rso.getString(rs, dbloop++));
                    area.setValueByName("PARENT_ID", rso.getString(rs, dbloop++));
                    area.setValueByName("AREA_NAME", rso.getString(rs, dbloop++));
                    area.setValueByName("COMMENTS", rso.getString(rs, dbloop++));
                    area.setValueByName("SP_ID", rso.getString(rs, dbloop++));
                    tmp.addValueByName("AREA_LIST", area);
                }
                return tmp;
            }
        });
    }

    /**
     * Counts other areas with the same name, ignoring case, within the session's provider, and
     * returns true when at least one exists. Example: name "north", AREA_ID 5 and session sp-id 3
     * match a row "NORTH" with id 8 and SP_ID 3, giving a count of 1 and true. Row 5 itself is
     * excluded, so keeping an area's own name gives false.
     */
    @Override
    public boolean haveSameName(DynamicDict bo) throws SQLException, BaseAppException {
        String areaName = StaffOrgDefine.getString(bo.getValueByName("AREA_NAME"));
        Long areaId = StaffOrgDefine.getLong(bo.getValueByName("AREA_ID", false));
        Long spId = bo.getLong("zsmart_session.sp-id");
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT COUNT(1) COUNT \r\n ").append(" FROM AREA WHERE 1=1 ");
        if (areaName != null) {
            sqlStr.append(" AND UPPER(AREA_NAME) = UPPER(?) ");
        }
        if (areaId != null) {
            sqlStr.append(" AND AREA_ID <> ? ");
        }
        if (spId != null) {
            // NVL turns a null SP_ID into 0, so areas without a provider match a session sp-id of
            // 0.
            sqlStr.append(" AND NVL(SP_ID,0) =? ");
        }
        boolean ret = true;
        ParamArray pa = new ParamArray();
        if (areaName != null) {
            pa.set("", areaName);
        }
        if (areaId != null) {
            pa.set("", areaId);
        }
        if (spId != null) {
            pa.set("", spId);
        }
        // COUNT(1) yields a single row, whose value is read as text here and parsed to an int
        // below.
        String str = (String) query(sqlStr.toString(), pa, null, new RowSetMapper() {

            public Object mapRows(RowSetOperator rso, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                String temp = "";
                if (rs.next()) {
                    temp = rso.getString(rs, 1);
                }
                return temp;
            }
        });
        int count = Integer.parseInt(str);
        if (count < 1)
            ret = false;
        return ret;
    }

    /**
     * Returns the areas below a starting point, grouped by parent id. With a null areaId the walk
     * starts at every root, meaning every row whose PARENT_ID is null. Otherwise inCludeSelf
     * chooses whether the walk starts at the area itself or at its direct children, so the area's
     * own row appears only in the first case.
     */
    @Override
    public DynamicDict selectAllChild(Long areaId, boolean inCludeSelf) throws SQLException,
            BaseAppException {

        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append(" SELECT DISTINCT  AREA_ID,PARENT_ID,AREA_NAME,COMMENTS,SP_ID \r\n ").append(
                " FROM AREA ").append(" CONNECT BY PRIOR AREA_ID = PARENT_ID");

        if (areaId == null) {
            sqlStr.append(" START WITH PARENT_ID IS NULL");
        } else {
            if (inCludeSelf)
                sqlStr.append(" START WITH AREA_ID = ? ");
            else
                sqlStr.append(" START WITH PARENT_ID = ? ");
        }
        // Rows arrive in ascending AREA_ID order, and DISTINCT drops any area the hierarchical
        // walk reaches more than once.
        sqlStr.append(" ORDER BY AREA_ID ");
        ParamArray pa = new ParamArray();
        // Added only when areaId is given, since otherwise the SQL has no placeholder to receive it.
        if (areaId != null) {
            pa.set("", areaId);
        }

        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator rso, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                int dbloop = 1;
                DynamicDict areaList = new DynamicDict();
                while (rs.next()) {
                    dbloop = 1;
                    DynamicDict area = new DynamicDict();
                    // The parent id is read by column name before the positional reads. A root
                    // area has no parent, so it is filed under the key "0". Example: rows (10, no
                    // parent) and (11, parent 10) give key "0" holding area 10 and key "10"
                    // holding area 11.
                    String tempAreaId = rso.getString(rs, "PARENT_ID");
                    if (tempAreaId == null) {
                        tempAreaId = "0";
                    }
                    // 此处把父区域放key，子区域放value
                    area.setValueByName("AREA_ID", rso.getString(rs, dbloop++));
                    area.setValueByName("PARENT_ID", rso.getString(rs, dbloop++));
                    area.setValueByName("AREA_NAME", rso.getString(rs, dbloop++));
                    area.setValueByName("COMMENTS", rso.getString(rs, dbloop++));
                    area.setValueByName("SP_ID", rso.getString(rs, dbloop++));
                    areaList.addValueByName(tempAreaId, area);
                }
                return areaList;
            }
        });
    }

    /**
     * The supplied connection is not stored; the body is empty.
     */
    @Override
    public void setConnection(Connection oneConn) {
    }

}
