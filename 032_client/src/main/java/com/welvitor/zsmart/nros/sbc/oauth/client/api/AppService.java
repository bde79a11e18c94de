/*
 * Declares the contract for managing applications. Write calls take an AppInfoParam or a Long
 * application id and return a Long. API grants are keyed by the string accessKeyId in AppApiParam.
 * Granted APIs come back as ApiInfoDTO, either paged through PageHelper's PageInfo or as a plain
 * list. refreshApiCache also takes access key ids.
 */
package com.welvitor.zsmart.nros.sbc.oauth.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.ApiInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.AppInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.AppApiParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.AppInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.AppApiQuery;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.AppInfoQuery;

import java.util.List;

/**
 * pageApi and listApi take the same AppApiQuery, so one filter serves both the paged and the
 * unpaged form.
 */
public interface AppService {

	
	/**
	 * 新增应用
	 */
	public Long insertAppInfo(AppInfoParam appInfoParam);
	
	/**
	 * 更新应用
	 */
	public Long updateAppInfo(AppInfoParam appInfoParam);
	
	/**
	 * 删除应用
	 */
	public Long deletedAppInfo(Long appInfoId);
	
	/**
	 * 停用应用
	 */
	public Long disableAppInfo(Long appInfoId);
	
	/**
	 * 启用应用
	 */
	public Long enableAppInfo(Long appInfoId);
	
	/**
	 * 分页查询应用信息
	 */
	PageInfo<AppInfoDTO> pageAppInfo(AppInfoQuery appInfoQuery);

	/**
	 * 分页查询已授权API列表
	 */
	PageInfo<ApiInfoDTO> pageApi(AppApiQuery appApiQuery);

	/**
	 * 不分页查询已授权API列表
	 */
	List<ApiInfoDTO> listApi(AppApiQuery appApiQuery);
	
	/**
	 * 批量API授权
	 * @param appApiParam
	 */
	void batchGrantApi(AppApiParam appApiParam);

	/**
	 * 批量取消API授权
	 * @param appInfoIds
	 */
	void batchCancelGrantApi(List<Long> appInfoIds);
	
	/**
	 * 取消当前授权API后,重新授权API
	 * @param appApiParam
	 */
	void resetAppApi(AppApiParam appApiParam);

	/**
	 * 刷新api资源缓存
	 * @param accessKeyIds
	 */
	void refreshApiCache(List<String> accessKeyIds);
}
