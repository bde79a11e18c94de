package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.StoreGroupDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.StoreGroupRelationDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.StoreGroupParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.StoreGroupQuery;

/**
 * @Description: 门店组服务
 */
public interface StoreGroupService {

    /**
     * @Description 创建门店组
     * @param param
     **/
    void createStoreGroup(StoreGroupParam param);

    /**
     * @Description 修改门店组
     * @param param
     **/
    void updateStoreGroup(StoreGroupParam param);

    /**
     * @Description 按名称删除特定门店组
     * @param groupName
     **/
    void deleteStoreGroupByName(String groupName);

    /**
     * @Description 按组名查找特定门店组
     * @param groopName
     * @return
     **/
    StoreGroupDTO findStoreGroupByName(String groopName);

    /**
     * @Description 查询所有的门店组
     * @param param
     * @return
     **/
    PageInfo<StoreGroupDTO> findAllStoreGroup(StoreGroupQuery param);

    /**
     * @Description 查询门店和门店组的关系
     * @param param
     **/
    PageInfo<StoreGroupRelationDTO> findStoreRelation(StoreGroupQuery param);

}
