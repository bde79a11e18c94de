/*
 * Turns a RestRequest into a RequestMessage for the shared ServiceClient, and turns the response
 * body into a JSONObject. AbstractAction drives the call by using buildRequest to form the
 * outgoing message and buildResultParser to read the reply. POST sends the parameter map as a JSON
 * body, and every other method sends it as string request parameters.
 */
package com.welvitor.zsmart.bss.a2p.sdk.client.impl.rest;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.bss.a2p.sdk.client.impl.AbstractAction;
import com.welvitor.zsmart.bss.a2p.sdk.common.ClientException;
import com.welvitor.zsmart.bss.a2p.sdk.common.HttpMethod;
import com.welvitor.zsmart.bss.a2p.sdk.common.auth.ServiceCredentials;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.RequestMessage;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.ResponseMessage;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.ServiceClient;
import com.welvitor.zsmart.bss.a2p.sdk.common.parser.ResultParseException;
import com.welvitor.zsmart.bss.a2p.sdk.common.parser.ResultParser;
import com.welvitor.zsmart.bss.a2p.sdk.dto.RestRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 简述:REST 请求, POST 以JSON请求体发送参数, 其他方式以请求参数发送
 */
public class RestRequestAction extends AbstractAction<RestRequest, JSONObject> {

    public RestRequestAction(HttpMethod method, ServiceClient client, ServiceCredentials credentials, URI endpoint) {
        super(method, "RestRequest", client, credentials, endpoint);
    }

    @Override
    protected RequestMessage buildRequest(RestRequest request) throws ClientException {
        RequestMessage requestMessage = new RequestMessage();
        // The method is fixed when the action is built, and it alone decides between a body and
        // request parameters.
        if(HttpMethod.POST.equals(this.getMethod())){
            Map<String, Object> params = request.getParams();
            // With null params a POST request gets no content and no content length.
            if(null!=params) {
                JSONObject json;
                try {
                    json = new JSONObject(params);
                    String jsonString = json.toJSONString();
                    // The JSON text is encoded as UTF-8. For a ByteArrayInputStream, available()
                    // equals the total byte count, so the content length matches the body exactly.
                    // For example, {"a":"é"} is 9 characters but 10 bytes.
                    InputStream in = new ByteArrayInputStream(jsonString.getBytes(Charset.forName("utf-8")));
                    requestMessage.setContent(in);
                    requestMessage.setContentLength(in.available());
                } catch (IOException ioex){
                    // On failure the error is only logged, and the request is still sent without a
                    // body.
                    logger.error("", ioex);
                }
            }

        }else{
            Map<String, Object> params = null;
            HashMap<String, String> oMap = new HashMap<>();
            if (request.getParams() != null) {
                params = request.getParams();
                Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
                while(it.hasNext()){
                    Map.Entry<String, Object> entry=it.next();
                    // Entries with null values are dropped and the rest are sent as their
                    // toString() form. For example, {"id":42,"x":null} becomes {"id":"42"}.
                    if (entry.getValue() != null) {
                        oMap.put(entry.getKey(), entry.getValue().toString());
                    }
                }
            }
            requestMessage.setParameters(oMap);
        }


        // The request path is already a full URL built by the caller from the endpoint, and it is
        // used unchanged as the resource path.
        String uri = request.getRequestPath();
        requestMessage.setResourcePath(uri);
        return requestMessage;
    }

    @Override
    protected ResultParser<JSONObject> buildResultParser() {

        return new ResultParser<JSONObject>() {
            @Override
            public JSONObject parse(ResponseMessage response) throws ResultParseException {
                try {
                    ByteArrayOutputStream result = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int length;
                    // The whole response body is read in 1 KB chunks before decoding, so a
                    // multi-byte UTF-8 character split across two chunks is still decoded
                    // correctly.
                    while((length = response.getContent().read(buffer)) != -1){
                        result.write(buffer, 0, length);
                    }
                    String str = result.toString("UTF-8");
                    // An empty body produces null rather than an exception, and callers receive
                    // that null as the result.
                    if (StringUtils.isNotEmpty(str)) {
                        return JSONObject.parseObject(str);
                    } else {
                        logger.info(str);
                    }
                    return null;
                } catch (Exception e){
                    // Any read or JSON parse error, including a non-JSON body, is wrapped as a
                    // ResultParseException that keeps the original cause.
                    throw new ResultParseException("Unmarshal error,cause by:" + e.getMessage(), e);
                }
            }
        };
    }

}
