/*
 * Holds three static HashMaps that fill lazily. Namespace lists per service name come from
 * GLOBAL_BO, URL lists per service name come from GLOBAL_URL, and resource maps per locale and
 * resource object id come through I18nService. Each lookup checks its map first and stores what it
 * loaded, so repeat calls for the same key skip the database. The setters swap whole maps and the
 * clear methods empty them. Resources are nested two levels deep: locale, then resource object id,
 * then the resource map itself.
 */
package com.welvitor.zsmart.web.service;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.JdbcTemplate;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.ZSmartLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * I18n 数据缓存
 *
 */
public class I18nDataCache{

    /**
     * These maps are shared static HashMaps; only the global resource lookups and clearing are
     * synchronized, so concurrent service URL and namespace loads can race and both hit the database.
     */
    private static HashMap GLOBAL_RES_CACHE = new HashMap(); // 全局资源缓存

    /**
     * Service name to an ArrayList of URL strings.
     */
    private static HashMap SERVICE_URL_CACHE = new HashMap(); // 全局Service URL缓存

    /**
     * Service name to an ArrayList of DynamicDict entries, each holding NAMESPACE and
     * RES_OBJECT_ID.
     */
    private static HashMap NAMESPACE_CACHE = new HashMap(); // 全局命名空间缓存
    
    /**
     * Public and not final, so any caller can reassign it.
     */
    public static String RES_OBJECT_ID_PRIV_NAME = "6";
    
    private static final ZSmartLogger LOG = ZSmartLogger.getLogger(I18nDataCache.class);

    /**
     * 取得Service URL 缓存
     * @return HashMap Service URL 缓存
     */
    public static HashMap getUrlCache(){
        // Returns the live map, so changes made by callers are seen by later lookups.
        return SERVICE_URL_CACHE;
    }

    /**
     * 设定Service URL 缓存内容
     * @param parmHashMap Service URL 缓存数据
     */
    public static void setUrlCache(HashMap parmHashMap){
    	// Replaces the map reference outright. After a null is passed, later lookups throw
    	// NullPointerException.
    	SERVICE_URL_CACHE = parmHashMap;
    }

    /**
     * 取得全局资源缓存全部内容
     * @return HashMap 全局资源缓存全部内容
     */
    public static HashMap getGloabalResCache(){
        return GLOBAL_RES_CACHE;
    }

    /**
     * 设定全局资源缓存内容
     * @param parmHashMap 全局资源缓存数据
     */
    public static void setGlobalResCache(HashMap parmHashMap){
    	GLOBAL_RES_CACHE = parmHashMap;
    }

    /**
	 * 清空全局资源缓存
	 */
	public static synchronized void clearGlobalResCache() {
		GLOBAL_RES_CACHE.clear();
	}

	/**
	 * 清空缓存
	 */
	public static void clearCache() {
		// After this, every lookup goes back to the database or I18nService.
		GLOBAL_RES_CACHE.clear();
		SERVICE_URL_CACHE.clear();
		NAMESPACE_CACHE.clear();
	}

    /**
     * 根据服务名取得服务的命名空间
     * @param parmServiceName 服务名
     * @return ArrayList 服务的命名空间
     * @exception BaseAppException
     */
    public static ArrayList getPathByServiceName(String parmServiceName) throws BaseAppException {
        // A hit only needs a non-null value. A service with no rows caches an empty list, so it is
        // not queried again until cleared.
        if(NAMESPACE_CACHE.get(parmServiceName) != null)
                return (ArrayList)NAMESPACE_CACHE.get(parmServiceName);

        String strSQL = "SELECT BO_NAMESPACE,RES_OBJECT_ID FROM GLOBAL_BO \r\n" +
        				"WHERE SERVICE_NAME = ?";
        ParamArray paraArray = new ParamArray();
        paraArray.set("",parmServiceName);

        // The mapper walks the whole result set itself and returns a single list, which query
        // passes back as the result.
        ArrayList objList = (ArrayList)JdbcTemplate.query(JdbcTemplate.DB_DEFAULT,strSQL,paraArray,null,new RowSetMapper(){
				public Object mapRows(RowSetOperator rowSetOperator,ResultSet rowSet,int rowNum,Object envRecord) throws SQLException,BaseAppException{
					ArrayList arrBoNm = new ArrayList();
					
		            String strBoNm = null;
		            Long objectId = null;

		            while(rowSet.next())
		            {
		                // Column indexes restart at 1 for each row: column 1 is BO_NAMESPACE and
		                // column 2 is RES_OBJECT_ID.
		                int i = 1;
		                
                        strBoNm = rowSetOperator.getString(rowSet,i++);
                        objectId = rowSetOperator.getLong(rowSet,i++);
                        
                        DynamicDict field = new DynamicDict();
                        field.add("NAMESPACE", strBoNm);
                        field.add("RES_OBJECT_ID", objectId);
                        
                        arrBoNm.add(field);
		            }
		            return arrBoNm;
				}
		});
        
        // Stored even when empty, which is what makes the empty-list case a cache hit.
        NAMESPACE_CACHE.put(parmServiceName, objList);
        
        return objList;
    }

