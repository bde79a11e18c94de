/*
 * Serves tag-configuration endpoints under /tag-config by implementing TagConfigRest and
 * forwarding each call to the injected TagConfigService. Save and modify return the Long the
 * service hands back, the list query is paged through PageResponse.of, and detail returns one DTO.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.TagConfigService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagConfigParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagDeleteParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagConfigQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.TagConfigRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tag-config")
public class TagConfigController implements TagConfigRest {

    @Autowired
    private TagConfigService tagConfigService;

    @Override
    public ResponseMsg<Long> saveTagConfig(TagConfigParams tagConfigParams) {
        return ResponseMsg.buildSuccess(tagConfigService.saveTagConfig(tagConfigParams));
    }

    @Override
    public ResponseMsg<Long> modifyTagConfig(TagConfigParams tagConfigParams) {
        return ResponseMsg.buildSuccess(tagConfigService.modifyTagConfig(tagConfigParams));
    }

    /**
     * Despite the List name, the service returns a PageInfo, so the envelope carries total,
     * pageIndex, pageSize and pages.
     */
    @Override
    public ResponseMsg<List<TagConfigDTO>> findTagConfigList(TagConfigQuery query) {
        return PageResponse.of(tagConfigService.findTagConfigList(query));
    }

    @Override
    public ResponseMsg<TagConfigDTO> findTagConfigDetail(Long id) {
        return ResponseMsg.buildSuccess(tagConfigService.findTagConfigDetail(id));
    }

    /**
     * Only the id is read from the params object, so any other field in TagDeleteParams is
     * ignored. A null params object throws NullPointerException before the service is called.
     */
    @Override
    public ResponseMsg deleteTag(TagDeleteParams params) {
        tagConfigService.deleteTag(params.getId());
        return ResponseMsg.buildSuccess();
    }
}
