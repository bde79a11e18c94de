/*
 * Reads and writes menu items and their component privileges, building SQL in a StringBuffer,
 * binding values by position with ParamArray and running it through the inherited executeUpdate
 * and query helpers. The writers pull their values from a DynamicDict by key. The two readers join
 * MENU_ITEM with PRIV and with a CUSTOMIZE_START subquery filtered by portal, and differ only in
 * whether they return a DynamicDict or a MenuItemDto. Each query hands its ResultSet to an
 * anonymous RowSetMapper that reads columns by a running 1-based index, so the select list and the
 * read order must stay in step. Component rows link to a menu item through MENU_ITEM_ID.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IMenuItemDAO;
import com.welvitor.zsmart.bss.cfg.org.model.MenuItemDto;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/*
MenuItemDAOOracle 对表 MENU_ITEM 和 COMPONENT_PRIV 的操作
*/
public class MenuItemDAOOracle extends BaseDAO implements IMenuItemDAO
{

	/*
	创建 菜单项
	*/
    @Override
    public void insertMenuItem(DynamicDict dict)
        throws SQLException, BaseAppException
    {
    	StringBuffer sqlStr = new StringBuffer();
    	sqlStr.append("INSERT INTO \r\n").append("MENU_ITEM").append(" (MENU_ITEM_ID,PARENT_ITEM_ID,ICON_URL,SP_ID) \r\n")
    	.append(" VALUES \r\n").append("(?,?,?,?)");
       
        // Parameters are positional, so the four set calls must follow the column list order;
        // MENU_ITEM_ID uses the one-argument getLong while the other three pass false.
        ParamArray pa = new ParamArray();
        pa.set("", dict.getLong("MENU_ITEM_ID") );
        pa.set("", dict.getLong("PARENT_ITEM_ID",false) );
        pa.set("", dict.getString("ICON_URL",false) );
        pa.set("", dict.getLong("SP_ID",false));

        executeUpdate(sqlStr.toString(), pa);
    }

	/*
	更新
	*/
    @Override
    public int updateMenuItem(DynamicDict dict) 
        throws SQLException, BaseAppException
    {
    	StringBuffer sqlStr = new StringBuffer();
    	sqlStr.append("UPDATE ").append("MENU_ITEM").append(" SET PARENT_ITEM_ID=?,ICON_URL=?,SP_ID=?\r\n")
    	.append(" WHERE \r\n").append("MENU_ITEM_ID = ?");
        
        int ret = 0;

        // Bind order follows the placeholders, so MENU_ITEM_ID goes last to match the WHERE clause
        // even though it is the key.
        ParamArray pa = new ParamArray();
        pa.set("", dict.getLong("PARENT_ITEM_ID",false) );
        pa.set("", dict.getString("ICON_URL",false) );
        pa.set("", dict.getLong("SP_ID",false));      
        pa.set("", dict.getLong("MENU_ITEM_ID") );
        

        executeUpdate(sqlStr.toString(), pa);
        // ret becomes 1 once executeUpdate returns without throwing; the count of changed rows is
        // never read, so an id that matches no row still yields 1.
        ret = 1;
        
        return ret;
    }

