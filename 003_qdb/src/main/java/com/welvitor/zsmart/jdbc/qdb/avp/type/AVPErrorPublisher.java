package com.welvitor.zsmart.jdbc.qdb.avp.type;

import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;

import java.text.MessageFormat;
import java.util.List;

/**
 * Builds diagnostic messages for failures found while checking attribute-value pairs and reports
 * them. The null check for a single pair passes its message to QDBExceptionHandler with the number
 * 1005. Every other method throws a RuntimeException carrying the formatted text. Each message
 * names the caller's context first, then the code and the expected and actual values.
 */
public abstract class AVPErrorPublisher {

    /**
     * Does nothing when the pair is present. On null it reports a message such as "Login - User
     * name is mandatory, but is null".
     */
    public static void publishForMandatoryPair(String sourceMessage, AVPair pair, String pairDescription)
            throws QDBException {
        if (null == pair) {
            String message = MessageFormat.format(
                    "{0} - {1} is mandatory, but is null",
                    new String[] { sourceMessage, pairDescription }
                    );
            QDBExceptionHandler.publishQDBException(1005, message);
        }
    }

    /**
     * Same check for a list of pairs, but a null list throws a RuntimeException directly instead
     * of going through the exception handler. An empty list passes.
     */
    public static void publishForMandatoryPair(String sourceMessage, List pairList, String pairListDescription) {
        if (null == pairList) {
            String message = MessageFormat.format(
                    "{0} - {1} is mandatory, but is null",
                    new String[] { sourceMessage, pairListDescription }
                    );
            throw new RuntimeException(message);
        }
    }
    
    public static void publishForUnmatchedCode(String sourceMessage, short expectedCode, short actualCode) {
        // Numbers are turned into strings first so MessageFormat applies no locale digit grouping:
        // code 20501 prints as 20501, not 20,501.
        String message = MessageFormat.format(
                "{0} - The expected code is {1}, but the actual is {2}",
                new String[] { sourceMessage, String.valueOf(expectedCode), String.valueOf(actualCode) }
                );
        throw new RuntimeException(message);
    }
   
    /**
     * Reports a header length that disagrees with the bytes remaining. For source "Row", code 263,
     * length 12 and 8 remaining, the text is "Row-263 - The interpreted length is 12, but
     * remaining is 8: Unmatched".
     */
    public static void publishForUnmatchedLength(String sourceMessage, short code, short expectedLength, int actualLength) {
        String message = MessageFormat.format(
                "{0}-{1} - The interpreted length is {2}, but remaining is {3}: Unmatched",
                new String[] { sourceMessage, String.valueOf(code), String.valueOf(expectedLength), String.valueOf(actualLength) }
                );
        throw new RuntimeException(message);
    }
    
    /**
     * The three length methods that follow differ only in wording and suffix: "Insufficient" here,
     * "Insufficient Prefix" for a prefix that is too short, and "Unmatched" for an invalid
     * sub-pair length.
     */
    public static void publishForInsufficientLength(String sourceMessage, short code, short expectedLength, int actualLength) {
        String message = MessageFormat.format(
                "{0}-{1} - The expected length is {2}, but the actual is {3}: Insufficient",
                new String[] { sourceMessage, String.valueOf(code), String.valueOf(expectedLength), String.valueOf(actualLength) }
                );
        throw new RuntimeException(message);
    }

    public static void publishInsufficientPrefixLength(String sourceMessage, short code, short expectedLength, int actualLength) {
        String message = MessageFormat.format(
                "{0}-{1} - The expected length is {2}, but the actual is {3}: Insufficient Prefix",
                new String[] { sourceMessage, String.valueOf(code), String.valueOf(expectedLength), String.valueOf(actualLength) }
                );
        throw new RuntimeException(message);
    }

    public static void publishForInvalidPairLength(String sourceMessage, short code, short subPairLength, int allRestLength) {
        String message = MessageFormat.format(
                "{0}-{1} - The expected length is {2}, but the actual is {3}: Unmatched",
                new String[] { sourceMessage, String.valueOf(code), String.valueOf(subPairLength), String.valueOf(allRestLength) }
                );
        throw new RuntimeException(message);
    }
    
}
