/*
 * Maintains CUSTOMIZE_MENU, which ties menu items to a portal with an order (SEQ) and an SP_ID.
 * Each method builds a statement, binds values in ? order through a ParamArray and runs it with
 * BaseDAO.executeUpdate. The only field is a static Logger, so calls share no state.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IPortalManagerDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffOrgDefine;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class PortalManagerDAOOracle extends BaseDAO implements IPortalManagerDAO
{

    public final static Logger logger = Logger.getLogger(PortalQueryDAOOracle.class);

    public PortalManagerDAOOracle()
    {
    }

    /**
     * PORTAL_ID and MENU_ITEM_ID must be String values holding decimal numbers. Another type
     * throws ClassCastException, and text such as "12a" throws NumberFormatException in new Long.
     * SEQ and SP_ID are converted by StaffOrgDefine.getLong.
     */
    @SuppressWarnings("unchecked")
    public void insertCustomizeMenu(DynamicDict dict) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("INSERT INTO \r\n").append("CUSTOMIZE_MENU").append(
                "(PORTAL_ID, MENU_ITEM_ID, SEQ,SP_ID)").append("VALUES \r\n").append("(?, ?, ?,?)");
        ParamArray pa = new ParamArray();
        pa.set("", new Long((String)dict.getValueByName("PORTAL_ID")));
        pa.set("", new Long((String)dict.getValueByName("MENU_ITEM_ID")));
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("SEQ",false)));
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("SP_ID",false)));
        executeUpdate(sqlStr.toString(), pa);
    }

    /**
     * With menuItemId null, every menu row of the portal is removed; otherwise only that one item
     * is removed. Both null checks must stay alike so the count of ? marks matches the values set.
     */
    public void deleteCustomizeMenu(Long menuItemId, Long portalId) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("DELETE FROM CUSTOMIZE_MENU ").append("WHERE PORTAL_ID = ?");
        if (menuItemId != null)
        {
            sqlStr.append(" AND MENU_ITEM_ID = ? ");
        }
        ParamArray pa = new ParamArray();
        pa.set("", portalId);
        if (menuItemId != null)
        {
            pa.set("", menuItemId);
        }
        executeUpdate(sqlStr.toString(), pa);
    }

    /**
     * Oracle's CONNECT BY starts at menuItemId and walks down through rows whose PARENT_ITEM_ID is
     * the prior id, so with item 10, child 11 and grandchild 12, this portal's rows for 10, 11 and
     * 12 are all deleted.
     */
    public void deleteCustomizeMenuSubs(Long menuItemId, Long portalId) throws SQLException,
            BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer("DELETE FROM CUSTOMIZE_MENU WHERE PORTAL_ID = ?");
        sqlStr.append(" AND MENU_ITEM_ID IN(");
        sqlStr.append("SELECT MENU_ITEM_ID FROM MENU_ITEM ");
        sqlStr.append("CONNECT BY PRIOR MENU_ITEM_ID=PARENT_ITEM_ID ");
        sqlStr.append("START WITH MENU_ITEM_ID = ? )");
        ParamArray pa = new ParamArray();
        pa.set("", portalId);
        pa.set("", menuItemId);
        executeUpdate(sqlStr.toString(), pa);
    }

    /**
     * Only SEQ and SP_ID change. The row is picked by the MENU_ITEM_ID and PORTAL_ID pair, both
     * parsed from Strings as in insertCustomizeMenu.
     */
    public void updateCustomizeMenu(DynamicDict dict) throws SQLException, BaseAppException
    {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("UPDATE CUSTOMIZE_MENU \r\n").append("SET SEQ = ?,SP_ID=? ").append(
                "WHERE MENU_ITEM_ID = ? ").append("\r\n\tAND PORTAL_ID = ?");
        ParamArray pa = new ParamArray();
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("SEQ",false)));
        pa.set("", StaffOrgDefine.getLong(dict.getValueByName("SP_ID",false)));
        pa.set("", new Long((String)dict.getValueByName("MENU_ITEM_ID")));
        pa.set("", new Long((String)dict.getValueByName("PORTAL_ID")));
        executeUpdate(sqlStr.toString(), pa);
    }

    public void setConnection(Connection oneConn)
    {
    }
}
