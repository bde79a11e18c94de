/*
 * Dispatches message requests by service name to handlers that send, list, delete and mark staff
 * messages through the Oracle message DAO, with each handler reading and writing fields on the
 * same DynamicDict. Sending inserts the message row first. For a message that is not a system
 * message it then adds a sender row, plus a receiver row and a send-to row for each recipient. If
 * an attachment is present, its blob is filled from a file or handed to copyBlob. The two query
 * handlers fill a list on the dict and then pass each entry to querySendTo. downloadFile wraps its
 * own transaction around an attachment lookup, and sendMessage repeats the send flow but takes the
 * sender from STAFF_ID.
 */
package com.welvitor.zsmart.web.service;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.DAOFactory;
import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.utils.SeqUtil;
import com.welvitor.zsmart.core.utils.StringUtil;
import com.welvitor.zsmart.web.dao.IMessageDAO;
import com.welvitor.zsmart.web.dao.oracleimpl.MessageDAOOracle;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.sql.Date;
import java.sql.SQLException;
import java.util.List;

import oracle.sql.BLOB;

public class MsgService implements IAction {
	/**
	 * Service names that perform compares with dict.getServiceName(); each one selects a single
	 * handler.
	 */
	private static String SEND_MESSAGE = "SendMessage";

	private static String QUERY_RECEIVED_MESSAGE = "QryReceivedMessage";

	private static String QUERY_SEND_MESSAGE = "QrySendMessage";

	private static String DELTE_REC_MSG = "DeleteRecMsg";

	private static String DELTE_REC_MSG_ALL = "DeleteRecMsgAll";

	private static String DELTE_SEND_MSG = "DeleteSendMsg";

	private static String DELTE_SEND_MSG_ALL = "DeleteSendMsgAll";

	private static String MARK_READED = "MarkMsgReaded";

	/**
	 * Sequence names passed to SeqUtil.longValue to draw new message and attachment ids.
	 */
	private static String MSG_ID_SEQ = "MSG_ID_SEQ";

	private static String ATTACHMENT_ID_SEQ = "ATTACHMENT_ID_SEQ";

	/**
	 * Send-to type codes: D is written for recipients listed in SEL_STAFF_IDS, and A for those
	 * listed in ATT_STAFF_IDS.
	 */
	private static String DIRECT = "D";

	private static String ATTACT = "A";

	/**
	 * Receiver states: new receivers start at 0, and markMsgReaded writes 1.
	 */
	private static String UNREAD = "0";

	private static String READED = "1";

	/**
	 * Checks the service name against each constant in turn. An unmatched name does nothing, and
	 * the result is 0 on every path, so failures surface only as BaseAppException.
	 */
	public int perform(DynamicDict dict) throws BaseAppException {
		if (SEND_MESSAGE.equals(dict.getServiceName())) {
			sendMsg(dict);
		} else if (QUERY_RECEIVED_MESSAGE.equals(dict.getServiceName())) {
			queryReceivedMsg(dict);
		} else if (QUERY_SEND_MESSAGE.equals(dict.getServiceName())) {
			querySendMsg(dict);
		} else if (DELTE_REC_MSG.equals(dict.getServiceName())) {
			delRecMsg(dict);
		} else if (DELTE_REC_MSG_ALL.equals(dict.getServiceName())) {
			delRecMsgAll(dict);
		} else if (DELTE_SEND_MSG.equals(dict.getServiceName())) {
			delSendMsg(dict);
		} else if (DELTE_SEND_MSG_ALL.equals(dict.getServiceName())) {
			delSendMsgAll(dict);
		} else if (MARK_READED.equals(dict.getServiceName())) {
			markMsgReaded(dict);
		}
		return 0;
	}

	/**
	 * Runs the attachment lookup inside a transaction on the current session. It commits only on
	 * success, and the finally block releases the transaction whether the DAO returns or throws.
	 */
	public DynamicDict downloadFile(Long id) throws BaseAppException {
		DynamicDict bo = new DynamicDict();
		Session ses = null;
		try {
			ses = SessionContext.currentSession();
			ses.beginTrans();
			IMessageDAO messageDao = (IMessageDAO) DAOFactory
					.create(MessageDAOOracle.class);
			bo = messageDao.queryMsgAttachment(id);
			ses.commitTrans();
			return bo;
		} finally {
			ses.releaseTrans();
		}
	}

