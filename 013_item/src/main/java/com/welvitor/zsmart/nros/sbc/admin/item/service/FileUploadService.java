/*
 * Accepts a Spring MultipartFile in each method; one returns a FileUploadDTO and the other a
 * String, both wrapped in ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.FileUploadDTO;
import org.springframework.web.multipart.MultipartFile;

public interface FileUploadService {

    ResponseMsg<FileUploadDTO> uploadImage(MultipartFile file);

    ResponseMsg<String> excelHandler(MultipartFile file);
}
