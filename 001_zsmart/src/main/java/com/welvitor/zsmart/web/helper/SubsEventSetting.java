/*
 * Holds one event id and a Hashtable of named rule strings for that event. getSettings returns the
 * live table, so changes made through it show up in getCount. Hashtable rejects null keys and
 * values with NullPointerException.
 */
package com.welvitor.zsmart.web.helper;

import java.util.Hashtable;

/**
 * using for easily managing all setting for one event
 *
 */
public class SubsEventSetting
{

    private String _subsEventID = "";

    private Hashtable _subsEventSetting = new Hashtable();

    public SubsEventSetting(String subsEventID)
    {
        _subsEventID = subsEventID;
    }

    public Hashtable getSettings()
    {
        return this._subsEventSetting;
    }

    public String getSubsEventID()
    {
        return _subsEventID;
    }

    public void setSubsEventID(String value)
    {
        _subsEventID = value;
    }

    /**
     * Replaces any earlier rules stored under the same name.
     */
    public void addSetting(String name, String rules)
    {
        _subsEventSetting.put(name, rules);
    }

    public void removeSetting(String name)
    {
        _subsEventSetting.remove(name);
    }

    public int getCount()
    {
        return _subsEventSetting.size();
    }

}