	private void sendMsg(DynamicDict dict) throws BaseAppException {
		// The sender is read from the session key, and without it nothing is written.
		Long staffId = dict.getLong("zsmart_session.staff-id");
		if (staffId == null) {
			throw new BaseAppException();
		}
		SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
		// Normalises SYS_MSG so the DAO sees exactly Y or N; any other value, including null,
		// becomes N.
		String sysMsg = dict.getString("SYS_MSG");
		if ("Y".equals(sysMsg)) {
			dict.set("SYS_MSG", "Y");
		} else {
			dict.set("SYS_MSG", "N");
		}

		// The message id is drawn before any insert so the message, sender, receiver and send-to
		// rows can all share it.
		Long seq = seqUtil.longValue(MSG_ID_SEQ);
		dict.set("MSG_ID", seq);
		dict.set("STAFF_ID", staffId);
		dict.set("CREATE_DATE", new Date(System.currentTimeMillis()));
		IMessageDAO messageDao = (IMessageDAO) DAOFactory
				.create(MessageDAOOracle.class);
		messageDao.insertMsg(dict);

		// System messages get no sender, receiver or send-to rows here. markMsgReaded later
		// inserts a receiver row for a system message when a reader marks it.
		if (!"Y".equals(sysMsg)) {
			messageDao.insertMsgSender(dict);
			String reStaffs = dict.getString("SEL_STAFF_IDS");

			// Recipients arrive as a comma-separated id list; for example, "12,15" produces
			// receivers 12 and 15.
			String[] ids = reStaffs.split(",");
			// j numbers the send-to rows across both lists, so copy recipients continue after the
			// direct ones. Two direct recipients and one copy recipient get 0, 1 and 2.
			int j = 0;
			for (int i = 0; i < ids.length; i++) {
				// Unlike the copy list below, an exception for a direct recipient propagates and
				// ends the send.
				messageDao.insertMsgReceiver(seq, new Long(ids[i]), UNREAD);
				messageDao.insertMsgSendTo(seq, new Long(j++), new Long(ids[i]),
						DIRECT);
			}
			String attStaffs = dict.getString("ATT_STAFF_IDS");

			if (!StringUtil.isEmpty(attStaffs)) {
				ids = attStaffs.split(",");
				for (int i = 0; i < ids.length; i++) {
					try {
						messageDao.insertMsgReceiver(seq, new Long(ids[i]),
								UNREAD);
						messageDao.insertMsgSendTo(seq, new Long(j++), new Long(
								ids[i]), ATTACT);
					} catch (Exception e) {
						// a failing copy recipient does not stop the others
					}
				}
			}
		}

		// From here on seq holds the attachment id rather than the message id.
		DynamicDict attBo = dict.getBO("MSG_ATTACHMENT");
		if (attBo != null) {
			seq = seqUtil.longValue(ATTACHMENT_ID_SEQ);
			attBo.set("ATTACHMENT_ID", seq);
			messageDao.insertMsgAttachment(dict);
			// Re-reading the inserted row supplies the ATTACHMENT blob that the stream below
			// writes into. If no row comes back, the content step is skipped.
			DynamicDict attBo1 = messageDao.queryMsgAttachment(seq);
			if (attBo1 != null) {
				String type = attBo.getString("TYPE");
				// Any TYPE other than DB, including null, streams the file at PATH into the blob.
				// DB instead passes the new id and OLD_ATTACHMENT_ID to copyBlob.
				if (!"DB".equals(type)) {
					BLOB blob = (BLOB) attBo1.get("ATTACHMENT");
					try {
						OutputStream os = blob.getBinaryOutputStream();
						BufferedOutputStream output = new BufferedOutputStream(
								os);

						BufferedInputStream input = new BufferedInputStream(
								new File(attBo.getString("PATH")).toURL()
										.openStream());
						// Copies in 2048-byte chunks until read returns -1; a 5000-byte file takes
						// writes of 2048, 2048 and 904 bytes.
						byte[] buff = new byte[2048];
						int bytesRead;
						while (-1 != (bytesRead = input.read(buff, 0,
								buff.length))) {
							output.write(buff, 0, bytesRead);
						}
						// Closing the buffered output flushes the remaining bytes into the blob.
						// The source file is deleted only after both streams have closed without
						// an exception.
						output.close();
						input.close();
						DeleteFiles(attBo.getString("PATH"));
					} catch (SQLException e) {
						e.printStackTrace();
						throw new BaseAppException();
					} catch (MalformedURLException e) {
						e.printStackTrace();
						throw new BaseAppException();
					} catch (IOException e) {
						e.printStackTrace();
						throw new BaseAppException();
					}
				} else {
					Long aId = attBo.getLong("OLD_ATTACHMENT_ID");
					messageDao.copyBlob(seq, aId);
				}
			}

		}
	}

