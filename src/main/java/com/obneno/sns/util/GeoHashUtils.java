/*
 * Encodes a latitude/longitude pair as a geohash-style base-32 string, and offers hex digest
 * helpers. encode bisects each coordinate's range into 30 bits with encodeBits, interleaves them
 * longitude first into a 60-character binary string, parses that as a long and renders it with
 * toBase32. hash runs a named MessageDigest algorithm over a string and hex-encodes the digest
 * with toHex.
 */
package com.obneno.sns.util;

import java.security.MessageDigest;
import java.util.BitSet;
import java.util.HashMap;

public class GeoHashUtils {
    /**
     * Uppercase digits used by toHex, indexed by a 4-bit value 0 to 15.
     */
    private static final char[] hexDigits = {
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B',
            'C', 'D', 'E', 'F'};
    /**
     * Geohash alphabet: ten digits plus the lowercase letters except a, i, l and o, 32 symbols in
     * all.
     */
    static final char[] base32Chars = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm',
            'n', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x',
            'y', 'z'};

    /**
     * Reverse lookup from each base32Chars character to its position, filled in array order by the
     * static block below.
     */
    static final HashMap<Character, Integer> base32Index = new HashMap<>();

    static {
        int i = 0;

        for (char c : base32Chars) {
            base32Index.put(c, i++);
        }
    }

    /**
     * 30 bits per axis, so the 60 interleaved bits fit in a positive long and give at most 12
     * base-32 characters.
     */
    private static int precision = 5 * 60 / 10;

    public static String encode(double lat, double lng) {
        BitSet latbits = encodeBits(lat, -90, 90);
        BitSet lngbits = encodeBits(lng, -180, 180);

        StringBuilder buffer = new StringBuilder();
        // The longitude bit precedes the latitude bit at every step. For (0, 0) both first bits
        // are 1 and all others 0, giving "11" followed by 58 zeros.
        for (int i = 0; i < precision; i++) {
            buffer.append(lngbits.get(i) ? '1' : '0');
            buffer.append(latbits.get(i) ? '1' : '0');
        }
        // Leading zero bits vanish in the long, so a negative longitude (first bit 0) can yield
        // fewer than 12 characters; (0, 0) gives 3 << 58, which renders as "s00000000000".
        long aLong = Long.parseLong(buffer.toString(), 2);
        return toBase32(aLong);
    }

    /**
     * Binary search over [left, right]: step i sets bit i and keeps the upper half when value is
     * at or above the midpoint, otherwise keeps the lower half. A value beyond right gives all 1
     * bits, one below left all 0 bits.
     */
    private static BitSet encodeBits(double value, double left, double right) {
        BitSet bitSet = new BitSet(precision);

        for (int i = 0; i < precision; i++) {
            double mid = (left + right) / 2;

            //只有两种可能 1或0（开区间优先）
            if (value >= mid) {
                bitSet.set(i);
                left = mid;
            } else {
                right = mid;
            }
        }

        return bitSet;
    }

    /**
     * long 转 32 进制字符串
     */
    private static String toBase32(long i) {
        // Digits are written from the right end of a 65-slot buffer, least significant first. The
        // value is made non-positive before dividing so Long.MIN_VALUE, whose negation overflows,
        // is handled too; remainders are then zero or negative and are negated to index the
        // alphabet. Example 33: -33 % 32 = -1 gives '1', quotient -1 stops the loop, final digit
        // '1', result "11".
        char[] buf = new char[65];
        int charPos = 64;
        boolean negative = (i < 0);
        if (!negative)
            i = -i;
        while (i <= -32) {
            buf[charPos--] = base32Chars[(int) (-(i % 32))];
            i /= 32;
        }
        buf[charPos] = base32Chars[(int) (-i)];

        if (negative)
            buf[--charPos] = '-';
        return new String(buf, charPos, (65 - charPos));
    }


    /**
     * Returns null for null input. The bytes come from the platform default charset, so non-ASCII
     * input can digest differently under different defaults. An unknown algorithm name surfaces as
     * a RuntimeException wrapping the original exception.
     */
    public static String hash(String algorithm, String str) {
        if (str == null) {
            return null;
        }

        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(str.getBytes());

            return toHex(messageDigest.digest());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        int l = bytes.length;
        StringBuilder sb = new StringBuilder(l * 2);

        for (int i = 0; i < l; i++) {
            // Masking after the shift keeps the index in 0 to 15 even for negative bytes; byte -1
            // gives "FF". Output is always two characters per byte.
            sb.append(hexDigits[(bytes[i] >> 4) & 0x0f]);
            sb.append(hexDigits[bytes[i] & 0x0f]);
        }

        return sb.toString();
    }
}
