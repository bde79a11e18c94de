/*
 * Wraps the A2P messaging HTTP calls: sending template, text and file messages, uploading a file,
 * and querying a sent message's status. Each public method first checks its required arguments and
 * throws A2PException with code 60005 before any token or network work. It then asks the shared
 * TokenGetterForA2P for a token, takes that token's CloudRequest, issues a GET or POST to a
 * relative path, and maps the JSON reply onto a result DTO. InvalidKeyException and IOException
 * from the token or request are rethrown as A2PException with code "-1". A2PException is
 * unchecked, since no method declares it, so the argument checks pass through those catches
 * unchanged.
 */
package com.welvitor.zsmart.bss.a2p.sdk.tools;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.bss.a2p.sdk.client.CloudRequest;
import com.welvitor.zsmart.bss.a2p.sdk.common.HttpMethod;
import com.welvitor.zsmart.bss.a2p.sdk.dto.DowngradeEnum;
import com.welvitor.zsmart.bss.a2p.sdk.dto.MessageInstancedDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.SendMessageBodyDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.SendMessageResultDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.UploadResultDTO;
import com.welvitor.zsmart.bss.a2p.sdk.exception.A2PException;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * @ClassName: A2pMessageService
 * @Description: 主要提供发送短信，文件的一些方法，以及获取短信消息信息等等操作
 */
public class A2pMessageService {
	
	/**
	 * a2p平台的url地址
	 */
	private String a2pEndpoint = "https://api.5gomsg.com";
	
	/**
	 * 获取token的token获取器
	 */
	private TokenGetterForA2P tokenGetter;
	
	/**
	 * 校验用的accessKeyId值
	 */
	private String accessKeyId;
	
	/**
	 * 校验用的accessKeySecret值
	 */
	private String accessKeySecret;

	/**
	 * @Title: 构造函数
	 * @Description: 构造有参函数
	 * @throws:
	 */
	public A2pMessageService(String accessKeyId, String accessKeySecret, String a2pEndPoint) {
		// Fields are assigned before init() because init() reads all three to build the token
		// getter; calling it earlier would hand it nulls.
		this.a2pEndpoint = a2pEndPoint;
		this.accessKeyId = accessKeyId;
		this.accessKeySecret = accessKeySecret;
		init();
	}

	/**
	 * @Title: 构造函数
	 * @Description: 构造参数函数,这里a2pEndPoint取默认值
	 * @throws:
	 */
	public A2pMessageService(String accessKeyId, String accessKeySecret) {
		// This overload leaves a2pEndpoint at its field initializer, so the token getter and every
		// request use the built-in platform address.
		this.accessKeyId = accessKeyId;
		this.accessKeySecret = accessKeySecret;
		init();
	}

	/**
	 * @Title: 初始化
	 * @Description: 初始化
	 * @return: void
	 * @throws:
	 */
	private void init() {
		// The getter is built once per service instance and shared by every method below; each
		// call still passes a2pEndpoint again when asking it for a token.
		this.tokenGetter = new TokenGetterForA2P(this.accessKeyId, this.accessKeySecret, this.a2pEndpoint);
	}

	/**
	 * @Title: 发送模板短信
	 * @Description: 发送模板短信
	 * @param messageBodyDTO
	 * @return: SendMessageResultDTO
	 * @throws:
	 */
	public SendMessageResultDTO sendTemplateMessage(SendMessageBodyDTO messageBodyDTO) {
		try {
			// A null DTO, an empty templateCode or empty senders fails here with 60005, before a
			// token is requested or anything is sent.
			if (messageBodyDTO == null) {
				throw new A2PException("60005", "缺少参数");
			}

			if (StringUtils.isEmpty(messageBodyDTO.getTemplateCode())) {
				throw new A2PException("60005", "缺少templateCode参数");
			}

			if (StringUtils.isEmpty(messageBodyDTO.getSenders())) {
				throw new A2PException("60005", "缺少senders参数");
			}

			// 获取token
			TokenForA2P token = tokenGetter.getDefaultTokenByRequest(a2pEndpoint);
			// 将消息体转成JSONObject
			JSONObject mapObject = (JSONObject) JSONObject.toJSON(messageBodyDTO);
			// 调用token的POST请求方法
			CloudRequest cloudRequest = token.getRequest();
			// fastjson turns the DTO into a JSONObject, and its backing map becomes the POST
			// parameters, so every property fastjson serializes is sent, not just the fields
			// checked above.
			JSONObject jsonObject = cloudRequest.getMessage(HttpMethod.POST, mapObject.getInnerMap(), "message/sendMessage");
			// 将json对象转成SendMessageResultDTO实体做返回
			return jsonObject.toJavaObject(SendMessageResultDTO.class);
		} catch (InvalidKeyException e) {
			// Only the cause's message is kept in the new exception, under code "-1"; the same
			// mapping is used by every method in this class.
			throw new A2PException("-1", e.getMessage());
		} catch (IOException e) {
			throw new A2PException("-1", e.getMessage());
		}
	}