	/**
	 * The DAO fills RECEICED_MESSAGE for the session staff member, and querySendTo then adds
	 * recipient data to each entry. A missing list is handled as empty.
	 */
	private void queryReceivedMsg(DynamicDict dict) throws BaseAppException {
		Long staffId = dict.getLong("zsmart_session.staff-id");
		if (staffId == null) {
			throw new BaseAppException();
		}
		dict.set("STAFF_ID", staffId);
		IMessageDAO messageDao = (IMessageDAO) DAOFactory
				.create(MessageDAOOracle.class);
		messageDao.queryReceivedMsg(dict);
		List l = dict.getList("RECEICED_MESSAGE");
		for (int i = 0; l != null && i < l.size(); i++) {
			messageDao.querySendTo((DynamicDict) l.get(i));
		}
	}

	/**
	 * Same pattern as the received query, over the SEND_MESSAGE list of messages this staff member
	 * sent.
	 */
	private void querySendMsg(DynamicDict dict) throws BaseAppException {
		Long staffId = dict.getLong("zsmart_session.staff-id");
		if (staffId == null) {
			throw new BaseAppException();
		}
		dict.set("STAFF_ID", staffId);
		IMessageDAO messageDao = (IMessageDAO) DAOFactory
				.create(MessageDAOOracle.class);
		messageDao.querySendMsg(dict);
		List l = dict.getList("SEND_MESSAGE");
		for (int i = 0; l != null && i < l.size(); i++) {
			messageDao.querySendTo((DynamicDict) l.get(i));
		}
	}

	/**
	 * Passes the MSG_IDS string to the DAO as given, together with the session staff id; nothing
	 * happens when MSG_IDS is absent.
	 */
	private void delRecMsg(DynamicDict dict) throws BaseAppException {
		Long staffId = dict.getLong("zsmart_session.staff-id");
		if (dict.getString("MSG_IDS") != null) {
			IMessageDAO messageDao = (IMessageDAO) DAOFactory
					.create(MessageDAOOracle.class);

			messageDao.deleteRecMsg(dict.getString("MSG_IDS"), staffId);
		}
	}

	/**
	 * Deletes every received message for the session staff id in a single DAO call.
	 */
	private void delRecMsgAll(DynamicDict dict) throws BaseAppException {
		Long staffId = dict.getLong("zsmart_session.staff-id");
		IMessageDAO messageDao = (IMessageDAO) DAOFactory
				.create(MessageDAOOracle.class);

		messageDao.deleteAllRecMsg(staffId);
	}

	/**
	 * Sent-side counterpart of delRecMsg, with the same MSG_IDS handling.
	 */
	private void delSendMsg(DynamicDict dict) throws BaseAppException {
		Long staffId = dict.getLong("zsmart_session.staff-id");
		if (dict.getString("MSG_IDS") != null) {
			IMessageDAO messageDao = (IMessageDAO) DAOFactory
					.create(MessageDAOOracle.class);

			messageDao.deleteSendMsg(dict.getString("MSG_IDS"), staffId);
		}
	}

	/**
	 * Sent-side counterpart of delRecMsgAll.
	 */
	private void delSendMsgAll(DynamicDict dict) throws BaseAppException {
		Long staffId = dict.getLong("zsmart_session.staff-id");
		IMessageDAO messageDao = (IMessageDAO) DAOFactory
				.create(MessageDAOOracle.class);

		messageDao.deleteAllSendMsg(staffId);
	}

