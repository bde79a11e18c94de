/*
 * Persists service centers and their API catalogue through MyBatis mappers, converting between
 * business objects, data objects and DTOs. Centers start enabled and are removed only by switching
 * their status to disabled. API rows are batch inserted per center and removed by center id. Paged
 * queries use PageHelper around the same queries the list methods run.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.ApiInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.CenterInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.ApiInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.CenterInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor.ApiInfoConvertor;
import com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor.CenterInfoConvertor;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.ApiInfoDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.CenterInfoDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper.ApiInfoMapper;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper.CenterInfoMapper;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper.generator.ApiInfoDOMapper;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper.generator.CenterInfoDOMapper;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.CenterInfoBO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class CenterRepository {

    @Autowired
    private CenterInfoDOMapper centerInfoDOMapper;

    @Autowired
    private CenterInfoMapper centerInfoMapper;

    @Autowired
    private ApiInfoDOMapper apiInfoDOMapper;

    @Autowired
    private ApiInfoMapper apiInfoMapper;

    @Autowired
    private CenterInfoConvertor centerInfoConvertor;

    @Autowired
    private ApiInfoConvertor apiInfoConvertor;

    public Long insertCenterInfo(CenterInfoBO centerInfoBO) {

        CenterInfoDO centerInfoDO = centerInfoConvertor.boToDO(centerInfoBO);
        // New centers always start enabled, regardless of the business object's status.
        centerInfoDO.setStatus(StatusEnum.ENABLE.getState());
        centerInfoDOMapper.insert(centerInfoDO);
        return centerInfoDO.getId();
    }

    public Long updateCenterInfo(CenterInfoBO centerInfoBO) {

        CenterInfoDO centerInfoDO = centerInfoConvertor.boToDO(centerInfoBO);
        centerInfoDOMapper.updateByPrimaryKeySelective(centerInfoDO);
        return centerInfoDO.getId();
    }

    /**
     * This is a soft delete: the row stays and only its status changes.
     */
    public Long deletedCenterInfo(Long id) {

        // A fresh object holding just the id and status makes the selective update touch only the
        // status column, leaving every other column as stored.
        CenterInfoDO centerInfoDO = new CenterInfoDO();
        centerInfoDO.setId(id);
        centerInfoDO.setStatus(StatusEnum.DISABLE.getState());
        centerInfoDOMapper.updateByPrimaryKeySelective(centerInfoDO);
        // Returns the given id even when no row had it, since the update count is not checked.
        return id;
    }

    public List<CenterInfoDTO> listCenterInfo(CenterInfoQuery query) {

        return centerInfoConvertor.dosToDTOS(centerInfoMapper.queryCenterInfo(query));
    }

    public PageInfo<CenterInfoDTO> pageCenterInfo(CenterInfoQuery query) {

        // The page must be started right before queryCenterInfo, because PageHelper pages only the
        // next query on this thread. The page then holds the total that PageInfo copies, while its
        // list is replaced by converted DTOs.
        Page<CenterInfoDTO> page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());
        List<CenterInfoDO> centerInfoDOS = centerInfoMapper.queryCenterInfo(query);

        PageInfo<CenterInfoDTO> pageInfo = page.toPageInfo();
        pageInfo.setList(centerInfoConvertor.dosToDTOS(centerInfoDOS));
        return pageInfo;
    }

    public void batchInsertApiInfo(CenterInfoBO centerInfoBO) {
        List<ApiInfoDO> apiInfoDOS = apiInfoConvertor.beansToDOS(centerInfoBO.getApiInfos());
        // One timestamp taken before the loop gives every row in the batch the same create and
        // modified time.
        Date now = DateUtil.getNow();
        apiInfoDOS.stream().forEach(o -> {
            o.setGmtCreate(now);
            o.setGmtModified(now);
            // Each inserted API starts enabled, overriding whatever status the converted bean had.
            o.setStatus(StatusEnum.ENABLE.getState());
        });
        apiInfoMapper.batchInsert(apiInfoDOS);
    }

    public void deletedApiByCenterId(String centerId) {
        apiInfoMapper.deletedApiByCenterId(centerId);
    }

    public PageInfo<ApiInfoDTO> pageApiInfo(ApiInfoQuery query) {
        // Follows the same paging pattern as pageCenterInfo: start the page, run the query, then
        // take the totals and swap in the DTOs.
        Page<ApiInfoDTO> page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());
        List<ApiInfoDO> apiInfoDOS = apiInfoMapper.queryApiInfos(query);
        PageInfo<ApiInfoDTO> pageInfo = page.toPageInfo();
        pageInfo.setList(apiInfoConvertor.dosToDTOS(apiInfoDOS));
        return pageInfo;
    }

    public List<ApiInfoDTO> listApiInfo(ApiInfoQuery query) {
        List<ApiInfoDO> apiInfoDOS = apiInfoMapper.queryApiInfos(query);
        return apiInfoConvertor.dosToDTOS(apiInfoDOS);
    }
}
