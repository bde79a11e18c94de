/*
 * Stores and reads CUSTOMIZE_MENU rows, each tying a menu item to a portal with a sequence and a
 * provider id, through BaseDAO's executeUpdate and query with positional ParamArray bindings.
 * Update, delete and select find their row by the MENU_ITEM_ID and PORTAL_ID pair. All four
 * methods parse those two ids from the string form of the DynamicDict values.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.ICustomizeMenuDAO;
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

/**
 * @descript 个性化菜单服务接口关联的实现类
 */
public class CustomizeMenuDAOOracle extends BaseDAO implements ICustomizeMenuDAO {

    /**
     * PORTAL_ID and MENU_ITEM_ID are converted with new Long on their string form, so text that is
     * not a whole number raises NumberFormatException before any SQL runs. SEQ and SP_ID are bound
     * as strings.
     */
    @Override
    public void insertCustomizeMenu(DynamicDict dict) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("INSERT INTO \r\n").append("CUSTOMIZE_MENU").append(
                " (PORTAL_ID,MENU_ITEM_ID,SEQ,SP_ID) \r\n").append(" VALUES \r\n").append(
                "(?,?,?,?)");
        ParamArray pa = new ParamArray();
        pa.set("", new Long(dict.getValueByName("PORTAL_ID").toString()));
        pa.set("", new Long(dict.getValueByName("MENU_ITEM_ID").toString()));
        pa.set("", StaffOrgDefine.getString(dict.getValueByName("SEQ", false)));
        pa.set("", StaffOrgDefine.getString(dict.getValueByName("SP_ID", false)));

        executeUpdate(sqlStr.toString(), pa);
    }

    /**
     * Sets SEQ and SP_ID on the row for this menu item and portal. The values are bound as SEQ,
     * SP_ID, MENU_ITEM_ID, PORTAL_ID to follow the ? marks. It returns 1 once executeUpdate
     * completes, not the number of rows changed.
     */
    @Override
    public int updateCustomizeMenu(DynamicDict dict) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("UPDATE ").append("CUSTOMIZE_MENU").append(" SET SEQ=?,SP_ID=? \r\n")
                .append(" WHERE \r\n").append("MENU_ITEM_ID = ?").append("\r\n\tAND PORTAL_ID = ?");
        int ret = 0;
        ParamArray pa = new ParamArray();
        pa.set("", StaffOrgDefine.getString(dict.getValueByName("SEQ", false)));
        pa.set("", StaffOrgDefine.getString(dict.getValueByName("SP_ID", false)));
        pa.set("", new Long(dict.getValueByName("MENU_ITEM_ID").toString()));
        pa.set("", new Long(dict.getValueByName("PORTAL_ID").toString()));
        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        return ret;
    }

    /**
     * Deletes the row for the menu item and portal pair and returns 1 once the statement
     * completes.
     */
    @Override
    public int deleteCustomizeMenu(DynamicDict dict) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("DELETE FROM  \r\n").append("CUSTOMIZE_MENU").append(" WHERE \r\n").append(
                "MENU_ITEM_ID = ?").append("\r\n\tAND PORTAL_ID = ?");
        int ret = 0;
        ParamArray pa = new ParamArray();
        pa.set("", new Long(dict.getValueByName("MENU_ITEM_ID").toString()));
        pa.set("", new Long(dict.getValueByName("PORTAL_ID").toString()));

        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        return ret;
    }

    /**
     * Reads at most one row, because the mapper uses if rather than while; when nothing matches,
     * the returned DynamicDict is empty.
     */
    @Override
    public DynamicDict selectCustomizeMenu(DynamicDict dict) throws SQLException, BaseAppException {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("SELECT \r\n").append("PORTAL_ID,\r\n").append("MENU_ITEM_ID,\r\n").append(
                "SEQ,SP_ID FROM\r\n").append("CUSTOMIZE_MENU").append(" WHERE \r\n").append(
                "MENU_ITEM_ID = ?").append("\r\n\tAND PORTAL_ID = ?");

        ParamArray pa = new ParamArray();
        pa.set("", new Long(dict.getValueByName("MENU_ITEM_ID").toString()));
        pa.set("", new Long(dict.getValueByName("PORTAL_ID").toString()));

        return (DynamicDict) query(sqlStr.toString(), pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator rso, ResultSet rs, int colNum, Object para)
                    throws SQLException, BaseAppException {
                int dbloop = 1;
                DynamicDict ret = new DynamicDict();
                if (rs.next()) {
                    dbloop = 1;
                    ret.setValueByName("PORTAL_ID", rso.getString(rs, dbloop++));
                    ret.setValueByName("MENU_ITEM_ID", rso.getString(rs, dbloop++));
                    ret.setValueByName("SEQ", rso.getString(rs, dbloop++));
                    ret.setValueByName("SP_ID", rso.getString(rs, dbloop++));
                }
                return ret;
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
