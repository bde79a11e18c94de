/*
 * Declares the message operations: inserts for a message, its attachment, receivers, send-to
 * entries and sender, then queries, a state update, deletes and copyBlob. The query methods other
 * than queryMsgAttachment return void and take the DynamicDict, so any result they give has to
 * come back through that dict. Every method can fail with BaseAppException.
 */
package com.welvitor.zsmart.web.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

/** The operations of MessageDAO, through which the services reach its tables. */
public interface IMessageDAO {

    void insertMsg(DynamicDict dict) throws BaseAppException;

    void insertMsgAttachment(DynamicDict dict) throws BaseAppException;

    void insertMsgReceiver(Long msgId, Long staffId, String state) throws BaseAppException;

    void insertMsgSendTo(Long msgId, Long seq, Long staffId, String ruleTye) throws BaseAppException;

    void insertMsgSender(DynamicDict dict) throws BaseAppException;

    DynamicDict queryMsgAttachment(Long attachmentId) throws BaseAppException;

    void queryReceivedMsg(DynamicDict dict) throws BaseAppException;

    void querySendMsg(DynamicDict dict) throws BaseAppException;

    void querySendTo(DynamicDict dict) throws BaseAppException;

    void copyBlob(Long id, Long oldId) throws BaseAppException;

    void updateMsgState(Long msgId, Long staffId, String state) throws BaseAppException;

    void deleteRecMsg(String ids, Long staffId) throws BaseAppException;

    void deleteAllRecMsg(Long staffId) throws BaseAppException;

    void deleteSendMsg(String ids, Long staffId) throws BaseAppException;

    void deleteAllSendMsg(Long staffId) throws BaseAppException;

    void queryNotice(DynamicDict dict) throws BaseAppException;
}
