/*
 * Runs the SDK end to end against one endpoint and exits with status 0 only if a status report
 * arrives within 10 seconds. Each service call prints its response as JSON. The file send uses the
 * resource code returned by the upload, not the local file.
 */
package com.welvitor.zsmart.bss.a2p.sdk.example;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.bss.a2p.sdk.dto.SendMessageResultDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.UploadResultDTO;
import com.welvitor.zsmart.bss.a2p.sdk.enums.MessageTypeEnum;
import com.welvitor.zsmart.bss.a2p.sdk.tools.A2pMessageService;
import com.welvitor.zsmart.bss.a2p.sdk.tools.DefaultA2PMessagePuller;
import com.welvitor.zsmart.bss.a2p.sdk.tools.TokenForA2P;
import com.welvitor.zsmart.bss.a2p.sdk.tools.TokenGetterForA2P;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Example: gets a token, sends a text, uploads a file and sends it, queries the text's status and pulls
 * one status report from the account's queue (named after the access key id).
 * Arguments: [endpoint] [accessKeyId] [accessKeySecret], by default the local stand-in
 * http://127.0.0.1:8308 with demo / demo-secret.
 */
public class A2pExample {

    public static void main(String[] args) throws Exception {
        // Arguments are positional, so a secret can only be given together with an endpoint and an
        // id.
        String endpoint = args.length > 0 ? args[0] : "http://127.0.0.1:8308";
        String id = args.length > 1 ? args[1] : "demo";
        String secret = args.length > 2 ? args[2] : "demo-secret";

        TokenForA2P token = new TokenGetterForA2P(id, secret, endpoint).getDefaultTokenByRequest(endpoint);
        // The remaining lifetime is printed in whole seconds: an expiry 3,600,500 ms from now
        // prints 3600.
        System.out.println("token: " + token.getToken() + " expires in "
                + (token.getExpireTime() - System.currentTimeMillis()) / 1000 + " s");

        A2pMessageService service = new A2pMessageService(id, secret, endpoint);
        // Two numbers, comma separated. The source instance id example-1 is the one that the
        // status query further down looks up.
        SendMessageResultDTO text = service.sendText("Hello from the A2P SDK", "8613800000001,8613800000002", "",
                "example-1", null);
        System.out.println("sendText: " + JSONObject.toJSONString(text));

        File file = File.createTempFile("a2p-example", ".txt");
        // The temporary file is removed when the JVM ends, and the System.exit at the end also
        // counts as ending it.
        file.deleteOnExit();
        Files.write(file.toPath(), "file sent through the A2P SDK".getBytes("UTF-8"));
        UploadResultDTO upload = service.uploadFile(file.getName(), file);
        System.out.println("uploadFile: " + JSONObject.toJSONString(upload));
        // Sends the file by the resource code that the upload returned.
        System.out.println("sendFile: " + JSONObject.toJSONString(service.sendFile(upload.getResourceCode(), "8613800000001")));

        System.out.println("query: " + JSONObject.toJSONString(service.getMessageInstanceBySourceInstanceId("example-1")));

        // A count of one is enough, because the first pulled message of any kind releases main.
        CountDownLatch received = new CountDownLatch(1);
        DefaultA2PMessagePuller puller = new DefaultA2PMessagePuller(endpoint);
        puller.startReceiveMsg(id, secret, MessageTypeEnum.STATUS_REPORT, id, message -> {
            System.out.println("pulled: " + JSONObject.toJSONString(message));
            received.countDown();
            return true;
        });
        // Waits at most 10 seconds; false means that no report arrived in that time.
        boolean got = received.await(10, TimeUnit.SECONDS);
        puller.stop();
        System.exit(got ? 0 : 1);
    }
}
