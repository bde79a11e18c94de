/*
 * Stores and reads internal messages across the MSG, MSG_ATTACHMENT, MSG_SENDER, MSG_RECEIVER and
 * MSG_SENDTO tables, using the JDBC helpers inherited from BaseDAO. Every statement uses
 * placeholders that are filled in order through a ParamArray, so the order of the pa.set calls
 * must match the order of the question marks. Query methods take their filter from the DynamicDict
 * they are given and write a list of row dictionaries back into that same dictionary under a fixed
 * key; the attachment lookup instead returns its result. Dates travel as strings in the yyyy-MM-dd
 * HH:mm:ss pattern, and string2SQLDate converts them in the insert methods and in the list
 * queries.
 */
package com.welvitor.zsmart.web.dao.abstractimpl;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.web.dao.IMessageDAO;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 消息DAO
 * 
 */
public class MessageDAO extends BaseDAO implements IMessageDAO {

	/**
	 * 添加新消息
	 * 
	 * @param dict
	 * @throws BaseAppException
	 */
	public void insertMsg(DynamicDict dict) throws BaseAppException {
		// The six placeholders follow the column list. The creation time comes from the
		// CREATE_DATE key and is parsed first, so a value that does not match yyyy-MM-dd HH:mm:ss
		// raises BaseAppException before the insert runs.
		StringBuffer sql = new StringBuffer();
		sql.append("INSERT INTO MSG");
		sql.append(" (MSG_ID,TITLE,CONTENT,CREATED_DATE,STAFF_ID,SYS_MSG)");
		sql.append(" VALUES (?,?,?,?,?,?)");
		ParamArray pa = new ParamArray();
		pa.set("", dict.getString("MSG_ID"));
		pa.set("", dict.getString("TITLE"));
		pa.set("", dict.getString("CONTENT"));
		pa.set("", string2SQLDate(dict.getString("CREATE_DATE")));
		pa.set("", dict.getString("STAFF_ID"));
		pa.set("", dict.getString("SYS_MSG"));
		executeUpdate(sql.toString(), pa);
	}

	/**
	 * 插入消息附件表，BLOB信息为空。
	 * 
	 * @param dict
	 * @throws BaseAppException
	 */
	public void insertMsgAttachment(DynamicDict dict) throws BaseAppException {
		// The BLOB column gets empty_blob() rather than a bound value, so the row starts with an
		// empty attachment that copyBlob can later overwrite from another attachment row.
		// Attachment fields come from the dotted MSG_ATTACHMENT.* keys, while MSG_ID, REMARKS and
		// CREATE_DATE use plain keys.
		StringBuffer sb = new StringBuffer(
				"INSERT INTO MSG_ATTACHMENT (ATTACHMENT_ID,MSG_ID,FILENAME,FILESIZE,COMMENTS,CREATED_DATE,ATTACHMENT) ");
		sb.append("VALUES (?,?,?,?,?,?,empty_blob())");
		ParamArray pa = new ParamArray();
		pa.set("", dict.getString("MSG_ATTACHMENT.ATTACHMENT_ID"));
		pa.set("", dict.getString("MSG_ID"));
		pa.set("", dict.getString("MSG_ATTACHMENT.FILENAME"));
		pa.set("", dict.getString("MSG_ATTACHMENT.FILESIZE"));
		pa.set("", dict.getString("REMARKS"));
		pa.set("", string2SQLDate(dict.getString("CREATE_DATE")));
		executeUpdate(sb.toString(), pa);

	}

	/**
	 * 添加消息接收信息
	 * 
	 * @param msgId
	 * @param staffId
	 * @param state
	 * @throws BaseAppException
	 */
	public void insertMsgReceiver(Long msgId, Long staffId, String state)
			throws BaseAppException {
		// No column list is given, so the three values bind positionally to MSG_RECEIVER's columns
		// in their declared order, and the argument order here must follow that table layout.
		String sql = "INSERT INTO MSG_RECEIVER VALUES (?,?,?)";
		ParamArray pa = new ParamArray();
		pa.set("", msgId);
		pa.set("", staffId);
		pa.set("", state);
		executeUpdate(sql, pa);

	}

	/**
	 * 添加发送范围信息
	 * 
	 * @param msgId
	 * @param seq
	 * @param staffId
	 * @param ruleTye
	 * @throws BaseAppException
	 */
	public void insertMsgSendTo(Long msgId, Long seq, Long staffId,
			String ruleTye) throws BaseAppException {
		// This is the same positional insert as for receivers: four values in MSG_SENDTO's
		// declared column order. ruleTye is stored exactly as given.
		String sql = "INSERT INTO MSG_SENDTO VALUES (?,?,?,?)";
		ParamArray pa = new ParamArray();
		pa.set("", msgId);
		pa.set("", seq);
		pa.set("", staffId);
		pa.set("", ruleTye);
		executeUpdate(sql, pa);
	}

