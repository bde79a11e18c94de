package com.welvitor.zsmart.nros.sbc.prj.trt.sap.model.vo.response.postsaleorder;

import lombok.Data;

/**
 * OData metadata of an entry in SAP's reply: its id, uri and entity type.
 */
@Data
public class __metadata {
    /**
     * Each field keeps the string as given; no uri is parsed or checked here.
     */
    private String id;
    private String uri;
    private String type;
}
