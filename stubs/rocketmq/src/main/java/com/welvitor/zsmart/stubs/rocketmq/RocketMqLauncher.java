package com.welvitor.zsmart.stubs.rocketmq;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.apache.rocketmq.broker.BrokerController;
import org.apache.rocketmq.common.BrokerConfig;
import org.apache.rocketmq.common.MQVersion;
import org.apache.rocketmq.common.TopicConfig;
import org.apache.rocketmq.common.constant.PermName;
import org.apache.rocketmq.common.namesrv.NamesrvConfig;
import org.apache.rocketmq.namesrv.NamesrvController;
import org.apache.rocketmq.remoting.netty.NettyClientConfig;
import org.apache.rocketmq.remoting.netty.NettyServerConfig;
import org.apache.rocketmq.remoting.netty.TlsSystemConfig;
import org.apache.rocketmq.remoting.protocol.RemotingCommand;
import org.apache.rocketmq.store.config.MessageStoreConfig;

/**
 * Stand-in for the MQ server that the programs' Aliyun ONS client talks to: starts the served Apache
 * RocketMQ name server and one broker in this JVM, announced to clients as 127.0.0.1 (RocketMQ 4.9.7 has no
 * bind-address setting: its ports listen on every interface), with topics created on first send.
 * Settings (system properties): namesrv.port (9876), broker.port (10911), store.dir (a new temp folder),
 * topics (comma-separated topics to create at start; others are created on first send),
 * transaction.check.interval (ms between the broker's checks of transactional messages left unknown).
 */
public class RocketMqLauncher {

    private final NamesrvController namesrv;

    private final BrokerController broker;

    public RocketMqLauncher(int namesrvPort, int brokerPort, String storeDir) throws Exception {
        System.setProperty("rocketmq.home.dir", storeDir);
        // as the served BrokerStartup does: without it requests carry version 0 and the name server drops the topic routes
        System.setProperty(RemotingCommand.REMOTING_VERSION_KEY, Integer.toString(MQVersion.CURRENT_VERSION));
        // TLS is off unless the property is already set, whereas RocketMQ's own default mode is
        // permissive.
        System.setProperty(TlsSystemConfig.TLS_SERVER_MODE, System.getProperty(TlsSystemConfig.TLS_SERVER_MODE, "disabled"));
        NamesrvConfig namesrvConfig = new NamesrvConfig();
        namesrvConfig.setRocketmqHome(storeDir);
        namesrvConfig.setKvConfigPath(storeDir + File.separator + "kvConfig.json");
        NettyServerConfig namesrvNetty = new NettyServerConfig();
        namesrvNetty.setListenPort(namesrvPort);
        namesrv = new NamesrvController(namesrvConfig, namesrvNetty);
        namesrv.initialize();
        namesrv.start();

        BrokerConfig brokerConfig = new BrokerConfig();
        brokerConfig.setRocketmqHome(storeDir);
        brokerConfig.setBrokerName("nros-broker");
        brokerConfig.setBrokerIP1("127.0.0.1");
        brokerConfig.setBrokerIP2("127.0.0.1");
        brokerConfig.setNamesrvAddr("127.0.0.1:" + namesrvPort);
        brokerConfig.setAutoCreateTopicEnable(true);
        brokerConfig.setAutoCreateSubscriptionGroup(true);
        brokerConfig.setTransactionCheckInterval(Long.getLong("transaction.check.interval", brokerConfig.getTransactionCheckInterval()));
        NettyServerConfig brokerNetty = new NettyServerConfig();
        brokerNetty.setListenPort(brokerPort);
        MessageStoreConfig store = new MessageStoreConfig();
        store.setHaListenPort(brokerPort + 1);
        store.setStorePathRootDir(storeDir);
        store.setStorePathCommitLog(storeDir + File.separator + "commitlog");
        // Commit log files are 16 MB each here, where RocketMQ's default is 1 GB.
        store.setMappedFileSizeCommitLog(16 * 1024 * 1024);
        store.setMappedFileSizeConsumeQueue(300_000 * 20);
        // The broker refuses writes only at 95% disk use, above RocketMQ's default of 75%.
        store.setDiskMaxUsedSpaceRatio(95);
        broker = new BrokerController(brokerConfig, brokerNetty, new NettyClientConfig(), store);
        if (!broker.initialize()) {
            throw new IllegalStateException("RocketMQ broker did not initialise in " + storeDir);
        }
        broker.start();
    }

    /** Creates the topics on the broker and publishes their routes to the name server. */
    public void createTopics(String... topics) {
        for (String topic : topics) {
            if (!topic.isEmpty()) {
                broker.getTopicConfigManager().updateTopicConfig(new TopicConfig(topic, 4, 4, PermName.PERM_READ | PermName.PERM_WRITE));
            }
        }
        broker.registerBrokerAll(true, false, true);
    }

    /** Starts on ports of this machine that are free now (the broker also takes its port - 2 and + 1). */
    public static RocketMqLauncher onFreePorts(String storeDir) throws Exception {
        int brokerPort = freePort();
        while (!isFree(brokerPort - 2) || !isFree(brokerPort + 1)) {
            brokerPort = freePort();
        }
        return new RocketMqLauncher(freePort(), brokerPort, storeDir);
    }

    public String getNamesrvAddr() {
        return "127.0.0.1:" + namesrv.getNettyServerConfig().getListenPort();
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static boolean isFree(int port) {
        try (ServerSocket socket = new ServerSocket(port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void shutdown() {
        broker.shutdown();
        namesrv.shutdown();
    }

    public static void main(String[] args) throws Exception {
        String storeDir = System.getProperty("store.dir", Files.createTempDirectory("nros-rocketmq").toString());
        RocketMqLauncher launcher = new RocketMqLauncher(Integer.getInteger("namesrv.port", 9876),
                Integer.getInteger("broker.port", 10911), storeDir);
        launcher.createTopics(System.getProperty("topics", "").split(","));
        Runtime.getRuntime().addShutdownHook(new Thread(launcher::shutdown));
        System.out.println("RocketMQ name server on 127.0.0.1:" + Integer.getInteger("namesrv.port", 9876) + ", store " + storeDir);
    }
}