	/**
	 * @Title: 发送文字短信
	 * @Description: 发送文字短信
	 * @param bodyText 消息体文字内容。如果出现了逗号","，必须使用双引号包含
	 * @param senders 手机号list,多个号码使用逗号","隔开
	 * @param serviceNo 短信服务号,不填写那么使用用户默认服务号
	 * @param sourceInstanceId 用户调用接口时候生成的一个instanceID,用于唯一标识这个短信
	 * @return: SendMessageResultDTO
	 * @throws:
	 */
	public SendMessageResultDTO sendText(String bodyText, String senders, String serviceNo, String sourceInstanceId, DowngradeEnum downgrade) {
		try {
			// Only bodyText and senders are required; the three optional entries below are added
			// only when present, so an empty or null value sends no key at all.
			Map<String, Object> map = new HashMap<String, Object>();
			if (StringUtils.isEmpty(bodyText)) {
				throw new A2PException("60005", "缺少bodyText参数");
			}

			if (StringUtils.isEmpty(senders)) {
				throw new A2PException("60005", "缺少senders参数");
			}

			map.put("bodyText", bodyText);
			map.put("senders", senders);

			if (StringUtils.isNotEmpty(serviceNo)) {
				map.put("serviceNo", serviceNo);
			}

			if (StringUtils.isNotEmpty(sourceInstanceId)) {
				map.put("sourceInstanceId", sourceInstanceId);
			}

			if (downgrade != null) {
				// The enum constant's name is sent as a plain string.
				map.put("downgrade", downgrade.name());
			}

			// 获取token
			TokenForA2P token = tokenGetter.getDefaultTokenByRequest(a2pEndpoint);
			// 调用token的POST请求方法
			CloudRequest cloudRequest = token.getRequest();
			JSONObject jsonObject = cloudRequest.getMessage(HttpMethod.POST, map, "message/sendText");
			// 将json对象转成SendMessageResultDTO实体做返回
			return jsonObject.toJavaObject(SendMessageResultDTO.class);
		} catch (InvalidKeyException e) {
			throw new A2PException("-1", e.getMessage());
		} catch (IOException e) {
			throw new A2PException("-1", e.getMessage());
		}
	}

	/**
	 * @Title: 发送文字短信
	 * @Description: 发送文字短信
	 * @param bodyText 消息体文字内容。如果出现了逗号","，必须使用双引号包含
	 * @param senders 手机号list,多个号码使用逗号","隔开
	 * @return: SendMessageResultDTO
	 * @throws:
	 */
	public SendMessageResultDTO sendText(String bodyText, String senders) {
		// Empty strings and null make sendText leave serviceNo, sourceInstanceId and downgrade out
		// of the request, so only bodyText and senders are sent.
		return sendText(bodyText, senders, "", "", null);
	}

	/**
	 * @Title: 发送文件短信
	 * @Description: 发送文件短信
	 * @param resourceCode 多媒体资源编码，如果出现了逗号","，必须使用双引号包含
	 * @param senders 手机号，多个用英文逗号分隔
	 * @param serviceNo 短信服务号，不填写那么使用用户默认服务号
	 * @param sourceInstanceId 用户调用接口时候生成的一个瞬时id,用于唯一标识这个短信
	 * @return: SendMessageResultDTO
	 * @throws:
	 */
	public SendMessageResultDTO sendFile(String resourceCode, String senders, String serviceNo, String sourceInstanceId) {
		try {
			// Same shape as sendText, but resourceCode takes the place of bodyText and there is no
			// downgrade option; resourceCode travels as a string, not as file content.
			Map<String, Object> map = new HashMap<String, Object>();
			if (StringUtils.isEmpty(resourceCode)) {
				throw new A2PException("60005", "缺少resourceCode参数");
			}

			if (StringUtils.isEmpty(senders)) {
				throw new A2PException("60005", "缺少senders参数");
			}

			map.put("resourceCode", resourceCode);
			map.put("senders", senders);

			if (StringUtils.isNotEmpty(sourceInstanceId)) {
				map.put("sourceInstanceId", sourceInstanceId);
			}

			if (StringUtils.isNotEmpty(serviceNo)) {
				map.put("serviceNo", serviceNo);
			}
			// 获取token
			TokenForA2P token = tokenGetter.getDefaultTokenByRequest(a2pEndpoint);
			// 调用token的POST请求方法
			CloudRequest cloudRequest = token.getRequest();
			JSONObject jsonObject = cloudRequest.getMessage(HttpMethod.POST, map, "message/sendFile");
			// 将json对象转成SendMessageResultDTO实体做返回
			return jsonObject.toJavaObject(SendMessageResultDTO.class);
		} catch (InvalidKeyException e) {
			throw new A2PException("-1", e.getMessage());
		} catch (IOException e) {
			throw new A2PException("-1", e.getMessage());
		}
	}

