/*
 * Drives the flow-definition and flow-instance controllers through MockMvc inside a full Spring
 * Boot context. The Activiti RuntimeService, ManagementService and RepositoryService are injected
 * so tests can inspect instances, timer jobs and deployed models directly. Each test signs in user
 * 7 by writing a portal session into Redis, and withSession attaches whichever session id the
 * field holds when a request is made, so reassigning session switches the acting user. Role
 * lookups go to an in-process HttpServer that a dynamic property registers as the trtuser
 * instance. A per-instance billType from System.nanoTime keeps each test's flows and bills apart
 * in the shared databases.
 */
package com.welvitor.zsmart.nros.flow.core.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.welvitor.zsmart.nros.base.constant.BaseConstant;
import com.welvitor.zsmart.nros.common.session.SessionInfo;
import com.welvitor.zsmart.nros.common.session.UserInfo;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.activiti.bpmn.model.IntermediateCatchEvent;
import org.activiti.bpmn.model.TimerEventDefinition;
import org.activiti.engine.ManagementService;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.runtime.Job;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

/**
 * Flow jobs through the controllers against the local PostgreSQL (Activiti's tables included) and
 * Redis, which holds the portal sessions; the user centre (trtuser) is a test HTTP server answering
 * the roles of users 7 (cat1), 2 (storeManager) and 3 (manager).
 */
@SpringBootTest
@AutoConfigureMockMvc
class FlowControllerTest {

    /**
     * Maps user id to role id. Any other user gets the text null as its role id, because ROLES.get
     * answers null.
     */
    static final Map<String, String> ROLES = Map.of("7", "cat1", "2", "storeManager", "3", "manager");

    static HttpServer trtuser;

    static {
        try {
            // Port 0 binds a free loopback port. The server is created and started in the static
            // block, before Spring reads its address through userCentre.
            trtuser = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        trtuser.createContext("/nrosapi/user/v1/role/user/", ex -> {
            // The user id is the last path segment, so a request for .../role/user/7 is answered
            // with role cat1.
            String user = ex.getRequestURI().getPath().replaceAll(".*/", "");
            byte[] out = ("[{\"id\":\"" + ROLES.get(user) + "\",\"name\":\"r\",\"type\":\"assignment\"}]").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            // The content length is the exact byte count of the one-element JSON array.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        trtuser.start();
    }

    @DynamicPropertySource
    static void userCentre(DynamicPropertyRegistry registry) {
        // Registers this server as the only trtuser instance for simple discovery.
        registry.add("spring.cloud.discovery.client.simple.instances.trtuser[0].uri",
            () -> "http://127.0.0.1:" + trtuser.getAddress().getPort());
    }

    @AfterAll
    static void stop() {
        trtuser.stop(0);
    }

    @Autowired
    MockMvc mvc;

    @Autowired
    RedisConnectionFactory redis;

    /** The portal session the requests carry. */
    String session;

    @Autowired
    RuntimeService runtimeService;

    @Autowired
    ManagementService managementService;

    @Autowired
    RepositoryService repositoryService;

    /**
     * JUnit makes a new instance for each test method, so each test gets its own billType and its
     * flows do not meet those of other tests.
     */
    final String billType = "BT" + System.nanoTime();

    /** Stores a portal session of the user as the sign-in does and answers its id. */
    String signIn(long userId) {
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setUserName("user" + userId);
        SessionInfo info = new SessionInfo();
        info.setUserId(userId);
        info.setUserInfo(user);
        // Builds a template on the application's connection factory with string keys.
        // afterPropertiesSet must run before use to finish setting the template up.
        RedisTemplate<String, Object> portal = new RedisTemplate<>();
        portal.setConnectionFactory(redis);
        portal.setKeySerializer(StringRedisSerializer.UTF_8);
        portal.afterPropertiesSet();
        String id = UUID.randomUUID().toString();
        // The key is the session prefix plus a random UUID, and it expires after five minutes,
        // which is longer than any single test needs.
        portal.opsForValue().set(BaseConstant.WEB_SESSION_ID_PREFIX + id, info, 5, TimeUnit.MINUTES);
        return id;
    }

    @BeforeEach
    void signInUser7() {
        session = signIn(7);
    }

    MockHttpServletRequestBuilder withSession(MockHttpServletRequestBuilder req) {
        String id = session;
        // The id is copied at the moment the request is built. Requests without it are answered
        // 401, as the end of signedInUsersStartListAndAuditAsThemselves shows.
        return req.with(r -> {
            r.setRequestedSessionId(id);
            return r;
        });
    }

    String call(MockHttpServletRequestBuilder req, Object body) throws Exception {
        // A null body sends no content and no content type; GET and DELETE calls use this.
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(body));
        }
        // Any status other than 200 fails the test. The body is returned as text for the caller to
        // parse.
        return mvc.perform(withSession(req)).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }

    void fails(MockHttpServletRequestBuilder req, Object body, String code) throws Exception {
        // Refusals are expected as 406 with a JSON code.
        mvc.perform(withSession(req).contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(body)))
            .andExpect(status().isNotAcceptable()).andExpect(jsonPath("$.code").value(code));
    }