	/**
	 * 添加消息发送信息
	 * 
	 * @param dict
	 * @throws BaseAppException
	 */
	public void insertMsgSender(DynamicDict dict) throws BaseAppException {
		// Records the sender link as a message and staff pair. querySendMsg finds messages through
		// this table, and deleteSendMsg removes these rows.
		String sql = "INSERT INTO MSG_SENDER VALUES (?,?)";
		ParamArray pa = new ParamArray();
		pa.set("", dict.getString("MSG_ID"));
		pa.set("", dict.getString("STAFF_ID"));
		executeUpdate(sql, pa);
	}

	/**
	 * 根据附件ID寻找消息附件
	 * 
	 * @param attachmentId
	 * @return
	 * @throws BaseAppException
	 */
	public DynamicDict queryMsgAttachment(Long attachmentId)
			throws BaseAppException {
		String sql = "SELECT * FROM MSG_ATTACHMENT WHERE ATTACHMENT_ID = ?";
		ParamArray pa = new ParamArray();
		pa.set("", attachmentId);
		DynamicDict result = (DynamicDict) query(sql, pa, null,
				new RowSetMapper() {
					public Object mapRows(RowSetOperator op, ResultSet rs,
							int rows, Object oParams) throws SQLException,
							BaseAppException {
						// bo is replaced on each row, so if several rows matched, only the last
						// one is returned; with no match, the result is null.
						DynamicDict bo = null;
						while (rs.next()) {
							bo = new DynamicDict();

							bo.set("ATTACHMENT_ID", rs
									.getString("ATTACHMENT_ID"));
							bo.set("MSG_ID", rs.getString("MSG_ID"));
							bo.set("FILENAME", rs.getString("FILENAME"));
							bo.set("FILESIZE", rs.getString("FILESIZE"));
							bo.set("COMMENTS", rs.getString("COMMENTS"));
							bo.set("ATTACHMENT", rs.getBlob("ATTACHMENT"));
							bo
									.set("CREATED_DATE", rs
											.getString("CREATED_DATE"));
						}
						return bo;
					}

				});
		return result;
	}

	/**
	 * 根据工号，查找接收消息
	 * 
	 * @param dict
	 * @throws BaseAppException
	 */
	public void queryReceivedMsg(DynamicDict dict) throws BaseAppException {
		// MA is outer-joined with (+), so messages without an attachment still appear with null
		// attachment fields, and a message with several attachments appears once per attachment.
		// The IS NULL branch keeps unflagged messages that NULL <> 'Y' alone would drop; 'Y'
		// messages are read by queryNotice instead.
		StringBuffer sb = new StringBuffer(
				"SELECT M.MSG_ID,M.TITLE,M.CONTENT,M.CREATED_DATE,S.STAFF_ID,S.STAFF_NAME,S.STAFF_CODE,MR.READ_STATE,MA.FILENAME,MA.FILESIZE,MA.ATTACHMENT_ID,MA.COMMENTS ");
		sb.append("FROM MSG M,STAFF S,MSG_RECEIVER MR,MSG_ATTACHMENT MA  WHERE M.MSG_ID = MA.MSG_ID(+) ");
		sb.append("AND M.STAFF_ID = S.STAFF_ID AND MR.MSG_ID = M.MSG_ID AND MR.STAFF_ID = ? AND (M.SYS_MSG <> 'Y' OR M.SYS_MSG IS NULL) ORDER BY M.MSG_ID DESC");
		ParamArray pa = new ParamArray();
		pa.set("", dict.getString("STAFF_ID"));
		ArrayList result = (ArrayList) query(sb.toString(), pa, null,
				new RowSetMapper() {
					public Object mapRows(RowSetOperator op, ResultSet rs,
							int rows, Object oParams) throws SQLException,
							BaseAppException {
						ArrayList l = new ArrayList();
						while (rs.next()) {
							DynamicDict bo = new DynamicDict();
							bo.set("MSG_ID", rs.getString("MSG_ID"));
							bo.set("TITLE", rs.getString("TITLE"));
							bo.set("CONTENT", rs.getString("CONTENT"));
							// CREATED_DATE is read as text and parsed again, so the driver's
							// string form must start with the yyyy-MM-dd HH:mm:ss pattern, or the
							// whole query fails with BaseAppException.
							bo.set("CREATED_DATE", string2SQLDate(rs
									.getString("CREATED_DATE")));
							// These STAFF columns belong to the sender, joined on M.STAFF_ID,
							// which is why the keys carry the SEND_ prefix; the receiving staff
							// only filters the rows through MR.
							bo.set("SEND_STAFF_ID", rs.getString("STAFF_ID"));
							bo.set("SEND_STAFF_NAME", rs
									.getString("STAFF_NAME"));
							bo
									.set("SEND_STAFF_CODE", rs
											.getString("STAFF_CODE"));
							bo.set("READ_STATE", rs.getString("READ_STATE"));
							bo.set("ATTACHMENT_ID", rs
									.getString("ATTACHMENT_ID"));
							bo.set("FILENAME", rs.getString("FILENAME"));
							bo.set("FILESIZE", rs.getString("FILESIZE"));
							// COMMENTS is exposed as REMARKS, the same key insertMsgAttachment
							// reads it from.
							bo.set("REMARKS", rs.getString("COMMENTS"));
							l.add(bo);
						}
						return l;
					}
				});
		dict.set("RECEICED_MESSAGE", result);
	}

