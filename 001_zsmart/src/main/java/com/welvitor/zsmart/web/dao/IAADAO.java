/*
 * Declares lookups that can all fail with BaseAppException. getUrlMap returns a raw Map,
 * getPrivByStaffIdPrivIds a raw List, getIdsByUrl a String, and the other five return ComPrivDto
 * arrays. Each array lookup takes the SP id as a String, while staff, station, menu and priv ids
 * are Long.
 */
package com.welvitor.zsmart.web.dao;

import com.welvitor.zsmart.bss.cfg.org.model.ComPrivDto;
import com.welvitor.zsmart.core.exception.BaseAppException;
import java.util.List;
import java.util.Map;

/** The operations of AADAO, through which the services reach its tables. */
public interface IAADAO {

    Map getUrlMap() throws BaseAppException;

    List getPrivByStaffIdPrivIds(Long staffId, String urlIds) throws BaseAppException;

    String getIdsByUrl(String url) throws BaseAppException;

    ComPrivDto[] getPriv(String serviceName, Long menuId, String spId) throws BaseAppException;

    ComPrivDto[] getStaffComPriv(Long privId, Long staffId, String spId) throws BaseAppException;

    ComPrivDto[] getStationComPriv(Long privId, Long stationId, String spId) throws BaseAppException;

    ComPrivDto[] getAllUnHoldCom(Long staffId, Long stationId, Long menuId, String url, String spId) throws BaseAppException;

    ComPrivDto[] getPrivByService(String serviceName, String url, String spId) throws BaseAppException;
}
