/*
 * Reads and writes the translation store: GLOBAL_OBJECT rows name which table column holds text to
 * translate, under which catalog and resource key, and GLOBAL_RES rows hold one translated VALUE
 * per LANGUAGE, RES_OBJECT_ID and ENG_HASH_VALUE. Most methods read their inputs from the
 * DynamicDict they are given and run one SQL statement through the inherited query helper. A
 * RowSetMapper turns the result set into a map, list or Long, which is written back into the same
 * dict under a fixed key. The batch insert and update instead take a list of dicts and return
 * per-row update counts.
 */
package com.welvitor.zsmart.web.dao.abstractimpl;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.JdbcTemplate;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.ParamMap;
import com.welvitor.zsmart.core.jdbc.ParamObject;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.web.dao.II18nDAO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * query and executeUpdate come from BaseDAO, while the two batch methods call JdbcTemplate
 * directly with DB_BACK_SERVICE.
 */
public class I18nDAO extends BaseDAO implements II18nDAO {

    public I18nDAO() {
    }
    
    /**
     * Builds a lookup from ENG_HASH_VALUE to translated VALUE for one LANGUAGE and RES_OBJECT_ID
     * and stores it as GLOBAL_RES_MAP, so a source value can then be translated with a single map
     * get.
     */
    public void getGolobelResByLanAndResObjId(DynamicDict dict) throws BaseAppException{
    	try{
    		String language = dict.getString("LANGUAGE");
    		Long resObjId = dict.getLong("RES_OBJECT_ID");
    		StringBuffer sql = new StringBuffer("");
    		sql.append("SELECT  A.ENG_HASH_VALUE,A.VALUE");
    		sql.append(" FROM GLOBAL_RES  A");
    		sql.append(" WHERE A.LANGUAGE = ?");
    		sql.append(" AND A.RES_OBJECT_ID = ?");    		

    		ParamArray pa = new ParamArray();    
    		// Placeholders are bound in append order, so the language must be set before the
    		// resource object id.
    		pa.set("", language);
    		pa.set("", resObjId);

    		RowSetMapper mapper = new RowSetMapper() {
				public Object mapRows(RowSetOperator oper, ResultSet rs, int rowNum, Object input) throws SQLException, BaseAppException {
					HashMap resMap =  new HashMap();
					while (rs.next()) {                
						String eng_hash_value=rs.getString("ENG_HASH_VALUE");
						String value=rs.getString("VALUE");
						// A repeated ENG_HASH_VALUE overwrites the earlier entry, and with no
						// ORDER BY it is not fixed which row wins; no rows gives an empty map, not
						// null.
						resMap.put(eng_hash_value,value);					
					}
					return resMap;
				}
			};
			// query runs the statement with the bound parameters and returns whatever the mapper
			// built, hence the cast to the mapper's type.
			HashMap resMap = (HashMap)query(sql.toString(), pa, null, mapper);	
			dict.set("GLOBAL_RES_MAP",resMap);		
    	
    	}catch(Throwable t){throw rethrow(t);}
    }
     
    
    /**
     * Lists the GLOBAL_OBJECT entries under one CATALOG_RES_KEY, ordered by RES_OBJECT_ID, and
     * stores them as RES_LIST.
     */
    public void getResList(DynamicDict dict)throws BaseAppException {
    	try{
    		 		
    		String catalog_res_key = dict.getString("CATALOG_RES_KEY");
    		StringBuffer sql = new StringBuffer("");
    		sql.append("SELECT  A.TABLE_NAME,A.COL_NAME, A.RES_KEY,A.CATALOG_RES_KEY,A.RES_OBJECT_ID ");
    		sql.append(" FROM GLOBAL_OBJECT  A");
    		sql.append(" WHERE A.CATALOG_RES_KEY = ?");    		
    		sql.append(" ORDER BY A.RES_OBJECT_ID");

    		ParamArray pa = new ParamArray();    
    		pa.set("", catalog_res_key);

    		RowSetMapper mapper = new RowSetMapper() {
				public Object mapRows(RowSetOperator oper, ResultSet rs, int rowNum, Object input) throws SQLException, BaseAppException {
					ArrayList resList =  new ArrayList();
					while (rs.next()) {
						DynamicDict res= new DynamicDict();                
						res.set("KEY",rs.getString("RES_KEY"));
						// KEY and VALUE both carry RES_KEY and IS_CATALOG is false, the same entry
						// shape getResCataLogList builds with IS_CATALOG true.
						res.set("VALUE",rs.getString("RES_KEY"));
						res.set("IS_CATALOG",new Boolean(false));
						res.set("TABLE_NAME",rs.getString("TABLE_NAME"));
						res.set("COL_NAME",rs.getString("COL_NAME"));
						// RES_OBJECT_ID is kept as a string here, whereas the GLOBAL_RES methods
						// read it with getLong.
						res.set("RES_OBJECT_ID",rs.getString("RES_OBJECT_ID"));
						resList.add(res);
					}
					return resList;
				}
			};
			ArrayList list = (ArrayList)query(sql.toString(), pa, null, mapper);	
			dict.set("RES_LIST",list);
            
    	}catch(Throwable t){throw rethrow(t);}
    }
    
