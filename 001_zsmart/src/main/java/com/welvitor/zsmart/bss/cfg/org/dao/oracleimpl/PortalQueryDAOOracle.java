/*
 * Reads portal and menu configuration from Oracle tables (CUSTOMIZE_MENU, PORTAL, PRIV, MENU_ITEM)
 * and returns the rows to callers. Each method builds an SQL string, binds positional values
 * through a ParamArray, and hands both to the inherited query method together with an anonymous
 * RowSetMapper that walks the ResultSet. Most mappers copy each row's columns, by a 1-based index
 * that counts up, into a fresh DynamicDict and add it under one list key on a result DynamicDict.
 * One overload builds a CustomizeMenuDto array instead. The class declares no fields, so calls
 * need no particular order.
 */
package com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl;

import com.welvitor.zsmart.bss.cfg.org.dao.IPortalQueryDAO;
import com.welvitor.zsmart.bss.cfg.org.model.CustomizeMenuDto;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.AssertUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Every query method depends on the SELECT column order matching the order in which its mapper
 * reads columns; adding or moving a column in one without the other shifts every later value into
 * the wrong key.
 */
public class PortalQueryDAOOracle extends BaseDAO implements IPortalQueryDAO {
	
	@Override
	public DynamicDict selectCustomizeMenuList(DynamicDict bo)
			throws SQLException, BaseAppException {
		// PORTAL_ID must arrive as a numeric String: a value of another type fails the cast with
		// ClassCastException, and a non-numeric string makes the Long constructor throw
		// NumberFormatException.
		Long portalId=new Long((String)bo.getValueByName("PORTAL_ID"));
		AssertUtil.isNotNull(portalId, "Poatal's id can NOT be null.");
		
		StringBuffer sqlStr = new StringBuffer();
		// Rows come back sorted by SEQ ascending; under Oracle's default ordering, rows whose SEQ
		// is NULL come last.
		sqlStr.append("SELECT A.PORTAL_ID, \r\n")
			.append("A.MENU_ITEM_ID,\r\n")
			.append("A.SEQ,A.SP_ID \r\n")
			.append("FROM CUSTOMIZE_MENU A \r\n")
			.append("WHERE A.PORTAL_ID = ? \r\n")
			.append("ORDER BY A.SEQ ASC \r\n");
		
		ParamArray pa = new ParamArray();

		// Values are bound in the order they are set, so this single value fills the one
		// placeholder in the WHERE clause.
		pa.set("", portalId);
		
		// The third argument is null; whatever the mapper returns is handed back and cast to
		// DynamicDict here.
		return (DynamicDict)this.query(sqlStr.toString(),pa, null, new RowSetMapper(){
	       
             public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                     throws SQLException, BaseAppException {
            	 
            	 DynamicDict dict = new DynamicDict();
                 
                 while(rs.next()){
                     // The column index restarts at 1 for every row because JDBC columns are
                     // 1-based; the four reads below follow the SELECT order PORTAL_ID,
                     // MENU_ITEM_ID, SEQ, SP_ID.
                     int dbloop=1;
                     DynamicDict bo = new DynamicDict();
                     // Every column, numeric or not, is read through op.getString, so callers
                     // receive string values.
                     bo.setValueByName("PORTAL_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("MENU_ITEM_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("SEQ", op.getString(rs,dbloop++));
                     bo.setValueByName("SP_ID", op.getString(rs,dbloop++));
                     // Each row dict is added under the same CUST_MENU_LIST key; when the query
                     // matches no rows, nothing is added under that key.
                     dict.addValueByName("CUST_MENU_LIST", bo);
                 }
                
                 return dict;
            }});
        
	}
	
	@Override
	public CustomizeMenuDto[] selectCustomizeMenuList(Long portalId) throws SQLException, BaseAppException {
		
		StringBuffer sqlStr = new StringBuffer();
		sqlStr.append("SELECT A.PORTAL_ID, \r\n")
			.append("A.MENU_ITEM_ID,\r\n")
			.append("A.SEQ,A.SP_ID \r\n")
			.append("FROM CUSTOMIZE_MENU A \r\n")
			.append("WHERE A.PORTAL_ID = ? \r\n")
			.append("ORDER BY A.SEQ ASC \r\n");
		
		ParamArray pa = new ParamArray();

		pa.set("", portalId);
		
		CustomizeMenuDto[] dtos =(CustomizeMenuDto[]) this.query(sqlStr.toString(),pa, null, new RowSetMapper(){
	       
             public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                     throws SQLException, BaseAppException {
            	 
            	 // The raw ArrayList starts with room for 10 entries and grows as needed for
            	 // larger menus.
            	 ArrayList al = new ArrayList(10);
            	 CustomizeMenuDto dto = null;
            	 
                 while(rs.next()){
                     int dbloop=1;
                     dto = new CustomizeMenuDto();
                     // ResultSet.getLong returns 0 for SQL NULL, so a row with a NULL SEQ or SP_ID
                     // yields a DTO whose value is 0, not null. For example, columns (7, 42, NULL,
                     // 3) become portalId 7, menuItemId 42, seq 0, spId 3.
                     dto.setPortalId(new Long(rs.getLong(dbloop++)));
                     dto.setMenuItemId(new Long(rs.getLong(dbloop++)));
                     dto.setSeq(new Long(rs.getLong(dbloop++)));
                     dto.setSpId(new Long(rs.getLong(dbloop++)));
                     al.add(dto);
                 }
                 
                 // Passing a zero-length typed array makes toArray return a CustomizeMenuDto[] of
                 // exactly the list's size; with no rows the result is an empty array rather than
                 // null.
                 return (CustomizeMenuDto[])al.toArray(new CustomizeMenuDto[0]);
            }});
		
		return dtos;
        
	}
	
	
	@Override
	public DynamicDict selectPortalList(DynamicDict bo) throws SQLException, BaseAppException {
		
		StringBuffer sqlStr = new StringBuffer();
		
		// When SP_ID yields null, neither the WHERE clause nor its parameter is added, and every
		// portal row is returned.
		Long spId=bo.getLong("SP_ID");
		
		// The LEFT JOIN keeps portals that have no PRIV row with a matching PRIV_ID; for those,
		// every B column comes back null.
		sqlStr.append("SELECT A.PORTAL_ID,A.SP_ID,A.CSS_FILENAME,A.STATE,A.STATE_DATE,")
				.append("B.PRIV_TYPE,B.PRIV_NAME PORTAL_NAME,B.COMMENTS,B.URL,B.IS_HOLD,B.SP_ID PRIV_SP_ID ")
			.append(" FROM PORTAL A ")
			.append(" LEFT JOIN PRIV B ON B.PRIV_ID = A.PORTAL_ID");
		
	    if (spId!=null)
		{
			// NVL turns a missing or NULL PRIV SP_ID into 0, so passing SP_ID 0 selects portals
			// with no provider set, including those with no PRIV row at all.
			sqlStr.append(" WHERE 1=1 AND NVL(B.SP_ID,0) = ?");
		}
		
		ParamArray pa = new ParamArray();

		// The parameter is set only under the same condition that added the placeholder, keeping
		// the number of bound values equal to the number of ? marks.
		if (spId != null)
		{
		  pa.set("", spId);
		}	 
		
		return (DynamicDict)this.query(sqlStr.toString(),pa, null, new RowSetMapper(){
	       
             public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                     throws SQLException, BaseAppException {
            	 
            	 DynamicDict dict = new DynamicDict();
                 
                 while(rs.next()){
                     int dbloop=1;
                     DynamicDict bo = new DynamicDict();
                     bo.setValueByName("PORTAL_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("SP_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("CSS_FILENAME", op.getString(rs,dbloop++));
                     bo.setValueByName("STATE", op.getString(rs,dbloop++));
                     // STATE_DATE, the fifth column, is the only one read as a date; the other ten
                     // of the eleven columns are read as strings.
                     bo.setValueByName("STATE_DATE", op.getDate(rs,dbloop++));
                     bo.setValueByName("PRIV_TYPE", op.getString(rs,dbloop++));
                     bo.setValueByName("PORTAL_NAME", op.getString(rs,dbloop++));
                     bo.setValueByName("COMMENTS", op.getString(rs,dbloop++));
                     bo.setValueByName("URL", op.getString(rs,dbloop++));
                     bo.setValueByName("IS_HOLD", op.getString(rs,dbloop++));
                     // The PRIV row's SP_ID goes under PRIV_SP_ID so it does not overwrite the
                     // portal's own SP_ID set above.
                     bo.setValueByName("PRIV_SP_ID", op.getString(rs,dbloop++));
                     
                     
                     dict.addValueByName("PORTAL_LIST", bo);
                 }
                
                 return dict;
            }});
        
	}
    @Override
    public DynamicDict selectMenuItemListByPortalId(Long portalId) throws SQLException, BaseAppException {
		
		StringBuffer sqlStr = new StringBuffer();
		
		// Returns the top-level menu items (PARENT_ITEM_ID IS NULL) that the given portal has
		// placed in CUSTOMIZE_MENU, ordered by the portal's SEQ. The Oracle (+) marker makes PRIV
		// an outer join, while CUSTOMIZE_MENU and PORTAL are inner joins, so an item must be
		// customised for the portal to appear.
		sqlStr.append(" SELECT A.MENU_ITEM_ID, A.PARENT_ITEM_ID, A.ICON_URL, A.SP_ID,")
				.append(" B.PRIV_ID, B.PRIV_TYPE, B.PRIV_NAME MENU_ITEM_NAME, B.COMMENTS,")
				.append(" B.URL, B.IS_HOLD, B.SP_ID PRIV_SP_ID,")
				.append(" C.CSS_FILENAME, C.STATE, C.STATE_DATE, D.SEQ")
				.append(" FROM MENU_ITEM A, PRIV B, PORTAL C, CUSTOMIZE_MENU D")
				.append(" WHERE 1 = 1 AND A.MENU_ITEM_ID = B.PRIV_ID(+)")
				.append(" AND A.MENU_ITEM_ID = D.MENU_ITEM_ID")
				.append(" AND D.PORTAL_ID = C.PORTAL_ID")
				.append(" AND A.PARENT_ITEM_ID IS NULL")
				.append(" AND C.PORTAL_ID = ?")
				.append(" ORDER BY D.SEQ");
		
		ParamArray pa = new ParamArray();

		// The only placeholder is C.PORTAL_ID; a null portalId matches no rows under SQL equality.
		pa.set("", portalId);
	 
		
		return (DynamicDict)this.query(sqlStr.toString(),pa, null, new RowSetMapper(){
	       
             public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                     throws SQLException, BaseAppException {
            	 
            	 DynamicDict dict = new DynamicDict();
                 
                 while(rs.next()){
                     int dbloop=1;
                     DynamicDict bo = new DynamicDict();
                     bo.setValueByName("MENU_ITEM_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("PARENT_ITEM_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("ICON_URL", op.getString(rs,dbloop++));
                     bo.setValueByName("SP_ID", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_ID", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_TYPE", op.getString(rs,dbloop++));
                     bo.setValueByName("MENU_ITEM_NAME", op.getString(rs,dbloop++));
                     bo.setValueByName("COMMENTS", op.getString(rs,dbloop++));
                     bo.setValueByName("URL", op.getString(rs,dbloop++));
                     bo.setValueByName("IS_HOLD", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_SP_ID", op.getString(rs,dbloop++));
                     bo.setValueByName("CSS_FILENAME", op.getString(rs,dbloop++));
                     bo.setValueByName("STATE", op.getString(rs,dbloop++));
                     // STATE_DATE is the fourteenth of the fifteen columns and the only one read
                     // as a date.
                     bo.setValueByName("STATE_DATE", op.getDate(rs,dbloop++));
                     bo.setValueByName("SEQ", op.getString(rs,dbloop++));
                     
                     
                     dict.addValueByName("MENU_ITEM_LIST", bo);
                 }
                
                 return dict;
            }});
        
	}
    @Override
    public DynamicDict selectMenuItemListByPartnerMenuId(Long partnerMenuId,Long protalId) throws SQLException, BaseAppException {
		
		StringBuffer sqlStr = new StringBuffer();
		
		// Identical to selectMenuItemListByPortalId except that it selects the children of one
		// parent item instead of the top-level items.
		sqlStr.append(" SELECT A.MENU_ITEM_ID, A.PARENT_ITEM_ID, A.ICON_URL, A.SP_ID,")
				.append(" B.PRIV_ID, B.PRIV_TYPE, B.PRIV_NAME MENU_ITEM_NAME, B.COMMENTS,")
				.append(" B.URL, B.IS_HOLD, B.SP_ID PRIV_SP_ID,")
				.append(" C.CSS_FILENAME, C.STATE, C.STATE_DATE, D.SEQ")
				.append(" FROM MENU_ITEM A, PRIV B, PORTAL C, CUSTOMIZE_MENU D")
				.append(" WHERE 1 = 1 AND A.MENU_ITEM_ID = B.PRIV_ID(+)")
				.append(" AND A.MENU_ITEM_ID = D.MENU_ITEM_ID")
				.append(" AND D.PORTAL_ID = C.PORTAL_ID")
				.append(" AND A.PARENT_ITEM_ID = ?")
				.append(" AND C.PORTAL_ID = ?")
				.append(" ORDER BY D.SEQ");
		
		ParamArray pa = new ParamArray();

		// The parent id must be bound before the portal id because its placeholder comes first in
		// the SQL text.
		pa.set("", partnerMenuId);
		pa.set("", protalId);
	 
		
		return (DynamicDict)this.query(sqlStr.toString(),pa, null, new RowSetMapper(){
	       
             public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                     throws SQLException, BaseAppException {
            	 
            	 DynamicDict dict = new DynamicDict();
                 
                 while(rs.next()){
                     int dbloop=1;
                     DynamicDict bo = new DynamicDict();
                     bo.setValueByName("MENU_ITEM_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("PARENT_ITEM_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("ICON_URL", op.getString(rs,dbloop++));
                     bo.setValueByName("SP_ID", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_ID", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_TYPE", op.getString(rs,dbloop++));
                     bo.setValueByName("MENU_ITEM_NAME", op.getString(rs,dbloop++));
                     bo.setValueByName("COMMENTS", op.getString(rs,dbloop++));
                     bo.setValueByName("URL", op.getString(rs,dbloop++));
                     bo.setValueByName("IS_HOLD", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_SP_ID", op.getString(rs,dbloop++));
                     bo.setValueByName("CSS_FILENAME", op.getString(rs,dbloop++));
                     bo.setValueByName("STATE", op.getString(rs,dbloop++));
                     bo.setValueByName("STATE_DATE", op.getDate(rs,dbloop++));
                     bo.setValueByName("SEQ", op.getString(rs,dbloop++));
                     
                     
                     dict.addValueByName("MENU_ITEM_LIST", bo);
                 }
                
                 return dict;
            }});
        
	}
	
	@Override
	public DynamicDict selectMenuItemList() throws SQLException, BaseAppException {
		
		StringBuffer sqlStr = new StringBuffer();
		
		// CONNECT BY walks the menu tree from every root item (no parent) down through children.
		// With no ORDER BY, Oracle returns the rows in hierarchical order, each parent directly
		// before its descendants.
		sqlStr.append("SELECT A.MENU_ITEM_ID,A.PARENT_ITEM_ID,A.ICON_URL,A.SP_ID, \r\n")
			.append(" B.PRIV_TYPE,B.PRIV_NAME MENU_ITEM_NAME,B.COMMENTS,B.URL,B.IS_HOLD,B.SP_ID PRIV_SP_ID \r\n")
			.append(" FROM MENU_ITEM A \r\n")
			.append(" LEFT JOIN PRIV B ON B.PRIV_ID = A.MENU_ITEM_ID \r\n")
			.append(" CONNECT BY PRIOR MENU_ITEM_ID=PARENT_ITEM_ID  \r\n  ")
			.append(" START WITH PARENT_ITEM_ID IS NULL \r\n");		
	     
	  
		
		// The statement has no placeholders, so no parameter array is built and null is passed.
		ParamArray pa = null;

		 
		
		return (DynamicDict)this.query(sqlStr.toString(),pa, null, new RowSetMapper(){
	       
             public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                     throws SQLException, BaseAppException {
            	 
            	 DynamicDict dict = new DynamicDict();
                 
                 while(rs.next()){
                     int dbloop=1;
                     DynamicDict bo = new DynamicDict();
                     bo.setValueByName("MENU_ITEM_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("PARENT_ITEM_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("ICON_URL", op.getString(rs,dbloop++));
                     bo.setValueByName("SP_ID", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_TYPE", op.getString(rs,dbloop++));
                     bo.setValueByName("MENU_ITEM_NAME", op.getString(rs,dbloop++));
                     bo.setValueByName("COMMENTS", op.getString(rs,dbloop++));
                     bo.setValueByName("URL", op.getString(rs,dbloop++));
                     bo.setValueByName("IS_HOLD", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_SP_ID", op.getString(rs,dbloop++));
      
                     dict.addValueByName("MENU_ITEM_LIST", bo);
                 }
                
                 return dict;
            }});
        
	}
	
	@Override
	public DynamicDict selectMenuItemWithNoPartnerId(DynamicDict bo) throws SQLException, BaseAppException {
		
		StringBuffer sqlStr = new StringBuffer();
		
		Long spId=bo.getLong("SP_ID");
		
		// Unlike the portal methods, this query does not involve CUSTOMIZE_MENU: it lists all
		// top-level menu items, whether or not any portal uses them.
		sqlStr.append("SELECT A.MENU_ITEM_ID,A.PARENT_ITEM_ID,A.ICON_URL,A.SP_ID, \r\n")
			.append(" B.PRIV_TYPE,B.PRIV_NAME MENU_ITEM_NAME,B.COMMENTS,B.URL,B.IS_HOLD,B.SP_ID PRIV_SP_ID \r\n")
			.append(" FROM MENU_ITEM A, PRIV B \r\n")
			.append(" WHERE 1=1 AND A.MENU_ITEM_ID = B.PRIV_ID(+) \r\n")
			.append(" AND A.PARENT_ITEM_ID IS NULL \r\n  ");
			
		if (spId!=null)
		{
			// This filter tests the menu item's own SP_ID (A), not the PRIV SP_ID; NVL maps a NULL
			// provider to 0.
			sqlStr.append("AND NVL(A.SP_ID,0)=? ");
		}
		// ORDER BY is appended after the optional filter so it always closes the statement; any
		// new condition must be added before this line.
		sqlStr.append(" ORDER BY A.MENU_ITEM_ID");
		
		ParamArray pa = new ParamArray();

		if (spId != null)
		{
		  pa.set("", spId);
		}	 
		 
		
		return (DynamicDict)this.query(sqlStr.toString(),pa, null, new RowSetMapper(){
	       
             public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                     throws SQLException, BaseAppException {
            	 
            	 DynamicDict dict = new DynamicDict();
                 
                 while(rs.next()){
                     int dbloop=1;
                     DynamicDict bo = new DynamicDict();
                     bo.setValueByName("MENU_ITEM_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("PARENT_ITEM_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("ICON_URL", op.getString(rs,dbloop++));
                     bo.setValueByName("SP_ID", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_TYPE", op.getString(rs,dbloop++));
                     bo.setValueByName("MENU_ITEM_NAME", op.getString(rs,dbloop++));
                     bo.setValueByName("COMMENTS", op.getString(rs,dbloop++));
                     bo.setValueByName("URL", op.getString(rs,dbloop++));
                     bo.setValueByName("IS_HOLD", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_SP_ID", op.getString(rs,dbloop++));
      
                     dict.addValueByName("MENU_ITEM_LIST", bo);
                 }
                
                 return dict;
            }});
        
	}
	
	@Override
	public DynamicDict selectMenuItemWithPartnerId(Long partnerId, Long spId) throws SQLException, BaseAppException {
		
		StringBuffer sqlStr = new StringBuffer();
		
		// Same shape as selectMenuItemWithNoPartnerId, but limited to direct children of the item
		// given as partnerId; grandchildren are not returned.
		sqlStr.append("SELECT A.MENU_ITEM_ID,A.PARENT_ITEM_ID,A.ICON_URL,A.SP_ID, \r\n")
			.append(" B.PRIV_TYPE,B.PRIV_NAME MENU_ITEM_NAME,B.COMMENTS,B.URL,B.IS_HOLD,B.SP_ID PRIV_SP_ID \r\n")
			.append(" FROM MENU_ITEM A, PRIV B \r\n")
			.append(" WHERE 1=1 AND A.MENU_ITEM_ID = B.PRIV_ID(+) \r\n")
			.append(" AND A.PARENT_ITEM_ID = ? \r\n  ");
			
		if (spId!=null)
		{
			sqlStr.append("AND NVL(A.SP_ID,0)=? ");
		}
		sqlStr.append(" ORDER BY A.MENU_ITEM_ID");
		
		ParamArray pa = new ParamArray();

		// partnerId always fills the first placeholder; spId follows only when its AND clause was
		// appended.
		pa.set("", partnerId);
		if (spId != null)
		{
		  pa.set("", spId);
		}	 
		 
		
		return (DynamicDict)this.query(sqlStr.toString(),pa, null, new RowSetMapper(){
	       
             public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                     throws SQLException, BaseAppException {
            	 
            	 DynamicDict dict = new DynamicDict();
                 
                 while(rs.next()){
                     int dbloop=1;
                     DynamicDict bo = new DynamicDict();
                     bo.setValueByName("MENU_ITEM_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("PARENT_ITEM_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("ICON_URL", op.getString(rs,dbloop++));
                     bo.setValueByName("SP_ID", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_TYPE", op.getString(rs,dbloop++));
                     bo.setValueByName("MENU_ITEM_NAME", op.getString(rs,dbloop++));
                     bo.setValueByName("COMMENTS", op.getString(rs,dbloop++));
                     bo.setValueByName("URL", op.getString(rs,dbloop++));
                     bo.setValueByName("IS_HOLD", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_SP_ID", op.getString(rs,dbloop++));
      
                     dict.addValueByName("MENU_ITEM_LIST", bo);
                 }
                
                 return dict;
            }});
        
	}
	@Override
	public DynamicDict selectOnlyChildMenuItemList(Long menuItemId, Long spId) throws SQLException, BaseAppException {

		StringBuffer sqlStr = new StringBuffer();
		

				
		// Returns the item given by menuItemId together with every descendant, in hierarchical
		// order, under the key RS_MENU_ITEM_LIST rather than MENU_ITEM_LIST.
		sqlStr.append("SELECT A.MENU_ITEM_ID,A.PARENT_ITEM_ID,A.ICON_URL,A.SP_ID, \r\n")
			.append(" B.PRIV_TYPE,B.PRIV_NAME MENU_ITEM_NAME,B.COMMENTS,B.URL,B.IS_HOLD,B.SP_ID PRIV_SP_ID \r\n")
			.append(" FROM MENU_ITEM A \r\n")
			.append(" LEFT JOIN PRIV B ON B.PRIV_ID = A.MENU_ITEM_ID \r\n");
		
		if (spId!=null)
		{
			// The WHERE clause must come before START WITH. In an Oracle hierarchical query it
			// filters rows after the tree is built, so a descendant whose SP_ID does not match is
			// dropped while its own matching children are still returned.
			sqlStr.append(" WHERE NVL(A.SP_ID,0)=? \r\n");
		}
		sqlStr.append(" START WITH MENU_ITEM_ID = ? \r\n")
			.append(" CONNECT BY PRIOR MENU_ITEM_ID=PARENT_ITEM_ID  \r\n  ");
		
		ParamArray pa = new ParamArray();

		// Any SP_ID placeholder comes first, in the WHERE clause; menuItemId then fills the
		// START WITH placeholder.
		if (spId != null)
		{
		  pa.set("", spId);
		}	 
		pa.set("", menuItemId);
		 
		
		return (DynamicDict)this.query(sqlStr.toString(), pa, null, new RowSetMapper(){
	       
             public Object mapRows(RowSetOperator op, ResultSet rs, int colNum, Object para)
                     throws SQLException, BaseAppException {
            	 
            	 DynamicDict dict = new DynamicDict();
                 
                 while(rs.next()){
                     int dbloop=1;
                     DynamicDict bo = new DynamicDict();
                     bo.setValueByName("MENU_ITEM_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("PARENT_ITEM_ID",op.getString(rs,dbloop++));
                     bo.setValueByName("ICON_URL", op.getString(rs,dbloop++));
                     bo.setValueByName("SP_ID", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_TYPE", op.getString(rs,dbloop++));
                     bo.setValueByName("MENU_ITEM_NAME", op.getString(rs,dbloop++));
                     bo.setValueByName("COMMENTS", op.getString(rs,dbloop++));
                     bo.setValueByName("URL", op.getString(rs,dbloop++));
                     bo.setValueByName("IS_HOLD", op.getString(rs,dbloop++));
                     bo.setValueByName("PRIV_SP_ID", op.getString(rs,dbloop++));
      
                     dict.addValueByName("RS_MENU_ITEM_LIST", bo);
                 }
                
                 return dict;
            }});
        
	}
	@Override
	public DynamicDict selectSameLevelCustomizeMenu(DynamicDict bo)
			throws SQLException, BaseAppException {
		 		
		StringBuffer sqlStr = new StringBuffer();
		// Finds CUSTOMIZE_MENU rows in one portal that have no SEQ yet and whose menu item is a
		// sibling of the given item: same parent, or all top-level items when the given item has
		// none. The unqualified SP_ID resolves to the outer CUSTOMIZE_MENU row, the only table in
		// the outer FROM. Inside the subquery, alias C refers to MENU_ITEM, not to the outer C.
		sqlStr.append("SELECT C.MENU_ITEM_ID,C.PORTAL_ID,C.SEQ,SP_ID \r\n")
				.append("FROM CUSTOMIZE_MENU C\r\n" +
						"WHERE C.MENU_ITEM_ID IN (SELECT B.MENU_ITEM_ID \r\n ")
				.append("FROM MENU_ITEM B, (SELECT CASE WHEN A.PARENT_ITEM_ID IS NULL THEN\r\n  0\r\n ")
				.append("ELSE\r\n 1\r\n ")
				.append("END AS TAG\r\n ")
				.append("FROM MENU_ITEM A\r\n ")
				.append("WHERE A.MENU_ITEM_ID = ?) TAG\r\n ")
			.append("WHERE (TAG = 1 AND \r\n B.PARENT_ITEM_ID =(\r\n SELECT C.PARENT_ITEM_ID\r\n FROM MENU_ITEM C\r\n WHERE C.MENU_ITEM_ID = ?)\r\n )")
			.append("OR\r\n (TAG = 0 AND \r\n B.PARENT_ITEM_ID IS NULL\r\n )\r\n )\r\n " +
					" AND C.PORTAL_ID = ? \r\n AND C.SEQ IS NULL");
			
		
		ParamArray pa = new ParamArray();
		// MENU_ITEM_ID is bound twice because it fills both the TAG view's placeholder and the
		// parent lookup's placeholder; PORTAL_ID fills the third. Values are passed as stored in
		// bo, without conversion.
		pa.set("", bo.getValueByName("MENU_ITEM_ID"));
		pa.set("", bo.getValueByName("MENU_ITEM_ID"));
		pa.set("", bo.getValueByName("PORTAL_ID"));
		
		return (DynamicDict)this.query(sqlStr.toString(), pa, null, new RowSetMapper(){

			public Object mapRows(RowSetOperator op, ResultSet rs, int rowNum,
					Object para)
					throws SQLException, BaseAppException {
				DynamicDict dict = new DynamicDict();
				
				while(rs.next()){
					int dbloop=1;
					DynamicDict bo = new DynamicDict();
					// The four reads follow the SELECT order MENU_ITEM_ID, PORTAL_ID, SEQ, SP_ID;
					// SEQ is always null here because of the SEQ IS NULL condition.
					bo.setValueByName("MENU_ITEM_ID", op.getString(rs, dbloop++));
					bo.setValueByName("PORTAL_ID", op.getString(rs, dbloop++));
					bo.setValueByName("SEQ", op.getString(rs, dbloop++));
					bo.setValueByName("SP_ID", op.getString(rs, dbloop++));  
					dict.addValueByName("RS_CUST_MENU_LIST", bo);
				}
				return dict;
			}
			
		});
		
		
	}
	
	@Override
	public void setConnection(Connection oneConn) {

	}

}
