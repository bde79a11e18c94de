/*
 * Simulates reference-data lookups for tests. getCachedItemByClassName maps a page BO class name
 * to CacheItem entries, each pairing a cache table with the page field names to replace.
 * callQueryDao returns fixed name/value rows for a table, filter value and language. The table
 * names from the first method match, ignoring case, the tables the second method answers for, and
 * no state is kept between calls.
 */
package com.welvitor.zsmart.web.test.httphandlerfiltertest;

import com.welvitor.zsmart.web.filter.CacheItem;

/**
 * 
 * The simulater of reference data BO.
 * 这是记录以什么方式缓存某BO的方法集合类
 */
public class CacheProvider {
    /**
     * 定义页面中字段对应的cache表中的字段的映射，ItemName是页面yaml中定义的标签，表示需要做替换的内容。
     * @param appName 页面BO的全路径名
     * @return 页面BO字段对应cache表的映射数组，未知的BO返回null
     */
    public CacheItem[] getCachedItemByClassName(String appName) {
        CacheItem[]             cstItems;
        CacheItem[]             adviceItems;
        
        // appName must be non-null because equals is called on it, and matching is exact and
        // case-sensitive.
        if (appName.equals("com.welvitor.zsmart.web.test.httphandlerfiltertest.CustDto")) {
            cstItems = new CacheItem[1];
            String[]            cstItemNames = { "ID" };
            cstItems[0] = new CacheItem("CUST", cstItemNames);
            
            return cstItems;
        }
        if (appName.equals("com.welvitor.zsmart.bss.test.dao.dto.AdviceDto")) {
            adviceItems = new CacheItem[3];
            String[]            adviceItemName1 = { "ADVICE_TYPE" };
            adviceItems[0] = new CacheItem("ADVICE_TYPE", adviceItemName1);
            String[]            adviceItemName2 = { "ADVICE_CHANNEL" };
            adviceItems[1] = new CacheItem("ADVICE_CHANNEL", adviceItemName2);
            String[]            adviceItemName3 = { "EVENT_TYPE" };
            // The cache table name differs from the field name here: field EVENT_TYPE is looked up
            // in table OM_EVENT_TYPE.
            adviceItems[2] = new CacheItem("OM_EVENT_TYPE", adviceItemName3);
            
            return adviceItems;
        }
        
        return (null);
    }
    
   
    /**
     * 根据BO中替换字段查询，查询使用一个简单缓存，这里假设cust、advice_type、advice_channel与om_event_type的缓存数据
     * @param tableName is bo name
     * @param filterId 过滤值
     * @param langId 语言标识（zh或en）
     * @return queryResult
     */
    public String[][] callQueryDao(String tableName, String filterId, String langId) {   
        /*
         * Suppose(假设) the following data is retrieved (检索) from database:
         * CUST_NAME custNameId
         * ADDRESS custAddressId
          */
        
        if (tableName != null && (tableName.equalsIgnoreCase("cust"))) {
            // Customer rows exist only for filter "999", so any other id falls through to null.
            // langId must be non-null here, and it is compared exactly, so "ZH" matches neither
            // branch.
            if (filterId != null && filterId.equals("999")) {
                if (langId.equals("zh")) {
                    return new String[][] {
                           { "CUST_NAME", "客户姓名" + filterId },
                            { "ADDRESS", "客户地址" + filterId },
                            { "ID", filterId }      
                    };
                }
                else if (langId.equals("en")) {
                    return new String[][] {
                           { "CUST_NAME", "CustName" + filterId },
                            { "ADDRESS", "CustAddress" + filterId },
                            { "ID", filterId }      
                    };
                }
            }            
        }
        
        if (tableName != null && (tableName.equalsIgnoreCase("advice_type"))) {
            // Only Chinese data exists for advice types, so "en" yields null. The value appends
            // filterId, so filter "5" gives a name ending in "5".
            if (filterId != null && (langId.equalsIgnoreCase("zh"))) {
                return new String[][] {
                        { "ADVICE_TYPE_NAME", "建议类型名称替换测试" + filterId },   
                 };
            }
        }
        
        if (tableName != null && (tableName.equalsIgnoreCase("advice_channel"))) {
            if (filterId != null) {
                // Advice channels answer both "en" and "zh", ignoring case, unlike the customer
                // branch.
                if (langId.equalsIgnoreCase("en")) {
                    return new String[][] {
                            { "ADVICE_CHANNEL_NAME", "adviceChannelNameTest" + filterId },   
                     };
                }
                if (langId.equalsIgnoreCase("zh")) {
                    return new String[][] {
                            { "ADVICE_CHANNEL_NAME", "建议渠道名称替换测试" + filterId },   
                     };
                }
            }
        }
        
        if (tableName != null && (tableName.equalsIgnoreCase("om_event_type"))) {
            // As with advice types, only "zh" returns a row for event types.
            if (filterId != null && (langId.equalsIgnoreCase("zh"))) {
                return new String[][] {
                        { "EVENT_TYPE_NAME", "事件类型名称测试数据" + filterId },   
                 };
            }
        }
       
        // Reached for a null or unknown table name, a null filter, or an unsupported filter and
        // language pair.
        return (String[][]) null; 
    } 
   
}
