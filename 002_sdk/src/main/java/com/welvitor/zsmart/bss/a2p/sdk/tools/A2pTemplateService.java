/*
 * Manages A2P message templates over HTTP: listing them, reading a template's variables and
 * message body, and creating, modifying and deleting templates. Each public method gets a token
 * from the shared TokenGetterForA2P, uses its CloudRequest to call a template path, and maps the
 * JSON reply onto a DTO. Create and modify post to one shared path and differ by the action field
 * they send. Both turn the page list into a JSONArray through getTemplatePageArray, which calls
 * getResourceObject to inline resource files as Base64. InvalidKeyException and IOException,
 * including file read failures, become A2PException with code "-1".
 */
package com.welvitor.zsmart.bss.a2p.sdk.tools;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.bss.a2p.sdk.client.CloudRequest;
import com.welvitor.zsmart.bss.a2p.sdk.common.HttpMethod;
import com.welvitor.zsmart.bss.a2p.sdk.dto.MessageBodyDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.OperationTemplateDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.QueryTemplateDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.ResourceDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.TemplateCreateDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.TemplateModifyDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.TemplatePageDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.TemplateVariableDTO;
import com.welvitor.zsmart.bss.a2p.sdk.enums.TemplateFormatEnum;
import com.welvitor.zsmart.bss.a2p.sdk.exception.A2PException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

import java.util.Base64;

/**
 * @ClassName: A2pTemplateService
 * @Description: A2P模板提供相应的基本操作
 */
public class A2pTemplateService {
	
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
	 * @Title: A2pTemplateService
	 * @Description: 有参构造函数
	 * @throws:
	 */
	public A2pTemplateService(String accessKeyId, String accessKeySecret, String a2pEndPoint) {
		// init() reads these three fields, so they must be assigned before it runs.
		this.a2pEndpoint = a2pEndPoint;
		this.accessKeyId = accessKeyId;
		this.accessKeySecret = accessKeySecret;
		init();
	}

	/**
	 * @Title: A2pTemplateService
	 * @Description: 有参构造方法
	 * @throws:
	 */
	public A2pTemplateService(String accessKeyId, String accessKeySecret) {
		// a2pEndpoint keeps its field initializer in this overload.
		this.accessKeyId = accessKeyId;
		this.accessKeySecret = accessKeySecret;
		init();
	}

	/**
	 * @Title: init
	 * @Description: 初始化
	 * @return: void
	 * @throws:
	 */
	private void init() {
		// One token getter per service instance, shared by every method below.
		this.tokenGetter = new TokenGetterForA2P(this.accessKeyId, this.accessKeySecret, this.a2pEndpoint);
	}

	/**
	 * @Title: queryTemplateList
	 * @Description: 查询模板列表
	 * @param templateName
	 * @param index 页码
	 * @param size 每页多少个
	 * @return: QueryTemplateDTO
	 * @throws:
	 */
	public QueryTemplateDTO queryTemplateList(String templateName, int index, int size) {
		try {
			TokenForA2P token = tokenGetter.getDefaultTokenByRequest(a2pEndpoint);
			CloudRequest cloudRequest = token.getRequest();
			Map map = new HashMap();
			// Filters are added only when meaningful: an index or size of 0 or less and an empty
			// templateName are left out of the query. For example, index 0 with size 20 sends only
			// size=20.
			if (index > 0) {
				map.put("index", index);
			}
			if (size > 0) {
				map.put("size", size);
			}
			if (StringUtils.isNotEmpty(templateName)) {
				map.put("templateName", templateName);
			}
			JSONObject jsonObject = cloudRequest.getMessage(HttpMethod.GET, map, "template/queryTemplateList");
			return jsonObject.toJavaObject(QueryTemplateDTO.class);
		} catch (InvalidKeyException e) {
			throw new A2PException("-1", e.getMessage());
		} catch (IOException e) {
			throw new A2PException("-1", e.getMessage());
		}
	}
	
