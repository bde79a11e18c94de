package com.welvitor.zsmart.nros.base.util;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;
import net.sf.json.processors.JsonValueProcessor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * @description Json工具
 */
public class JsonUtil {

    private static ObjectMapper mapper = new ObjectMapper();

    /**
     * Slf4j Logger
     */
    private static final Logger log = LoggerFactory.getLogger(JsonUtil.class);

    public static JsonConfig jsonConfig = null;

    static {
        jsonConfig = new JsonConfig();
        jsonConfig.registerJsonValueProcessor(String.class, new JsonValueProcessor() {

            @Override
            public Object processObjectValue(String key, Object value, JsonConfig jsonConfig) {
                // A null String value would throw NullPointerException here.
                String str = (String) value;
                // A string that looks like a JSON array or object is wrapped in quotes, so
                // json-lib stores it as text instead of parsing it into a nested structure.
                if ((str.startsWith("[") && str.endsWith("]")) || (str.startsWith("{") && str.endsWith("}"))) {
                    return "\"" + str + "\"";
                }
                return str;
            }

            @Override
            public Object processArrayValue(Object value, JsonConfig jsonConfig) {
                String str = (String) value;
                if ((str.startsWith("[") && str.endsWith("]")) || (str.startsWith("{") && str.endsWith("}"))) {
                    return "\"" + str + "\"";
                }
                return str;
            }

        });
    }

    /**
     * @description 私有构造函数
     */
    private JsonUtil() {
    }



    /**
     * @description 字符串转化为JsonNode
     * @param str 字符串
     * @return JsonNode
     */
    public static JsonNode string2JsonObj(String str) throws JsonParseException, JsonMappingException, IOException {
        return mapper.readTree(str);
    }

    /**
     * @description 带默认值的json字段提取
     * @param node josn对象
     * @param key 字段名称
     * @param defaultValue 默认值
     * @return String
     */
    public static String getValue(JsonNode node, String key, String defaultValue) {

        // Returns the default only when the key is absent. A JSON null node is present, and asText
        // gives "null" for it.
        JsonNode tmpNode = node.get(key);

        if (tmpNode == null) {
            return defaultValue;
        }
        return tmpNode.asText();
    }

    /**
     * @description 带默认值的json字段提取
     * @param node josn对象
     * @param key 字段名称
     * @return String
     */
    public static String getValue(JsonNode node, String key) {
        return getValue(node, key, null);
    }

    /**
     * 
     * @description JavaBean/List转化为JsonStr
     * @param obj obj
     * @return JsonStr
     */
    public static String bean2JsonStr(Object obj) {
        String retStr = "";
        try {
            // Pretty-printed output. On serialization failure the error is logged and "" is
            // returned instead of throwing.
            ObjectWriter objectWriter = mapper.writer().withDefaultPrettyPrinter();
            retStr = objectWriter.writeValueAsString(obj);

        } catch (JsonProcessingException e) {
            log.error("Convert bean2JsonStr exception.", e);
        }
        return retStr;

    }

    /**
     * @description map转化为JsonStr
     * @param map map
     * @return JsonStr
     */
    public static String map2JsonStr(Map<String, Object> map) {
        String retStr = "";
        try {
            // Compact output, unlike bean2JsonStr. Failures are logged and return "".
            retStr = mapper.writeValueAsString(map);

        } catch (JsonProcessingException e) {
            log.error("Convert map2JsonStr exception.", e);
        }
        return retStr;

    }

    /**
     * @description Parser json string to object
     * @param jsonStr json str
     * @param objClass Object type
     * @return T
     */
    public static <T> T fromJson(String jsonStr, Class<T> objClass) {
        try {
            // Builds a new mapper on each call rather than reusing the shared one. Parse failure
            // is rethrown as IllegalArgumentException with the input text.
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(jsonStr, objClass);
        } catch (IOException ex) {
            log.error("Parser to object error.", ex);
            throw new IllegalArgumentException(
                "Parser json to object error, json = " + jsonStr + ", expect class = " + objClass, ex);
        }
    }

