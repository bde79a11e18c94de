/*
 * Stand-in for the billing host's CDR query (service QryCdr), which is not part of this tree; 055's
 * ExportCDRServlet (exportcdr.do) calls it. It keeps the call records of cdrs.csv (next to this class)
 * and answers in RESULT, in their order, those of the request's BILLING_NBR whose START_TIME lies from
 * START_DATE to END_DATE (yyyy-MM-dd[ HH:mm:ss], both ends included); a filter left out or empty does
 * not filter.
 */
package com.welvitor.zsmart.stubs.billing;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class QryCdr implements IAction {

    private static final List<String[]> CDRS = new ArrayList<String[]>();

    private static final String[] FIELDS;

    static {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                QryCdr.class.getResourceAsStream("cdrs.csv"), StandardCharsets.UTF_8))) {
            String[] fields = null;
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                if (line.trim().length() == 0 || line.startsWith("#")) {
                    continue;
                }
                if (fields == null) {
                    fields = line.split(",");
                } else {
                    CDRS.add(line.split(",", -1));
                }
            }
            FIELDS = fields;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int perform(DynamicDict dict) throws BaseAppException {
        String nbr = dict.getString("BILLING_NBR");
        String from = dict.getString("START_DATE");
        String to = dict.getString("END_DATE");
        List<DynamicDict> result = new ArrayList<DynamicDict>();
        for (String[] cdr : CDRS) {
            DynamicDict row = new DynamicDict();
            for (int i = 0; i < FIELDS.length; i++) {
                row.set(FIELDS[i], cdr[i]);
            }
            String time = row.getString("START_TIME");
            if ((empty(nbr) || nbr.trim().equals(row.getString("BILLING_NBR")))
                    && (empty(from) || time.compareTo(from.trim()) >= 0)
                    && (empty(to) || time.substring(0, Math.min(to.trim().length(), time.length())).compareTo(to.trim()) <= 0)) {
                result.add(row);
            }
        }
        dict.set("RESULT", result);
        return 0;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
