/*
 * Declares a single multipart POST endpoint at /fileUpload that accepts one file and returns a
 * FileUploadDTO.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.FileUploadDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * FileUploadRest
 *
 * @description 文件上传接口
 */
@Api(description = "文件上传接口")
@RequestMapping("/fileUpload")
public interface FileUploadRest {

    @ApiOperation(value = "文件上传", notes = "文件上传")
    @RequestMapping(value = "", method = RequestMethod.POST, consumes = "multipart/form-data")
    ResponseMsg<FileUploadDTO> uploadImage(@RequestPart("file") MultipartFile file);

}
