/*
 * Manages centers and the API catalogue by forwarding each call unchanged to the injected
 * CenterDomain, with no checks, transactions or conversions of its own. Center records are
 * inserted, updated, deleted, listed and paged. API records are batch inserted, deleted by center
 * id, listed and paged. Domain results, such as the Long values and PageInfo pages, are returned
 * as is.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.oauth.client.api.CenterService;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.ApiInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.CenterInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.ApiInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.CenterInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.ApiInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.CenterInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.CenterDomain;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CenterServiceImpl implements CenterService {

	/**
	 * Spring-injected collaborator that receives every call; this class holds no other state.
	 */
	@Autowired
	private CenterDomain centerDomain;

	@Override
	public Long insertCenterInfo(CenterInfoParam centerInfoParam) {
		return centerDomain.insertCenterInfo(centerInfoParam);
	}

	@Override
	public Long updateCenterInfo(CenterInfoParam centerInfoParam) {

		return centerDomain.updateCenterInfo(centerInfoParam);
	}

	@Override
	public Long deletedCenterInfo(Long id) {

		return centerDomain.deletedCenterInfo(id);
	}

	@Override
	public List<CenterInfoDTO> listCenterInfo(CenterInfoQuery query) {

		return centerDomain.listCenterInfo(query);
	}

	@Override
	public PageInfo<CenterInfoDTO> pageCenterInfo(CenterInfoQuery query) {

		return centerDomain.pageCenterInfo(query);

	}

	/**
	 * Passes the whole list in a single call; no transaction is declared at this level.
	 */
	@Override
	public void batchInsertApiInfo(List<ApiInfoParam> apiInfoParams) {
		centerDomain.batchInsertApiInfo(apiInfoParams);
	}

	/**
	 * Keyed by a String center identifier, unlike deletedCenterInfo, which takes a Long id.
	 */
	@Override
	public void deletedApiByCenterId(String centerId) {
		centerDomain.deletedApiByCenterId(centerId);
	}

	@Override
	public PageInfo<ApiInfoDTO> pageApiInfo(ApiInfoQuery query) {
		return centerDomain.pageApiInfo(query);
	}

	@Override
	public List<ApiInfoDTO> listApiInfo(ApiInfoQuery query) {
		return centerDomain.listApiInfo(query);
	}

}
