/*
 * Accepts an uploaded multipart file and hands it unchanged to the injected upload proxy, either
 * as an image, answered with a FileUploadDTO, or for Excel handling, answered with a String; the
 * proxy's response is returned as is.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.FileUploadDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.service.FileUploadService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.FileUploadFeignProxy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class FileUploadServiceImpl implements FileUploadService {

  @Autowired FileUploadFeignProxy fileUploadFeignProxy;

  @Override
  public ResponseMsg<FileUploadDTO> uploadImage(MultipartFile file) {
    return fileUploadFeignProxy.uploadImage(file);
  }

  @Override
  public ResponseMsg<String> excelHandler(MultipartFile file) {
    return fileUploadFeignProxy.excelHandler(file);
  }
}
