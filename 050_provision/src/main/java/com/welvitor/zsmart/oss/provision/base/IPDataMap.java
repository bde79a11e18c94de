/*
 * Rewrites internal code values in a request into external ones, using the TIP_DATA_MAPPING table
 * cached in PubData's static arguments. The first mapping row whose bureau, module and node values
 * equal the request's __BUREAU_NO, __MODULE_ID and __NODE_ID (or are -1) supplies per-field lookup
 * tables. Each request value found in a lookup table adds that entry's external name and value to
 * the request. When __INSTANCE_EVENT_ID is TRUE, a value with no lookup entry raises an error
 * instead.
 */
package com.welvitor.zsmart.oss.provision.base;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.uip.base.util.PubData;

/**
 * 接口数据映射。
 */
public class IPDataMap implements IAction {
    //需要映射的规则属性
    public static final String[] arr_map_rule = {"bureau_no", "module_id", "node_id"};

    /**
     * Serves only getdatamap; any other name throws -22140451.
     */
    public int perform(DynamicDict vDict) throws BaseAppException {

        String service_name = null;
        service_name = vDict.serviceName;
        if (service_name.equals("getdatamap")) {
            IF_Data_Mapping(vDict);
            return 0;
        } else {
            throw new BaseAppException("-22140451", "Call的服务:" + service_name + "不在而报错");
        }
    }

    /**
     * 按局号、模块、节点规则匹配TIP_DATA_MAPPING，
     * 将匹配到的内部编码映射为外部编码。
     */
    public int IF_Data_Mapping(DynamicDict aDict) throws BaseAppException {
        DynamicDict tip_data_mapping = new DynamicDict();
        DynamicDict pubstatic = new DynamicDict();
        //获取公共区信息
        pubstatic = PubData.getStaticArgs();
        tip_data_mapping = (DynamicDict) pubstatic.getValueByName("TIP_DATA_MAPPING");

        //获取映射规则
        int iCount = tip_data_mapping.getCountByName("MODULE_ID");
        //同步方式下匹配不上要报错
        String vEventId = (String) aDict.getValueByName("__INSTANCE_EVENT_ID");
        // Any capitalisation of true, such as 'True', turns on strict matching.
        vEventId = vEventId.toUpperCase();
        boolean bEventId = false;
        if (vEventId.equals("TRUE")) {
            bEventId = true;
        }
        for (int i = 0; i < iCount; i++) {
            //根据条件去做映射
            //如果模块ID等信息是同样则做如下操作
            int mCount = arr_map_rule.length;//取得规则映射码字段进行比较
            boolean bln_match = false;
            for (int j = 0; j < mCount; j++) {
                String s_1 = (String) tip_data_mapping.getValueByName(arr_map_rule[j].toUpperCase(), i);
                String s_2 = (String) aDict.getValueByName("__" + arr_map_rule[j].toUpperCase(), "");
                // A -1 in the mapping row matches anything; a row with bureau -1, module 5 and
                // node -1 matches any request whose __MODULE_ID is 5. The request field is read
                // with an empty-string default.
                if (s_1.equals("-1") || s_2.equals(s_1))
                    bln_match = true;//满足条件
                else {
                    bln_match = false;//不满足条件就不去作下一步映射，进入下一条
                    break;
                }
            }
            //如果是吻合的则做映射
            DynamicDict tipdataMapDict = new DynamicDict();
            if (bln_match) {
                //取得具体信息去映射
                tipdataMapDict = (DynamicDict) tip_data_mapping.getValueByName("TIP_DATA_MAPPING", i);
                int nCount = tipdataMapDict.getCountByName("INTERNAL_CODE_NAME");
                for (int k = 0; k < nCount; k++) {
                    //得需要映射的字段，再从映射表里面得内部编码与外部编码进行比较
                    String fieldName = String.valueOf(tipdataMapDict.getValueByName("INTERNAL_CODE_NAME", k));
                    // mCount is reused here as the number of values the request holds for this
                    // field, and every one of them is looked up.
                    mCount = aDict.getCountByName(fieldName);
                    for (int j = 0; j < mCount; j++) {
                        boolean fieldBl = false;
                        String interfieldValue = (String) aDict.getValueByName(fieldName, j);
                        DynamicDict tipdataMapFieldDict = (DynamicDict) tipdataMapDict.getValueByName(fieldName);
                        int kCount = tipdataMapFieldDict.getCountByName("DM_ID");
                        for (int l = 0; l < kCount; l++) {
                            String disctfieldName = (String) tipdataMapFieldDict.getValueByName("INTERNAL_CODE_NAME", l);
                            String disctfieldNameValue = (String) tipdataMapFieldDict.getValueByName("INTERNAL_CODE_VALUE", l);
                            //得到需要替换的字段、值，真正做处理
                            if (fieldName.equals(disctfieldName) && interfieldValue.equals(disctfieldNameValue)) {
                                // Only the first lookup row whose name and value both match is
                                // applied.
                                aDict.setValueByName((String) tipdataMapFieldDict.getValueByName("EXTERNAL_CODE_NAME", l),
                                        (String) tipdataMapFieldDict.getValueByName("EXTERNAL_CODE_VALUE", l), 1);
                                fieldBl = true;
                                break;
                            }
                        }
                        //匹配不上就进行异常抛出
                        if (!fieldBl && bEventId)
                            throw new BaseAppException("-22140452", "该字段名[" + fieldName + "]取值[" + interfieldValue + "]在TIP_DATA_MAPPING没有配记录");
                    }
                }
                // Stops after the first matching mapping row, so row order in TIP_DATA_MAPPING
                // decides which rules apply. If no row matches, the request is left unchanged and
                // no error is raised, even in strict mode.
                break;
            }
        }
        return 0;
    }
}