    static JSONObject node(String id, String type, String name, JSONObject... children) {
        // JSONObject(true) keeps insertion order. children holds the child nodes, so nested calls
        // build the design tree.
        JSONObject n = new JSONObject(true);
        n.put("id", id);
        n.put("nodeType", type);
        n.put("name", name);
        n.put("children", new JSONArray(java.util.Arrays.asList((Object[]) children)));
        return n;
    }

    long define(String name) throws Exception {
        JSONObject p = new JSONObject();
        p.put("name", name);
        p.put("billType", billType);
        p.put("orgNo", "ORG1");
        // The body of POST /flow is the new definition's id.
        return Long.parseLong(call(post("/flow"), p));
    }

    /** Saves the design with the enabled state, which deploys it. */
    void deploy(long id, String design) throws Exception {
        JSONObject p = new JSONObject();
        p.put("id", id);
        // flowStatus 1 stores the design as enabled, which deploys it.
        p.put("flowStatus", "1");
        p.put("bpmnXml", design);
        call(post("/flow/process"), p);
    }

    String start(String billNo) throws Exception {
        return start(billNo, null);
    }

    String start(String billNo, JSONObject extInfo) throws Exception {
        JSONObject p = new JSONObject();
        p.put("extInfo", extInfo);
        p.put("billType", billType);
        p.put("billNo", billNo);
        p.put("orgNo", "ORG1-02");
        return call(post("/instance/start"), p);
    }

    JSONArray tasks(String billNo) throws Exception {
        JSONObject q = new JSONObject();
        q.put("pageIndex", 1);
        q.put("pageSize", 10);
        q.put("billNo", billNo);
        return JSON.parseObject(call(post("/instance/task/list"), q)).getJSONArray("list");
    }

    String audit(String taskId, String result, String comment) throws Exception {
        JSONObject p = new JSONObject();
        p.put("taskId", taskId);
        p.put("auditResult", result);
        p.put("auditComment", comment);
        return call(post("/instance/task/audit"), p);
    }

