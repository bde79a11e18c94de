package com.welvitor.zsmart.jdbc.qdb.avp.type;

/**
 * Offers one static creator per pair type, each passing the code and value straight to that type's
 * constructor. createUnsigned64 always throws UnsupportedOperationException. createGroup returns
 * an empty group that needs sub-pairs before it is encoded.
 */
public abstract class AVPairFactory {

    public static AVPairOctetString createOctetString(short code, String value) {
        return new AVPairOctetString(code, value);
    }

    public static AVPairInteger32 createInteger32(short code, int value) {
        return new AVPairInteger32(code, value);
    }

    public static AVPairInteger64 createInteger64(short code, long value) {
        return new AVPairInteger64(code, value);
    }

    public static AVPairUnsigned32 createUnsigned32(short code, long value) {
    	return new AVPairUnsigned32(code,value);
    }

    public static AVPair createUnsigned64(short code, long value) {
        throw new UnsupportedOperationException();
    }

    public static AVPairGroup createGroup(short code) {
        return new AVPairGroup(code);
    }

}
