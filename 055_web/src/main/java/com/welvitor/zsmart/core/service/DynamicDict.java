/*
 * Holds service input and output as a map from names to single values or lists of values, with
 * typed readers on top. Lookup goes through raw (the exact key, else a dotted path through nested
 * dicts) and then first (the first element of a list). The single-value getters therefore read the
 * first value, while the indexed and list readers see all of them. set, add and setValueByName
 * replace a key and addValueByName appends; a missing required value raises BaseAppException with
 * an S-SYS code.
 */
package com.welvitor.zsmart.core.service;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.SessionContext;

import java.io.Serializable;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The name/value bag that services read their input from and write their output to. A name holds
 * one value or, after addValueByName, a list of values. A dotted name ("zsmart_session.sp-id")
 * that is not itself a key is looked up through the nested dicts.
 */
public class DynamicDict implements Serializable {

    /**
     * Public fields: code outside can read and replace them directly.
     */
    public String serviceName;

    /**
     * Each value is either one object or an ArrayList built by addValueByName; a dotted path can
     * only pass through values that are DynamicDicts.
     */
    public HashMap<String, Object> valueMap = new HashMap<String, Object>();

    private String channel;

    private String type;

    private String dbName;

    private com.welvitor.zsmart.core.service.model.ServiceDto serviceDto;