    @Test
    void defineSaveUpdateListDelete() throws Exception {
        // An empty definition is refused with NROS-SBC-FLOW-0033.
        fails(post("/flow"), new JSONObject(), "NROS-SBC-FLOW-0033");
        long id = define("leave");
        JSONObject p = new JSONObject();
        p.put("id", id);
        p.put("name", "leave " + billType);
        call(put("/flow"), p);
        JSONObject q = new JSONObject();
        q.put("pageIndex", 1);
        q.put("pageSize", 5);
        q.put("name", billType);
        JSONObject page = JSON.parseObject(call(post("/flow/list"), q));
        assertEquals(1, page.getIntValue("total"));
        // A definition that has not been deployed lists with flowStatus 0.
        assertEquals("0", page.getJSONArray("list").getJSONObject(0).getString("flowStatus"));
        call(delete("/flow/" + id), null);
        // After delete the definition can still be read with status 0, but the list no longer
        // counts it.
        assertEquals("0", JSON.parseObject(call(get("/flow/" + id), null)).getString("status"));
        assertEquals(0, JSON.parseObject(call(post("/flow/list"), q)).getIntValue("total"));
        // An unknown id such as Long.MAX_VALUE is refused with NROS-SBC-FLOW-0031.
        fails(get("/flow/" + Long.MAX_VALUE), null, "NROS-SBC-FLOW-0031");
    }

    @Test
    void designedFlowStartsAndIsAudited() throws Exception {
        long id = define("purchase");
        // The design runs apply, then manager for group cat1, then director for candidate user 7.
        // User 7 holds cat1 and is also the candidate, so both tasks show in its list.
        JSONObject director = node("3", "9_2", "director");
        director.put("candidateUsers", "7");
        JSONObject manager = node("2", "9_2", "manager", director);
        manager.put("userGroups", "cat1");
        JSONObject design = new JSONObject();
        design.put("children", new JSONArray(java.util.Collections.singletonList(node("1", "9_1", "apply", manager))));
        deploy(id, design.toJSONString());
        JSONObject detail = JSON.parseObject(call(get("/flow/" + id), null));
        assertEquals("1", detail.getString("flowStatus"));
        assertNotNull(detail.getString("flowKey"));
        call(post("/flow/enable"), detail);
        // Once the definition is enabled, saving its process again is refused with
        // NROS-SBC-FLOW-0032.
        fails(post("/flow/process"), detail, "NROS-SBC-FLOW-0032");

        // refused at the second step
        String bill1 = "B1" + billType;
        String inst = start(bill1);
        JSONArray todo = tasks(bill1);
        assertEquals(1, todo.size());
        assertEquals("manager", todo.getJSONObject(0).getString("name"));
        assertEquals("cat1", todo.getJSONObject(0).getString("auditGroup"));
        // Passing the manager task with result 2 answers 1. The next line checks that the same
        // task cannot be audited a second time.
        assertEquals("1", audit(todo.getJSONObject(0).getString("id"), "2", "ok"));
        fails(post("/instance/task/audit"), JSON.parseObject("{\"taskId\":\"" + todo.getJSONObject(0).getString("id") + "\",\"auditResult\":\"2\"}"), null);
        todo = tasks(bill1);
        assertEquals("director", todo.getJSONObject(0).getString("name"));
        // Refusing the director task with result 3 answers 3, and no open task remains.
        assertEquals("3", audit(todo.getJSONObject(0).getString("id"), "3", "no budget"));
        assertEquals(0, tasks(bill1).size());
        // Type 2 looks history up by bill number, and type 1, four lines down, by instance id.
        // Both give three records. Sorting on auditResult text orders them 0, 2, 3: the start by
        // auditor 7, then ok, then no budget.
        JSONArray history = JSON.parseArray(call(get("/instance/audit-detail").param("id", bill1).param("type", "2"), null));
        assertEquals(3, history.size());
        history.sort(java.util.Comparator.comparing(o -> ((JSONObject) o).getString("auditResult")));
        assertEquals("0", history.getJSONObject(0).getString("auditResult"));
        assertEquals("7", history.getJSONObject(0).getString("auditor"));
        assertEquals("ok", history.getJSONObject(1).getString("auditComment"));
        assertEquals("no budget", history.getJSONObject(2).getString("auditComment"));
        assertEquals(3, JSON.parseArray(call(get("/instance/audit-detail").param("id", inst).param("type", "1"), null)).size());

        // passed to the end; while it runs the definition cannot be cancelled
        String bill2 = "B2" + billType;
        start(bill2);
        // While bill2 runs, cancelling the definition is refused with NROS-SBC-FLOW-0005. After
        // two passing audits, which answer 1 and then 2, cancel succeeds and flowStatus returns to
        // 0.
        fails(post("/flow/" + id + "/cancel"), null, "NROS-SBC-FLOW-0005");
        assertEquals("1", audit(tasks(bill2).getJSONObject(0).getString("id"), "2", null));
        assertEquals("2", audit(tasks(bill2).getJSONObject(0).getString("id"), "2", null));
        call(post("/flow/" + id + "/cancel"), null);
        assertEquals("0", JSON.parseObject(call(get("/flow/" + id), null)).getString("flowStatus"));
        // no enabled flow for the bill type any more
        JSONObject p = new JSONObject();
        p.put("billType", billType);
        p.put("billNo", "B3");
        p.put("orgNo", "ORG1");
        // With no enabled flow left for the bill type, starting is refused with
        // NROS-SBC-FLOW-0004. History for an unknown bill is refused with NROS-SBC-FLOW-0003.
        fails(post("/instance/start"), p, "NROS-SBC-FLOW-0004");
        fails(get("/instance/audit-detail").param("id", "none" + billType), null, "NROS-SBC-FLOW-0003");
    }

