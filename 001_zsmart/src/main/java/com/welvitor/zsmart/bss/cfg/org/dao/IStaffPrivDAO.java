/*
 * Declares the data-access operations for staff privilege records. Insert, update, delete and
 * select each take a DynamicDict of field values. The caller can set or fetch the JDBC Connection
 * that an implementation runs its statements on.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 员工权限维护
 */
public interface IStaffPrivDAO {

    public void insertStaffPriv(DynamicDict bo) throws SQLException,
            BaseAppException;

    public int updateStaffPriv(DynamicDict bo) throws SQLException,
            BaseAppException;

    public int deleteStaffPriv(DynamicDict bo) throws SQLException,
            BaseAppException;

    public DynamicDict selectStaffPriv(DynamicDict bo) throws SQLException,
            BaseAppException;

    /**
     * Lets a caller give the DAO a connection from outside, so its statements can share that
     * caller's connection.
     */
    public void setConnection(Connection oneConn);

    public Connection getConnection() throws SQLException, BaseAppException;
}