	/**
	 * @Title:  queryTemplateVariables
	 * @Description: 查询模板变量
	 * @param templateCode 模板编码
	 * @return: TemplateVariableDTO
	 * @throws:
	 */
	public TemplateVariableDTO queryTemplateVariables(String templateCode){
		try {
			// The token is fetched before templateCode is checked, so an empty code still triggers
			// a token request before failing with 60005; queryMessageBodyByTemplateCode and
			// deleteTemplate use the same order.
			TokenForA2P token = tokenGetter.getDefaultTokenByRequest(a2pEndpoint);
			CloudRequest cloudRequest = token.getRequest();
			Map map = new HashMap();
			if(StringUtils.isEmpty(templateCode)){
				throw new A2PException("60005","缺少templateCode参数");
			}
			map.put("templateCode",templateCode);
			JSONObject jsonObject =cloudRequest.getMessage(HttpMethod.GET,map,"template/queryVariableByTemplateCode");
			TemplateVariableDTO templateVariableDTO = jsonObject.toJavaObject(TemplateVariableDTO.class);
			// The code from the argument is written onto the result, overwriting whatever the
			// reply mapped into that field.
			templateVariableDTO.setTemplateCode(templateCode);
			return templateVariableDTO;
		}catch (InvalidKeyException e) {
			throw new A2PException("-1", e.getMessage());
		} catch (IOException e) {
			throw new A2PException("-1", e.getMessage());
		}
	}
	
	/**
	 * @Title: queryMessageBodyByTemplateCode
	 * @Description: 根据templatecode查询messageBody内容
	 * @param templateCode 模板的code
	 * @return: MessageBodyDTO
	 * @throws:
	 */
	public MessageBodyDTO queryMessageBodyByTemplateCode(String templateCode){
		try {
			TokenForA2P token =tokenGetter.getDefaultTokenByRequest(a2pEndpoint);
			Map map = new HashMap();
			CloudRequest cloudRequest = token.getRequest();
			if(StringUtils.isEmpty(templateCode)){
				throw new A2PException("60005","缺少templateCode参数");
			}
			map.put("templateCode",templateCode);
			JSONObject jsonObject =cloudRequest.getMessage(HttpMethod.GET,map,"template/queryMessageBodyByTemplateCode");
			return jsonObject.toJavaObject(MessageBodyDTO.class);
		}catch (InvalidKeyException e) {
			throw new A2PException("-1", e.getMessage());
		} catch (IOException e) {
			throw new A2PException("-1", e.getMessage());
		}
	}
	
	/**
	 * @Title: createTemplate
	 * @Description: 创建短信模板
	 * @param templateCreateDTO 创建短信模板信息体
	 * @return: OperationTemplateDTO
	 * @throws:
	 */
	public OperationTemplateDTO createTemplate(TemplateCreateDTO templateCreateDTO){
		try {
			// Each missing required field has its own code: 60005 for no DTO, 60026 for the name,
			// 60027 for tags and 60028 for pages. All of these checks run before any token or file
			// work.
			if(templateCreateDTO == null){
				throw new A2PException("60005","缺少参数");
			}

			if(StringUtils.isEmpty(templateCreateDTO.getTemplateName())){
				throw new A2PException("60026","缺少templateName参数");
			}

			if(StringUtils.isEmpty(templateCreateDTO.getTags())){
				throw new A2PException("60027","缺少tags参数");
			}

			// A null format defaults to marketing; this writes back into the caller's DTO, so the
			// caller sees the default after the call.
			if(templateCreateDTO.getFormat() == null){
				templateCreateDTO.setFormat(TemplateFormatEnum.marketing);
			}

			if(templateCreateDTO.getPage() == null || templateCreateDTO.getPage().size() == 0){
				throw new A2PException("60028","缺少page参数");
			}

			TokenForA2P token = tokenGetter.getDefaultTokenByRequest(a2pEndpoint);
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("format",templateCreateDTO.getFormat().name());
			jsonObject.put("tags",templateCreateDTO.getTags());
			jsonObject.put("templateName",templateCreateDTO.getTemplateName());
			// The value "new" is what separates this request from modifyTemplate's "modify" on the
			// same path.
			jsonObject.put("action","new");

			// Page conversion reads resource files and can throw 60023 for a missing resource or
			// resourceData, so a create can still fail after the token has been fetched.
			JSONArray jsonArray = this.getTemplatePageArray(templateCreateDTO.getPage());
			jsonObject.put("page",jsonArray);

			CloudRequest cloudRequest = token.getRequest();
			JSONObject returnObject = cloudRequest.getMessage(HttpMethod.POST, jsonObject.getInnerMap(), "template/newOrModifyTemplate");
			OperationTemplateDTO operationTemplateDTO = JSONObject.toJavaObject(returnObject, OperationTemplateDTO.class);

			return operationTemplateDTO;
		}  catch (InvalidKeyException e) {
			throw new A2PException("-1", e.getMessage());
		} catch (IOException e) {
			throw new A2PException("-1", e.getMessage());
		}
	}

