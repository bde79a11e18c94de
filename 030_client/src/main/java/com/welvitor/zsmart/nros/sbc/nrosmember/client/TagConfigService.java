package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagConfigParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagConfigQuery;

import java.util.List;

/**
 * Both save and modify take TagConfigParams and return a Long.
 */
public interface TagConfigService {

    /**
     * 保存会员标签配置
     * @param params
     * @return
     */
    Long saveTagConfig(TagConfigParams params);
    /**
     * 修改会员标签信息
     *
     * @param paramsList
     */
    Long modifyTagConfig(TagConfigParams paramsList);

    /**
     * 删除所选标签信息
     *
     * @param id
     */
    void deleteTag(Long id);

    /**
     * 分页查询会员标签信息
     *
     * @param tagQuery
     * @return
     */
    PageInfo<TagConfigDTO> findTagConfigList(TagConfigQuery tagQuery);

    /**
     * 根据标签id查询标签详情
     *
     * @param id
     * @return
     */
    TagConfigDTO findTagConfigDetail(Long id);

    /**
     * 根据条件查询标签配置(无分页)
     *
     * @param query
     * @return
     */
    List<TagConfigDTO> findTagConfigByParam(TagConfigQuery query);
}
