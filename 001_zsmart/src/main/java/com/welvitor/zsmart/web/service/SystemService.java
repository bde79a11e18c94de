/*
 * Dispatches four named services over one DynamicDict. perform picks a handler by service name,
 * and the SQL handlers use the inherited executeUpdate and query with positional ParamArray
 * values. Each set call must therefore follow the order of the placeholders. Query rows are
 * appended to the same dict that came in, while the css service works on the file system under
 * Common.REAL_ROOT_PATH.
 */
package com.welvitor.zsmart.web.service;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.utils.DateUtil;
import com.welvitor.zsmart.web.resource.Common;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The system services the web tier calls by name: AddLog and QryLog (the operation log, table
 * SYS_LOG), WRITE_SMS_INSTANCE (queues a short message in SMS_INSTANCE for the SMS gateway) and
 * UpdateWebCss (gives the language LANG its own copy of the web root's css folder, css_LANG).
 */
public class SystemService extends BaseDAO implements IAction {

	/**
	 * Service names are compared with equals against dict.getServiceName(), so the match is exact
	 * and case-sensitive.
	 */
	private static String ADD_LOG = "AddLog";
	private static String QRY_LOG = "QryLog";
	private static String WRITE_SMS = "WRITE_SMS_INSTANCE";
	private static String UPDATE_WEB_CSS = "UpdateWebCss";

	public int perform(DynamicDict dict) throws BaseAppException {
		if (ADD_LOG.equals(dict.getServiceName())) {
			addLog(dict);
		} else if (QRY_LOG.equals(dict.getServiceName())) {
			qryLog(dict);
		} else if (WRITE_SMS.equals(dict.getServiceName())) {
			writeSms(dict);
		} else if (UPDATE_WEB_CSS.equals(dict.getServiceName())) {
			updateWebCss(dict);
		}
		// Returns 0 for every service name, matched or not, so a caller cannot tell from the
		// result whether anything ran.
		return 0;
	}

	private void addLog(DynamicDict dict) throws BaseAppException {
		ParamArray pa = new ParamArray();
		// These names must stay in the order of the nine placeholders below, because values are
		// bound in the order they are set.
		for (String name : new String[] {"PARTY_TYPE", "PARTY_CODE", "EVENT_TYPE", "EVENT_SRC", "EVENT_CODE", "COMMENTS",
				"SRC_IP", "DEST_IP", "SP_ID"}) {
			// An absent key is bound as SQL NULL; any other value is bound by its toString, so a
			// numeric SP_ID of 3 goes in as 3 in text.
			pa.set("", dict.get(name) == null ? null : dict.get(name).toString());
		}
		// LOG_ID comes from the sequence and LOG_DATE from the database clock, so the caller
		// supplies neither.
		executeUpdate("INSERT INTO SYS_LOG (LOG_ID, LOG_DATE, PARTY_TYPE, PARTY_CODE, EVENT_TYPE, EVENT_SRC, EVENT_CODE, COMMENTS,"
				+ " SRC_IP, DEST_IP, SP_ID) VALUES (SYS_LOG_ID_SEQ.NEXTVAL, SYSDATE, ?, ?, ?, ?, ?, ?, ?, ?, ?)", pa);
	}

	/** Entries matching the given filters, newest first, as z_d_r; the staff is found by PARTY_CODE. */
	private void qryLog(DynamicDict dict) throws BaseAppException {
		// WHERE 1 = 1 lets every optional filter below start with AND. The join ignores case, so a
		// PARTY_CODE of ADMIN still finds staff code admin. Entries with no matching staff still
		// appear, with null staff columns.
		StringBuffer sql = new StringBuffer("SELECT L.LOG_ID, L.LOG_DATE, L.PARTY_TYPE, L.PARTY_CODE, L.EVENT_TYPE, L.EVENT_SRC,"
				+ " L.EVENT_CODE, L.COMMENTS, L.SRC_IP, L.DEST_IP, S.STAFF_CODE, S.STAFF_NAME"
				+ " FROM SYS_LOG L LEFT JOIN STAFF S ON UPPER(S.STAFF_CODE) = UPPER(L.PARTY_CODE) WHERE 1 = 1");
		ParamArray pa = new ParamArray();
		if (dict.get("LOG_DATE_BEGIN") != null) {
			sql.append(" AND L.LOG_DATE >= ?");
			pa.set("", DateUtil.string2SQLDate(dict.getString("LOG_DATE_BEGIN")));
		}
		if (dict.get("LOG_DATE_END") != null) {
			// TRUNC drops the time of day from the stored value, so an entry made late on the end
			// day still passes.
			sql.append(" AND TRUNC(L.LOG_DATE) <= ?");
			pa.set("", DateUtil.string2SQLDate(dict.getString("LOG_DATE_END")));
		}
		// Column names come from this fixed list, never from the request; only the values are
		// bound.
		for (String name : new String[] {"EVENT_SRC", "EVENT_TYPE", "PARTY_TYPE"}) {
			if (dict.get(name) != null) {
				sql.append(" AND L." + name + " = ?");
				pa.set("", dict.getString(name));
			}
		}
		// This filters on the joined STAFF row, so entries whose PARTY_CODE matches no staff drop
		// out. A non-numeric STAFF_ID makes Long.valueOf throw NumberFormatException.
		if (dict.get("STAFF_ID") != null) {
			sql.append(" AND S.STAFF_ID = ?");
			pa.set("", Long.valueOf(dict.getString("STAFF_ID")));
		}
		sql.append(" ORDER BY L.LOG_ID DESC");
		// Rows are added to the caller's own dict under z_d_r; when nothing matches, no z_d_r
		// entry is added at all.
		final DynamicDict result = dict;
		query(sql.toString(), pa, null, new RowSetMapper() {
			public Object mapRows(RowSetOperator op, ResultSet rs, int columns, Object para)
					throws SQLException, BaseAppException {
				while (rs.next()) {
					DynamicDict row = new DynamicDict();
					row.set("LOG_ID", op.getString(rs, "LOG_ID"));
					// Dates leave as strings in DateUtil.DEFAULT_TIME_FORMAT.
					row.set("LOG_DATE", DateUtil.date2String(op.getDate(rs, "LOG_DATE"), DateUtil.DEFAULT_TIME_FORMAT));
					// PARTY_TYPE and PARTY_CODE are returned under the names PARTY_TYPE_NAME and
					// PARTY, and the type value is passed through unchanged.
					row.set("PARTY_TYPE_NAME", op.getString(rs, "PARTY_TYPE"));
					row.set("PARTY", op.getString(rs, "PARTY_CODE"));
					for (String name : new String[] {"EVENT_TYPE", "EVENT_SRC", "EVENT_CODE", "COMMENTS", "SRC_IP", "DEST_IP",
							"STAFF_CODE", "STAFF_NAME"}) {
						row.set(name, op.getString(rs, name));
					}
					result.addValueByName("z_d_r", row);
				}
				return result;
			}
		});
	}

	private void writeSms(DynamicDict dict) throws BaseAppException {
		ParamArray pa = new ParamArray();
		// Four values are bound in placeholder order, and SEND_DATE goes in as the request's
		// string. SMS_ID and CREATED_DATE are set by the database.
		pa.set("", dict.getLong("ACCEPT_STAFF_ID"));
		pa.set("", dict.getString("MSG_CONTENT"));
		pa.set("", dict.getString("SEND_DATE"));
		pa.set("", dict.getString("STATE"));
		executeUpdate("INSERT INTO SMS_INSTANCE (SMS_ID, ACCEPT_STAFF_ID, MSG_CONTENT, SEND_DATE, STATE, CREATED_DATE)"
				+ " VALUES (SMS_INSTANCE_ID_SEQ.NEXTVAL, ?, ?, ?, ?, SYSDATE)", pa);
	}

	private void updateWebCss(DynamicDict dict) throws BaseAppException {
		File css = new File(String.valueOf(Common.REAL_ROOT_PATH), "css");
		// listFiles gives null when css is missing or not a directory, and the service then does
		// nothing.
		File[] files = css.listFiles();
		if (files == null) {
			return;
		}
		File target = new File(css.getParentFile(), "css_" + dict.getString("LANG"));
		// A LANG holding a path separator, such as x/y, gives a target whose parent is css_x
		// rather than the root, so nothing is copied.
		if (!css.getParentFile().equals(target.getParentFile())) {
			return;
		}
		// mkdirs does nothing when the folder already exists. Copying replaces same-named files,
		// so running the service again refreshes the copy.
		target.mkdirs();
		try {
			for (File f : files) {
				// Only plain files are copied; subfolders of css are skipped, not recursed into.
				if (f.isFile()) {
					Files.copy(f.toPath(), new File(target, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		} catch (IOException e) {
			// An I/O failure stops the copy partway and leaves the files already copied in place.
			// It surfaces as BaseAppException wrapping the cause.
			throw new BaseAppException("S-WEB-00010", 1, e);
		}
	}
}
