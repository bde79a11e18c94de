/*
 * Builds and parses the fixed 43-byte packet header that frames every request and response.
 * createRequest prepends a header to a request body and stamps the command, session and sequence
 * number. tryToInterpretHeader scans a receive buffer for the tag, parses one header at a time
 * with interpretHeader, and checks that header and body have fully arrived. It hands the body to
 * the ResponseBase only when its sequence number equals the request's. Responses with other
 * sequence numbers are skipped, and incomplete data is left compacted in the buffer for the caller
 * to read more into.
 */
package com.welvitor.zsmart.jdbc.qdb.model;

import com.welvitor.zsmart.jdbc.qdb.driver.QDBDriverLogger;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBToken;
import com.welvitor.zsmart.jdbc.qdb.model.exception.InterpretPacketException;
import com.welvitor.zsmart.jdbc.qdb.model.request.RequestBase;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;
import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;
import com.welvitor.zsmart.jdbc.qdb.util.Base64;
import com.welvitor.zsmart.jdbc.qdb.util.ByteBufferHelper;
import com.welvitor.zsmart.jdbc.qdb.util.DateUtil;
import com.welvitor.zsmart.jdbc.qdb.util.DefaultEncoder;
import com.welvitor.zsmart.jdbc.qdb.util.Unsigned;

import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.util.Date;

public class Header {


    public int getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getMessageLength() {
        return messageLength;
    }

    public static final String OCPHeaderTag = "<QMDB>";

    /**
     * Fields in order: 6-byte tag, 16-byte Base64 key, 1-byte version, 4-byte total length, 2-byte
     * command, 4-byte session id, 6-byte timestamp and 4-byte sequence number, totalling 43 bytes.
     */
    public static final int OCPHeaderFixLength = 6 + 16 + 1 + 4 + 2 + 4 + 6 + 4;
    private static byte[] OCPHeaderTagBuffer = DefaultEncoder.Instance.encode(OCPHeaderTag);
    private static final String OCPHeaderKey = "ZSMART_QMDB";
    private static String OCPHeaderBase64Key;
    private static byte[] OCPHeaderKeyBuffer;

    static {
        byte[] temp = DefaultEncoder.Instance.encode(OCPHeaderKey);
        char[] OCPHeaderKeyBase64 = Base64.encode(temp);
        OCPHeaderBase64Key = new String(OCPHeaderKeyBase64);
        OCPHeaderKeyBuffer = DefaultEncoder.Instance.encode(OCPHeaderBase64Key);
    }


    private static final byte OCPHeaderVersion = (byte) 0x01;
    /**
     * The caller sets this before createRequest, and validateSequence compares responses against
     * the request header's value.
     */
    private int sequenceNo;
    private String headTag;
    private String headerBase64Key;
    private byte headerVersion;
    private int messageLength;
    private short commandCode;
    private long sessionId;//because this field is unsigned int,then we have to use long to store it.
    private String timestamp;


    public Header() {
        sessionId = 0;
    }


    public ByteBuffer createRequest(short commandCode, ByteBuffer reqBodyBuffer) {
        return createRequest(commandCode, reqBodyBuffer, null);
    }

    public ByteBuffer createRequest(short commandCode, ByteBuffer reqBodyBuffer, QDBToken token) {

        // The length field counts the header as well as the body, so a 57-byte body gives 57 + 43
        // = 100.
        int totalLegth = reqBodyBuffer.limit() + OCPHeaderFixLength;
        ByteBuffer head = ByteBufferHelper.allocateNetworkBuffer(totalLegth);

        head.put(OCPHeaderTagBuffer);

        head.put(OCPHeaderKeyBuffer);
        head.put(OCPHeaderVersion);
        head.putInt(totalLegth);
        head.putShort(commandCode);
        this.commandCode = commandCode;
        // Without a token, four zero bytes fill the session slot and sessionId keeps its earlier
        // value.
        if (null == token) {
            head.put(new byte[4]);
        } else {
            // The session id is written as an unsigned 32-bit value, matching
            // Unsigned.getUnsignedInt on the read side.
            Unsigned.putUnsignedInt(head, token.getSessionid());
            sessionId = token.getSessionid();
        }
        // real time in the moment when request is sent to server
        String timestamp = DateUtil.date2String(new Date(), "hhmmss");
        byte[] ds = DefaultEncoder.Instance.encode(timestamp);
        head.put(ds);

        head.putInt(sequenceNo);
        head.put(reqBodyBuffer);

        // Flip sets the limit to the bytes written and the position to 0, so the caller can send
        // the whole packet.
        head.flip();
        return head;
    }


