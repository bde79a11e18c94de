/*
 * Starts a message broker on free ports once for the class, points the ZMQ configuration at it
 * through dynamic properties, and checks what arrives on one shared queue bean. Ctx supplies that
 * queue and a Redis connection factory. Every handler class named in the properties records each
 * message it is given into the queue, and the test methods poll the queue with time limits. The
 * routes are TOPIC to Handler, RETRY_TOPIC to FailingOnceHandler and, under the transactional
 * group, TX_TOPIC to Handler. startMq has to run before the property suppliers are read, because
 * they take the name server address from mq.
 */
package com.welvitor.zsmart.nros.base.zmq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.welvitor.zsmart.nros.base.config.SessionConfig;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.zmq.config.ZMQConfig;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.consumer.DefaultTZMQConsumer;
import com.welvitor.zsmart.nros.base.zmq.consumer.DefaultZMQConsumer;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.AbstractZMQCheckHandler;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultTZMQProducer;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import com.welvitor.zsmart.stubs.rocketmq.RocketMqLauncher;

import com.aliyun.openservices.ons.api.transaction.TransactionProducer;

import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.sf.json.JSONObject;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.context.ConfigurationPropertiesAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Through the RocketMQ stand-in: a message sent by DefaultZMQProducer reaches the handler that
 * zmq.consumers names, and the handler gets the program's beans; a handler that throws gets the
 * message again; a transactional message of DefaultTZMQProducer reaches the zmq.tconsumers handler
 * when committed by the local transaction or, when that ends unknown, by the checker.
 */
@SpringBootTest(classes = ZMQRoundTripTest.Ctx.class)
class ZMQRoundTripTest {

    /**
     * Topic routed to the plain Handler; the first test sends here and expects exactly one
     * delivery.
     */
    static final String TOPIC = "T_NROS_ZMQ_TEST";

    /**
     * Topic routed to FailingOnceHandler, so a message sent here is recorded twice: once on the
     * failing delivery and once on the redelivery.
     */
    static final String RETRY_TOPIC = "T_NROS_ZMQ_RETRY";

    /**
     * Topic served by the transactional consumer group; the test expects only committed messages
     * on it.
     */
    static final String TX_TOPIC = "T_NROS_ZMQ_TX";

    /**
     * Broker shared by all tests; it is set in startMq and read later by the property suppliers in
     * zmq.
     */
    static RocketMqLauncher mq;

    @Import({ZMQConfig.class, DefaultZMQProducer.class, DefaultZMQConsumer.class, DefaultTZMQProducer.class,
        DefaultTZMQConsumer.class, SessionConfig.class, ConfigurationPropertiesAutoConfiguration.class})
    static class Ctx {
        @Bean
        RedisConnectionFactory redisConnectionFactory() {
            // Lettuce factory for a Redis server on the local host at port 6379, the only
            // RedisConnectionFactory in this context.
            return new LettuceConnectionFactory("127.0.0.1", 6379);
        }

        @Bean
        BlockingQueue<NrosMQMessage> received() {
            // Unbounded queue that the handlers add to and the tests poll; there is one instance
            // for the whole context, so messages from every topic land in the same queue.
            return new LinkedBlockingQueue<>();
        }
    }

    /**
     * Records each message it is given and answers CommitMessage, so the broker has no reason to
     * deliver it again.
     */
    public static class Handler extends AbstractZMQHandler {
        /**
         * Injected from the Ctx bean of the same type, which is the queue the tests poll.
         */
        @Autowired
        private BlockingQueue<NrosMQMessage> received;

        @Override
        public Action doBusinesses(NrosMQMessage msg, ConsumeContext consumeContext) {
            received.add(msg);
            return Action.CommitMessage;
        }
    }

    /** Throws on the first delivery of each message. */
    public static class FailingOnceHandler extends Handler {
        /**
         * Message ids this handler instance has already failed once; a concurrent set keeps adds
         * from parallel consumer threads from being lost.
         */
        private final Set<String> seen = ConcurrentHashMap.newKeySet();

        @Override
        public Action doBusinesses(NrosMQMessage msg, ConsumeContext consumeContext) {
            // Records the message before deciding, so the failing first delivery still reaches the
            // queue; one message id therefore yields two queue entries.
            super.doBusinesses(msg, consumeContext);
            // Set.add returns true only for an id not yet present: the first delivery of id X
            // throws, and the redelivery finds X and commits.
            if (seen.add(msg.getMsgId())) {
                throw new BusiException("500", "first delivery fails");
            }
            return Action.CommitMessage;
        }
    }

    /** The body's "exec" decides the local transaction ("true", "false", else unknown), its "check" the check. */
    public static class TxCheckHandler extends AbstractZMQCheckHandler {
        @Override
        public boolean execbusinessService(NrosMQMessage msg, Object args) {
            // Decodes the body bytes to text, parses it as JSON and reads its "exec" entry.
            String exec = JSONObject.fromObject(new String(msg.getMqMessage().getBody())).getString("exec");
            // Only the exact strings "true" and "false" map to an outcome; "unknown" or any other
            // value falls through to the throw.
            if (exec.equals("true") || exec.equals("false")) {
                return Boolean.parseBoolean(exec);
            }
            // Throwing instead of returning leaves the local transaction without a result, so the
            // message waits for checkBusinesses to decide it.
            throw new IllegalStateException("local transaction outcome unknown");
        }

        @Override
        public boolean checkBusinesses(NrosMQMessage msg) {
            // The checker's answer comes from the body's "check" entry: true lets the message
            // through and false holds it back.
            return JSONObject.fromObject(new String(msg.getMqMessage().getBody())).getBoolean("check");
        }
    }

