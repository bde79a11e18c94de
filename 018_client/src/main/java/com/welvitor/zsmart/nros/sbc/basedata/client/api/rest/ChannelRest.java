package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.ChannelDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.ChannelParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.ChannelQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 渠道接口
 */
@Api(description = "渠道接口")
@RequestMapping("nrosapi/basedata/channel")
public interface ChannelRest {
    /**
    * 新增渠道
    * @param channelParam channelParam
    * @return   ResponseMsg<ChannelDTO> 渠道信息
    */
    @ApiOperation(value = "新增渠道", notes = "新增渠道信息")
    @PostMapping("/")
    ResponseMsg<ChannelDTO> addChannel(@RequestBody @Validated ChannelParam channelParam);
    /**
    * 修改渠道
    * @param channelParam channelParam
    * @return   ResponseMsg 渠道信息
    */
    @ApiOperation(value = "修改渠道", notes = "修改渠道信息")
    @PutMapping("/")
    ResponseMsg<Integer> updateChannel(@RequestBody @NotNull ChannelParam channelParam);

    /**
     * 删除渠道
     * @param id 渠道ID
     * @return  ResponseMsg 渠道删除结果
     */
    @ApiOperation(value = "删除渠道", notes = "删除渠道信息")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);
    /**
    * 根据id查询渠道
    * @param id 渠道ID
    * @return ResponseMsg<ChannelDTO> 查询结果
    */
    @ApiOperation(value = "根据id查询渠道", notes = "根据id查询渠道")
    @GetMapping("/{id}")
    ResponseMsg<ChannelDTO> getChannelById(@PathVariable(name = "id") @NotNull Long id);

    /**
    * 渠道查询
    * @param channelQuery channelQuery
    * @return ResponseMsg<List<ChannelDTO>> 查询结果列表
    */
    @ApiOperation(value = "渠道查询", notes = "渠道查询")
    @PostMapping("/list")
	ResponseMsg<List<ChannelDTO>> getChannelList(@RequestBody ChannelQuery channelQuery);
    /**
    * 分页查询渠道
    * @param channelQuery channelQuery
    * @return ResponseMsg<List<ChannelDTO>> 查询结果列表
    */
    @ApiOperation(value = "分页查询渠道", notes = "分页查询渠道")
    @PostMapping("/getChannelPage")
    ResponseMsg<List<ChannelDTO>> getChannelPage(@RequestBody ChannelQuery channelQuery);
}