	/**
	 * 根据工号，查找发送消息
	 * 
	 * @param dict
	 * @throws BaseAppException
	 */
	public void querySendMsg(DynamicDict dict) throws BaseAppException {
		StringBuffer sb = new StringBuffer(
				"SELECT M.MSG_ID,M.TITLE,M.CONTENT,M.CREATED_DATE,MA.ATTACHMENT_ID,MA.FILENAME,MA.FILESIZE,MA.COMMENTS ");
		sb.append("FROM MSG M,MSG_SENDER MS,MSG_ATTACHMENT MA ");
		// Only messages with a MSG_SENDER row for this staff are returned, so deleteSendMsg
		// removes a message from this list without touching the MSG row.
		sb.append("WHERE M.MSG_ID = MS.MSG_ID AND (M.SYS_MSG <> 'Y' OR M.SYS_MSG IS NULL) AND M.MSG_ID=MA.MSG_ID(+) AND MS.STAFF_ID = ? ");
		sb.append(" ORDER BY M.MSG_ID DESC");
		ParamArray pa = new ParamArray();
		pa.set("", dict.getString("STAFF_ID"));
		ArrayList result = (ArrayList) query(sb.toString(), pa, null,
				new RowSetMapper() {
					public Object mapRows(RowSetOperator op, ResultSet rs,
							int rows, Object oParams) throws SQLException,
							BaseAppException {
						ArrayList l = new ArrayList();
						int i = 1;
						while (rs.next()) {
							DynamicDict bo = new DynamicDict();
							// SN counts result rows from 1, not messages, so a message with two
							// attachments takes two consecutive numbers.
							bo.set("SN", i++);
							bo.set("MSG_ID", rs.getString("MSG_ID"));
							bo.set("TITLE", rs.getString("TITLE"));
							bo
									.set("ATTACHMENT_ID", rs
											.getString("ATTACHMENT_ID"));
							bo.set("FILENAME", rs.getString("FILENAME"));
							bo.set("FILESIZE", rs.getString("FILESIZE"));
							bo.set("REMARKS", rs.getString("COMMENTS"));
							bo.set("CONTENT", rs.getString("CONTENT"));
							bo.set("CREATED_DATE", string2SQLDate(rs
									.getString("CREATED_DATE")));
							l.add(bo);
						}
						return l;
					}
				});
		dict.set("SEND_MESSAGE", result);
	}

	/**
	 * 根据消息ID，查找消息发送范围
	 * 
	 * @param dict
	 * @throws BaseAppException
	 */
	public void querySendTo(DynamicDict dict) throws BaseAppException {
		// The inner join to STAFF leaves out send-to entries whose staff ID has no STAFF row.
		String sql = "SELECT S.STAFF_ID,S.STAFF_NAME,S.STAFF_CODE,MS.RULE_TYPE FROM MSG_SENDTO MS,STAFF S WHERE MS.STAFF_ID = S.STAFF_ID AND MS.MSG_ID = ?";
		ParamArray pa = new ParamArray();
		pa.set("", dict.getLong("MSG_ID"));
		ArrayList result = (ArrayList) query(sql, pa, null, new RowSetMapper() {
			public Object mapRows(RowSetOperator op, ResultSet rs, int rows,
					Object oParams) throws SQLException, BaseAppException {
				ArrayList l = new ArrayList();
				while (rs.next()) {
					DynamicDict bo = new DynamicDict();
					bo.set("STAFF_ID", rs.getString("STAFF_ID"));
					bo.set("STAFF_NAME", rs.getString("STAFF_NAME"));
					bo.set("STAFF_CODE", rs.getString("STAFF_CODE"));
					bo.set("RULE_TYPE", rs.getString("RULE_TYPE"));
					l.add(bo);
				}
				return l;
			}
		});
		dict.set("STAFF", result);
	}

