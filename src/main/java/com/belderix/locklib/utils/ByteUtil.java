/*
 * Converts between bytes and uppercase hex text, using two digits per byte.
 */
package com.belderix.locklib.utils;

/**
 * 字节和十六进制字符串互转
 */
public class ByteUtil {

    public static String byteToHexString(byte b) {
        // The mask gives a value from 0 to 255, so (byte) 0x9C becomes 156 and prints as "9C".
        return String.format("%02X", b & 0xFF);
    }

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(byteToHexString(b));
        }
        return sb.toString();
    }

    /**
     * "0A1b" -> {0x0A, 0x1B}; 空白会被去掉，奇数长度时忽略最后一位
     */
    public static byte[] hexStringToBytes(String hex) {
        // bytesToHexString returns null for null input, but this method returns an empty array.
        if (hex == null) {
            return new byte[0];
        }
        String s = hex.replace(" ", "");
        byte[] result = new byte[s.length() / 2];
        for (int i = 0; i < result.length; i++) {
            // Only space characters are removed, and any other non-hex character makes parseInt
            // throw NumberFormatException.
            result[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }
}