    /**
     * Returns true when the buffer does not yet hold a complete matching response and more bytes
     * must be read, and false once the matching body has been interpreted. Mismatched responses in
     * the buffer are consumed one after another until the matching one or an incomplete packet is
     * reached.
     */
    public static boolean tryToInterpretHeader(ByteBuffer received, RequestBase req, ResponseBase resp) throws InterpretPacketException {


        boolean isIntegrity = false;
        boolean isExceptionThrow = true;
        try {
            boolean isOver = false;
            do {
                // More than 43 bytes must be present before a header is parsed; otherwise the loop
                // exits and reports incomplete data.
                isIntegrity = checkPacketHeaderIntegrity(received);
                if (!isIntegrity) {
                    break;
                }

                boolean matched = false;
                // Leading bytes before the tag are discarded; if no tag is present, the data is
                // treated as incomplete.
                boolean validHeader = positionNextPacket(received);


                if (!validHeader) {
                    isIntegrity = false;
                    break;
                }

                // The mark sits at the header start, so reset can rewind there when the body has
                // not fully arrived.
                received.mark();

                // Taken before the header is consumed, this view still starts at the header and is
                // used only to log the raw packet.
                ByteBuffer roBuffer = received.asReadOnlyBuffer();

                Header respHeader = interpretHeader(received);
                QDBDriverLogger.info(resp, respHeader, roBuffer);

                if (respHeader.messageLength < OCPHeaderFixLength) {
                    QDBExceptionHandler.publishInterpretPacketException(1010, "Header Length", String.valueOf(respHeader.messageLength));
                }

                isIntegrity = checkPacketIntegrity(respHeader, received);

                if (!isIntegrity) {
                    // Rewinding lets the later compactForWrite keep the header, so the packet is
                    // parsed again from its start once more bytes arrive.
                    received.reset();
                    break;
                }


                matched = validateSequence(respHeader, req);

                if (matched) {
                    // After a match the buffer is cleared even if body interpretation throws, so
                    // any bytes after this packet are dropped.
                    try {
                        interpretResponseBody(respHeader, received, req, resp);
                        isOver = true;
                    } finally {
                        received.clear();
                    }
                } else {
                    try {
                        QDBDriverLogger.error(resp, respHeader, roBuffer);
                        // The unrelated body is skipped, and compactForRead drops the consumed
                        // bytes before the loop looks for the next packet.
                        interpretMismatchResponseBody(respHeader, received, req, resp);
                    } finally {
                        ByteBufferHelper.compactForRead(received);
                    }

                }
            } while (!isOver);
            isExceptionThrow = false;
        } finally {
            // On an exception the whole buffer is cleared, so stale bytes are not parsed again on
            // the next call.
            if (isExceptionThrow) {
                received.clear();
            }
        }

        if (!isIntegrity) {
            QDBDriverLogger.debug("not a integral response,need to continue to get the response");
            // Readies the buffer to receive more bytes behind the partial packet it still holds.
            ByteBufferHelper.compactForWrite(received);
        }

        return !isIntegrity;
    }

    // skips any bytes before the next header tag; drops the buffer when mostly garbage
    private static boolean positionNextPacket(ByteBuffer received) {
        String logicResp = null;
        int steps = -1;
        boolean validHeader = false;

        // Fast path: if the buffer already starts with the tag, nothing is skipped.
        String headTag = ByteBufferHelper.getStringQuietly(received, 0, 6);

        if (!OCPHeaderTag.equals(headTag)) {
            logicResp = ByteBufferHelper.getStringQuietly(received);
            // The tag's offset in the decoded text is used as the byte count to step over, which
            // lines up when each leading byte decodes to one character.
            steps = logicResp.indexOf(OCPHeaderTag);

            validHeader = steps != -1;

            if (validHeader) {

                ByteBufferHelper.step(received, steps);
                ByteBufferHelper.compactForRead(received);
            }
        } else {
            validHeader = true;
        }

        if (!validHeader) {
            QDBDriverLogger.error("Invalid request", received);
            // With no tag, the bytes are kept for more data unless they fill over three quarters
            // of capacity; for example, 800 of 1024 exceeds 768, so the buffer is emptied.
            if (received.remaining() > received.capacity() * 3 / 4) {
                QDBDriverLogger.error(MessageFormat.format("too much illegal bytes in buffer: {0}/{1}, clear them", String.valueOf(received.remaining()), String.valueOf(received.capacity())));
                ByteBufferHelper.clearForRead(received);
            }
        }
        return validHeader;
    }


