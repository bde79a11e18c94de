/*
 * Uploads a stream to an OSS bucket under a dated, randomised key and returns a time-limited
 * download address rewritten onto the external endpoint. upLoad creates the bucket as private if
 * it is absent, stores the object, and asks the client for a presigned URL. It then hands that URL
 * to getImgUrl, which swaps in the external host. It returns null when no client is injected or
 * when an OSS or client error occurs.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.util;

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

@Component
public class OssUtil {

    private static final Logger log = LoggerFactory.getLogger(OssUtil.class);
    @Value("${nros.oss.bucket:nrppos}")
    private String ossBucketName;
    /**
     * oss服务文件根路径
     */
    @Value("${nros.oss.root.path:common}")
    private String ossRootPath;
    /**
     * oss外网下载访问路径
     */
    @Value("${nros.oss.extranet.endpoint}")
    private String extranetEndPoint;
    @Value("${nros.oss.endpoint}")
    private String endPoint;
    @Value("${nros.oss.expires.time}")
    private Integer expiresTime; // 时效单位：秒

    @Autowired
    private OSSClient ossClient;

    public String upLoad(InputStream inputStream, String fileName) {
        log.info("------OSS文件上传开始--------");
        if (null == ossClient) {
            return null;
        }
        // 获取当天日期
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = format.format(new Date());

        try {
            // 判断容器是否存在
            if (!ossClient.doesBucketExist(ossBucketName)) {
                // 创建容器
                ossClient.createBucket(ossBucketName);
                CreateBucketRequest createBucketRequest = new CreateBucketRequest(ossBucketName);
                // 设置bucket的访问权限为私有
                createBucketRequest.setCannedACL(CannedAccessControlList.Private);
                ossClient.createBucket(createBucketRequest);
            }

            // 创建文件路径
            String fileUrl = ossRootPath + "/" + dateStr + "/" + (UUID.randomUUID().toString().replace("-", "") + "-"
                    + fileName);
            // 上传文件
            PutObjectResult result = ossClient.putObject(new PutObjectRequest(ossBucketName, fileUrl, inputStream));

            if (result != null) {
                log.info("------OSS文件上传成功------" + fileUrl);
            }

            // 设置URL过期时间
            Date expiration = new Date(new Date().getTime() + expiresTime * 1000);
            URL url = ossClient.generatePresignedUrl(ossBucketName, fileUrl, expiration);
            String imgUrl = getImgUrl(url.toString());

            return imgUrl;
        } catch (OSSException ossException) {
            log.error(ossException.getMessage());
        } catch (ClientException clientException) {
            log.error(clientException.getErrorMessage());
        }
        return null;
    }

    /**
     * 获取访问地址
     *
     * @param fileUrl
     */
    public String getImgUrl(String fileUrl) {
        if (StringUtils.isEmpty(fileUrl)) {
            log.error("{}", "文件地址为空");
            ExceptionHandler.publish("BASE-SYS-00001", "文件地址为空");
        }
        StringBuilder stringBuilder = new StringBuilder();
        String[] split = extranetEndPoint.split("//");
        String[] fileUrlSplit = fileUrl.split("\\.com", 2);
        stringBuilder.append(split[0]).append("//").
                append(ossBucketName).append(".").append(split[1]).
                append(fileUrlSplit[1]);
        return stringBuilder.toString();
    }
}
