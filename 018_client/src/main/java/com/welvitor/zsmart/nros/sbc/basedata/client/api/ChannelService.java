/*
 * Declares the client contract for channels: create from ChannelParam, update, delete and fetch by
 * id. Queries use the same ChannelQuery and return either a full list or a PageHelper PageInfo
 * page.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.ChannelDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.ChannelParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.ChannelQuery;

import java.util.List;

public interface ChannelService {

    ChannelDTO addChannel(ChannelParam param);

    Integer updateChannel(ChannelParam param);

    Integer deleledById(Long id);

    ChannelDTO getChannelById(Long id);

    List<ChannelDTO> getChannelList(ChannelQuery query);

    PageInfo<ChannelDTO> getChannelPage(ChannelQuery query);

}