    /**
     * Collects each distinct CATALOG_RES_KEY in GLOBAL_OBJECT, sorted, as CATALOG_LIST; the
     * statement has no placeholders, so the ParamArray stays empty.
     */
    public void getResCataLogList(DynamicDict dict)throws BaseAppException {
    	try{
    		String sql = "SELECT DISTINCT A.CATALOG_RES_KEY FROM GLOBAL_OBJECT A ORDER BY A.CATALOG_RES_KEY" ;    		

    		ParamArray pa = new ParamArray();    

    		RowSetMapper mapper = new RowSetMapper() {
				public Object mapRows(RowSetOperator oper, ResultSet rs, int rowNum, Object input) throws SQLException, BaseAppException {
					ArrayList catalogList = new ArrayList();
					while (rs.next()) {
						DynamicDict catalog= new DynamicDict();                
						catalog.set("KEY",rs.getString("CATALOG_RES_KEY"));
						catalog.set("VALUE",rs.getString("CATALOG_RES_KEY"));
						catalog.set("IS_CATALOG",new Boolean(true));
						catalogList.add(catalog);
					}
					return catalogList;
				}
			};
			ArrayList  catalogList = (ArrayList)query(sql.toString(), pa, null, mapper);	
			dict.set("CATALOG_LIST",catalogList);
    	
    	}catch(Throwable t){throw rethrow(t);}
    }



