/*
 * Callback that processes one pulled message and reports success.
 */
package com.welvitor.zsmart.bss.a2p.sdk.tools;

import com.welvitor.zsmart.bss.a2p.sdk.dto.Message;

/**
 * 消息拉取后回调接口
 * 
 *
 */
public interface MessageListener {

    public boolean dealMessage(Message message);

}