    @BeforeAll
    static void startMq() throws Exception {
        // Set before the broker is launched so that it is in place when the broker starts; a short
        // check interval lets the checker's decision arrive well within the 60-second polls.
        System.setProperty("transaction.check.interval", "3000");
        // Broker data goes under a fresh temporary directory, and free ports avoid clashes with
        // other processes.
        mq = RocketMqLauncher.onFreePorts(Files.createTempDirectory("zmq-test").toString());
        // Creates all three topics before any producer or consumer in the Spring context uses
        // them.
        mq.createTopics(TOPIC, RETRY_TOPIC, TX_TOPIC);
    }

    @AfterAll
    static void stopMq() {
        mq.shutdown();
    }

    @DynamicPropertySource
    static void zmq(DynamicPropertyRegistry registry) {
        // consumers[i].topic and consumers[i].handler-class pair up by index: index 0 routes TOPIC
        // to Handler, and index 1 routes RETRY_TOPIC to FailingOnceHandler.
        registry.add("zmq.enabled", () -> "true");
        registry.add("zmq.consumer-enabled", () -> "true");
        registry.add("zmq.group-id", () -> "GID_nros_test");
        // This supplier is called while the context is built, after startMq, so mq already holds
        // the running broker.
        registry.add("zmq.global-namesrv-addr", () -> mq.getNamesrvAddr());
        registry.add("zmq.consumers[0].topic", () -> TOPIC);
        registry.add("zmq.consumers[0].handler-class", () -> Handler.class.getName());
        registry.add("zmq.consumers[1].topic", () -> RETRY_TOPIC);
        registry.add("zmq.consumers[1].handler-class", () -> FailingOnceHandler.class.getName());
        // Transactional consumers have their own switch and group id, separate from the plain
        // group above.
        registry.add("zmq.tconsumer-enabled", () -> "true");
        registry.add("zmq.tgroup-id", () -> "GID_nros_test_t");
        registry.add("zmq.tconsumers[0].topic", () -> TX_TOPIC);
        registry.add("zmq.tconsumers[0].handler-class", () -> Handler.class.getName());
    }

    @Autowired
    DefaultZMQProducer producer;

    @Autowired
    DefaultTZMQProducer tproducer;

    @Autowired
    BlockingQueue<NrosMQMessage> received;

    @Test
    void producedMessageReachesTheConfiguredHandler() throws Exception {
        JSONObject body = new JSONObject();
        body.put("orderNo", "SO-1");
        NrosMQMessage sent = NrosMQMessage.buildNrosMQMessage(body, TOPIC);
        // A null result from sendMessage fails the test here, before any waiting starts.
        assertNotNull(producer.sendMessage(producer.getProducer(), sent));
        // Waits up to 60 seconds; null means nothing was delivered in time.
        NrosMQMessage got = received.poll(60, TimeUnit.SECONDS);
        assertNotNull(got, "no message arrived");
        // The id assigned when the message was built must come back unchanged, and so must the
        // body's orderNo.
        assertEquals(sent.getMsgId(), got.getMsgId());
        assertEquals("SO-1", JSONObject.fromObject(new String(got.getMqMessage().getBody())).getString("orderNo"));
    }

    @Test
    void handlerThatThrowsGetsTheMessageAgain() throws Exception {
        NrosMQMessage sent = NrosMQMessage.buildNrosMQMessage(new JSONObject(), RETRY_TOPIC);
        producer.sendMessage(producer.getProducer(), sent);
        // The first entry is the failing delivery, which FailingOnceHandler still recorded before
        // it threw.
        assertEquals(sent.getMsgId(), received.poll(60, TimeUnit.SECONDS).getMsgId());
        // The second entry is the redelivery after the throw, and it carries the same id.
        NrosMQMessage again = received.poll(60, TimeUnit.SECONDS);
        assertNotNull(again, "the message was not delivered again");
        assertEquals(sent.getMsgId(), again.getMsgId());
    }

    @Test
    void transactionalMessageCommitsOrRollsBackAsDecided() throws Exception {
        // Producer with its own group id; TxCheckHandler runs both the local transaction and the
        // check.
        TransactionProducer tp = tproducer.getTProducer("GID_nros_test_tp", TxCheckHandler.class);
        // Each row is {exec, check}. Row 0 commits locally, row 1 rolls back locally, row 2 ends
        // unknown and its check commits it, and row 3 ends unknown and its check rolls it back;
        // only ids[0] and ids[2] should arrive.
        String[][] cases = {{"true", "false"}, {"false", "true"}, {"unknown", "true"}, {"unknown", "false"}};
        String[] ids = new String[cases.length];
        for (int i = 0; i < cases.length; i++) {
            JSONObject body = new JSONObject();
            body.put("exec", cases[i][0]);
            body.put("check", cases[i][1]);
            NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(body, TX_TOPIC);
            ids[i] = msg.getMsgId();
            // null is the args value handed to execbusinessService, and TxCheckHandler does not
            // read it.
            tproducer.sendMessage(tp, msg, TxCheckHandler.class, null);
        }
        // Row 0 is expected first, ahead of row 2, because row 2 has to wait for the checker.
        assertEquals(ids[0], received.poll(60, TimeUnit.SECONDS).getMsgId());
        NrosMQMessage checked = received.poll(60, TimeUnit.SECONDS);
        assertNotNull(checked, "the checker's commit did not arrive");
        assertEquals(ids[2], checked.getMsgId());
        // Eight seconds with no arrival after the checker's commit stands for rows 1 and 3 never
        // being delivered.
        assertNull(received.poll(8, TimeUnit.SECONDS), "a rolled back message arrived");
    }
}
