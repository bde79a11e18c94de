/*
 * Integration tests that start an in-process A2P server with one account and run the SDK's token,
 * message, file, template and queue paths against it. The server and the two services are shared
 * by all tests, so sent messages and created templates build up across tests. A test that changes
 * the token lifetime restores it in finally. The signature and credential tests build their own
 * services, so a wrong secret never touches the shared ones.
 */
package com.welvitor.zsmart.bss.a2p.sdk.tools;

import com.welvitor.zsmart.bss.a2p.sdk.common.HttpMethod;
import com.welvitor.zsmart.bss.a2p.sdk.common.ServiceException;
import com.welvitor.zsmart.bss.a2p.sdk.dto.Message;
import com.welvitor.zsmart.bss.a2p.sdk.dto.MessageInstancedDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.ResourceDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.SendMessageBodyDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.TemplateCreateDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.TemplateModifyDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.TemplatePageDTO;
import com.welvitor.zsmart.bss.a2p.sdk.dto.UploadResultDTO;
import com.welvitor.zsmart.bss.a2p.sdk.enums.CardHeightEnum;
import com.welvitor.zsmart.bss.a2p.sdk.enums.MessageTypeEnum;
import com.welvitor.zsmart.bss.a2p.sdk.exception.A2PException;
import com.welvitor.zsmart.stubs.a2p.A2pCloudStub;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The SDK's jobs against the A2P stand-in. Its tokens live 100 s, under the SDK's 2-minute renewal margin,
 * so every call fetches a fresh token (each token getter keeps its own cache).
 */
class A2pSdkTest {

    static A2pCloudStub cloud;
    static String endpoint;
    static A2pMessageService messages;
    static A2pTemplateService templates;

    /**
     * Because the field is static, JUnit creates one temporary directory for the whole class.
     */
    @TempDir
    static File dir;

    @BeforeAll
    static void start() throws Exception {
        // Only account acct with secret secret is known. The endpoint uses the port the server
        // reports, not the 0 passed here.
        cloud = new A2pCloudStub(0, Collections.singletonMap("acct", "secret"));
        cloud.setTokenSeconds(100);
        endpoint = "http://127.0.0.1:" + cloud.getPort();
        messages = new A2pMessageService("acct", "secret", endpoint);
        templates = new A2pTemplateService("acct", "secret", endpoint);
    }

    @AfterAll
    static void stop() {
        cloud.stop();
    }

    @Test
    void tokenNearExpiryIsRenewedAndAccepted() throws Exception {
        TokenGetterForA2P getter = new TokenGetterForA2P("acct", "secret", endpoint);
        String first = getter.getDefaultTokenByRequest(endpoint).getToken();
        TokenForA2P second = getter.getDefaultTokenByRequest(endpoint);
        assertNotEquals(first, second.getToken());
        // An expiry later than now plus 90 s shows that the second token was newly issued; a 100 s
        // token leaves 10 s for the round trip.
        assertTrue(second.getExpireTime() > System.currentTimeMillis() + 90_000);
        // The request object of the renewed token must be accepted by the server; result code "0"
        // means success.
        assertEquals("0", second.getRequest().getMessage(HttpMethod.GET,
                Collections.singletonMap("size", 1), "template/queryTemplateList").getString("resultCode"));
    }

    @Test
    void badSignatureIsRefused() {
        A2PException e = assertThrows(A2PException.class,
                () -> new A2pMessageService("acct", "wrong", endpoint).sendText("hi", "8613800000001"));
        assertEquals("-1", e.getCode());
        assertTrue(e.getMessage().contains("SignatureDoesNotMatch"));
    }

    @Test
    void cachedTokenIsNotLentToOtherCredentials() {
        // With hour-long tokens, the first call leaves a valid token cached. The second call would
        // succeed if that cache were keyed by access key id alone.
        cloud.setTokenSeconds(3600);
        try {
            new A2pMessageService("acct", "secret", endpoint).sendText("hi", "8613800000001");
            assertThrows(A2PException.class,
                    () -> new A2pMessageService("acct", "wrong", endpoint).sendText("hi", "8613800000001"));
        } finally {
            // Restores the 100 s lifetime that the other tests rely on, even when the assertion
            // fails.
            cloud.setTokenSeconds(100);
        }
    }

    @Test
    void sendTextAndQueryStatus() {
        // The malformed number is rejected, so only one of the two numbers is accepted, and the
        // server reports that as PARTIAL.
        var sent = messages.sendText("hello", "8613800000001,not-a-number", "", "text-1", null);
        assertEquals("0", sent.getResultCode());
        assertEquals(1, sent.getCount());
        MessageInstancedDTO bySource = messages.getMessageInstanceBySourceInstanceId("text-1");
        assertEquals("PARTIAL", bySource.getStatus());
        assertEquals("hello", bySource.getBodyText());
        assertEquals(sent.getMessageInstanceId(),
                messages.getMessageInstanceByMessageInstanceId(sent.getMessageInstanceId()).getMessageInstanceId());
        assertNull(messages.getMessageInstanceByMessageInstanceId("unknown"));
    }

