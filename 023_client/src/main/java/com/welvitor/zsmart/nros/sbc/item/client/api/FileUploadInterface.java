/*
 * Declares the upload contract under /fileUpload. Both endpoints accept only multipart form data
 * and read the upload from a part named file. The bare path returns a FileUpload, while
 * /excel-parse returns a String and may throw IOException.
 */
package com.welvitor.zsmart.nros.sbc.item.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.FileUpload;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@Api(description = "文件上传接口")
@RequestMapping(value = "/fileUpload")
public interface FileUploadInterface {

    @ApiOperation(value = "文件上传", notes = "文件上传")
    @RequestMapping(value = "", method = RequestMethod.POST, consumes = {MediaType.MULTIPART_FORM_DATA_VALUE})
    ResponseMsg<FileUpload> uploadImage(@RequestPart("file") MultipartFile file);

    /**
     * Because it declares IOException, a failure reading the uploaded file can leave the method as
     * an exception instead of inside the ResponseMsg.
     */
    @ApiOperation(value = "商品excel导入解析", notes = "商品excel导入解析")
    @RequestMapping(value = "/excel-parse", method = RequestMethod.POST, consumes = {MediaType.MULTIPART_FORM_DATA_VALUE})
    ResponseMsg<String> excelParse(@RequestPart("file") MultipartFile file) throws IOException;
}
