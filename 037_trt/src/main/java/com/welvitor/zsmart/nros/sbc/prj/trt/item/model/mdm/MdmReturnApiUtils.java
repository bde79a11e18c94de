/*
 * Builds the JSON reply strings for master-data messages. Each static method fills an MdmResponse
 * with a new MdmReturnData payload, puts it under a single "RESPONSE" key and serializes it with
 * fastjson. The per-record replies echo the record number, ID and organization, while the batch
 * replies echo only the batch number. No state is kept between calls.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class MdmReturnApiUtils {

    /**
     * 成功完成反馈（S000A000）
     *
     * @param mdNum：主数据标识
     */
    public static String returnSuccess(String mdNum, String mdId, String orgId) {

        MdmResponse mdmResponse = new MdmResponse();
        MdmReturnData mdmReturnData = new MdmReturnData();

        mdmResponse.setRETURN_CODE("S000A000"); // 执行成功

        mdmReturnData.setMD_ID(mdId);
        mdmReturnData.setMD_NUMBER(mdNum);// 主数据编号
        mdmReturnData.setORGANIZATION_ID(orgId);
        mdmReturnData.setRETURN_STATUS("ME000S000");
        mdmReturnData.setRETURN_DATA("验证通过");
        mdmReturnData.setRETURN_DESC("验证通过");
        mdmResponse.setRETURN_DATA(mdmReturnData);
        mdmResponse.setRETURN_DESC("成功");
        // The raw map exists only to add the outer key, so the result nests the response, e.g.
        // {"RESPONSE":{"RETURN_CODE":"S000A000","RETURN_DATA":{...},...}}.
        Map map = new HashMap();
        map.put("RESPONSE", mdmResponse);
        return JSONObject.toJSONString(map);
    }

    /**
     * 验证失败反馈（ME000E001）
     */
    public static String returnFailure(String mdNum, String mdId, String orgId) {

        MdmResponse mdmResponse = new MdmResponse();
        MdmReturnData mdmReturnData = new MdmReturnData();

        // This is the only method whose envelope code is not S000A000, so here the failure shows
        // at both the envelope and the payload level.
        mdmResponse.setRETURN_CODE("ME000E001"); // 验证失败
        mdmReturnData.setMD_ID(mdId);
        mdmReturnData.setMD_NUMBER(mdNum); // 主数据编号
        mdmReturnData.setORGANIZATION_ID(orgId);
        mdmReturnData.setRETURN_STATUS("ME000E000");
        mdmReturnData.setRETURN_DATA("验证失败");
        mdmReturnData.setRETURN_DESC("验证未通过");

        mdmResponse.setRETURN_DATA(mdmReturnData);
        mdmResponse.setRETURN_DESC("失败");
        Map map = new HashMap();
        map.put("RESPONSE", mdmResponse);
        return JSONObject.toJSONString(map);
    }

    public static String returnContainBatchFailure(String batchNo) {

        MdmResponse mdmResponse = new MdmResponse();
        MdmReturnData mdmReturnData = new MdmReturnData();


        // The envelope still reports success, and the insert failure is carried only by the
        // payload status ME000E001.
        mdmResponse.setRETURN_CODE("S000A000");   // 执行成功
        // The record fields stay null here, and fastjson's default settings leave null fields out
        // of the output.
        mdmReturnData.setBatchNo(batchNo);
        mdmReturnData.setRETURN_STATUS("ME000E001");
        mdmReturnData.setRETURN_DATA("数据未成功插入");
        mdmReturnData.setRETURN_DESC("传输失败");

        mdmResponse.setRETURN_DATA(mdmReturnData);
        mdmResponse.setRETURN_DESC("成功");
        Map map = new HashMap();
        map.put("RESPONSE", mdmResponse);
        return JSONObject.toJSONString(map);
    }

    public static String returnContainBatchSuccess(String batchNo) {

        MdmResponse mdmResponse = new MdmResponse();
        MdmReturnData mdmReturnData = new MdmReturnData();

        mdmResponse.setRETURN_CODE("S000A000");   // 执行成功
        mdmReturnData.setBatchNo(batchNo);
        mdmReturnData.setRETURN_STATUS("ME000S000");
        mdmReturnData.setRETURN_DATA("数据成功插入");
        mdmReturnData.setRETURN_DESC("传输成功");

        mdmResponse.setRETURN_DATA(mdmReturnData);
        mdmResponse.setRETURN_DESC("成功");
        Map map = new HashMap();
        map.put("RESPONSE", mdmResponse);
        return JSONObject.toJSONString(map);
    }

}
