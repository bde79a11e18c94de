/*
 * Uploads local files to Aliyun OSS and returns a URL for each one, using one optional client for
 * a public-read bucket and another for a private bucket. Both upload methods follow the same path:
 * they return early when their client is absent, create the bucket if it does not exist, and store
 * the file under the root path, the current day's yyyy-MM-dd folder and a random name. They then
 * build the returned address from the configured extranet endpoint. OSS and client errors are
 * logged and turned into a null result.
 */
package com.welvitor.zsmart.nros.base.util.paas;

import com.aliyun.oss.ClientException;
import com.aliyun.oss.OSSClient;
import com.aliyun.oss.OSSException;
import com.aliyun.oss.model.CannedAccessControlList;
import com.aliyun.oss.model.CreateBucketRequest;
import com.aliyun.oss.model.PutObjectRequest;
import com.aliyun.oss.model.PutObjectResult;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.FileUtils;

import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;


import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.stereotype.Component;

/**
 * The bean is registered only when the OSSClient class is on the classpath. Both clients are
 * injected with required set to false, so the bean still starts without them.
 */
@Component
@ConditionalOnClass(value = {OSSClient.class})
public class OssUtils {

	private Logger
			logger = LoggerFactory.getLogger(OssUtils.class);


	@Value("${nros.oss.public.bucket:public-nros-bucket}")
	private String OSS_PUBLIC_BUCKET_NAME;

	@Value("${nros.oss.private.bucket:private-nros-bucket}")
	private String OSS_PRIVATE_BUCKET_NAME;

	@Value("${nros.oss.root.path:common}")
	private String OSS_ROOT_PATH;

	// Unlike the other settings, this one has no default. Both URL builders split it on "//" and
	// need a scheme part before it and a host part after it.
	@Value("${nros.oss.extranet.endpoint}")
	private String OSS_EXTRANET_END_POINT;

	// The value is in seconds and is multiplied by 1000 in upLoadPrivate, so the default of 300
	// gives presigned links valid for 300000 ms, which is five minutes.
	@Value("${nros.oss.expires.time:300}")
	private Integer OSS_EXPIRES_TIME;


	@Autowired(required = false)
	@Qualifier("ossClient")
	private OSSClient ossClient;

	@Autowired(required = false)
	@Qualifier("publicOssClient")
	private OSSClient publicOssClient;

	private static final Date OSS_URL_EXPIRATION = DateUtils.addMinutes(new Date(), 5);

	public String upLoad(File file) {

		logger.info("------OSS文件上传开始--------");
		// When no public client bean exists, the method returns null before even checking the
		// file.
		if(null == publicOssClient) {
			return null;
		}

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr = format.format(new Date());

		if (file == null) {
			return null;
		}
		try {

			if (!publicOssClient.doesBucketExist(OSS_PUBLIC_BUCKET_NAME)) {
				publicOssClient.createBucket(OSS_PUBLIC_BUCKET_NAME);
				CreateBucketRequest createBucketRequest = new CreateBucketRequest(OSS_PUBLIC_BUCKET_NAME);
				createBucketRequest.setCannedACL(CannedAccessControlList.PublicRead);
				publicOssClient.createBucket(createBucketRequest);

			}

			String name = file.getName();
			String fileExtension = FileUtils.getFileExtension(name);

			// With its hyphens removed, the UUID leaves 32 hex characters, and the extension is
			// appended directly after them. The date folder groups uploads by day.
			String fileUrl = OSS_ROOT_PATH + "/" + dateStr + "/" + UUID.randomUUID().toString().replace("-", "") + fileExtension;

			PutObjectResult result = publicOssClient.putObject(new PutObjectRequest(OSS_PUBLIC_BUCKET_NAME, fileUrl, file));
			if(result!=null) {
				logger.info("------OSS文件上传成功------" + fileUrl);
			}

			// The returned address is built from the endpoint and the object key, not from the put
			// result.
			return getUrl(fileUrl);

		} catch (OSSException oe) {
			logger.error(oe.getMessage());
		} catch (ClientException ce) {
			logger.error(ce.getErrorMessage());
		}
		return null;
	}

	private String getUrl(String fileUrl){
		if (StringUtils.isEmpty(fileUrl)) {
			logger.error("{}", "文件地址为空");
			ExceptionHandler.publish("BASE-SYS-00001","文件地址为空");
		}
		StringBuilder stringBuilder = new StringBuilder();
		String[] split = OSS_EXTRANET_END_POINT.split("//");
		stringBuilder.append(split[0]).append("//").append(OSS_PUBLIC_BUCKET_NAME).append(".").append(split[1])
			.append("/").append(fileUrl);
		return stringBuilder.toString();
	}


	/**
	 * 上传到私有桶并获取授权访问链接
	 * @param file 待上传的文件
	 * @return 授权访问链接
	 */
	public String upLoadPrivate(File file){
		logger.info("------OSS文件上传开始--------");
		if(null == ossClient) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr = format.format(new Date());

		try {
			if (!ossClient.doesBucketExist(OSS_PRIVATE_BUCKET_NAME)) {
				ossClient.createBucket(OSS_PRIVATE_BUCKET_NAME);
				CreateBucketRequest createBucketRequest = new CreateBucketRequest(OSS_PRIVATE_BUCKET_NAME);
				createBucketRequest.setCannedACL(CannedAccessControlList.Private);
				ossClient.createBucket(createBucketRequest);
			}

			String name = file.getName();
			String fileExtension = FileUtils.getFileExtension(name);

			String fileUrl = OSS_ROOT_PATH + "/" + dateStr + "/" + UUID.randomUUID().toString().replace("-", "") + fileExtension;

			PutObjectResult result = ossClient.putObject(new PutObjectRequest(OSS_PRIVATE_BUCKET_NAME, fileUrl, file));
			if(result!=null) {
				logger.info("------OSS文件上传成功------" + fileUrl);
			}

			// Expiry is counted in milliseconds from the current time, after the upload has
			// finished.
			Date expiration = new Date(System.currentTimeMillis() + OSS_EXPIRES_TIME * 1000);
			URL url = ossClient.generatePresignedUrl(OSS_PRIVATE_BUCKET_NAME, fileUrl, expiration);

			// getPrivateUrl moves the signed URL onto the extranet endpoint host while keeping its
			// path and signature query.
			return getPrivateUrl(url.toString());

		} catch (OSSException oe) {
			logger.error(oe.getMessage());
		} catch (ClientException ce) {
			logger.error(ce.getErrorMessage());
		}
		return null;
	}

	private String getPrivateUrl(String fileUrl){
		if (StringUtils.isEmpty(fileUrl)) {
			logger.error("{}", "文件地址为空");
			ExceptionHandler.publish("BASE-SYS-00001","文件地址为空");
		}
		StringBuilder stringBuilder = new StringBuilder();
		String[] split = OSS_EXTRANET_END_POINT.split("//");
		// 按字面的 ".com" 切分，取主机名之后的路径与签名参数
		String[] fileUrlSplit = fileUrl.split("\\.com");

		// The signed URL must contain ".com". Without it, the split has only one element and
		// reading index 1 throws. The piece kept is the text after the first ".com" up to any
		// later ".com".
		stringBuilder.append(split[0]).append("//").append(OSS_PRIVATE_BUCKET_NAME).append(".").append(split[1])
				.append(fileUrlSplit[1]);
		return stringBuilder.toString();
	}




}