    @Test
    void uploadAndSendFile() throws Exception {
        File file = new File(dir, "a.txt");
        // Five bytes, so the upload size and the body text built for the file message both show 5.
        Files.write(file.toPath(), "12345".getBytes());
        UploadResultDTO upload = messages.uploadFile("a.txt", file);
        assertEquals(5, upload.getFileSize());
        var sent = messages.sendFile(upload.getResourceCode(), "8613800000001");
        assertEquals("[file " + upload.getResourceCode() + ", 5 bytes]",
                messages.getMessageInstanceByMessageInstanceId(sent.getMessageInstanceId()).getBodyText());
    }

    @Test
    void templateLifecycleAndTemplateMessage() throws Exception {
        File image = new File(dir, "img.png");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        ResourceDTO resource = new ResourceDTO();
        resource.setResourceType("image");
        resource.setResourceName("img.png");
        resource.setResourceData(image);
        TemplatePageDTO page = new TemplatePageDTO();
        page.setCardHeight(CardHeightEnum.MEDIUM_HEIGHT);
        // Two placeholders, name in the title and code in the description, produce the variable
        // list and the body checked below.
        page.setTitle("Hi ${name}");
        page.setDescription("your code is ${code}");
        page.setResource(resource);
        TemplateCreateDTO create = new TemplateCreateDTO();
        create.setTemplateName("welcome");
        create.setTags("t");
        create.setPage(Collections.singletonList(page));
        String code = templates.createTemplate(create).getTemplateCode();

        // Variables come back in order of appearance, so the title's come before the
        // description's.
        assertEquals(Arrays.asList("name", "code"), templates.queryTemplateVariables(code).getVariables());
        // The body is the title and the description joined by a newline, with the placeholders
        // still unfilled.
        assertEquals("Hi ${name}\nyour code is ${code}", templates.queryMessageBodyByTemplateCode(code).getMessageBody());
        TemplateModifyDTO modify = new TemplateModifyDTO();
        modify.setTemplateCode(code);
        modify.setTemplateName("welcome-2");
        // Only the name is set, so the other fields are left out of the request and keep their
        // stored values.
        templates.modifyTemplate(modify);
        var list = templates.queryTemplateList("welcome-2", 1, 10);
        assertEquals(1, list.getTotal());
        // Format was never set when the template was created, yet the stored template reports
        // marketing.
        assertEquals("marketing", list.getTemplates().get(0).getString("format"));

        SendMessageBodyDTO body = new SendMessageBodyDTO();
        body.setTemplateCode(code);
        body.setSenders("8613800000001");
        body.setVariables(Map.of("name", "Ann", "code", "42"));
        String id = messages.sendTemplateMessage(body).getMessageInstanceId();
        assertEquals("Hi Ann\nyour code is 42", messages.getMessageInstanceByMessageInstanceId(id).getBodyText());

        assertTrue(templates.deleteTemplate(code));
        // Template sends report server errors as ServiceException, unlike the A2PException that
        // sendText raises in badSignatureIsRefused.
        ServiceException e = assertThrows(ServiceException.class, () -> messages.sendTemplateMessage(body));
        assertEquals("TemplateNotExist", e.getErrorCode());
    }

    @Test
    void pullerDeliversStatusReports() throws Exception {
        CompletableFuture<Message> report = new CompletableFuture<>();
        DefaultA2PMessagePuller puller = new DefaultA2PMessagePuller(endpoint);
        puller.startReceiveMsg("acct", "secret", MessageTypeEnum.STATUS_REPORT, "acct", m -> {
            // The queue also receives reports from the other tests' sends, so only the report for
            // pull-1 completes the future; the callback still returns true for every message.
            if ("pull-1".equals(m.getSourceInstanceId())) {
                report.complete(m);
            }
            return true;
        });
        try {
            // The message is sent after the puller has started, so its report is produced while
            // pulling is already running.
            messages.sendText("ping", "8613800000009", "", "pull-1", null);
            // get waits up to 10 s and fails the test with a TimeoutException if no matching
            // report arrives.
            Message m = report.get(10, TimeUnit.SECONDS);
            assertEquals("8613800000009", m.getPhone());
            assertEquals("DELIVERED", m.getStatus());
        } finally {
            // Stopped in finally so that pulling ends even when the wait or an assertion fails.
            puller.stop();
        }
    }
}