	/**
	 * 把一个BLOB信息复制到另一个BLOB里面
	 * 
	 * @param id
	 * @param oldId
	 * @throws BaseAppException
	 */
	public void copyBlob(Long id, Long oldId) throws BaseAppException {
		// oldId is bound first because the subquery's placeholder comes before the outer WHERE's.
		// If oldId matches no row, the subquery yields NULL and the target ATTACHMENT becomes
		// NULL; if it matches more than one row, Oracle raises a single-row subquery error.
		String sql = "UPDATE MSG_ATTACHMENT A SET A.ATTACHMENT = (SELECT B.ATTACHMENT FROM MSG_ATTACHMENT B WHERE B.ATTACHMENT_ID = ?) WHERE A.ATTACHMENT_ID = ?";
		ParamArray pa = new ParamArray();
		pa.set("", oldId);
		pa.set("", id);
		executeUpdate(sql, pa);
	}

	/**
	 * 更新接收消息状态,已读/未读
	 * 
	 * @param msgId
	 * @param staffId
	 * @param state
	 * @throws BaseAppException
	 */
	public void updateMsgState(Long msgId, Long staffId, String state)
			throws BaseAppException {
		// When the staff has no receiver row for the message, no row is updated and no error is
		// raised.
		String sql = "UPDATE MSG_RECEIVER SET READ_STATE=? WHERE MSG_ID=? AND STAFF_ID=?";
		ParamArray pa = new ParamArray();
		pa.set("", state);
		pa.set("", msgId);
		pa.set("", staffId);
		executeUpdate(sql, pa);
	}

	/**
	 * 删除接收消息，此接口适用于用户批量删除
	 * 
	 * @param ids
	 * @param staffId
	 * @throws BaseAppException
	 */
	public void deleteRecMsg(String ids, Long staffId) throws BaseAppException {
		StringBuilder sb = new StringBuilder("DELETE FROM MSG_RECEIVER WHERE STAFF_ID = ? AND MSG_ID IN (");
		ParamArray pa = new ParamArray();
		// staffId is set before appendIdParams so that its value lines up with the first
		// placeholder; the IDs then fill the IN list in order.
		pa.set("", staffId);
		appendIdParams(sb, pa, ids);
		sb.append(")");
		executeUpdate(sb.toString(), pa);
	}

	/**
	 * 删除所有接收消息
	 * 
	 * @param staffId
	 * @throws BaseAppException
	 */
	public void deleteAllRecMsg(Long staffId) throws BaseAppException {
		// Removes only this staff's receiver links; the MSG rows and other receivers' links stay.
		String sql = "DELETE FROM MSG_RECEIVER WHERE STAFF_ID = ?";
		ParamArray pa = new ParamArray();
		pa.set("", staffId);
		executeUpdate(sql, pa);
	}

	/**
	 * 删除发送消息，此接口适用于用户批量删除
	 * 
	 * @param ids
	 * @param staffId
	 * @throws BaseAppException
	 */
	public void deleteSendMsg(String ids, Long staffId) throws BaseAppException {
		StringBuilder sb = new StringBuilder("DELETE FROM MSG_SENDER WHERE STAFF_ID = ? AND MSG_ID IN (");
		ParamArray pa = new ParamArray();
		// The same parameter order as in deleteRecMsg applies: staff ID first, then the listed
		// message IDs.
		pa.set("", staffId);
		appendIdParams(sb, pa, ids);
		sb.append(")");
		executeUpdate(sb.toString(), pa);
	}

	/**
	 * 删除所有发送消息
	 * 
	 * @param staffId
	 * @throws BaseAppException
	 */
	public void deleteAllSendMsg(Long staffId) throws BaseAppException {
		String sql = "DELETE FROM MSG_SENDER WHERE STAFF_ID = ?";
		ParamArray pa = new ParamArray();
		pa.set("", staffId);
		executeUpdate(sql, pa);
	}

