package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

/**
 * An uploaded file. Its API declares it without naming any member, so it carries the common fields only.
 */
public class FileUploadDTO extends BaseModel {
}
