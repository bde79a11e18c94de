package com.welvitor.zsmart.bss.a2p.sdk.client;

/**
 * 简述: A2P SDK客户端对外接口
 */
public interface A2PClient {

    /**
     * 关闭客户端
     *
     */
    void close();

    /**
     * 根据队列名<i>queueName</i>获取属于当前用户的队列实例。可以用来调用队列接口的操作方法。
     * <p>
     * 该方法将队列名经过验证之后封装到队列实例中作为返回值。
     * <p>
     * 本方法没有对队列是否存在做验证，因此即使该队列未被创建，仍旧可以得到一个队列对象。但是使用该对象调用涉及队列的方法的话将得到错误。
     *
     *
     * @param queueName 队列名称
     * @return 用户的某个队列的对象
     */
    CloudQueue getQueueRef(String queueName);

    /**
     * 调用各种扩展消息接口
     */
    CloudRequest getRequestRef();
}