    /**
     * 向global_res表中批量插入记录
     * LANGUAGE
     * RES_OBJECT_ID
     * ENG_HASH_VALUE
     * VALUE
     */
    public int[] insertGlobalRes(List searchList) throws BaseAppException {
    	// A null or empty list returns null before any SQL runs, so callers cannot rely on getting
    	// a counts array.
    	if(searchList!=null&&searchList.size()>0){
    		// VALUES has no column list, so the four named values and the literal 0 bind to
    		// GLOBAL_RES columns by table position; adding or reordering table columns changes
    		// what gets written.
    		String sql = "INSERT INTO GLOBAL_RES VALUES " +
				"(:LANGUAGE,:RES_OBJECT_ID,:ENG_HASH_VALUE,:VALUE,0)";
    		// Each ParamObject carries one named parameter with one slot per list element; slot i
    		// across all of them forms the i-th batch row.
    		ParamObject[] pos = ParamObject.newParamObjectList(6,searchList.size());
    		for (int i = 0 ; i < searchList.size();i++){
    		   DynamicDict res = (DynamicDict)searchList.get(i);	
    		   pos[0].setBatchElement("LANGUAGE",res.getString("LANGUAGE"),i);
    		   pos[1].setBatchElement("RES_OBJECT_ID",res.getLong("RES_OBJECT_ID"),i);  
     		   pos[2].setBatchElement("ENG_HASH_VALUE",res.getString("ENG_HASH_VALUE"),i);
    		   pos[3].setBatchElement("VALUE",res.getString("VALUE"),i);
    		}
    		// Runs all rows as a single batch and returns one update count per list entry.
    		int[] updCounts = JdbcTemplate.executeBatch(JdbcTemplate.DB_BACK_SERVICE,sql,ParamMap.wrap(pos)); 
    		return updCounts;
    	}
    	return null;
    }
    /**
     * 修改global_res表中对应的国际化记录
     * VALUE
     * LANGUAGE
     * RES_OBJECT_ID
     * ENG_HASH_VALUE
     * 只有value需要修改
     */
    public int[] modifyGlobalRes(List searchList) throws BaseAppException {
    	// Same empty-list rule and batch layout as insertGlobalRes; only VALUE is changed, the
    	// other three fields select the row, so an entry with no matching row gets a count of 0.
    	if(searchList!=null&&searchList.size()>0){
    		String sql = "UPDATE GLOBAL_RES SET VALUE=:VALUE" +
				" WHERE LANGUAGE=:LANGUAGE AND RES_OBJECT_ID =:RES_OBJECT_ID AND ENG_HASH_VALUE =:ENG_HASH_VALUE";
    		ParamObject[] pos = ParamObject.newParamObjectList(6,searchList.size());
    		for (int i = 0 ; i < searchList.size();i++){
    		   DynamicDict res = (DynamicDict)searchList.get(i);	
    		   pos[0].setBatchElement("LANGUAGE",res.getString("LANGUAGE"),i);
    		   pos[1].setBatchElement("RES_OBJECT_ID",res.getLong("RES_OBJECT_ID"),i);  
     		   pos[2].setBatchElement("ENG_HASH_VALUE",res.getString("ENG_HASH_VALUE"),i);
    		   pos[3].setBatchElement("VALUE",res.getString("VALUE"),i);
    		}
    		int[] updCounts = JdbcTemplate.executeBatch(JdbcTemplate.DB_BACK_SERVICE,sql,ParamMap.wrap(pos)); 
    		return updCounts;
    	}
    	return null;
    }

   
    
    /**
     * 删除global_res表中对应的国际化记录
     * LAN
     * ENG_HASH_VALUE
	 * RES_OBJECT_ID
     */
    public void delGlobalRes(DynamicDict searchRes) throws BaseAppException {
    		// The language is read from key LAN here, not LANGUAGE as in the batch methods.
    		String sLan = searchRes.getString("LAN");
    		String engHashValue = searchRes.getString("ENG_HASH_VALUE");
    		Long resObjId = searchRes.getLong("RES_OBJECT_ID");
    		
    		StringBuffer sql = new StringBuffer("");
    		sql.append("DELETE GLOBAL_RES WHERE LANGUAGE=? ");
    		sql.append(" AND RES_OBJECT_ID = ?");
    		sql.append(" AND ENG_HASH_VALUE = ?");    		
    		ParamArray pa = new ParamArray();
    		// Bound in placeholder order (language, resource object id, hash value), which differs
    		// from the order the values were read above.
    		pa.set("", sLan);
    		pa.set("", resObjId);
    		pa.set("", engHashValue);
    		// There is no try/catch here, so anything executeUpdate throws propagates as is, and
    		// the affected-row count is not returned.
    		this.executeUpdate(sql.toString(), pa);	    		
    }

   
    /**
     * 获得global_res中最大的标识符Id
     * GLOBAL_RES_ID
     */
    public long getMaxGlobalResId() throws BaseAppException {
    	try{
    		// On an empty table MAX yields one row holding NULL; getLong maps NULL to 0, so the
    		// method returns 0 instead of failing.
    		String sql = "SELECT MAX(GLOBAL_RES_ID) ID FROM GLOBAL_RES";
    		Long id = new Long(0);
    		ParamArray pa = new ParamArray();
    		RowSetMapper mapper = new RowSetMapper() {
				public Object mapRows(RowSetOperator oper, ResultSet rs, int rowNum, Object input) throws SQLException, BaseAppException {                
					Long id = new Long(0);
					// The aggregate returns a single row; the initial 0 stays only if no row
					// arrives at all.
					while (rs.next()) {  
						id = new Long(rs.getLong("ID"));
					}
					return id;
				}
			};
			id = (Long)query(sql.toString(), pa, null, mapper);
			return id.longValue();			
    	}catch(Throwable t){throw rethrow(t);}
    }
    