	/**
	 * @Title: 发送文件短信
	 * @Description: 发送文件短信
	 * @param resourceCode
	 * @param senders
	 * @return: SendMessageResultDTO
	 * @throws:
	 */
	public SendMessageResultDTO sendFile(String resourceCode, String senders) {
		// Empty strings leave serviceNo and sourceInstanceId out of the request.
		return sendFile(resourceCode, senders, "", "");
	}

	/**
	 * @Title: 上传文件
	 * @Description:  上传文件
	 * @param fileName
	 * @param file
	 * @return: UploadResultDTO
	 * @throws:
	 */
	public UploadResultDTO uploadFile(String fileName, File file) {
		try {
			if (StringUtils.isEmpty(fileName)) {
				throw new A2PException("60005", "缺少fileName参数");
			}

			// File.length() returns 0 both for an empty file and for one that does not exist, so
			// either case is rejected here before a token is fetched.
			if (file == null || file.length() == 0) {
				throw new A2PException("60005", "缺少file参数， 并文件不能为空");
			}
			// 获取token
			TokenForA2P token = tokenGetter.getDefaultTokenByRequest(a2pEndpoint);
			// 调用token的上传请求方法
			CloudRequest cloudRequest = token.getRequest();
			// The header map holds a Content-Type key with a null value and is passed to
			// getUploadMessage along with the name, the byte length and the file.
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("Content-Type", null);
			JSONObject jsonObject = cloudRequest.getUploadMessage(fileName, file.length(), file, "file/upload", headers);
			// 将json对象转成UploadResultDTO实体做返回 
			return jsonObject.toJavaObject(UploadResultDTO.class);
		} catch (InvalidKeyException e) {
			throw new A2PException("-1", e.getMessage());
		} catch (IOException e) {
			throw new A2PException("-1", e.getMessage());
		}
	}

	/**
	 * @Title: 根据sourceInstanceId来获取短信的状态信息
	 * @Description: 根据sourceInstanceId来获取短信的状态信息
	 * @param sourceInstanceId
	 * @return: MessageInstancedDTO
	 * @throws:
	 */
	public MessageInstancedDTO getMessageInstanceBySourceInstanceId(String sourceInstanceId) {
		try {
			// An empty id fails with 60005; a null reply from the request yields null instead of
			// an exception.
			if (StringUtils.isEmpty(sourceInstanceId)) {
				throw new A2PException("60005", "缺少参数");
			}
			// 获取token
			TokenForA2P token = tokenGetter.getDefaultTokenByRequest(a2pEndpoint);
			// 调用token的GET请求方法
			CloudRequest cloudRequest = token.getRequest();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("sourceInstanceId", sourceInstanceId);
			// This lookup and getMessageInstanceByMessageInstanceId call the same path and differ
			// only in the key the id is sent under.
			JSONObject jsonObject = cloudRequest.getMessage(HttpMethod.GET, map, "message/queryMessageByInstanceId");
			// 将json对象转成MessageInstancedDTO实体做返回 
			return jsonObject == null ? null : jsonObject.toJavaObject(MessageInstancedDTO.class);
		} catch (InvalidKeyException e) {
			throw new A2PException("-1", e.getMessage());
		} catch (IOException e) {
			throw new A2PException("-1", e.getMessage());
		}
	}

	/**
	 * @Title: 根据messageInstanceId来获取短信的状态信息
	 * @Description: 根据messageInstanceId来获取短信的状态信息
	 * @param messageInstanceId
	 * @return: MessageInstancedDTO
	 * @throws:
	 */
	public MessageInstancedDTO getMessageInstanceByMessageInstanceId(String messageInstanceId) {
		try {
			if (StringUtils.isEmpty(messageInstanceId)) {
				throw new A2PException("60005", "缺少参数");
			}
			// Here the parameter map is built before the token is fetched, the reverse of the
			// sourceInstanceId lookup; the order does not change what is sent.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("messageInstanceId", messageInstanceId);
			// 获取token
			TokenForA2P token = tokenGetter.getDefaultTokenByRequest(a2pEndpoint);
			// 调用token的GET请求方法
			CloudRequest cloudRequest = token.getRequest();
			JSONObject jsonObject = cloudRequest.getMessage(HttpMethod.GET, map, "message/queryMessageByInstanceId");
			// 将json对象转成MessageInstancedDTO实体做返回
			return jsonObject == null ? null : jsonObject.toJavaObject(MessageInstancedDTO.class);
		} catch (InvalidKeyException e) {
			throw new A2PException("-1", e.getMessage());
		} catch (IOException e) {
			throw new A2PException("-1", e.getMessage());
		}
	}
}
