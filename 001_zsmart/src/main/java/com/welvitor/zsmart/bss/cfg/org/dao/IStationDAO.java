/*
 * Declares the data-access operations for station records. Insert and update take a DynamicDict of
 * fields, while delete and select take only the station id. qryByName looks a station up by name
 * and two ids, and the JDBC Connection can be set or fetched.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

public interface IStationDAO {

    public void insertStation(DynamicDict bo) throws SQLException,
            BaseAppException;

    public int updateStation(DynamicDict bo) throws SQLException,
            BaseAppException;

    public int deleteStation(Long stationId) throws SQLException,
            BaseAppException;

    public DynamicDict selectStation(Long stationId) throws SQLException,
            BaseAppException;
    /**
     * Takes a station name, an id and a spid and returns an int. How the two ids narrow the lookup
     * is left to the implementation.
     */
    public int qryByName(String staName,Long id,Long spid) throws SQLException, BaseAppException;
    public void setConnection(Connection oneConn);

    public Connection getConnection() throws SQLException, BaseAppException;

}