    /**
     * 删除菜单项
     */
    @Override
    public int deleteMenuItem(Long menuItemId)
        throws SQLException, BaseAppException
    {
    	StringBuffer sqlStr = new StringBuffer();
    	sqlStr.append("DELETE FROM  \r\n").append("MENU_ITEM").append(" WHERE \r\n").append("MENU_ITEM_ID = ?");
        

        int ret = 0;

        ParamArray pa = new ParamArray();
        pa.set("", menuItemId);
        

        executeUpdate(sqlStr.toString(), pa);
        // As in updateMenuItem, 1 only means the statement ran, not that a row was removed.
        ret = 1;
        
        return ret;
    }

  
    /**
     * 查询菜单项
     */
    @Override
    public DynamicDict selectMenuItem(DynamicDict bo)
        throws SQLException, BaseAppException
    {
       
    	// Both ids arrive as strings in bo and are parsed with new Long, so a non-numeric value
    	// throws NumberFormatException before any SQL runs.
    	Long menuItemId = new Long((String)bo.getValueByName("MENU_ITEM_ID"));
    	Long portalId =  new Long((String)bo.getValueByName("PORTAL_ID"));
    	StringBuffer sqlStr = new StringBuffer();
    	// Both joins are LEFT, so an item with no PRIV row or no start entry for this portal still
    	// comes back, with those columns null; DECODE turns the presence of the CUSTOMIZE_START
    	// row into '1' or '0', so IS_START_ITEM itself is never null.
    	sqlStr.append("SELECT A.MENU_ITEM_ID,A.PARENT_ITEM_ID,A.ICON_URL,A.SP_ID, \r\n").
        append(" B.PRIV_TYPE,B.PRIV_NAME,B.COMMENTS,B.URL,B.IS_HOLD,B.SP_ID PRIV_SP_ID, \r\n").
        append(" DECODE(C.MENU_ITEM_ID,NULL,'0','1') IS_START_ITEM,C.SEQ START_SEQ,C.SP_ID CUSTOMIZE_START_SP_ID \r\n").
        append(" FROM MENU_ITEM A \r\n").
        append(" LEFT JOIN PRIV B ON B.PRIV_ID = A.MENU_ITEM_ID \r\n").
        append(" LEFT JOIN (SELECT MENU_ITEM_ID,SEQ,SP_ID FROM CUSTOMIZE_START WHERE PORTAL_ID = ?) C \r\n").
        append(" ON A.MENU_ITEM_ID = C.MENU_ITEM_ID \r\n").
        append(" WHERE A.MENU_ITEM_ID=?");
    	

    	
        
        ParamArray pa = new ParamArray();
        // portalId is bound first because the subquery's placeholder comes before the outer WHERE
        // placeholder in the SQL text.
        pa.set("", portalId);
        pa.set("", menuItemId);
        

        return (DynamicDict)query(sqlStr.toString(), pa,null,new RowSetMapper()
        {
            public Object mapRows(RowSetOperator op, ResultSet rs, int rsCount, Object parames)
                throws SQLException, BaseAppException
                {
                    DynamicDict dict = new DynamicDict();

                    // At most one row is read; when none matches, the returned dict simply has no
                    // RS_MENUITEM_BO entry rather than being null.
                    if(rs.next())
                    {
                        // Columns are read in select list order and all values, ids included, are
                        // taken as strings; adding or moving a column in the SQL needs the same
                        // change here.
                        int dbloop = 1;
                        DynamicDict bo = new DynamicDict();
                        bo.setValueByName("MENU_ITEM_ID", op.getString(rs,dbloop++));
                        bo.setValueByName("PARENT_ITEM_ID", op.getString(rs,dbloop++));
                        bo.setValueByName("ICON_URL", op.getString(rs,dbloop++));
                        bo.setValueByName("SP_ID", op.getString(rs,dbloop++));
                        bo.setValueByName("PRIV_TYPE", op.getString(rs,dbloop++));
                        bo.setValueByName("PRIV_NAME", op.getString(rs,dbloop++));
                        bo.setValueByName("COMMENTS", op.getString(rs,dbloop++));
                        bo.setValueByName("URL", op.getString(rs,dbloop++));
                        bo.setValueByName("IS_HOLD", op.getString(rs,dbloop++));
                        bo.setValueByName("PRIV_SP_ID", op.getString(rs,dbloop++));
                        bo.setValueByName("IS_START_ITEM", op.getString(rs,dbloop++));
                        bo.setValueByName("START_SEQ", op.getString(rs,dbloop++));
                        bo.setValueByName("CUSTOMIZE_START_SP_ID", op.getString(rs,dbloop++));
                        dict.addValueByName("RS_MENUITEM_BO", bo); 
                    }

                    return dict;
                }
            });
    }
    /**
     * 查询菜单项
     */
    @Override
    public MenuItemDto selectMenuItem(final Long menuItemId, final Long portalId)
        throws SQLException, BaseAppException
    {
       
   
    	StringBuffer sqlStr = new StringBuffer();
    	sqlStr.append("SELECT A.MENU_ITEM_ID,A.PARENT_ITEM_ID,A.ICON_URL,A.SP_ID, \r\n").
        append(" B.PRIV_TYPE,B.PRIV_NAME,B.COMMENTS,B.URL,B.IS_HOLD,B.SP_ID PRIV_SP_ID, \r\n").
        append(" DECODE(C.MENU_ITEM_ID,NULL,'0','1') IS_START_ITEM,C.SEQ START_SEQ,C.SP_ID CUSTOMIZE_START_SP_ID \r\n").
        append(" FROM MENU_ITEM A \r\n").
        append(" LEFT JOIN PRIV B ON B.PRIV_ID = A.MENU_ITEM_ID \r\n").
        append(" LEFT JOIN (SELECT MENU_ITEM_ID,SEQ,SP_ID FROM CUSTOMIZE_START WHERE PORTAL_ID = ?) C \r\n").
        append(" ON A.MENU_ITEM_ID = C.MENU_ITEM_ID \r\n").
        append(" WHERE A.MENU_ITEM_ID=?");
    	
        ParamArray pa = new ParamArray();
        pa.set("", portalId);
        pa.set("", menuItemId);
            
        MenuItemDto dto = (MenuItemDto)query(sqlStr.toString(), pa,null,new RowSetMapper()
        {
            public Object mapRows(RowSetOperator op, ResultSet rs, int rsCount, Object parames)
                throws SQLException, BaseAppException
                {
            	 	// bo stays null when no row matches, so this overload returns null for an
            	 	// unknown id, unlike the DynamicDict version which returns an empty dict.
            	 	MenuItemDto bo = null;
                    if(rs.next())
                    {
                        int dbloop = 1;
                        bo = new MenuItemDto();
                        bo.setMenuItemId(op.getLong(rs,dbloop++));

                        bo.setParentItemId(op.getLong(rs,dbloop++));
                        bo.setIconUrl(op.getString(rs,dbloop++));
                        bo.setSpId(op.getLong(rs,dbloop++));
                        dbloop++; //PRIV_TYPE 查回来不属于Menuitem
                        // PRIV_NAME supplies the item's name and, two reads later, the PRIV URL
                        // becomes the app URL.
                        bo.setMenuItemName(op.getString(rs,dbloop++));
                        bo.setComments(op.getString(rs,dbloop++));
                        bo.setAppUrl(op.getString(rs,dbloop++));
                        bo.setIsHold(op.getString(rs,dbloop++));
                        dbloop++; //PRIV_SP_ID 查回来不属于MenuitemDto
                        String isStartItem =op.getString(rs,dbloop++);
                        // The DECODE in the query yields only '0' or '1', so isStartItem is not
                        // null here and equals needs no null guard.
                        if(isStartItem.equals("1")){
                        	bo.setStartItem(true);
                        }else
                        {
                        	bo.setStartItem(false);
                        }
                        // START_SEQ is the last value read; CUSTOMIZE_START_SP_ID, the final
                        // column, is not copied into the DTO.
                        bo.setStartSeq(op.getLong(rs,dbloop++));
                    }

                    return bo;
                }
            });
        return dto;
    }
    /**
     * 创建组件
     */
    @Override
    public void insertComponent(DynamicDict dict)
        throws SQLException, BaseAppException
    {
    	StringBuffer sqlStr = new StringBuffer();
    	sqlStr.append("INSERT INTO \r\n").append("COMPONENT_PRIV").append(" (PRIV_ID,MENU_ITEM_ID,OBJ_ID,SERVICE_NAME,READ_ONLY,SP_ID) \r\n")
    	.append(" VALUES \r\n").append("(?,?,?,?,?,?)");
       
        // All six values bind in column order; only SP_ID passes false to its getter, the other
        // five use the one-argument forms.
        ParamArray pa = new ParamArray();
        pa.set("", dict.getLong("PRIV_ID") );
        pa.set("", dict.getLong("MENU_ITEM_ID") );
        pa.set("", dict.getString("OBJ_ID") );
        pa.set("", dict.getString("SERVICE_NAME") );
        pa.set("", dict.getString("READ_ONLY"));  
        pa.set("", dict.getLong("SP_ID",false));

        executeUpdate(sqlStr.toString(), pa);
    }

