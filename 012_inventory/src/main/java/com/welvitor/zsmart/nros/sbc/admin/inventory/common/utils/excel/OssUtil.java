/*
 * Uploads a stream to an OSS bucket under a date-and-UUID key and returns a presigned URL that
 * expires after a configured number of seconds. The bucket, root path and expiry come from
 * properties with defaults, and the client bean is optional.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.utils.excel;

import com.aliyun.oss.OSSClient;
import com.aliyun.oss.model.PutObjectRequest;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Uploads the inventory Excel exports to the private OSS bucket and hands back a signed download link.
 */
@Component
public class OssUtil {

    /**
     * The default after the colon applies when the property is absent from configuration.
     */
    @Value("${nros.oss.bucket:nrppos}")
    private String bucketName;
    @Value("${nros.oss.root.path:common}")
    private String rootPath;
    /**
     * The expiry is in seconds; it is multiplied to milliseconds when the URL is signed.
     */
    @Value("${nros.oss.expires.time:300}")
    private Integer expiresTime;

    /**
     * With required = false the field stays null when no bean named ossClient exists, and upLoad
     * then returns null instead of failing startup.
     */
    @Autowired(required = false)
    @Qualifier("ossClient")
    private OSSClient ossClient;

    /**
     * Stores the stream under root/yyyy-MM-dd/uuid-name; null when no OSS client is configured.
     */
    public String upLoad(InputStream inputStream, String fileName) {
        if (ossClient == null) {
            return null;
        }
        // The bucket's existence is checked on every call and the bucket is created if missing, so
        // a first upload also provisions it.
        if (!ossClient.doesBucketExist(bucketName)) {
            ossClient.createBucket(bucketName);
        }
        // A rootPath of "common" and a fileName of "stock.xlsx" give common/<yyyy-MM-dd>/<32 hex
        // chars>-stock.xlsx. The dashless UUID keeps keys unique even for identical file names.
        String key = rootPath + "/" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "/"
                + UUID.randomUUID().toString().replace("-", "") + "-" + fileName;
        // The stream is read here but not closed, so the caller keeps ownership of it.
        ossClient.putObject(new PutObjectRequest(bucketName, key, inputStream));
        // Multiplying by 1000L keeps the arithmetic in long. The default 300 gives a link valid
        // for five minutes from this moment.
        URL url = ossClient.generatePresignedUrl(bucketName, key, new Date(System.currentTimeMillis() + expiresTime * 1000L));
        return url.toString();
    }
}
