package com.welvitor.zsmart.nros.sbc.prj.trt.sap.model.vo.response.postsaleorder;

import lombok.Data;

/**
 * OData deferred navigation link in SAP's reply: the uri to read it from.
 */
@Data
public class __deferred {
    /**
     * Holds the link only; reading its target takes a further request.
     */
    private String uri;
}
