/*
 * Decodes a batch execution answer in which the server sends one affected-record pair per
 * statement. It keeps each count and their sum, and reuses ExecutionSqlResponse for everything
 * else.
 */
package com.welvitor.zsmart.jdbc.qdb.model.response;

import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairWrapper;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPConstants;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairInteger32;

import java.util.Arrays;
import java.util.List;

public class BatchExecutionDynamicParamResponse extends ExecutionSqlResponse {


    private int[] batchResult = new int[0];


    private long totalAffectedRecords; //批量执行影响的总记录数。

    /**
     * Returns a copy, so callers cannot change the stored counts; before interpretation it returns
     * an empty array.
     */
    public int[] getBatchResult() {
        return Arrays.copyOf(batchResult,batchResult.length);
    }

    public BatchExecutionDynamicParamResponse(Integer rowNumber) {
        super(rowNumber);

    }

    @Override
    public String getResponseName() {
        return "BatchExecutionDynamicParamResponse";
    }

    /**
     * The inherited interpret calls this in place of the single-count version. Counts 2, 0 and 5
     * give batchResult {2, 0, 5} and a total of 7, summed in a long.
     */
    protected void interpretAffectedRecordNumber(ExecutionSqlResponse response, AVPairWrapper pairWrapper) {
        List<AVPairInteger32> list = pairWrapper.getAVPairInteger32List(AVPConstants.AFFECTED_RECORD_NUMBER_CODE);
        totalAffectedRecords = 0;
        batchResult = new int[list.size()];
        int i = 0;
        for (AVPairInteger32 avp : list) {
            batchResult[i++] = avp.getValue();
            totalAffectedRecords += avp.getValue();
        }
    }

    public long getAffectedRecords() {
        return totalAffectedRecords;
    }
}
