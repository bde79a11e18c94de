/*
 * Declares the data-access operations for station privilege records. Each record is addressed by
 * the pair of station id and privilege id: delete and select take that pair, while insert and
 * update take a DynamicDict. The JDBC Connection can be injected or read back.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

public interface IStationPrivDAO {

    public void insertStationPriv(DynamicDict bo) throws SQLException,
            BaseAppException;

    public int updateStationPriv(DynamicDict bo) throws SQLException,
            BaseAppException;

    public int deleteStationPriv(Long stationId, Long privId) throws SQLException,
            BaseAppException;

    public DynamicDict selectStationPriv(Long stationId, Long privId) throws SQLException,
            BaseAppException;

    public void setConnection(Connection oneConn);

    public Connection getConnection() throws SQLException, BaseAppException;

}
