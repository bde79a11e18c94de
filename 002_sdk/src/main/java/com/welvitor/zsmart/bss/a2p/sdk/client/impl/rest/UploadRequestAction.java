/*
 * Builds a file-upload request as a RequestMessage and decodes the JSON reply. The HTTP method is
 * always POST whatever the caller wants, and the file name and size travel as string parameters
 * alongside the attached File. AbstractAction calls buildRequest to form the message and
 * buildResultParser to read the response.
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
import com.welvitor.zsmart.bss.a2p.sdk.dto.UploadRequest;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 简述: 文件上传 POST 请求
 */
public class UploadRequestAction extends AbstractAction<UploadRequest, JSONObject> {

    public UploadRequestAction(ServiceClient client, ServiceCredentials credentials, URI endpoint) {
        // The method is fixed at POST here, unlike RestRequestAction, which takes it from the
        // caller.
        super(HttpMethod.POST, "UploadRequest", client, credentials, endpoint);
    }

    @Override
    protected RequestMessage buildRequest(UploadRequest request) throws ClientException {
        RequestMessage requestMessage = new RequestMessage();
        HashMap<String, String> oMap = new HashMap<>();
        // The name and size are copied as given and not checked against the File. A null name is
        // stored as a null value, which HashMap allows.
        oMap.put("fileName", request.getFileName());
        // The size is sent as decimal text, so 2048 becomes "2048".
        oMap.put("fileSize", String.valueOf(request.getFileSize()));
        requestMessage.setFile(request.getFile());
        requestMessage.setParameters(oMap);
        // The request path is the full URL already assembled by the caller and is used unchanged.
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
                    // The body is collected in full in 1 KB chunks before it is decoded as UTF-8,
                    // which keeps multi-byte characters intact across chunk boundaries.
                    while((length = response.getContent().read(buffer)) != -1){
                        result.write(buffer, 0, length);
                    }
                    String str = result.toString("UTF-8");
                    // An empty reply returns null, and any read or JSON parse error is rethrown as
                    // a ResultParseException with the original cause.
                    if (StringUtils.isNotEmpty(str)) {
                        return JSONObject.parseObject(str);
                    } else {
                        logger.info(str);
                    }
                    return null;
                } catch (Exception e){
                    throw new ResultParseException("Unmarshal error,cause by:" + e.getMessage(), e);
                }
            }
        };
    }

}