	/*
	更新
	*/
    @Override
    public int updateComponent(DynamicDict dict) 
        throws SQLException, BaseAppException
    {
    	StringBuffer sqlStr = new StringBuffer();
    	sqlStr.append("UPDATE ").append("COMPONENT_PRIV").append(" SET OBJ_ID=?,SERVICE_NAME=?,READ_ONLY=? \r\n");
    	// The SP_ID assignment is added only when the SP_ID value is not the empty string; a null
    	// value also passes this test, because "".equals(null) is false. The same test guards the
    	// bind below so the placeholder and parameter counts match.
    	if(!"".equals(dict.get("SP_ID", false))){
    		sqlStr.append(" ,SP_ID=? ");
    	}
    	sqlStr.append(" WHERE \r\n").append(" PRIV_ID=? AND MENU_ITEM_ID = ?");
        
        int ret = 0;

        ParamArray pa = new ParamArray();
        pa.set("", dict.getString("OBJ_ID"));        
        pa.set("", dict.getString("SERVICE_NAME"));
        pa.set("", dict.getString("READ_ONLY"));
        if(!"".equals(dict.get("SP_ID", false))){
        	pa.set("", dict.getLong("SP_ID",false));
        	
        }      
        // The key values bind last, after the optional SP_ID, matching their place at the end of
        // the SQL.
        pa.set("", dict.getLong("PRIV_ID") );
        pa.set("", dict.getLong("MENU_ITEM_ID") );
        

        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        
        return ret;
    }

