/*
 * Manages apps and the APIs they may call: create, update, delete, enable, disable, paging and
 * listing of granted APIs, granting, revoking and cache refresh. Each call is passed unchanged to
 * the injected AppDomain, and its result is returned as is. Only resetAppApi has logic of its own.
 * It reads the app's current grants through listApi, deletes grants that are no longer requested,
 * and passes only the new codes to batchGrantApi, all in one transaction.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.oauth.client.api.AppService;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.ApiInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.AppInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.AppApiParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.AppInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.AppApiQuery;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.AppInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.AppDomain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.assertj.core.util.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AppServiceImpl implements AppService {

	/**
	 * Spring-injected collaborator that receives every call; this class keeps no state of its own.
	 */
	@Autowired
	private AppDomain appDomain;

	@Override
	public Long insertAppInfo(AppInfoParam appInfoParam) {

		return appDomain.insertAppInfo(appInfoParam);
	}

	@Override
	public Long updateAppInfo(AppInfoParam appInfoParam) {

		return appDomain.updateAppInfo(appInfoParam);
	}

	@Override
	public Long deletedAppInfo(Long id) {

		return appDomain.deletedAppInfo(id);
	}

	@Override
	public Long disableAppInfo(Long id) {
		return appDomain.disableAppInfo(id);
	}

	@Override
	public Long enableAppInfo(Long id) {
		return appDomain.enableAppInfo(id);
	}

	@Override
	public PageInfo<AppInfoDTO> pageAppInfo(AppInfoQuery query) {

		return appDomain.pageAppInfo(query);
	}

	@Override
	public PageInfo<ApiInfoDTO> pageApi(AppApiQuery query) {

		return appDomain.pageApi(query);
	}

	@Override
	public List<ApiInfoDTO> listApi(AppApiQuery query) {
		return appDomain.listApi(query);
	}

	@Override
	public void batchGrantApi(AppApiParam param) {
		appDomain.batchGrantApi(param);
	}

	@Override
	public void batchCancelGrantApi(List<Long> appInfoIds) {
		appDomain.batchCancelGrantApi(appInfoIds);
	}

	/**
	 * Rolled back on any Exception, checked ones included, so if the grant step fails, the
	 * deletions made before it are undone too.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void resetAppApi(AppApiParam param) {
		// 查询该应用当前已授权的所有API
		Collection<String> deleteApiCodes = new ArrayList<>();
		// Defaults to the full requested list, which is granted as is when the app has no grants
		// yet.
		Collection<String> newApiCodes = param.getApiCodes();

		AppApiQuery query = new AppApiQuery();
		query.setAccessKeyId(param.getAccessKeyId());
		List<ApiInfoDTO> existApiInfoDTOS = appDomain.listApi(query);
		if (CollectionUtils.isNotEmpty(existApiInfoDTOS)) {
			List<String> existApiCodes = existApiInfoDTOS.stream().map(ApiInfoDTO::getApiCode)
					.collect(Collectors.toList());
			// Codes granted now but missing from the request are revoked; for example, existing
			// [A,B] and requested [B,C] gives [A].
			deleteApiCodes = ListUtils.removeAll(existApiCodes, param.getApiCodes());
			if (CollectionUtils.isNotEmpty(deleteApiCodes)) {
				appDomain.deletedAppApiByApiCodesAndAccessKeyId(param.getAccessKeyId(), Lists.newArrayList(deleteApiCodes));
			}
			// Keeps only codes not already granted, so the same example grants just [C] and leaves
			// B untouched.
			newApiCodes = ListUtils.removeAll(newApiCodes, existApiCodes);
			// Overwrites the caller's param, so afterwards its apiCodes hold only the newly added
			// codes.
			param.setApiCodes(Lists.newArrayList(newApiCodes));
		}
		// 批量新增接口与应用关系
		appDomain.batchGrantApi(param);
	}

	@Override
	public void refreshApiCache(List<String> accessKeyIds) {
		appDomain.refreshApiCache(accessKeyIds);
	}

}
