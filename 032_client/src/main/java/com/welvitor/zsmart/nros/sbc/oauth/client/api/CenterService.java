/*
 * Declares the contract for centers and their API catalogue. Centers are written as
 * CenterInfoParam and read as CenterInfoDTO. APIs are bulk-inserted from ApiInfoParam lists and
 * read as ApiInfoDTO. A center is removed by its Long id, but its APIs are removed by the string
 * centerId they carry.
 */
package com.welvitor.zsmart.nros.sbc.oauth.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.ApiInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.CenterInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.ApiInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.CenterInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.ApiInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.CenterInfoQuery;

import java.util.List;

/**
 * Every read comes in a paged PageInfo form and a plain List form over one query type.
 */
public interface CenterService {
	
	/**
	 * 新增中心
	 */
	public Long insertCenterInfo(CenterInfoParam centerInfoParam);
	
	/**
	 * 更新中心
	 */
	public Long updateCenterInfo(CenterInfoParam centerInfoParam);
	
	/**
	 * 删除中心
	 */
	public Long deletedCenterInfo(Long centerInfoId);
	
	/**
	 * 不分页查询中心
	 */
    List<CenterInfoDTO> listCenterInfo(CenterInfoQuery centerInfoQuery);
	
	/**
	 * 分页查询中心
	 */
	PageInfo<CenterInfoDTO> pageCenterInfo(CenterInfoQuery centerInfoQuery);

	/**
	 * 批量插入API信息
	 */
	void batchInsertApiInfo(List<ApiInfoParam> params);
	
	/**
	 * 根据中心ID, 删除中心下的所有API
	 */
	void deletedApiByCenterId(String centerId);

	/**
	 * 分页查询API信息
	 */
	PageInfo<ApiInfoDTO> pageApiInfo(ApiInfoQuery apiInfoQuery);
	
	/**
	 * 不分页查询API信息
	 */
	List<ApiInfoDTO> listApiInfo(ApiInfoQuery apiInfoQuery);
}