	/**
	 * @Title: modifyTemplate
	 * @Description: 修改短信模板
	 * @param templateModifyDTO 修改短信模板信息体
	 * @return: OperationTemplateDTO
	 * @throws:
	 */
	public OperationTemplateDTO modifyTemplate(TemplateModifyDTO templateModifyDTO){
		try {
			if(templateModifyDTO == null){
				throw new A2PException("60005","缺少参数");
			}

			// Only templateCode is required; every other field is sent only when set, so unset
			// fields are simply absent from the request.
			if(StringUtils.isEmpty(templateModifyDTO.getTemplateCode())){
				throw new A2PException("60005","缺少templateCode参数");
			}

			TokenForA2P token = tokenGetter.getDefaultTokenByRequest(a2pEndpoint);
			JSONObject jsonObject = new JSONObject();
			if(templateModifyDTO.getFormat() != null){
				jsonObject.put("format",templateModifyDTO.getFormat().name());
			}

			if(StringUtils.isNotEmpty(templateModifyDTO.getTags())){
				jsonObject.put("tags",templateModifyDTO.getTags());
			}

			if(StringUtils.isNotEmpty(templateModifyDTO.getTemplateName())){
				jsonObject.put("templateName",templateModifyDTO.getTemplateName());
			}

			// An empty page list counts as absent, so a modify never sends an empty page array.
			if(templateModifyDTO.getPage() != null && templateModifyDTO.getPage().size() > 0){
				JSONArray jsonArray = this.getTemplatePageArray(templateModifyDTO.getPage());
				jsonObject.put("page",jsonArray);
			}

			jsonObject.put("templateCode",templateModifyDTO.getTemplateCode());

			CloudRequest cloudRequest = token.getRequest();
			jsonObject.put("action","modify");

			JSONObject returnObject = cloudRequest.getMessage(HttpMethod.POST, jsonObject.getInnerMap(), "template/newOrModifyTemplate");
			return JSONObject.toJavaObject(returnObject, OperationTemplateDTO.class);
		}  catch (InvalidKeyException e) {
			throw new A2PException("-1", e.getMessage());
		} catch (IOException e) {
			throw new A2PException("-1", e.getMessage());
		}
	}