    //Global_res   已经进行国际化的
    public void getResListGlobalCount(DynamicDict searchRes) throws BaseAppException {
    	try{
    		String sTable = searchRes.getString("TABLE_NAME");
    		String sCol = searchRes.getString("COL_NAME");
    		String sLan = searchRes.getString("LAN");
    		String search_value= searchRes.getString("SEARCH_VALUE",false);
    		Long resObjId = searchRes.getLong("RES_OBJECT_ID");
    		
    		// TABLE_NAME and COL_NAME are spliced into the SQL text because placeholders can bind
    		// only values, not table or column names.
    		StringBuffer sql = new StringBuffer("SELECT COUNT(DISTINCT A."); 
    		sql.append(sCol);
    		sql.append(") COUNT FROM ");
    		sql.append(sTable);
    		sql.append(" A,GLOBAL_RES B "); //在global_res中存在
    		sql.append("WHERE A.");
    		sql.append(sCol);
    		sql.append("=B.ENG_HASH_VALUE AND B.LANGUAGE=?");
    		// A null or empty SEARCH_VALUE adds neither the LIKE clause nor its parameter;
    		// otherwise the upper-cased column must contain the value anywhere, via the
    		// surrounding % signs.
    		if (search_value!=null && search_value.length()>0){
    			sql.append(" AND UPPER(");
    			sql.append("A."+sCol);
    			sql.append(") LIKE ? ");	
    		}
    		sql.append(" AND B.RES_OBJECT_ID = ?");    		

    		ParamArray pa = new ParamArray();    
    		pa.set("", sLan);
    		// This test must mirror the clause test above so the parameters line up: language,
    		// then the pattern if present, then resource object id.
    		if (search_value!=null && search_value.length()>0){
    			pa.set("", "%"+search_value+"%");
    		}
    		pa.set("", resObjId);    		
    		
    		RowSetMapper mapper = new RowSetMapper() {
				public Object mapRows(RowSetOperator oper, ResultSet rs, int rowNum, Object input) throws SQLException, BaseAppException {                
					Long lCount =new Long(0);
					while (rs.next()) {                
						 lCount = new Long(rs.getLong("COUNT"));       
					}
					return lCount;
				}
			};
			// A count query returns exactly one row, so the mapper's value is that count.
			Long lCount  = (Long)query(sql.toString(), pa, null, mapper);	
			searchRes.set("COUNT",lCount);		
    	
    	}catch(Throwable t){throw rethrow(t);} 
    }
    
    
    /**
     * Returns one page of already-translated rows as DB_DATA, each pairing the source value
     * INITIAL_VALUE with its GLOBAL_VALUE in LAN, under the same filter as getResListGlobalCount.
     */
    public void getResListGlobal(DynamicDict searchRes) throws BaseAppException {
    	try{
    		String sTable = searchRes.getString("TABLE_NAME");
    		String sCol = searchRes.getString("COL_NAME");
    		int page = searchRes.getLong("PageIndex").intValue();
    		int pagelen = searchRes.getLong("PageLen").intValue();
    		// PageIndex is zero-based: page 2 with PageLen 10 gives minRow 20 and maxRow 30, so
    		// the row-number filters below keep rows 21 to 30.
    		long minRow = page*pagelen; 
    		long maxRow = minRow+pagelen;
    		String sLan = searchRes.getString("LAN");
    		String search_value= searchRes.getString("SEARCH_VALUE",false);
    		Long resObjId = searchRes.getLong("RES_OBJECT_ID");
    		
    		StringBuffer sql = new StringBuffer("");    		
    		sql.append("SELECT INITIAL_VALUE,GLOBAL_VALUE FROM (SELECT INITIAL_VALUE, GLOBAL_VALUE, ROWNUM RN FROM (");    		
    		sql.append("SELECT DISTINCT A.");
    		sql.append(sCol);
    		sql.append(" INITIAL_VALUE,B.VALUE GLOBAL_VALUE FROM ");
    		sql.append(sTable);
    		sql.append(" A ,GLOBAL_RES B ");   //在global_res中存在
    		sql.append("WHERE A.");
    		sql.append(sCol);
    		sql.append("=B.ENG_HASH_VALUE AND B.LANGUAGE=? ");
    		if (search_value!=null && search_value.length()>0){
    			sql.append(" AND UPPER(");
    			sql.append("A."+sCol);
    			sql.append(") LIKE ? ");	
    		}
    		sql.append("AND B.RES_OBJECT_ID=? ");
    		// ROWNUM caps the inner result at maxRow rows; it is renamed RN one level up so the
    		// outer WHERE RN > minRow can drop earlier pages, which a direct ROWNUM > n test
    		// cannot do because ROWNUM is assigned as rows pass the filter.
    		sql.append(" AND ROWNUM <=");
    		sql.append(maxRow);
    		sql.append(")) WHERE RN >");
    		sql.append(minRow);
    		
    		ParamArray pa = new ParamArray();    
    		pa.set("", sLan);
    		if (search_value!=null && search_value.length()>0){
    			pa.set("", "%"+search_value+"%");
    		}
    		pa.set("", resObjId);    		
    		
    		RowSetMapper mapper = new RowSetMapper() {
				public Object mapRows(RowSetOperator oper, ResultSet rs, int rowNum, Object input) throws SQLException, BaseAppException {                
					ArrayList list = new  ArrayList();
					while (rs.next()) {
						DynamicDict re = new DynamicDict();
						re.set("INITIAL_VALUE",rs.getString("INITIAL_VALUE"));
						re.set("GLOBAL_VALUE",rs.getString("GLOBAL_VALUE"));
						list.add(re); 
					}
					return list;
				}
			};
			ArrayList list = (ArrayList)query(sql.toString(), pa, null, mapper);	
			searchRes.set("DB_DATA",list);		

    	
    	}catch(Throwable t){throw rethrow(t);}
    }

    
    
//  Global_res   没有已经进行国际化的
    public void getResListNotGlobalCount(DynamicDict searchRes) throws BaseAppException {
    	try{
    		String sTable = searchRes.getString("TABLE_NAME");
    		String sCol = searchRes.getString("COL_NAME");
    		String sLan = searchRes.getString("LAN");
    		String search_value= searchRes.getString("SEARCH_VALUE",false);
    		Long resObjId = searchRes.getLong("RES_OBJECT_ID");
    		
    		StringBuffer sql = new StringBuffer("SELECT COUNT( DISTINCT ");
    		sql.append(sCol);
    		sql.append(") COUNT FROM ");
    		sql.append(sTable);
    		// NOT EXISTS keeps source rows whose value has no translation yet for that language
    		// and resource object.
    		sql.append(" A WHERE NOT EXISTS ");
    		sql.append("(SELECT 1 FROM GLOBAL_RES B WHERE A. ");
    		sql.append(sCol);
    		sql.append("=B.ENG_HASH_VALUE AND B.LANGUAGE=? ");
    		sql.append("AND B.RES_OBJECT_ID = ?");    		
    		sql.append(")");
    		if (search_value!=null && search_value.length()>0){
    			sql.append(" AND UPPER(");
    			sql.append("A."+sCol);
    			sql.append(") LIKE ?");	
    		}
    		ParamArray pa = new ParamArray();    
    		// The order differs from the translated variants: the NOT EXISTS subquery binds
    		// language and resource object id first, and the optional LIKE pattern comes last.
    		pa.set("", sLan);
    		pa.set("", resObjId);
    		if (search_value!=null && search_value.length()>0){
    			pa.set("", "%"+search_value+"%");
    		}
    		RowSetMapper mapper = new RowSetMapper() {
				public Object mapRows(RowSetOperator oper, ResultSet rs, int rowNum, Object input) throws SQLException, BaseAppException {                
					Long lCount = new Long(0);
					while (rs.next()) {                
						lCount = new Long(rs.getLong("COUNT"));       
					}
					return lCount;
				}
			};
			Long lCount  = (Long)query(sql.toString(), pa, null, mapper);	
			searchRes.set("COUNT",lCount);	
    	
    	}catch(Throwable t){throw rethrow(t);}
    }  	