    @Test
    void bpmnXmlDesignStartsByFlowDefineId() throws Exception {
        long id = define("xml");
        // A raw BPMN XML design is accepted as well as the JSON tree. The engine query below finds
        // it under the key PROCESS_<id>.
        deploy(id, "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\" targetNamespace=\"t\">"
            + "<process id=\"p\" isExecutable=\"true\"><startEvent id=\"s\"/><sequenceFlow id=\"f1\" sourceRef=\"s\" targetRef=\"u\"/>"
            + "<userTask id=\"u\" name=\"check\"/><sequenceFlow id=\"f2\" sourceRef=\"u\" targetRef=\"e\"/><endEvent id=\"e\"/></process></definitions>");
        JSONObject vars = new JSONObject();
        vars.put("amount", 5);
        // The JSON body becomes the process variables, so amount 5 can be read back from the
        // instance started under the given business key.
        call(post("/flow/start").param("flowDefineId", id + "").param("businessKey", "X" + billType), vars);
        assertEquals(5, runtimeService.createProcessInstanceQuery().processInstanceBusinessKey("X" + billType)
            .processDefinitionKey("PROCESS_" + id).includeProcessVariables().singleResult().getProcessVariables().get("amount"));
        JSONObject p = new JSONObject();
        p.put("id", define("bad"));
        p.put("flowStatus", "1");
        // A node of type 99 in a JSON design is refused with NROS-SBC-FLOW-0036.
        p.put("bpmnXml", "{\"children\":[{\"id\":\"1\",\"nodeType\":\"99\"}]}");
        fails(post("/flow/process"), p, "NROS-SBC-FLOW-0036");
    }

