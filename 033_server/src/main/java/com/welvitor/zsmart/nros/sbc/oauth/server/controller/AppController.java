/*
 * Exposes app management over HTTP under /app: each handler binds its path variable or JSON body
 * and returns the result of the same method on AppServiceImpl, adding no logic of its own. Per
 * OauthControllerTest, enabling an app puts its secret in the cache and disabling removes it,
 * while the URL cache changes only through refresh-cache.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.controller;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.oauth.client.api.AppService;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.ApiInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.AppInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.AppApiParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.AppInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.AppApiQuery;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.AppInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.server.service.impl.AppServiceImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * HTTP face of AppService: apps, their API grants and the grant cache.
 */
@RestController
@RequestMapping("/app")
public class AppController implements AppService {

    /**
     * Concrete service holding all the logic; the controller only routes to it.
     */
    @Autowired
    private AppServiceImpl appService;

    /**
     * Returns the new app's id, which the test reads from the plain response body; a repeated app
     * name is refused with code NROS-SBC-OAUTH-0102.
     */
    @Override
    @PostMapping
    public Long insertAppInfo(@RequestBody AppInfoParam appInfoParam) {
        return appService.insertAppInfo(appInfoParam);
    }

    /**
     * Per the test, renaming an enabled app is refused with 0104, and sending a new access key
     * secret is refused with 0105 even when the app is disabled.
     */
    @Override
    @PutMapping
    public Long updateAppInfo(@RequestBody AppInfoParam appInfoParam) {
        return appService.updateAppInfo(appInfoParam);
    }

    @Override
    @DeleteMapping("/{id}")
    public Long deletedAppInfo(@PathVariable("id") Long appInfoId) {
        return appService.deletedAppInfo(appInfoId);
    }

    /**
     * Disabling removes the app's NROSAPPSECRET cache entry, so the app-secret check then refuses
     * its key pair.
     */
    @Override
    @PutMapping("/{id}/disable")
    public Long disableAppInfo(@PathVariable("id") Long appInfoId) {
        return appService.disableAppInfo(appInfoId);
    }

    /**
     * Enabling writes the secret under NROSAPPSECRET: plus the access key id; an unknown id yields
     * code NROS-SBC-OAUTH-0103.
     */
    @Override
    @PutMapping("/{id}/enable")
    public Long enableAppInfo(@PathVariable("id") Long appInfoId) {
        return appService.enableAppInfo(appInfoId);
    }

    @Override
    @PostMapping("/page")
    public PageInfo<AppInfoDTO> pageAppInfo(@RequestBody AppInfoQuery appInfoQuery) {
        return appService.pageAppInfo(appInfoQuery);
    }

    @Override
    @PostMapping("/api/page")
    public PageInfo<ApiInfoDTO> pageApi(@RequestBody AppApiQuery appApiQuery) {
        return appService.pageApi(appApiQuery);
    }

    @Override
    @PostMapping("/api/list")
    public List<ApiInfoDTO> listApi(@RequestBody AppApiQuery appApiQuery) {
        return appService.listApi(appApiQuery);
    }

    @Override
    @PostMapping("/api/grant")
    public void batchGrantApi(@RequestBody AppApiParam appApiParam) {
        appService.batchGrantApi(appApiParam);
    }

    /**
     * Takes numeric app ids, not access key ids, and leaves each listed app with no granted APIs.
     */
    @Override
    @PostMapping("/api/cancel")
    public void batchCancelGrantApi(@RequestBody List<Long> appInfoIds) {
        appService.batchCancelGrantApi(appInfoIds);
    }

    /**
     * Replaces the key's grants with exactly the listed codes: granting a and b, then resetting to
     * b and c, leaves b and c in the test.
     */
    @Override
    @PostMapping("/api/reset")
    public void resetAppApi(@RequestBody AppApiParam appApiParam) {
        appService.resetAppApi(appApiParam);
    }

    /**
     * Rebuilds the URL cache for each listed access key id as METHOD-url strings under NROSAPPURL:
     * plus the key, for example GET-/b and POST-/c.
     */
    @Override
    @PostMapping("/api/refresh-cache")
    public void refreshApiCache(@RequestBody List<String> accessKeyIds) {
        appService.refreshApiCache(accessKeyIds);
    }
}
