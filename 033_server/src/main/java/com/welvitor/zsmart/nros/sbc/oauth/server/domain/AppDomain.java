/*
 * Enforces business rules for client apps and their API grants before delegating storage to
 * AppRepository. Writes validate first (the app exists, the name is unique, enabled apps are
 * frozen, keys are unchanged), then convert the param to AppInfoBO and persist it. A cache keyed
 * by access key id mirrors this state: "NROSAPPSECRET:" holds the secret while an app is enabled,
 * and "NROSAPPURL:" holds the set of granted method-url pairs. Grant changes do not touch the URL
 * entry, so it stays stale until refreshApiCache rebuilds it.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.ApiInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.AppInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.AppApiParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.AppInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.AppApiQuery;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.AppInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor.AppInfoConvertor;
import com.welvitor.zsmart.nros.sbc.oauth.server.common.enums.AppStatusEnum;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.AppApiBean;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.AppInfoBO;
import com.welvitor.zsmart.nros.sbc.oauth.server.repository.AppRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AppDomain {

    @Autowired
    private AppRepository appRepository;

    @Autowired
    private AppInfoConvertor appInfoConvertor;

    @Autowired
    private CacheUtils cacheUtils;

    /**
     * Passes a null id to the name check, so any existing app with exactly this name publishes
     * 0102; otherwise the converted BO is inserted and the repository's Long is returned.
     */
    public Long insertAppInfo(AppInfoParam param ) {
        boolean flag = checkAppNameIsExist(param.getAppName(), null);
        if (flag){
            ExceptionHandler.publish("NROS-SBC-OAUTH-0102", "appName\u5df2\u5b58\u5728");
        }

        AppInfoBO appInfoBO = appInfoConvertor.paramToBO(param);

        return appRepository.insertAppInfo( appInfoBO );
    }

    /**
     * Edits are allowed only when the app is not in the ENABLE state. The name check passes the
     * app's own id, so keeping the current name is not treated as a clash.
     */
    public Long updateAppInfo( AppInfoParam param ) {
        AppInfoDTO existAppInfo = findAppInfoById( param.getId() );
        if(AppStatusEnum.ENABLE.getState().equals(existAppInfo.getAppStatus())){
            ExceptionHandler.publish("NROS-SBC-OAUTH-0104",
                    "\u542f\u7528\u4e2d\u7684\u5e94\u7528\u4e0d\u5141\u8bb8\u4fee\u6539");
        }
        // Blank key fields in the param are ignored, but a non-blank one must match the stored
        // value; for example, stored key "k1" with param "k2" publishes 0105.
        if((StringUtils.isNotBlank(param.getAccessKeyId()) && !existAppInfo.getAccessKeyId().equals(param.getAccessKeyId()))
                ||(StringUtils.isNotBlank(param.getAccessKeySecret()) && !existAppInfo.getAccessKeySecret().equals(param.getAccessKeySecret()))){
            ExceptionHandler.publish("NROS-SBC-OAUTH-0105", "appId\u6216\u8005appSecret\u4e0d\u5141\u8bb8\u4fee\u6539");
        }

        boolean flag = checkAppNameIsExist(param.getAppName(), param.getId());
        if (flag){
            ExceptionHandler.publish("NROS-SBC-OAUTH-0102", "appName\u5df2\u5b58\u5728");
        }

        AppInfoBO appInfoBO = appInfoConvertor.paramToBO(param);
        return appRepository.updateAppInfo( appInfoBO );
    }

    /**
     * Soft delete: drops the cached secret, then sets the record-level status (not appStatus) to
     * DISABLE. The URL cache entry is left in place, and the method always returns null.
     */
    public Long deletedAppInfo( Long id ) {
        AppInfoDTO appInfo = findAppInfoById(id);
        cacheUtils.remove("NROSAPPSECRET:" + appInfo.getAccessKeyId());

        AppInfoBO appInfoBO = new AppInfoBO();
        appInfoBO.setId( id );
        appInfoBO.setStatus( StatusEnum.DISABLE.getState() );
        appRepository.updateAppInfo( appInfoBO );
        return null;
    }

    /**
     * Removes the cached secret before the update, so a failed update leaves no secret cached
     * rather than a stale one.
     */
    public Long disableAppInfo( Long id ) {
        AppInfoDTO appInfo = findAppInfoById(id);
        cacheUtils.remove("NROSAPPSECRET:" + appInfo.getAccessKeyId());

        AppInfoBO appInfoBO = new AppInfoBO();
        appInfoBO.setId( id );
        appInfoBO.setAppStatus(AppStatusEnum.DISABLE.getState() );
        appRepository.updateAppInfo( appInfoBO );
        return null;
    }

    /**
     * Reads the app first to obtain its key pair. The secret is cached only after the ENABLE
     * update, so if the update throws, nothing is cached.
     */
    public Long enableAppInfo( Long id ) {
        AppInfoDTO appInfo = findAppInfoById(id);

        AppInfoBO appInfoBO = new AppInfoBO();
        appInfoBO.setId( id );
        appInfoBO.setAppStatus(AppStatusEnum.ENABLE.getState() );
        appRepository.updateAppInfo( appInfoBO );

        cacheUtils.set("NROSAPPSECRET:" + appInfo.getAccessKeyId(),  appInfo.getAccessKeySecret());

        return null;
    }

    public PageInfo<AppInfoDTO> pageAppInfo(AppInfoQuery query ) {
        return appRepository.pageAppInfo(query);
    }

    public PageInfo<ApiInfoDTO> pageApi( AppApiQuery query ) {
        return appRepository.pageApi( query );
    }

    public List<ApiInfoDTO> listApi( AppApiQuery query ) {
        return appRepository.listApi( query );
    }

    /**
     * Builds one ENABLE grant per API code, all for the same access key id, and inserts them in a
     * single batch through an AppInfoBO carrier. A null or empty code list does nothing, and
     * duplicate codes are not filtered here.
     */
    public void batchGrantApi( AppApiParam param ) {
        if (CollectionUtils.isNotEmpty(param.getApiCodes())){
            List<AppApiBean> list = new ArrayList<>();
            for (String apiCode : param.getApiCodes()){
                AppApiBean appApiBean = new AppApiBean();
                appApiBean.setAccessKeyId(param.getAccessKeyId());
                appApiBean.setApiCode(apiCode);
                appApiBean.setStatus(StatusEnum.ENABLE.getState());
                list.add(appApiBean);
            }
            AppInfoBO appInfoBO = new AppInfoBO();
            appInfoBO.setAppApiBeans(list);
            appRepository.batchInsertApi(appInfoBO );
        }
    }

    public void batchCancelGrantApi(List<Long> ids) {
        if (CollectionUtils.isNotEmpty(ids)){
            appRepository.deletedAppApiByIds( ids );
        }
    }

    public void deletedAppApiByApiCodesAndAccessKeyId( String accessKeyId, List<String> apiCodes ) {
        if (CollectionUtils.isNotEmpty(apiCodes)){
            appRepository.deletedAppApiByApiCodesAndAccessKeyId( accessKeyId, apiCodes );
        }
    }

    /**
     * For each access key id, drops the cached URL set and rebuilds it from current grants. If an
     * app has no APIs, its key stays removed rather than being set to an empty set.
     */
    public void refreshApiCache(List<String> accessKeyIds){
        if (CollectionUtils.isNotEmpty(accessKeyIds)){
            for (String accessKeyId : accessKeyIds){
                cacheUtils.remove("NROSAPPURL:" + accessKeyId);
                AppApiQuery query = new AppApiQuery();
                query.setAccessKeyId(accessKeyId);
                List<ApiInfoDTO> apiInfoDTOS = appRepository.listApi(query);
                if (CollectionUtils.isNotEmpty(apiInfoDTOS)){
                    // cached entries have the form "<method>-<url>"
                    Set<String> urls = apiInfoDTOS.stream().map( o -> {
                        StringBuilder value = new StringBuilder();
                        value.append(o.getApiMethod()).append("-").append(o.getApiUrl());
                        return value.toString();
                    }).collect(Collectors.toSet());
                    // Stores a Set, so repeated pairs collapse: two grants both resolving to GET
                    // and /a leave a single entry.
                    cacheUtils.set("NROSAPPURL:" + accessKeyId, urls);
                }
            }
        }
    }


    /**
     * Loads an app by id and publishes 0103 when the repository returns null.
     */
    private AppInfoDTO findAppInfoById(Long id ) {
        AppInfoDTO appInfo = appRepository.findById(id);
        if(appInfo == null) {
            ExceptionHandler.publish("NROS-SBC-OAUTH-0103", "\u8be5app\u5e94\u7528\u4e0d\u5b58\u5728");
        }
        return appInfo;
    }

    /**
     * Returns true when another app has exactly this name. Results are re-filtered by exact
     * equality and the record with this id is skipped; with a null id every exact match counts,
     * with id 7 only apps other than 7 count.
     */
    private boolean checkAppNameIsExist(String appName, Long id) {
        Boolean flag = false;
        AppInfoQuery query = new AppInfoQuery();
        query.setAppName(appName);
        List<AppInfoDTO> appInfoDTOS = appRepository.listAppInfo(query);
        if (CollectionUtils.isNotEmpty(appInfoDTOS)){
            Optional<AppInfoDTO> any = appInfoDTOS.stream().filter(o -> o.getAppName().equals(appName))
                    .filter(o -> !o.getId().equals(id)).findAny();
            flag = any.isPresent();
        }
        return flag;
    }
}
