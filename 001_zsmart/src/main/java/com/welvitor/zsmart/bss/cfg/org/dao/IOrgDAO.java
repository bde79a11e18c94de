/*
 * Declares org persistence: insert, update and a multi-org update take a DynamicDict, delete and
 * select take an org id, and a list select takes an area id. Unlike most DAO interfaces in this
 * package it has no connection accessors.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.SQLException;

public interface IOrgDAO
{
  public abstract void insertOrg(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int updateOrg(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int updateOrgs(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int deleteOrg(Long orgId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectOrg(Long orgId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectOrgs(Long areaId)
    throws SQLException, BaseAppException;
}
