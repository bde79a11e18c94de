/*
 * Carries the code of the template created or changed, with the result code and error text.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import lombok.Data;

/**
 * 新建或修改模板的应答
 */
@Data
public class OperationTemplateDTO {

    private String resultCode;
    private String errorMessage;
    private String templateCode;
}
