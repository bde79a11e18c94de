/*
 * Stores and queries app records and the links between apps and APIs through MyBatis mappers,
 * converting between business objects, data objects and DTOs. Paged methods open a PageHelper page
 * and run the same query the unpaged method uses. They then take the page totals into a PageInfo
 * whose list is swapped for the converted DTOs.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.ApiInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.AppInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.AppApiQuery;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.AppInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor.ApiInfoConvertor;
import com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor.AppApiConvertor;
import com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor.AppInfoConvertor;
import com.welvitor.zsmart.nros.sbc.oauth.server.common.enums.AppStatusEnum;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.ApiInfoDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.AppApiDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.AppInfoDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper.AppApiMapper;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper.AppInfoMapper;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper.generator.AppInfoDOMapper;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.AppInfoBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AppRepository {

    @Autowired
    private AppInfoMapper appInfoMapper;

    @Autowired
    private AppInfoDOMapper appInfoDOMapper;

    @Autowired
    private AppApiMapper appApiMapper;

    @Autowired
    private ApiInfoConvertor apiInfoConvertor;

    @Autowired
    private AppInfoConvertor appInfoConvertor;

    @Autowired
    private AppApiConvertor appApiConvertor;

    public Long insertAppInfo(AppInfoBO bo) {

        AppInfoDO appInfoDO = appInfoConvertor.boToDO(bo);
        // Every new app is stored disabled, whatever status the business object carried.
        appInfoDO.setAppStatus(AppStatusEnum.DISABLE.getState());
        appInfoDOMapper.insert(appInfoDO);
        // The id is read back from the data object after insert, so it is only set if the mapper
        // writes the generated key into it.
        return appInfoDO.getId();
    }

    public AppInfoDTO findById(Long id) {

        AppInfoDO appInfoDO = appInfoDOMapper.selectByPrimaryKey(id);
        return appInfoConvertor.doToDTO(appInfoDO);

    }

    public Long updateAppInfo(AppInfoBO bo) {

        AppInfoDO appInfoDO = appInfoConvertor.boToDO(bo);
        // This is a selective update: fields left null on the business object keep their stored
        // values.
        appInfoDOMapper.updateByPrimaryKeySelective(appInfoDO);
        return appInfoDO.getId();

    }

    public PageInfo<AppInfoDTO> pageAppInfo(AppInfoQuery query) {

        // startPage applies to the next query on this thread, so nothing may run between it and
        // queryAppInfo. With pageIndex 2 and pageSize 10, that query returns rows 11 to 20 and the
        // page records the total count.
        Page<AppInfoDTO> page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());
        List<AppInfoDO> appInfoDOS = appInfoMapper.queryAppInfo(query);
        // PageInfo is built from the page rather than from the converted list, because a plain DTO
        // list would no longer carry the total and page numbers.
        PageInfo<AppInfoDTO> pageInfo = page.toPageInfo();
        pageInfo.setList(appInfoConvertor.dosToDTOS(appInfoDOS));
        return pageInfo;
    }

    public List<AppInfoDTO> listAppInfo(AppInfoQuery query) {

        List<AppInfoDO> appInfoDOS = appInfoMapper.queryAppInfo(query);
        return appInfoConvertor.dosToDTOS(appInfoDOS);

    }

    public PageInfo<ApiInfoDTO> pageApi(AppApiQuery query) {
        Page<ApiInfoDTO> page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());

        List<ApiInfoDO> apiInfoDOS = appInfoMapper.queryApiInfo(query);

        PageInfo<ApiInfoDTO> pageInfo = page.toPageInfo();
        pageInfo.setList(apiInfoConvertor.dosToDTOS(apiInfoDOS));
        return pageInfo;
    }

    public List<ApiInfoDTO> listApi(AppApiQuery query) {
        List<ApiInfoDO> apiInfoDOS = appInfoMapper.queryApiInfo(query);
        return apiInfoConvertor.dosToDTOS(apiInfoDOS);
    }

    public void batchInsertApi(AppInfoBO appInfoBO) {
        // The rows come from getAppApiBeans as converted. No status or timestamps are set here,
        // unlike the API rows in the center repository.
        List<AppApiDO> appApiDOS = appApiConvertor.beansToDOS(appInfoBO.getAppApiBeans());
        appApiMapper.batchInsert(appApiDOS);
    }

    public void deletedAppApiByIds(List<Long> ids) {
        appApiMapper.deletedAppApiByIds(ids);
    }

    public void deletedAppApiByApiCodesAndAccessKeyId(String accessKeyId, List<String> apiCodes) {
        appApiMapper.deletedAppApiByApiCodesAndAccessKeyId(accessKeyId, apiCodes);
    }
}
