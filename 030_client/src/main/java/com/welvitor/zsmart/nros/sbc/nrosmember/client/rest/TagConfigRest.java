/*
 * Declares the HTTP contract for tag definitions: creating, modifying, listing by a query body,
 * fetching one by id, and deleting. Both writes return a Long payload, and the detail lookup takes
 * a required id query parameter. The interface declares no base path.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagConfigParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagDeleteParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagConfigQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(value = "标签配置管理",tags = {"标签配置管理"})
public interface TagConfigRest {
    // Save and modify share TagConfigParams and both return a Long, so the same request type
    // serves both operations and only the path tells them apart.
    @PostMapping("/save-tag-config")
    @ApiOperation("保存标签信息")
    ResponseMsg<Long> saveTagConfig(@RequestBody TagConfigParams tagConfigParams);

    @PostMapping("/modify-tag-config")
    @ApiOperation("修改标签信息")
    ResponseMsg<Long> modifyTagConfig(@RequestBody TagConfigParams tagConfigParams);

    @PostMapping("/find-tag-config-list")
    @ApiOperation("查询标签列表")
    ResponseMsg<List<TagConfigDTO>> findTagConfigList(@RequestBody TagConfigQuery tagConfigQueryQuery);

    // id is a required query parameter; a request without it is rejected before the handler runs.
    @GetMapping("/find-tag-config-detail")
    @ApiOperation("查询标签详情")
    ResponseMsg<TagConfigDTO> findTagConfigDetail(@RequestParam("id") Long id);

    // The parameters travel in the request body even though the method is DELETE, so clients must
    // be able to send a body on a DELETE request.
    @DeleteMapping("/delete-tag")
    @ApiOperation(value = "删除标签",notes = "逻辑删除标签，同时注销打标记录")
    ResponseMsg deleteTag(@RequestBody TagDeleteParams tagQuery);
}
