/*
 * Uploads a stream to an Aliyun OSS bucket and returns a browsable address for it. upLoad first
 * makes sure the configured bucket exists. It then stores the object under a dated, randomly
 * prefixed key and asks the client for a presigned URL that expires after the configured number of
 * seconds. getImgUrl then swaps that URL's host for the bucket on the extranet endpoint, keeping
 * the path and query. OSS and client exceptions are logged and turn into a null result.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.common.utils;

import com.aliyun.oss.ClientException;
import com.aliyun.oss.OSSClient;
import com.aliyun.oss.OSSException;
import com.aliyun.oss.model.CannedAccessControlList;
import com.aliyun.oss.model.CreateBucketRequest;
import com.aliyun.oss.model.PutObjectRequest;
import com.aliyun.oss.model.PutObjectResult;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @desc 文件上传工具类
 */
@Component
public class ItemOssUtil {

    private static final Logger log = LoggerFactory.getLogger(ItemOssUtil.class);

    @Value("${nros.oss.bucket:nrppos}")
    private String ossBucketName;
    @Value("${nros.oss.root.path:common}")
    private String ossRootPath;
    @Value("${nros.oss.extranet.endpoint}")
    private String extranetEndPoint;
    @Value("${nros.oss.endpoint}")
    private String endPoint;

    @Autowired
    private OSSClient ossClient;

    /**
     * Lifetime of the presigned URL in seconds; upLoad multiplies it by 1000 to get milliseconds.
     */
    @Value("${nros.oss.expires.time}")
    private Integer expiresTime;

    /**
     * 上传图片
     *
     * @param inputStream
     * @param fileName
     */
    public String upLoad(InputStream inputStream, String fileName) {

        log.info("------OSS文件上传开始--------");

        // Without an injected client nothing is uploaded and the caller gets null.
        if (null == ossClient) {
            return null;
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = format.format(new Date());

        try {
            // 判断容器是否存在,不存在就创建
            if (!ossClient.doesBucketExist(ossBucketName)) {
                ossClient.createBucket(ossBucketName);

                CreateBucketRequest createBucketRequest = new CreateBucketRequest(ossBucketName);
                createBucketRequest.setCannedACL(CannedAccessControlList.Private);
                ossClient.createBucket(createBucketRequest);
            }
            // 设置文件路径和名称: rootPath/yyyy-MM-dd/uuid-filename
            String fileUrl = ossRootPath + "/" + dateStr + "/" + UUID.randomUUID().toString().replace("-", "") + "-"
                    + fileName;
            // 上传文件
            PutObjectResult result = ossClient.putObject(new PutObjectRequest(ossBucketName, fileUrl, inputStream));

            if (result != null) {
                log.info("------OSS文件上传成功------" + fileUrl);
            }
            // For a value of 3600 the URL stays valid for one hour from now.
            Date expiration = new Date(new Date().getTime() + expiresTime * 1000);
            URL url = ossClient.generatePresignedUrl(ossBucketName, fileUrl, expiration);
            return getImgUrl(url.toString());
        } catch (OSSException ossException) {
            log.error(ossException.getMessage());
        } catch (ClientException clientException) {
            log.error(clientException.getErrorMessage());
        }
        // Reached only after an OSS or client exception has been logged.
        return null;
    }

    public String getImgUrl(String fileUrl) {
        if (StringUtils.isEmpty(fileUrl)) {
            log.error("{}", "文件地址为空");
            ExceptionHandler.publish("BASE-SYS-00001", "文件地址为空");
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The extranet endpoint is read as scheme and host around the double slash, so it must
        // contain one for split[1] to exist.
        String[] split = extranetEndPoint.split("//");
        // Only the first ".com" splits the signed URL; everything after it, meaning the object
        // path and the query string with the signature, is appended behind the new host.
        String [] fileUrlSplit = fileUrl.split("\\.com", 2);
        stringBuilder.append(split[0]).append("//").append(ossBucketName).append(".")
                .append(split[1]).append(fileUrlSplit[1]);
        return stringBuilder.toString();
    }
}
