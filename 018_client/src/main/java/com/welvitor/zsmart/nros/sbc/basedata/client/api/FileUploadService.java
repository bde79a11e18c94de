/*
 * Declares a single call that uploads a java.io.File as an image and returns a FileUploadDTO.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.FileUploadDTO;

import java.io.File;

public interface FileUploadService {

    FileUploadDTO uploadImage(File file);
}