	/**
	 * 把逗号分隔的ID列表作为绑定参数追加到IN子句中
	 * 
	 * @param sb
	 * @param pa
	 * @param ids
	 */
	private void appendIdParams(StringBuilder sb, ParamArray pa, String ids) {
		// A null list becomes IN (NULL), which matches no row, so the delete affects nothing.
		if (ids == null) {
			sb.append("NULL");
			return;
		}
		// For example, "3, 5,7" appends ?,?,? and binds "3", "5" and "7". Each ID is trimmed and
		// bound as a string, never concatenated into the SQL.
		String[] idArray = ids.split(",");
		for (int i = 0; i < idArray.length; i++) {
			sb.append(i == 0 ? "?" : ",?");
			pa.set("", idArray[i].trim());
		}
	}

	/**
	 * 把"yyyy-MM-dd HH:mm:ss"格式的字符串转换为java.sql.Date
	 * 
	 * @param date
	 * @return
	 * @throws BaseAppException
	 */
	private Date string2SQLDate(String date) throws BaseAppException {
		// The formatter is local, so concurrent calls share no SimpleDateFormat state. Parsing
		// stops at the end of the pattern, so trailing text after the seconds is ignored, and the
		// result keeps the full time in milliseconds even though its type is java.sql.Date.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			java.util.Date tmpDate = sdf.parse(date);
			return new Date(tmpDate.getTime());
		} catch (ParseException e) {
			// Only the parse message is carried over; the ParseException itself is not chained.
			throw new BaseAppException(e.getMessage());
		}
	}

	/**
	 * 查找系统公告
	 * 
	 * @param dict
	 * @throws BaseAppException
	 */
	public void queryNotice(DynamicDict dict) throws BaseAppException {
		// ROWNUM is applied outside the ordered subquery, so ROWNUM<50 yields the 49 highest
		// MSG_ID notices rather than an arbitrary 49.
		StringBuffer sb = new StringBuffer(
				"SELECT * FROM (SELECT M.MSG_ID,M.TITLE,M.CONTENT,M.CREATED_DATE,S.STAFF_ID,S.STAFF_NAME,S.STAFF_CODE,MR.READ_STATE,MA.FILENAME,MA.FILESIZE,MA.ATTACHMENT_ID,MA.COMMENTS ");
		sb.append("FROM MSG M,STAFF S,MSG_RECEIVER MR,MSG_ATTACHMENT MA  WHERE M.MSG_ID = MA.MSG_ID(+) ");
		// The MR outer join keeps notices that have no receiver row, with READ_STATE null. Only
		// the caller's receiver row is joined, so READ_STATE belongs to the caller.
		sb.append("AND M.STAFF_ID = S.STAFF_ID AND M.MSG_ID = MR.MSG_ID(+) AND MR.STAFF_ID(+) = ? AND M.SYS_MSG = 'Y' ORDER BY M.MSG_ID DESC)WHERE ROWNUM<50");
		// The only placeholder is the caller's staff ID.
		ParamArray pa = new ParamArray();
		pa.set("", dict.getString("STAFF_ID"));
		ArrayList result = (ArrayList) query(sb.toString(), pa, null,
				new RowSetMapper() {
					public Object mapRows(RowSetOperator op, ResultSet rs,
							int rows, Object oParams) throws SQLException,
							BaseAppException {
						ArrayList l = new ArrayList();
						while (rs.next()) {
							DynamicDict bo = new DynamicDict();
							bo.set("MSG_ID", rs.getString("MSG_ID"));
							bo.set("TITLE", rs.getString("TITLE"));
							bo.set("CONTENT", rs.getString("CONTENT"));
							bo.set("CREATED_DATE", string2SQLDate(rs
									.getString("CREATED_DATE")));
							bo.set("SEND_STAFF_ID", rs.getString("STAFF_ID"));
							bo.set("SEND_STAFF_NAME", rs
									.getString("STAFF_NAME"));
							bo
									.set("SEND_STAFF_CODE", rs
											.getString("STAFF_CODE"));
							bo.set("READ_STATE", rs.getString("READ_STATE"));
							bo.set("ATTACHMENT_ID", rs
									.getString("ATTACHMENT_ID"));
							bo.set("FILENAME", rs.getString("FILENAME"));
							bo.set("FILESIZE", rs.getString("FILESIZE"));
							bo.set("REMARKS", rs.getString("COMMENTS"));
							l.add(bo);
						}
						return l;
					}
				});
		// The list is written back into the caller's dict under NOTICE_MESSAGE, and it is empty
		// when no notice exists.
		dict.set("NOTICE_MESSAGE", result);
	}
}
