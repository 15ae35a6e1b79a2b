/*
 * Converts between bytes and Base64 text using two lookup tables that the static block builds
 * once. encode takes the input in 3-byte groups, turns each group into four 6-bit indices into
 * encodeTable, and pads a 1- or 2-byte tail with '='. decode first drops spaces, tabs and line
 * breaks, and requires what is left to be whole 4-char quads. It maps each char back through
 * decodeTable and rebuilds 3 bytes per quad. Only the last quad may hold padding, and malformed
 * input yields null rather than an exception.
 */
package app.codec;

/**
 * Base64 encoder and decoder for the standard alphabet with '=' padding.
 */
public final class Base64Codec {
    /**
     * Indexed by ASCII code and holds the 6-bit value, or -1 for characters outside the alphabet.
     * Only codes below 128 are covered.
     */
    public static final byte[] decodeTable = new byte[128];
    /**
     * Maps each value 0..63 to its character; it is filled in the static block.
     */
    public static final char[] encodeTable = new char[64];

    static {
        int i;
        // Every code starts as invalid, so any code not set below, '=' among them, is later
        // rejected by isBase64Char.
        for (i = 0; i < 128; ++i) {
            decodeTable[i] = -1;
        }

        // 'A'..'Z' map to 0..25, e.g. 'C' (67) becomes 2.
        for (i = 90; i >= 65; --i) {
            decodeTable[i] = (byte) (i - 65);
        }

        // 'a'..'z' map to 26..51.
        for (i = 122; i >= 97; --i) {
            decodeTable[i] = (byte) (i - 97 + 26);
        }

        // '0'..'9' map to 52..61.
        for (i = 57; i >= 48; --i) {
            decodeTable[i] = (byte) (i - 48 + 52);
        }

        // '+' is 62 and '/' is 63, completing the 64 values.
        decodeTable[43] = 62;
        decodeTable[47] = 63;

        // The encode table is the exact inverse of the decode table above.
        for (i = 0; i <= 25; ++i) {
            encodeTable[i] = (char) (65 + i);
        }

        // The letter offset restarts at 0 while j walks the slots, so slot 26 gets 'a' and slot 51
        // gets 'z'.
        i = 0;

        for (int j = 26; j <= 51; ++j) {
            encodeTable[j] = (char) (97 + i);
            ++i;
        }

        // The same goes for digits: slot 52 gets '0' and slot 61 gets '9'.
        i = 0;

        for (int j = 52; j <= 61; ++j) {
            encodeTable[j] = (char) (48 + i);
            ++i;
        }

        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * '=' gives false, since its entry stays -1; decode uses this to tell padding apart from data.
     */
    public static boolean isBase64Char(char c) {
        // The range check comes first, so a non-ASCII char never indexes past the 128-entry table.
        return c < 128 && decodeTable[c] != -1;
    }

    public static boolean isPadding(char c) {
        return c == '=';
    }

    /**
     * Returns null for null and "" for an empty array. Output length is always a multiple of 4.
     */
    public static String encode(byte[] data) {
        if (data == null) return null;

        int bits = data.length * 8;
        if (bits == 0) {
            return "";
        } else {
            // bits is always a multiple of 8, so bitOverflow can only be 0, 8 or 16, the three
            // tail cases handled after the loop.
            int bitOverflow = bits % 24;
            int chunks = bits / 24;
            // E.g. 5 bytes is 40 bits: one full chunk plus 16 bits over, so (1 + 1) * 4 = 8 chars.
            int bufferSize = (bitOverflow != 0 ? chunks + 1 : chunks) * 4;

            char[] buffer = new char[bufferSize];
            int encodedIndex = 0;
            int curIndex = 0;

            // Each pass turns three bytes into four indices: the top 6 bits of d1, the low 2 of d1
            // with the top 4 of d2, the low 4 of d2 with the top 2 of d3, and the low 6 of d3.
            for (int chunk = 0; chunk < chunks; ++chunk) {
                byte d1 = data[curIndex++];
                byte d2 = data[curIndex++];
                byte d3 = data[curIndex++];
                byte d4 = (byte) (d2 & 15);
                byte d5 = (byte) (d1 & 3);
                // Shift as if unsigned: clear the sign bits pulled in by >> on negative bytes
                byte c = (d1 & -128) == 0 ? (byte) (d1 >> 2) : (byte) ((d1 >> 2) ^ 192);
                // For example, d1 = -1 (0xFF): d1 >> 2 is still -1, but XOR 192 and the byte cast
                // leave 63, as an unsigned shift would. c1 and c2 do the same with 240 and 252.
                byte c1 = (d2 & -128) == 0 ? (byte) (d2 >> 4) : (byte) ((d2 >> 4) ^ 240);
                byte c2 = (d3 & -128) == 0 ? (byte) (d3 >> 6) : (byte) ((d3 >> 6) ^ 252);
                int i = encodedIndex + 1;
                buffer[encodedIndex] = encodeTable[c];
                // The low 2 bits of the first byte become the top bits of the second index.
                buffer[i] = encodeTable[c1 | d5 << 4];
                i+=1;
                buffer[i] = encodeTable[d4 << 2 | c2];
                // The mask 63 already drops the sign bits, so the last index needs no extra fix.
                buffer[i + 1] = encodeTable[d3 & 63];
                // This moves four chars past the group's start, ready for the next group.
                encodedIndex = i + 2;
            }

            // One leftover byte gives two chars plus "==". Its low 2 bits move to the top of the
            // second index.
            if (bitOverflow == 8) {
                // For example, a single byte 77 gives indices 19 and 16, which encode as "TQ==".
                byte c = data[curIndex];
                byte c1 = (byte) (c & 3);
                byte c2 = (c & -128) == 0 ? (byte) (c >> 2) : (byte) ((c >> 2) ^ 192);
                int i = encodedIndex + 1;
                buffer[encodedIndex] = encodeTable[c2];
                // c1 << 4 leaves the index's low 4 bits zero, which decode requires before "==".
                buffer[i] = encodeTable[c1 << 4];
                buffer[i + 1] = '=';
                buffer[i + 2] = '=';
            } else if (bitOverflow == 16) {
                // Two leftover bytes give three chars plus one '='.
                byte c = data[curIndex];
                // For example, bytes 77 and 97 give indices 19, 22 and 4, which encode as "TWE=".
                byte d1 = data[curIndex + 1];
                byte c1 = (byte) (d1 & 15);
                byte c2 = (byte) (c & 3);
                byte c3 = (c & -128) == 0 ? (byte) (c >> 2) : (byte) ((c >> 2) ^ 192);
                byte c4 = (d1 & -128) == 0 ? (byte) (d1 >> 4) : (byte) ((d1 >> 4) ^ 240);
                int i = encodedIndex + 1;
                buffer[encodedIndex] = encodeTable[c3];
                buffer[i] = encodeTable[c4 | c2 << 4];
                // c1 << 2 leaves the low 2 bits zero, which decode requires before a single '='.
                buffer[i + 1] = encodeTable[c1 << 2];
                buffer[i + 2] = '=';
            }

            // bufferSize already counts the padded tail, so every slot has been written.
            return new String(buffer);
        }
    }

    /**
     * Returns null for null input, a non-whitespace length that is not a multiple of 4, or any bad
     * character. Empty or whitespace-only input gives an empty array.
     */
    public static byte[] decode(String input) {
        if (input == null) return null;

        // toCharArray returns a new array, so compacting it below leaves input unchanged.
        char[] data = input.toCharArray();
        int tempLen = 0;
        if (data != null) {
            int len = data.length;

            // Drop whitespace in place
            for (int i = 0; i < len; ++i) {
                // Only these four are dropped; any other whitespace stays and later fails as an
                // invalid character.
                boolean skip = data[i] == ' ' || data[i] == '\r' || data[i] == '\n' || data[i] == '\t';
                if (!skip) {
                    // tempLen never passes i, so a write never lands on a char not yet read.
                    data[tempLen++] = data[i];
                }
            }
        }

        int len = tempLen;
        // Only the kept chars count, so "TW Fu", at 5 chars, passes as 4.
        if (tempLen % 4 != 0) {
            return null;
        } else {
            int dataLen = len / 4;
            if (dataLen == 0) {
                // Whitespace-only input ends here with an empty array.
                return new byte[0];
            } else {
                // Sized for full quads. Padded endings copy into a shorter array.
                byte[] decoded = new byte[dataLen * 3];
                int charIndex = 0;
                int decodedIndex = 0;

                // This is declared outside the loop because afterwards it holds dataLen - 1, the
                // number of full quads, which sizes the shorter padded results.
                int encodedIndex;
                // Every quad but the last must be free of padding.
                for (encodedIndex = 0; encodedIndex < dataLen - 1; ++encodedIndex) {
                    char c1 = data[charIndex++];
                    // '=' fails here, so padding outside the last quad gives null.
                    if (!isBase64Char(c1)) return null;

                    char c2 = data[charIndex++];
                    if (!isBase64Char(c2)) return null;

                    char c3 = data[charIndex++];
                    if (!isBase64Char(c3)) return null;

                    char c4 = data[charIndex++];
                    if (!isBase64Char(c4)) return null;

                    // Each char has passed isBase64Char, so it is below 128 and its entry lies in
                    // 0..63.
                    byte d1 = decodeTable[c1];
                    byte d2 = decodeTable[c2];
                    byte d3 = decodeTable[c3];
                    byte d4 = decodeTable[c4];
                    int i = decodedIndex + 1;
                    // E.g. "TWFu" has indices 19,22,5,46 and yields bytes 77,97,110.
                    decoded[decodedIndex] = (byte) (d1 << 2 | d2 >> 4);
                    // d3 >> 2 takes d3's top 4 bits, which form the low half of the second byte.
                    decoded[i] = (byte) ((d2 & 15) << 4 | d3 >> 2 & 15);
                    // The byte cast drops the high bits of d3 << 6, keeping only d3's low 2 bits
                    // at the top.
                    decoded[i + 1] = (byte) (d4 | d3 << 6);
                    decodedIndex = i + 2;
                }

                // The last quad may carry one or two padding characters
                char c1 = data[charIndex++];
                if (isBase64Char(c1)) {
                    char c2 = data[charIndex++];
                    if (isBase64Char(c2)) {
                        byte d1 = decodeTable[c1];
                        byte d2 = decodeTable[c2];
                        char c3 = data[charIndex++];
                        char c4 = data[charIndex++];
                        byte[] result;
                        if (isBase64Char(c3) && isBase64Char(c4)) {
                            byte d3 = decodeTable[c3];
                            byte d4 = decodeTable[c4];
                            int i = decodedIndex + 1;
                            decoded[decodedIndex] = (byte) (d1 << 2 | d2 >> 4);
                            decoded[i] = (byte) ((d2 & 15) << 4 | d3 >> 2 & 15);
                            decoded[i + 1] = (byte) (d4 | d3 << 6);
                            // With no padding, every one of the dataLen * 3 bytes is used, so the
                            // full array is returned.
                            return decoded;
                        }

                        if (isPadding(c3) && isPadding(c4)) {
                            // With "==", the low 4 bits of the second char must be zero, otherwise
                            // null.
                            if ((d2 & 15) != 0) {
                                return null;
                            } else {
                                // Copies the full quads and appends one byte.
                                byte[] tmp = new byte[encodedIndex * 3 + 1];
                                System.arraycopy(decoded, 0, tmp, 0, encodedIndex * 3);
                                // decodedIndex equals encodedIndex * 3 here, the first slot after
                                // the copied bytes. For example, "TQ==" gives 19 << 2 | 16 >> 4 =
                                // 77.
                                tmp[decodedIndex] = (byte) (d1 << 2 | d2 >> 4);
                                return tmp;
                            }
                        } else if (isBase64Char(c3) && isPadding(c4)) {
                            byte d3 = decodeTable[c3];
                            // With one '=', the low 2 bits of the third char must be zero.
                            if ((d3 & 3) != 0) {
                                return null;
                            } else {
                                // For example, "TWE=" gives 19 << 2 | 22 >> 4 = 77 and (22 & 15)
                                // << 4 | 4 >> 2 = 97.
                                result = new byte[encodedIndex * 3 + 2];
                                System.arraycopy(decoded, 0, result, 0, encodedIndex * 3);
                                result[decodedIndex] = (byte) (d1 << 2 | d2 >> 4);
                                result[decodedIndex + 1] = (byte) (d3 >> 2 & 15 | (d2 & 15) << 4);
                                return result;
                            }
                        } else {
                            // Padding followed by a non-padding char, or an invalid third char, is rejected.
                            return null;
                        }
                    } else {
                        // A second char that is '=' or invalid gives null, since a quad needs at
                        // least two data chars.
                        return null;
                    }
                } else {
                    // A final quad that starts with '=' or an invalid char gives null.
                    return null;
                }
            }
        }
    }
}