    /**
     * 删除组件
     */
    @Override
    public int deleteComponent(DynamicDict dict)
        throws SQLException, BaseAppException
    {
    	Long privId = dict.getLong("PRIV_ID", false);
    	Long menuItemId = dict.getLong("MENU_ITEM_ID", false);
    	
    	StringBuffer sqlStr = new StringBuffer();
    	// WHERE 1=1 lets each optional condition be appended with AND. With both ids null no
    	// condition follows and every COMPONENT_PRIV row is deleted; with only MENU_ITEM_ID all
    	// components of that item go.
    	sqlStr.append("DELETE FROM  \r\n").append("COMPONENT_PRIV").append(" WHERE 1=1 \r\n");
    	if(privId != null)
    	{
    		sqlStr.append(" AND PRIV_ID = ?");
    	}
    	if(menuItemId != null)
    	{
    		sqlStr.append(" AND MENU_ITEM_ID = ?");
    	}
    	
        int ret = 0;

        ParamArray pa = new ParamArray();
        // Binding repeats the same null checks in the same order as the SQL, so with only
        // menuItemId present it becomes the single parameter.
        if(privId != null)
        {
        	pa.set("", privId);
        }
        if(menuItemId != null)
        {
        	pa.set("", menuItemId);
        }
        

        executeUpdate(sqlStr.toString(), pa);
        ret = 1;
        
        return ret;
    }
    
    /**
     * 查询一批组件
     */
    @Override
    public DynamicDict selectComponentList(DynamicDict bo)
        throws SQLException, BaseAppException
    {
       
    	// Unlike selectMenuItem, the id is read directly with getLong rather than parsed from a
    	// string.
    	Long menuItemId = bo.getLong("MENU_ITEM_ID");
    	
    	StringBuffer sqlStr = new StringBuffer();
    	// The PRIV join uses A.PRIV_ID, so every row carries the component's own PRIV data.
    	sqlStr.append("SELECT A.MENU_ITEM_ID,A.PRIV_ID,A.OBJ_ID,A.SP_ID, \r\n").
        append(" B.PRIV_TYPE,B.PRIV_NAME COMP_NAME,B.COMMENTS,B.URL ,B.IS_HOLD,B.SP_ID PRIV_SP_ID \r\n").       
        append(" FROM COMPONENT_PRIV A \r\n").
        append(" LEFT JOIN PRIV B ON B.PRIV_ID = A.PRIV_ID \r\n").
        append(" WHERE MENU_ITEM_ID=?");
    	
    	
        
        ParamArray pa = new ParamArray();
        pa.set("", menuItemId);        

        return (DynamicDict)query(sqlStr.toString(), pa,null,new RowSetMapper()
        {
            public Object mapRows(RowSetOperator op, ResultSet rs, int rsCount, Object parames)
                throws SQLException, BaseAppException
                {
                    DynamicDict dict = new DynamicDict();

                    // Each row becomes its own DynamicDict added under RS_COMPLIST; with no rows
                    // the dict comes back without that key.
                    while(rs.next())
                    {
                        int dbloop = 1;
                        DynamicDict bo = new DynamicDict();
                        bo.setValueByName("MENU_ITEM_ID", op.getString(rs,dbloop++));
                        bo.setValueByName("PRIV_ID", op.getString(rs,dbloop++));
                        bo.setValueByName("OBJ_ID", op.getString(rs,dbloop++));
                        bo.setValueByName("SP_ID", op.getString(rs,dbloop++));
                        bo.setValueByName("PRIV_TYPE", op.getString(rs,dbloop++));
                        bo.setValueByName("COMP_NAME", op.getString(rs,dbloop++));
                        bo.setValueByName("COMMENTS", op.getString(rs,dbloop++));
                        bo.setValueByName("URL", op.getString(rs,dbloop++));
                        bo.setValueByName("IS_HOLD", op.getString(rs,dbloop++));
                        bo.setValueByName("PRIV_SP_ID", op.getString(rs,dbloop++));
                        
                        dict.addValueByName("RS_COMPLIST", bo); 
                    }

                    return dict;
                }
            });
    }


	@Override
	public void setConnection(Connection oneConn) {
	}
}