    /**
     * Returns one page of untranslated distinct source values as DB_DATA entries holding only
     * INITIAL_VALUE, with the same zero-based page arithmetic and ROWNUM nesting as
     * getResListGlobal.
     */
    public void getResListNotGlobal(DynamicDict searchRes) throws BaseAppException {
    	try{
    		String sTable = searchRes.getString("TABLE_NAME");
    		String sCol = searchRes.getString("COL_NAME");
    		int page = searchRes.getLong("PageIndex").intValue();
    		int pagelen = searchRes.getLong("PageLen").intValue();
    		long minRow = page*pagelen; 
    		long maxRow = minRow+pagelen;
    		String sLan = searchRes.getString("LAN");
    		String search_value= searchRes.getString("SEARCH_VALUE",false);
    		Long resObjId = searchRes.getLong("RES_OBJECT_ID");
    		
    		StringBuffer sql = new StringBuffer("");    		
    		sql.append("SELECT INITIAL_VALUE FROM (SELECT INITIAL_VALUE,ROWNUM RN FROM (");    		
    		sql.append("SELECT DISTINCT ");
    		sql.append(sCol);
    		sql.append(" INITIAL_VALUE FROM ");
    		sql.append(sTable);
    		sql.append(" A WHERE NOT EXISTS ");
    		sql.append("(SELECT 1 FROM GLOBAL_RES B WHERE A. ");
    		sql.append(sCol);
    		sql.append("=B.ENG_HASH_VALUE AND B.LANGUAGE=? ");
    		sql.append("AND B.RES_OBJECT_ID=? ");
    		sql.append(")");
    		if (search_value!=null && search_value.length()>0){
    			sql.append(" AND UPPER(");
    			sql.append("A."+sCol);
    			sql.append(") LIKE ?");	
    		}
    		sql.append(")");
    		sql.append(" WHERE ROWNUM <=");
    		sql.append(maxRow);
    		sql.append(")");
    		sql.append(" WHERE RN>");
    		sql.append(minRow);
    		
    		ParamArray pa = new ParamArray();    
    		pa.set("", sLan);
    		pa.set("", resObjId);    		
    		if (search_value!=null && search_value.length()>0){
    			pa.set("", "%"+search_value+"%");
    		}
    		
    		RowSetMapper mapper = new RowSetMapper() {
				public Object mapRows(RowSetOperator oper, ResultSet rs, int rowNum, Object input) throws SQLException, BaseAppException {                
					ArrayList list =  new ArrayList();
					while (rs.next()) {
						DynamicDict res = new DynamicDict();
						res.set("INITIAL_VALUE",rs.getString("INITIAL_VALUE"));
						list.add(res); 					
					}
					return list;
				}
			};
			ArrayList list = (ArrayList)query(sql.toString(), pa, null, mapper);	
			// An empty page leaves an empty list under DB_DATA, not null.
			searchRes.set("DB_DATA",list);		

    	
    	}catch(Throwable t){throw rethrow(t);}
    }

    
    //得到数据库跟国际化的HashList资源表中已经存在的
    public void getExistHashValueList(DynamicDict searchRes) throws BaseAppException {
    	// Takes a page of raw rows from TABLE_NAME and returns as EXIST_RES_LIST those whose value
    	// has a GLOBAL_RES row in the language read from key LANGUAGE, each with its GLOBAL_RES_ID
    	// and the value under ENG_HASH_VALUE.
    	try{
    		String sTable = searchRes.getString("TABLE_NAME");
    		String sCol = searchRes.getString("COL_NAME");
    		int page = searchRes.getLong("PageIndex").intValue();
    		int pagelen = searchRes.getLong("PageLen").intValue();
    		long minRow = page*pagelen; 
    		long maxRow = minRow+pagelen;
    		String sLan = searchRes.getString("LANGUAGE");
    		StringBuffer sql = new StringBuffer("SELECT ");
    		sql.append(sCol);
    		sql.append(" A.INITIAL_VALUE, B.GLOBAL_RES_ID,B.LANGUAGE  FROM(");
    		sql.append("SELECT ROWNUM RN,");
    		sql.append(sCol);
    		sql.append(" INITIAL_VALUE FROM ");
    		sql.append(sTable);
    		sql.append(" WHERE ROWNUM<");
    		sql.append(maxRow);
    		// Paging is applied to the source table before the join, so one page can yield fewer
    		// entries than PageLen, or more when a value has several GLOBAL_RES rows in that
    		// language.
    		sql.append(") A,GLOBAL_RES B WHERE A.RN>");
    		sql.append(minRow);
    		sql.append(" AND A.INITIAL_VALUE = B.ENG_HASH_VALUE");
    		sql.append(" AND B.LANGUAGE = ?");    		
    		
    		ParamArray pa = new ParamArray();
    		pa.set("", sLan);    		
    		
    		RowSetMapper mapper =  new RowSetMapper() {
				public Object mapRows(RowSetOperator oper, ResultSet rs, int rowNum, Object input) throws SQLException, BaseAppException {                
					ArrayList list = new ArrayList();
					while (rs.next()) {     
					    DynamicDict re = new DynamicDict();
						re.set("GLOBAL_RES_ID",new Long(rs.getLong("GLOBAL_RES_ID")));
						re.set("ENG_HASH_VALUE",rs.getString("INITIAL_VALUE"));
						re.set("LANGUAGE",rs.getString("LANGUAGE"));
					    list.add(re);
					}
					return list;
				}
			};
			ArrayList list = (ArrayList)query(sql.toString(), pa, null, mapper);
			searchRes.set("EXIST_RES_LIST",list);
    	
    	}catch(Throwable t){throw rethrow(t);}
    }    