	/**
	 * sendMsg writes no receiver rows for system messages, so marking one inserts a receiver row
	 * already in state 1. Other messages update their existing receiver row to 1.
	 */
	private void markMsgReaded(DynamicDict dict) throws BaseAppException {
		Long staffId = dict.getLong("zsmart_session.staff-id");
		String sysMsg = dict.getString("SYS_MSG");
		IMessageDAO messageDao = (IMessageDAO) DAOFactory
				.create(MessageDAOOracle.class);
		if ("Y".equals(sysMsg)) {
			messageDao.insertMsgReceiver(dict.getLong("MSG_ID"), staffId,
					READED);
		} else {
			messageDao
					.updateMsgState(dict.getLong("MSG_ID"), staffId, READED);
		}
	}

	/**
	 * Deletes the file at the given path when it exists; a path that does not exist is skipped.
	 */
	public void DeleteFiles(String hidNewFileName) throws java.io.IOException {
		File delFile = new File(hidNewFileName);
		if (delFile.exists()) {
			delFile.delete();
		}
	}

	/**
	 * Same flow as sendMsg, but the sender is read from STAFF_ID already on the dict instead of
	 * the session key. A null STAFF_ID throws before anything is written.
	 */
	public void sendMessage(DynamicDict dict) throws BaseAppException {
		Long staffId = dict.getLong("STAFF_ID");
		if (staffId == null) {
			throw new BaseAppException();
		}
		SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
		String sysMsg = dict.getString("SYS_MSG");
		if ("Y".equals(sysMsg)) {
			dict.set("SYS_MSG", "Y");
		} else {
			dict.set("SYS_MSG", "N");
		}

		Long seq = seqUtil.longValue(MSG_ID_SEQ);
		dict.set("MSG_ID", seq);
		dict.set("STAFF_ID", staffId);
		dict.set("CREATE_DATE", new Date(System.currentTimeMillis()));
		IMessageDAO messageDao = (IMessageDAO) DAOFactory
				.create(MessageDAOOracle.class);
		messageDao.insertMsg(dict);

		if (!"Y".equals(sysMsg)) {
			messageDao.insertMsgSender(dict);
			String reStaffs = dict.getString("SEL_STAFF_IDS");

			String[] ids = reStaffs.split(",");
			int j = 0;
			for (int i = 0; i < ids.length; i++) {
				messageDao.insertMsgReceiver(seq, new Long(ids[i]), UNREAD);
				messageDao.insertMsgSendTo(seq, new Long(j++), new Long(ids[i]),
						DIRECT);
			}
			String attStaffs = dict.getString("ATT_STAFF_IDS");

			if (!StringUtil.isEmpty(attStaffs)) {
				ids = attStaffs.split(",");
				for (int i = 0; i < ids.length; i++) {
					try {
						messageDao.insertMsgReceiver(seq, new Long(ids[i]),
								UNREAD);
						messageDao.insertMsgSendTo(seq, new Long(j++), new Long(
								ids[i]), ATTACT);
					} catch (Exception e) {
						// a failing copy recipient does not stop the others
					}
				}
			}
		}

		DynamicDict attBo = dict.getBO("MSG_ATTACHMENT");
		if (attBo != null) {
			seq = seqUtil.longValue(ATTACHMENT_ID_SEQ);
			attBo.set("ATTACHMENT_ID", seq);
			messageDao.insertMsgAttachment(dict);
			DynamicDict attBo1 = messageDao.queryMsgAttachment(seq);
			if (attBo1 != null) {
				String type = attBo.getString("TYPE");
				if (!"DB".equals(type)) {
					BLOB blob = (BLOB) attBo1.get("ATTACHMENT");
					try {
						OutputStream os = blob.getBinaryOutputStream();
						BufferedOutputStream output = new BufferedOutputStream(
								os);

						BufferedInputStream input = new BufferedInputStream(
								new File(attBo.getString("PATH")).toURL()
										.openStream());
						byte[] buff = new byte[2048];
						int bytesRead;
						while (-1 != (bytesRead = input.read(buff, 0,
								buff.length))) {
							output.write(buff, 0, bytesRead);
						}
						output.close();
						input.close();
						DeleteFiles(attBo.getString("PATH"));
					} catch (SQLException e) {
						e.printStackTrace();
						throw new BaseAppException();
					} catch (MalformedURLException e) {
						e.printStackTrace();
						throw new BaseAppException();
					} catch (IOException e) {
						e.printStackTrace();
						throw new BaseAppException();
					}
				} else {
					Long aId = attBo.getLong("OLD_ATTACHMENT_ID");
					messageDao.copyBlob(seq, aId);
				}
			}

		}
	}
}