    @Test
    void timerNodeWaitsThenGoesOn() throws Exception {
        long id = define("timer");
        JSONObject after = node("3", "9_2", "after");
        after.put("assignee", "7");
        JSONObject timer = node("2", "1", "wait", after);
        // The timer node carries interval 2 with intervalUnit 4, and the next node after it is a
        // task assigned to user 7.
        timer.put("timeData", JSON.parseObject("{\"interval\":2,\"intervalUnit\":4}"));
        JSONObject design = new JSONObject();
        design.put("children", new JSONArray(java.util.Collections.singletonList(node("1", "9_1", "apply", timer))));
        deploy(id, design.toJSONString());
        String bill = "T" + billType;
        String inst = start(bill);
        // While the timer waits there is no task, and the instance holds flowDefineId as a
        // variable.
        assertEquals(0, tasks(bill).size());
        assertEquals(id, ((Number) runtimeService.getVariable(inst, "flowDefineId")).longValue());
        Job job = managementService.createTimerJobQuery().processInstanceId(inst).singleResult();
        // Integer division by 86,400,000 ms truncates, so the assertion pins the due date between
        // 13 and 14 whole days ahead.
        long days = (job.getDuedate().getTime() - System.currentTimeMillis()) / 86_400_000L;
        assertEquals(13, days);
        // Making the timer executable lets it run at once. The engine's async executor may run it
        // first, which makes executeJob throw, and that is ignored.
        managementService.moveTimerToExecutableJob(job.getId());
        try {
            managementService.executeJob(job.getId());
        } catch (org.activiti.engine.ActivitiException takenByAsyncExecutor) {
            // the engine's async executor ran the job first
        }
        // Polls for up to 100 tries of 100 ms, about ten seconds, until the follow-on task
        // appears.
        for (int i = 0; i < 100 && tasks(bill).isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals("after", tasks(bill).getJSONObject(0).getString("name"));
    }

    @Test
    void crontabTimerWithoutEndDateRunsOpenEnded() throws Exception {
        long id = define("cron");
        JSONObject timer = node("2", "1", "cron", node("3", "9_2", "after"));
        timer.put("timeData", JSON.parseObject("{\"crontab\":\"0 0 12 * * ?\"}"));
        JSONObject design = new JSONObject();
        design.put("children", new JSONArray(java.util.Collections.singletonList(node("1", "9_1", "apply", timer))));
        deploy(id, design.toJSONString());
        // A crontab-only timer is deployed as a time cycle on element timerNode_2, named from node
        // id 2, with no end date.
        String def = repositoryService.createProcessDefinitionQuery().processDefinitionKey("PROCESS_" + id).latestVersion().singleResult().getId();
        TimerEventDefinition cycle = (TimerEventDefinition) ((IntermediateCatchEvent) repositoryService.getBpmnModel(def)
            .getFlowElement("timerNode_2")).getEventDefinitions().get(0);
        assertEquals("0 0 12 * * ?", cycle.getTimeCycle());
        assertNull(cycle.getEndDate());
    }

    @Test
    void conditionAndJudgeNodesRouteTheFlow() throws Exception {
        long id = define("route");
        JSONObject big = node("5", "9_2", "big");
        big.put("assignee", "7");
        JSONObject small = node("6", "9_2", "small");
        small.put("assignee", "7");
        JSONObject forkBig = node("3", "11", "big amount", node("4", "6_1", "judge", big));
        forkBig.put("condition", "${amount > 10}");
        JSONObject forkSmall = node("7", "11", "small amount", small);
        forkSmall.put("condition", "${amount <= 10}");
        JSONObject design = new JSONObject();
        // The design runs apply, then condition node by amount with two branches. The over-10
        // branch passes judge node 4 before task big, and the other branch leads straight to
        // small.
        design.put("children", new JSONArray(java.util.Collections.singletonList(
            node("1", "9_1", "apply", node("2", "10", "by amount", forkBig, forkSmall)))));
        deploy(id, design.toJSONString());
        // amount 20 with a targetUserListYes entry reaches big, and amount 5 reaches small.
        start("R1" + billType, JSON.parseObject("{\"amount\":20,\"targetUserListYes\":[{\"userId\":\"u1\"}]}"));
        JSONArray todo = tasks("R1" + billType);
        assertEquals(1, todo.size());
        assertEquals("big", todo.getJSONObject(0).getString("name"));
        start("R2" + billType, JSON.parseObject("{\"amount\":5}"));
        assertEquals("small", tasks("R2" + billType).getJSONObject(0).getString("name"));
        // the judge finds no target users: the flow jumps to the end
        String inst = start("R3" + billType, JSON.parseObject("{\"amount\":20}"));
        assertEquals(0, tasks("R3" + billType).size());
        // amount 20 without targetUserListYes leaves the judge no target users, so the instance
        // ends and no runtime instance remains.
        assertEquals(0, runtimeService.createProcessInstanceQuery().processInstanceId(inst).count());
    }

    /** An apply step, then a manager step held by the role. */
    void deployApplyThenManager(long id, String role) throws Exception {
        // Node ids 1 and 2 become userNode_1 and userNode_2, as graphListsFinishedAndOpenNodes
        // expects.
        JSONObject manager = node("2", "9_2", "manager");
        manager.put("userGroups", role);
        JSONObject design = new JSONObject();
        design.put("children", new JSONArray(java.util.Collections.singletonList(node("1", "9_1", "apply", manager))));
        deploy(id, design.toJSONString());
    }

    @Test
    void graphListsFinishedAndOpenNodes() throws Exception {
        deployApplyThenManager(define("graph"), "cat1");
        String bill = "G" + billType;
        String inst = start(bill);
        // Looking the graph up by instance id with type 1 and by bill number with type 2 must both
        // show the start and apply finished and the manager node open.
        for (MockHttpServletRequestBuilder req : java.util.Arrays.asList(get("/instance/graph").param("id", inst).param("type", "1"),
            get("/instance/graph").param("id", bill).param("type", "2"))) {
            JSONArray nodes = JSON.parseObject(call(req, null)).getJSONArray("nodeList");
            Map<String, Boolean> finished = new java.util.HashMap<>();
            nodes.forEach(n -> finished.put(((JSONObject) n).getString("nodeId"), ((JSONObject) n).getBoolean("finished")));
            assertEquals(Map.of("startEvent", true, "userNode_1", true, "userNode_2", false), finished);
        }
    }

    @Test
    void signedInUsersStartListAndAuditAsThemselves() throws Exception {
        long id = define("signed");
        deployApplyThenManager(id, "manager");
        String bill = "U" + billType;
        // User 2 starts the bill. With role storeManager it sees no manager task, while user 3,
        // holding manager, sees exactly one.
        session = signIn(2);
        String inst = start(bill);
        assertEquals(0, tasks(bill).size());
        // user 3 holds the role "manager" in the user centre
        session = signIn(3);
        JSONArray todo = tasks(bill);
        assertEquals(1, todo.size());
        assertEquals("2", audit(todo.getJSONObject(0).getString("id"), "2", "fine"));
        JSONArray history = JSON.parseArray(call(get("/instance/audit-detail").param("id", inst).param("type", "1"), null));
        java.util.Set<String> auditors = new java.util.HashSet<>();
        history.forEach(t -> auditors.add(((JSONObject) t).getString("auditor")));
        // The history names user 2 for the start and user 3 for the audit.
        assertEquals(java.util.Set.of("2", "3"), auditors);
        // These requests leave out withSession and are answered 401.
        mvc.perform(get("/flow/" + id)).andExpect(status().isUnauthorized());
        mvc.perform(get("/instance/graph").param("id", inst).param("type", "1")).andExpect(status().isUnauthorized());
    }

    @Test
    void onlyTheTaskHolderAuditsAndARefusedBillIsResubmitted() throws Exception {
        deployApplyThenManager(define("holder"), "manager");
        String bill = "H" + billType;
        start(bill);
        // User 3 reads the task id, because user 2 cannot list the task.
        session = signIn(3);
        String taskId = tasks(bill).getJSONObject(0).getString("id");
        // user 2 holds no "manager" role
        session = signIn(2);
        // User 2 is refused when auditing a task held for the manager role.
        fails(post("/instance/task/audit"), JSON.parseObject("{\"taskId\":\"" + taskId + "\",\"auditResult\":\"3\"}"), null);
        session = signIn(3);
        assertEquals("3", audit(taskId, "3", "again"));
        // the refused bill is applied for once more under the same number
        String second = start(bill);
        JSONArray history = JSON.parseArray(call(get("/instance/audit-detail").param("id", bill).param("type", "2"), null));
        assertEquals(2, history.size());
        assertEquals(second, history.getJSONObject(0).getString("flowInstanceId"));
    }
}
