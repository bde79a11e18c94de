/*
 * Decodes an SQL execution answer: the SQL label, answer code, operation, message, affected-record
 * count, a more-rows flag and the rows. Rows arrive as row groups, each holding column groups of
 * name and value strings, and are collected into a QueryResultSet up to an optional row limit.
 * When the server reports more rows and the limit is not yet reached, a RowsFetcher bound to the
 * label and connection is attached so the result set can fetch the rest. Subclasses replace the
 * affected-count step as a hook.
 */
package com.welvitor.zsmart.jdbc.qdb.model.response;

import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairWrapper;
import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairWrapperGroup;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPConstants;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPQueryRow;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPQueryRowItem;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairInteger32;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairUnsigned32;
import com.welvitor.zsmart.jdbc.qdb.driver.QueryResultSet;
import com.welvitor.zsmart.jdbc.qdb.driver.RowsFetcher;
import com.welvitor.zsmart.jdbc.qdb.model.exception.InterpretPacketException;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.request.RequestBase;

public class ExecutionSqlResponse extends ResponseBase {

    public static final String SELECT = "select";

    private AVPairUnsigned32 sqlLabel;

    private AVPairInteger32 sqlOperation;

    private AVPairInteger32 affectedRecordNumber;

    private AVPairInteger32 haveNextSelect;

    private QueryResultSet rowResult;

    /**
     * The maximum number of rows to keep from this answer; null means no limit.
     */
    private Integer rowNumber;

    public ExecutionSqlResponse(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }

    /**
     * Like getAffectedRecords, this unboxes a pair that interpret fills, so call it only after
     * interpret has run.
     */
    public long getSqlLabel() {
        return sqlLabel.getValue();
    }

    public QueryResultSet getResultSet() {
        return rowResult;
    }

    public long getAffectedRecords() {
        return affectedRecordNumber.getValue();
    }

    /**
     * True only when the flag pair is present with value 1; a value of 0 or any other value means
     * no more rows.
     */
    public boolean hasNext() {
        return ((null != haveNextSelect) && haveNextSelect.getValue() == 1);
    }

    protected void interpret(AVPairWrapper pairWrapper) throws QDBException {

        this.sqlLabel = pairWrapper.getAVPairUnsigned32(AVPConstants.SQL_LABEL_RESPONSE_CODE);
        this.answerCode = pairWrapper.getAVPairInteger32(AVPConstants.ANSWER_CODE_CONSTANT);
        this.sqlOperation = pairWrapper.getAVPairInteger32(AVPConstants.SQL_OPERATION_RESPONSE_CODE);
        this.answerMsg = pairWrapper.getAVPairOctetString(AVPConstants.ANSWER_MSG_CODE);

        // This call goes to the subclass override, so a batch answer collects every count instead
        // of one.
        this.interpretAffectedRecordNumber(this, pairWrapper);

        this.haveNextSelect = pairWrapper
                .getAVPairInteger32(AVPConstants.HAVE_NEXT_SELECT_CODE);
        this.rowResult = new QueryResultSet();

        AVPairWrapperGroup rowGroup = pairWrapper
                .getAVPairGroup(AVPConstants.ROW_GROUP_CODE);
        while (rowGroup.hasNext()) {
            AVPairWrapperGroup columnGroup = rowGroup
                    .nextAVPairWrapperGroup(AVPConstants.COLUMN_GROUP_CODE);
            AVPQueryRow row = new AVPQueryRow();
            while (columnGroup.hasNext()) {
                AVPairWrapper columnPair = columnGroup.nextAVPairWrapper();
                AVPQueryRowItem rowItem = new AVPQueryRowItem();
                rowItem.setColumnName(columnPair.getAVPairOctetString(AVPConstants.COLUMN_NAME_CODE));
                rowItem.setColumnValue(columnPair.getAVPairOctetString(AVPConstants.COLUMN_VALUE_CODE));
                row.appendItem(rowItem);
            }

            // A column group with no items adds no row and does not count toward the limit.
            if (row.size() <= 0) {
                continue;
            } else {
                this.rowResult.appendRow(row);
                if (null == this.rowNumber) {
                    continue;
                } else {
                    // With a limit of 2, the loop stops right after the second row is appended.
                    // Because the check comes after the append, a limit of 0 still keeps the first
                    // non-empty row.
                    if (this.rowNumber.intValue() <= this.rowResult.size()) {
                        break;
                    } else {
                        continue;
                    }
                }
            }
        }
        // The fetcher needs the SQL label and a connection, so setConnection must be called before
        // interpretBody for paged results. Once a row limit is reached no more rows are fetched;
        // below it, the next fetch may bring only the rows still missing.
        if (this.hasNext() && (null == this.rowNumber || this.rowResult.size() < this.rowNumber)) {
            RowsFetcher fetcher = new RowsFetcher(this.sqlLabel.getValue(), this.connection);
            // Requests only the rows still missing: a limit of 10 with 4 rows kept gives 6, and no
            // limit stays null.
            fetcher.setRowNumber(null == this.rowNumber ? null : this.rowNumber - this.rowResult.size());
            this.rowResult.setHasNext(this.hasNext());
            this.rowResult.setRowsFetcher(fetcher);
        }

    }

    protected boolean validate(ResponseBase responseBuffer, RequestBase request) throws InterpretPacketException {
        return true;
    }

    public String getResponseName() {
        return "ExecutionSqlResponse";
    }

    /**
     * Takes the target response as a parameter and sets its single count field; the batch subclass
     * overrides this to read several counts.
     */
    protected void interpretAffectedRecordNumber(ExecutionSqlResponse response, AVPairWrapper pairWrapper) {
        response.affectedRecordNumber = pairWrapper
                .getAVPairInteger32(AVPConstants.AFFECTED_RECORD_NUMBER_CODE);
    }

    public AVPairInteger32 getSqlOperation() {
        return sqlOperation;
    }
}