    /**
     * 根据服务名取得URL列表
     * @param parmServiceName 服务名
     * @return ArrayList URL列表
     * @exception BaseAppException
     */
    public static ArrayList getURLListByServiceName(String parmServiceName) throws BaseAppException{
        if(SERVICE_URL_CACHE.get(parmServiceName) != null)
                return (ArrayList)SERVICE_URL_CACHE.get(parmServiceName);
        
        String strSQL = "SELECT URL FROM GLOBAL_URL \r\n" +
        				"WHERE SERVICE_NAME = ?";
        ParamArray paraArray = new ParamArray();
        paraArray.set("",parmServiceName);
        
        ArrayList objList = (ArrayList)JdbcTemplate.query(JdbcTemplate.DB_DEFAULT,strSQL,paraArray,null,new RowSetMapper(){
            public Object mapRows(RowSetOperator rowSetOperator,ResultSet rowSet,int rowNum,Object envRecord) throws SQLException,BaseAppException{
                ArrayList arrList = new ArrayList();
                String strUrlTemp;
                while(rowSet.next()){
                    int i = 1;
                    strUrlTemp = rowSetOperator.getString(rowSet,i++);
                    // One URL column can hold several URLs joined by '|', and all of them go into
                    // one flat list: rows "a|b" and "c" give [a, b, c].
                    addStrToArrayList(strUrlTemp,arrList);
                }
                return arrList;
            }
        });
        
        SERVICE_URL_CACHE.put(parmServiceName, objList);
        
        return objList;
    }

    // 将以"|"分隔的字符串拆分后加入列表
    private static void addStrToArrayList(String parmStr,ArrayList parmArrayList){
        Object o = null;
        if(parmStr == null || parmStr.length() == 0){
            return;
        }
        // The test is > 0, so a leading '|' is not split: "|a" stays the single entry "|a". Only
        // split values are trimmed. split drops trailing empties, so "a|b|" gives [a, b] while
        // "a||b" gives [a, "", b].
        if(parmStr.indexOf("|") > 0){
            o = parmStr.trim().split("[|]");
        }else{
            o = new String[1];
            ((String[])o)[0] = parmStr;
        }
        for(int j = 0;j < ((String[])o).length;j++){
            parmArrayList.add(((String[])o)[j]);
        }
    }
    
   

    /**
     * 根据语言代码取得全局资源
     * @param locale 语言代码
     * @return HashMap 全局资源
     */
    public static synchronized HashMap getGolobelResByLan(Locale locale){
    	
        // An empty map is created for a new locale, so this never returns null.
        if(!GLOBAL_RES_CACHE.containsKey(locale)){
            GLOBAL_RES_CACHE.put(locale, new HashMap());
        }
        
        return (HashMap)GLOBAL_RES_CACHE.get(locale);
    }

    /**
     *  根据语言代码及资源组取得全局资源
     *  @param locale 语言代码
     *  @param resObjectId 资源组Id
     *  @return HashMap 全局资源
     */
    public static synchronized HashMap getGolobelResByLanAndResObjId(Locale locale,String resObjectId){
    	
        // Both methods lock the class, and the nested call reenters the same lock.
        HashMap mapResource = getGolobelResByLan(locale);
        
        // The check is containsKey, so an empty map stored after a failure is kept and not retried
        // until the cache is cleared.
        if(!mapResource.containsKey(resObjectId)){
        	try{
	    		DynamicDict ds = new DynamicDict();
				ds.set("ACTION", "getGolobelResByLanAndResObjId");
				ds.set("LANGUAGE", locale.toString());
				ds.set("RES_OBJECT_ID", resObjectId);	
				// LANGUAGE is locale.toString(), so Locale.SIMPLIFIED_CHINESE gives "zh_CN". The
				// loaded map is read back from the same dict under GLOBAL_RES_MAP.
				new I18nService().perform(ds);
				
				mapResource.put(resObjectId,(HashMap)ds.get("GLOBAL_RES_MAP"));
        	}
        	catch (BaseAppException  e){
        		// After logging, an empty map is cached so callers still get a non-null result.
        		LOG.error("Get global res errror.lanuage=[{0}],res_object_id=[{1}]", locale.toString(), resObjectId);
        		mapResource.put(resObjectId,new HashMap());
        	}
        }
    	        
        return (HashMap)mapResource.get(resObjectId);
    }
}