    public DynamicDict() {
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public com.welvitor.zsmart.core.service.model.ServiceDto getServiceDto() {
        return serviceDto;
    }

    public void setServiceDto(com.welvitor.zsmart.core.service.model.ServiceDto serviceDto) {
        this.serviceDto = serviceDto;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    /** The connection of the calling thread's session. */
    public Connection getConnection() throws BaseAppException {
        // dbName is not used here: this is always the calling thread's current session, whose
        // connection opens on first use.
        return SessionContext.currentSession().getConnection();
    }

    /** The value stored under the name (a list when several were added). */
    private Object raw(String name) {
        // An exact key wins over a dotted path even when it maps to null: a key "a.b" stored with
        // null returns null without looking into "a".
        if (valueMap.containsKey(name)) {
            return valueMap.get(name);
        }
        int dot = name.indexOf('.');
        // dot > 0 skips names that start with a dot. Only the first dot splits and the rest
        // resolves recursively: "a.b.c" looks up "b.c" in dict a, then "c" in dict b.
        if (dot > 0) {
            // When the parent name holds several dicts, the path goes through the first.
            Object parent = first(valueMap.get(name.substring(0, dot)));
            if (parent instanceof DynamicDict) {
                return ((DynamicDict) parent).raw(name.substring(dot + 1));
            }
        }
        return null;
    }

    private static Object first(Object value) {
        if (value instanceof List) {
            List list = (List) value;
            // An empty list reads as no value.
            return list.isEmpty() ? null : list.get(0);
        }
        return value;
    }

    /** The value under the name; of several values, the first. */
    public Object get(String name) {
        return first(raw(name));
    }

    public Object get(String name, boolean mustExist) throws BaseAppException {
        Object value = get(name);
        // A key that is present but holds null counts as missing too.
        if (value == null && mustExist) {
            throw new BaseAppException("S-SYS-00001", "Parameter " + name + " is missing.");
        }
        return value;
    }

    public void set(String name, Object value) throws BaseAppException {
        valueMap.put(name, value);
    }

    /**
     * Like set, add replaces the value; only addValueByName appends.
     */
    public void add(String name, Object value) {
        valueMap.put(name, value);
    }

    public void clear() {
        valueMap.clear();
    }

    public Object remove(String name) {
        return valueMap.remove(name);
    }

    public Object getValueByName(String name) throws BaseAppException {
        return get(name, true);
    }

    public Object getValueByName(String name, boolean mustExist) throws BaseAppException {
        return get(name, mustExist);
    }

    public Object getValueByName(String name, Object defaultValue) {
        Object value = get(name);
        return value == null ? defaultValue : value;
    }

    /** The index-th value under the name; a single value counts as a list of one. */
    public Object getValueByName(String name, int index) throws BaseAppException {
        // A single value counts as 1, so only index 0 passes; a missing name counts 0, so every
        // index fails.
        if (index < getCountByName(name)) {
            return at(name, index);
        }
        throw new BaseAppException("S-SYS-00002", "Parameter " + name + "[" + index + "] is missing.");
    }

    private Object at(String name, int index) {
        Object value = raw(name);
        // A single value is returned for index 0, the only index the count check lets through.
        return value instanceof List ? ((List) value).get(index) : value;
    }

    /** The index-th value, or the default when there is none or it is null. */
    public Object getValueByName(String name, int index, Object defaultValue) {
        // The count check comes first and keeps list.get in range; a null stored at the index also
        // yields the default.
        Object value = index < getCountByName(name) ? at(name, index) : null;
        return value == null ? defaultValue : value;
    }

    public Object getValueByName(String name, int index, boolean mustExist, Object defaultValue)
            throws BaseAppException {
        return mustExist ? getValueByName(name, index) : getValueByName(name, index, defaultValue);
    }

    public void setValueByName(String name, Object value) {
        valueMap.put(name, value);
    }

    /** Flag 1 appends the value (as addValueByName); any other flag sets it. */
    public void setValueByName(String name, Object value, int flag) {
        // Calling setValueByName("X", v, 1) twice leaves a list of two values under X.
        if (flag == 1) {
            addValueByName(name, value);
        } else {
            valueMap.put(name, value);
        }
    }

    /** Appends a value, turning a single value already held into a list. */
    @SuppressWarnings("unchecked")
    public void addValueByName(String name, Object value) {
        Object old = valueMap.get(name);
        List<Object> list;
        if (old instanceof List) {
            // The existing list is appended in place, so a caller still holding it from getList
            // sees the new value.
            list = (List<Object>) old;
        } else {
            list = new ArrayList<Object>();
            // A key that is absent or holds null starts an empty list, so no null element is kept.
            if (old != null) {
                list.add(old);
            }
            valueMap.put(name, list);
        }
        list.add(value);
    }

    public int getCountByName(String name) {
        Object value = raw(name);
        if (value == null) {
            return 0;
        }
        // For a dotted name, the count is taken in the nested dict that raw reaches.
        return value instanceof List ? ((List) value).size() : 1;
    }

    public int getCount(String name) {
        return getCountByName(name);
    }

    public String getString(String name) throws BaseAppException {
        Object value = get(name);
        return value == null ? null : value.toString();
    }

    public String getString(String name, boolean mustExist) throws BaseAppException {
        Object value = get(name, mustExist);
        return value == null ? null : value.toString();
    }

    public Long getLong(String name) {
        Object value = get(name);
        // Blank or whitespace-only strings read as null rather than as an error.
        if (value == null || "".equals(value.toString().trim())) {
            return null;
        }
        // Numbers are truncated by longValue (2.9 gives 2); any other string must be a whole
        // decimal number, or Long.valueOf throws NumberFormatException.
        return value instanceof Number ? Long.valueOf(((Number) value).longValue())
                : Long.valueOf(value.toString().trim());
    }

    public Long getLong(String name, boolean mustExist) throws BaseAppException {
        get(name, mustExist);
        // The call above runs only to raise the missing-parameter error; the value is read again
        // here.
        return getLong(name);
    }

    public Integer getInteger(String name) {
        Long value = getLong(name);
        // intValue keeps the low 32 bits, so longs outside the int range wrap.
        return value == null ? null : Integer.valueOf(value.intValue());
    }

    /** A date value, or a string in yyyy-MM-dd[ HH:mm:ss] form. */
    public Date getDate(String name) throws BaseAppException {
        Object value = get(name);
        if (value == null || value instanceof Date) {
            return (Date) value;
        }
        String s = value.toString().trim();
        // Blank text reads as null.
        if (s.length() == 0) {
            return null;
        }
        try {
            // Exactly 10 characters or fewer selects the date-only pattern and anything longer the
            // pattern with time; parse(String) reads a leading match and ignores any text after
            // it.
            return new java.text.SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(s);
        } catch (java.text.ParseException e) {
            throw new BaseAppException("S-SYS-00003", "Parameter " + name + " is not a date: " + s);
        }
    }

    public Date getDate(String name, boolean mustExist) throws BaseAppException {
        get(name, mustExist);
        return getDate(name);
    }

    /** The values under the name as a list (a single value as a list of one, none as null). */
    @SuppressWarnings("unchecked")
    public List getList(String name) {
        // Unlike get, this returns the stored list itself, so changing it changes the dict; a
        // single value comes back in a new list.
        Object value = raw(name);
        if (value == null || value instanceof List) {
            return (List) value;
        }
        List<Object> list = new ArrayList<Object>();
        list.add(value);
        return list;
    }

    public DynamicDict getBO(String name) throws BaseAppException {
        // A value that is not a DynamicDict throws ClassCastException.
        return (DynamicDict) get(name);
    }

    public DynamicDict getBO(String name, int index) throws BaseAppException {
        // The indexed form raises S-SYS-00002 when the index is past the last value.
        return (DynamicDict) getValueByName(name, index);
    }

    public DynamicDict getBOByName(String name) throws BaseAppException {
        return (DynamicDict) get(name);
    }

    public DynamicDict getBOByName(String name, int index) throws BaseAppException {
        return getBO(name, index);
    }

    /** The dict as XML text (BOUtils form) in the encoding. */
    public String asXML(String encoding) throws BaseAppException {
        try {
            // Builds the BOUtils XML tree, serialises it to bytes in the encoding, then decodes
            // those bytes with the same encoding.
            return new String(com.welvitor.zsmart.core.utils.XMLDom4jUtils.toXML(
                    com.welvitor.zsmart.core.utils.BOUtils.bo2xml(this, null), encoding), encoding);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new BaseAppException("S-SYS-00004", 1, e);
        }
    }

    @Override
    public String toString() {
        // Values print through HashMap.toString, so nested dicts print recursively.
        return "DynamicDict[" + serviceName + "]" + valueMap;
    }
}