    /**
     * @description Parser json string to object
     * @param jsonStr json str
     * @param typeRef Object type
     * @return T
     */
    public static <T> T fromJson(String jsonStr, TypeReference<T> typeRef) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(jsonStr, typeRef);
        } catch (IOException ex) {
            log.error("Parser to object by type reference error.", ex);
            throw new IllegalArgumentException(
                "Parser json to object error, json = " + jsonStr + ", expect type = " + typeRef.getType(), ex);
        }
    }

    /**
     * @description Map-->Json
     * @param map Map
     * @return JSONObject
     */
    public static JSONObject map2Json(Map<String, Object> map) {

        JSONObject json = null;

        // json-lib parsing; this is separate from the Jackson mapper used above.
        json = JSONObject.fromObject(map);

        return json;

    }

    /**
     * @description str-->Json
     * @param str str
     * @return JSONObject
     */
    public static JSONObject str2Json(String str) {

        JSONObject json = null;

        json = JSONObject.fromObject(str);

        return json;

    }

    /**
     * @description str-->JsonArray
     * @param str str
     * @return JSONArray
     */
    public static JSONArray str2JsonArray(String str) {

        JSONArray array = null;

        array = JSONArray.fromObject(str);

        return array;

    }

    /**
     * @description 获取json array
     * @param json json
     * @param key json字段名称
     * @return JSONArray
     */
    public static JSONArray getArray(JSONObject json, String key) {

        // A missing key yields a new empty array, so callers never get null for an absent key.
        if (json.containsKey(key)) {
            return json.getJSONArray(key);
        }
        return new JSONArray();
    }

    /**
     * @description 获取json object
     * @param json json
     * @param key json字段名称
     * @return JSONObject
     */
    public static JSONObject getObject(JSONObject json, String key) {

        // A missing key yields an empty object, not null.
        if (json.containsKey(key)) {
            return json.getJSONObject(key);
        }
        return new JSONObject();
    }

    /**
     * @description 带默认值的json字段提取
     * @param json josn对象
     * @param key 字段名称
     * @param defaultValue 默认值
     * @return String
     */
    public static String getValue(JSONObject json, String key, String defaultValue) {

        // Unlike the JsonNode overload, this returns the default when the key is present but null.
        if (json.containsKey(key) && json.get(key) != null) {
            return json.getString(key);
        }
        return defaultValue;

    }

    /**
     * @description 带默认值的json字段提取
     * @param json josn对象
     * @param key 字段名称
     * @return String
     */
    public static String getValue(JSONObject json, String key) {
        return getValue(json, key, null);
    }

    /**
     * @description 判断json是否为空
     * @param json 对象
     * @return boolean
     */
    public static boolean isNull(JSONObject json) {
        // Treats null, json-lib's null object and an empty object all as empty.
        return json == null || json.isNullObject() || json.isEmpty();
    }

    /**
     * @description 将JsonNode转换成Map结构类型
     * @param node json
     * @return Map<String, Object>
     */
    public static Map<String, Object> json2Map(JsonNode node) {
        @SuppressWarnings("unchecked")
        Map<String, Object> map = new HashMap<String, Object>();
        // 使用jackson提供的对象转换方法可以快速转换
        map = mapper.convertValue(node, Map.class);
        return map;
    }

    /**
     * @description 将属性参数添加到JSONObject中
     * @param json json
     * @param key 字段名称
     * @param value 值
     */
    public static void addValue2JSONObject(JSONObject json, String key, Object value) {
        // Goes through jsonConfig, so JSON-looking strings are stored as quoted text.
        json.element(key, value, jsonConfig);
    }

    /**
     * @description 将对象添加到JSONArray中
     * @param array JSONArray
     * @param obj 值
     */
    public static void addObject2JSONArray(JSONArray array, Object obj) {
        array.add(obj, jsonConfig);
    }
}
