/*
 * Exposes two multipart endpoints under /fileUpload. Each takes the single part named file and
 * passes it straight to FileUploadService, returning that service's ResponseMsg unchanged; one
 * path uploads an image and the other handles an item Excel import.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.FileUploadDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.service.FileUploadService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@SessionController
@Api(value = "文件上传", tags = "文件上传")
@RequestMapping("/fileUpload")
public class ImportController {

  @Autowired FileUploadService fileUploadService;

  /**
   * The empty value maps this handler to /fileUpload itself. Because the part is required, Spring
   * rejects a request without a file part before the service is reached.
   */
  @RequestMapping(value = "", method = RequestMethod.POST, consumes = "multipart/form-data")
  @ApiOperation(value = "上传文件")
  ResponseMsg<FileUploadDTO> uploadImage(
      @RequestPart(value = "file", required = true) MultipartFile file) {
    return fileUploadService.uploadImage(file);
  }

  @RequestMapping(value = "/excel-parse", method = RequestMethod.POST, consumes = "multipart/form-data")
  @ApiOperation(value = "商品excel导入处理")
  ResponseMsg<String> excelHandler(
      @RequestPart(value = "file", required = true) MultipartFile file) {
    return fileUploadService.excelHandler(file);
  }
}
