/*
 * Declares an OpenFeign client that sends one file, as the multipart part named file, to the
 * remote item service. One call stores an upload and returns a FileUploadDTO. The other has an
 * Excel sheet of item and price data processed and returns a String result.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.FileUploadDTO;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * Both mappings set only a path and the multipart consumes type, and neither names an HTTP method.
 */
@FeignClient(value = "trtitem")
public interface FileUploadFeignProxy {

//文件上传

    @ApiOperation(value = "文件上传", notes = "文件上传")
    @RequestMapping(value = "/nrosapi/item/v1/fileUpload", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    ResponseMsg<FileUploadDTO> uploadImage(@RequestPart(value = "file", required = true) MultipartFile multipartFile);


//excel处理

    @ApiOperation(value = "excel处理", notes = "上传excel批量处理商品、价格数据")
    @RequestMapping(value = "/nrosapi/item/v1/fileUpload/excel-parse", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    ResponseMsg<String> excelHandler(@RequestPart(value = "file", required = true) MultipartFile multipartFile);
}