    /**
     * Lists the GLOBAL_OBJECT entries registered for one URL as RES_LIST, with the table, column
     * and resource key of each.
     */
    public void getResourceList(DynamicDict searchRes) throws BaseAppException {
    	try{
    		
    		searchRes.getString("URL");
    		StringBuffer sql = new StringBuffer("SELECT URL,TABLE_NAME,COL_NAME,RES_KEY");
    		sql.append(" FROM GLOBAL_OBJECT WHERE URL = ?");    		
    		
    		ParamArray pa = new ParamArray();
    		pa.set("", searchRes.getString("URL"));    		
    		
    		RowSetMapper mapper =  new RowSetMapper() {
				public Object mapRows(RowSetOperator oper, ResultSet rs, int rowNum, Object input) throws SQLException, BaseAppException {                
					ArrayList list = new ArrayList();
					while (rs.next()) {     
					    DynamicDict re = new DynamicDict();
					    re.set("URL",rs.getString("URL"));
						re.set("TABLE_NAME",rs.getString("TABLE_NAME"));
						re.set("COL_NAME",rs.getString("COL_NAME"));
						re.set("RES_KEY",rs.getString("RES_KEY"));
						// RES repeats RES_KEY, so a reader of either key sees the same value.
						re.set("RES",rs.getString("RES_KEY"));
					    list.add(re);
					}
					return list;
				}
			};
			ArrayList list = (ArrayList)query(sql.toString(), pa, null, mapper);
			searchRes.set("RES_LIST",list);    		
    	
    	}catch(Throwable t){throw rethrow(t);}
    }     
    