    private static boolean checkPacketHeaderIntegrity(ByteBuffer received) {
        boolean isIntegrity = true;
        if (received.remaining() <= Header.OCPHeaderFixLength) {
            isIntegrity = false;
            QDBDriverLogger.error(MessageFormat.format("The response is insufficient for header {0}/{1}", String.valueOf(received.remaining()), String.valueOf(Header.OCPHeaderFixLength)));

        }
        return isIntegrity;
    }

    private static boolean checkPacketIntegrity(Header respHeader, ByteBuffer received) {
        boolean isIntegrity = true;
        int bodyLength = respHeader.messageLength - Header.OCPHeaderFixLength;
        // A messageLength of 100 needs a 57-byte body, so with only 40 bytes remaining the packet
        // is reported incomplete.
        if (received.remaining() < bodyLength) {
            isIntegrity = false;
            QDBDriverLogger.info(MessageFormat.format("The response is insufficient for body {0}/{1}", String.valueOf(received.remaining() + Header.OCPHeaderFixLength), String.valueOf(respHeader.messageLength)));

        }

        return isIntegrity;
    }


    private static void interpretResponseBody(Header respHeader, ByteBuffer received, RequestBase req, ResponseBase resp) throws InterpretPacketException {

        // This runs only for the matching response: the version must be 1 and the length at least
        // 43 before the body is sliced.
        validateHeader(respHeader, req);

        int bodyLength = respHeader.messageLength - Header.OCPHeaderFixLength;
        // Slicing exactly the body keeps interpretBody from reading into a following packet, and
        // received advances past it.
        ByteBuffer bodyBuffer = ByteBufferHelper.sliceAndStep(received, bodyLength);

        resp.interpretBody(bodyBuffer, req);
        resp.setHeader(respHeader);

    }

    private static void interpretMismatchResponseBody(Header respHeader, ByteBuffer received, RequestBase req, ResponseBase resp) {

        int bodyLength = respHeader.messageLength - Header.OCPHeaderFixLength;
        ByteBufferHelper.step(received, bodyLength);

    }

    private static Header interpretHeader(ByteBuffer received) {

        Header respHeader = new Header();

        // Fields are read in the same order createRequest writes them, consuming exactly 43 bytes.
        respHeader.headTag = ByteBufferHelper.getString(received, 0, 6);
        String headerKeyBase64 = ByteBufferHelper.getString(received, 0, 16);
        respHeader.headerBase64Key = headerKeyBase64;
        respHeader.headerVersion = received.get();
        respHeader.messageLength = received.getInt();
        respHeader.commandCode = received.getShort();
        // Read as unsigned, so ids above Integer.MAX_VALUE stay positive in the long.
        respHeader.sessionId = Unsigned.getUnsignedInt(received);
        respHeader.timestamp = ByteBufferHelper.getString(received, 0, 6);
        respHeader.sequenceNo = received.getInt();
        return respHeader;


    }


    private static void validateHeader(Header respHeader, RequestBase req) throws InterpretPacketException {
        final short VERS = 1;

        if ((short) respHeader.headerVersion != VERS) {
            QDBExceptionHandler.publishInterpretPacketException(
                    1010,
                    "Header Version",
                    String.valueOf(VERS),
                    String.valueOf((short) respHeader.headerVersion)
            );
        }


        if (respHeader.messageLength < OCPHeaderFixLength) {
            QDBExceptionHandler.publishInterpretPacketException(1010, "Header Length", String.valueOf(respHeader.messageLength));
        }

    }

    private static boolean validateSequence(Header respHeader, RequestBase req) {

        // Only sequence numbers are compared; session id and command code are not checked here.
        boolean match = respHeader.getSequenceNo() == req.getHeader().getSequenceNo();

        if (!match) {
            QDBDriverLogger.error(
                    MessageFormat.format("sessionId: [{0}] mismatch response: response sequenceNo: [{1}] [{2}] sequenceNo: [{3}]",
                            String.valueOf(req.getHeader().sessionId),
                            String.valueOf(respHeader.getSequenceNo()),
                            req.getRequestName(),
                            String.valueOf(req.getHeader().getSequenceNo())
                    )
            );
        }

        return match;
    }

    public short getCommandCode() {
        return commandCode;
    }

    public String getHeaderBase64Key() {
        return headerBase64Key;
    }


    public String getHeadTag() {
        return headTag;
    }

    public String getTimestamp() {
        return timestamp;
    }


}