	/**
	 * @Title: getTemplatePageArray
	 * @Description: 重新组装jsonarray
	 * @param templatePageList
	 * @return: JSONArray
	 * @throws:
	 */
	private JSONArray getTemplatePageArray(List<TemplatePageDTO> templatePageList) throws IOException{

		// Pages keep their list order in the array. A page without a resource stops the whole
		// conversion with 60023, and any pages built so far are discarded.
		JSONArray jsonArray = new JSONArray();
		for(int i = 0; i < templatePageList.size(); i ++){
			TemplatePageDTO templatePageDTO = templatePageList.get(i);
			JSONObject jsonObject = new JSONObject();
			// cardHeight is sent as the constant name, for example TALL_HEIGHT.
			jsonObject.put("cardHeight",templatePageDTO.getCardHeight().name());
			jsonObject.put("description",templatePageDTO.getDescription());
			jsonObject.put("title",templatePageDTO.getTitle());

			if(templatePageDTO.getResource() == null){
				throw new A2PException("60023","resource属性不能为空");
			}

			jsonObject.put("resource",getResourceObject(templatePageDTO.getResource()));
			if(templatePageDTO.getLinks() != null && templatePageDTO.getLinks().size() > 0){
				// Links are serialized to a JSON string and parsed back, so the array holds
				// fastjson objects instead of the DTO instances; a null or empty link list adds no
				// links key.
				JSONArray links = JSONArray.parseArray(JSONObject.toJSONString(templatePageDTO.getLinks()));
				jsonObject.put("links",links);
			}
			jsonArray.add(jsonObject);
		}

		return jsonArray;
	}

	/**
	 * @Title: getResourceObject
	 * @Description: 返回重新组装的resourcejson对象
	 * @param resourceDTO
	 * @return: JSONObject
	 * @throws:
	 */
	private JSONObject getResourceObject(ResourceDTO resourceDTO) throws IOException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("resourceType",resourceDTO.getResourceType());
		jsonObject.put("resourceName",resourceDTO.getResourceName());
		if(resourceDTO.getResourceData() != null) {
			// The whole file is read into memory and Base64-encoded inline, where every 3 bytes
			// become 4 characters: a 3 MB file adds about 4 MB of text to the request. A read
			// failure surfaces as IOException and ends in the public method's catch as code "-1".
			byte[] bytes = FileUtils.readFileToByteArray(resourceDTO.getResourceData());
			String base64Str = Base64.getEncoder().encodeToString(bytes);
			jsonObject.put("resourceData", base64Str);

			// thumbData is optional and is only examined once resourceData is present.
			if(resourceDTO.getThumbData() != null){
				byte[] bytes1 = FileUtils.readFileToByteArray(resourceDTO.getThumbData());
				String base64Str1 = Base64.getEncoder().encodeToString(bytes1);
				jsonObject.put("thumbData", base64Str1);
			}

			return jsonObject;
		}else{
			// resourceData is required; resourceType and resourceName were already put into the
			// object, but that object is dropped when this throws.
			throw new A2PException("60023","resourceData属性不能为空");
		}
	}
	
	/**
	 * @Title: deleteTemplate
	 * @Description: 根据templateCode来删除短信模板
	 * @param templateCode 模板编码
	 * @return: boolean
	 * @throws:
	 */
	public boolean deleteTemplate(String templateCode){
		try {
			TokenForA2P token =tokenGetter.getDefaultTokenByRequest(a2pEndpoint);
			CloudRequest cloudRequest = token.getRequest();
			if(StringUtils.isEmpty(templateCode)){
				throw new A2PException("60005","缺少templateCode参数");
			}

			// The template code is appended to the path, and an empty parameter map is sent.
			JSONObject jsonObject =cloudRequest.getMessage(HttpMethod.DELETE,new HashMap(),"template/delTemplate/"+templateCode);
			// A resultCode other than "0" becomes an A2PException carrying the server's code and
			// errorMessage, so the method never returns false; true is its only normal result.
			if(!"0".equals(jsonObject.getString("resultCode"))){
				throw new A2PException(jsonObject.getString("resultCode"),jsonObject.getString("errorMessage"));
			}
			return true;
		}catch (InvalidKeyException e) {
			throw new A2PException("-1", e.getMessage());
		} catch (IOException e) {
			throw new A2PException("-1", e.getMessage());
		}
	}
}