    /**
     * Counts the non-null values of COL_NAME in TABLE_NAME into COUNT, without DISTINCT and
     * without any language filter.
     */
    public void getDBDataCount(DynamicDict searchRes) throws BaseAppException {
    	try{
    		String sCol = searchRes.getString("COL_NAME");
    		String sTable = searchRes.getString("TABLE_NAME");
    		StringBuffer sql = new StringBuffer("SELECT COUNT(");
    		sql.append(sCol);
    		sql.append(") COUNT FROM ");
    		sql.append(sTable);
    		
    		ParamArray pa = new ParamArray();    
    		
    		RowSetMapper mapper = new RowSetMapper() {
				public Object mapRows(RowSetOperator oper, ResultSet rs, int rowNum, Object input) throws SQLException, BaseAppException {                
					Long lCount = new Long(0);
					while (rs.next()) {                
						lCount = new Long(rs.getLong("COUNT"));       
					}
					return lCount;
				}
			};
			Long lCount = (Long)query(sql.toString(), pa, null, mapper);
			searchRes.set("COUNT",lCount);
    	
    	}catch(Throwable t){throw rethrow(t);}
    }        
    
    /**
     * Returns one page of raw COL_NAME values from TABLE_NAME, duplicates included, as DB_DATA
     * entries under INITIAL_VALUE.
     */
    public void getDBData(DynamicDict searchRes) throws BaseAppException {
    	try{
    		String sTable = searchRes.getString("TABLE_NAME");
    		String sCol = searchRes.getString("COL_NAME");
    		int page = searchRes.getLong("PageIndex").intValue();
    		int pagelen = searchRes.getLong("PageLen").intValue();
    		// Zero-based page arithmetic as in getResListGlobal: page 1 with PageLen 20 gives
    		// minRow 20 and maxRow 40.
    		long minRow = page*pagelen; 
    		long maxRow = minRow+pagelen;
    		StringBuffer sql = new StringBuffer("SELECT ");
    		sql.append(sCol);
    		sql.append(" INITIAL_VALUE FROM(");
    		sql.append("SELECT ROWNUM RN,");
    		sql.append(sCol);
    		sql.append("\tFROM ");
    		sql.append(sTable);
    		sql.append(" WHERE ROWNUM<");
    		sql.append(maxRow);
    		sql.append(") WHERE RN>");
    		sql.append(minRow);
    		
    		ParamArray pa = new ParamArray();    
    		
    		
    		RowSetMapper mapper =  new RowSetMapper() {
				public Object mapRows(RowSetOperator oper, ResultSet rs, int rowNum, Object input) throws SQLException, BaseAppException {                
					ArrayList list =  new ArrayList();
					while (rs.next()) {
						DynamicDict re = new DynamicDict();
						re.set("INITIAL_VALUE",rs.getString("INITIAL_VALUE"));
						list.add(re); 					
					}
					return list;
				}
			};
			ArrayList list = (ArrayList)query(sql.toString(), pa, null, mapper);
			searchRes.set("DB_DATA",list);    	
    	}catch(Throwable t){throw rethrow(t);}
    }   
    
    // rethrows any throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    	// The cast to T is unchecked and erased, so it never fails and the original throwable
    	// escapes unchanged; the RuntimeException return type only lets callers write throw
    	// rethrow(t) so each catch block ends in a throw.
    	throw (T) thrown;
    }
    
}
