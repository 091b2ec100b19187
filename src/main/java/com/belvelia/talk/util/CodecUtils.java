/*
 * Converts between bytes and Base64 text, encrypts and decrypts strings with DES, and builds MD5
 * hex digests. The hand-written Base64 encoder breaks its output with a space every 60 characters
 * and the decoder skips whitespace, so each reads the other's output. The DES methods use
 * android.util.Base64 instead. They derive the key from the password's UTF-8 bytes and share one
 * fixed IV, so a value decrypts only with the same password. The MD5 methods report failures
 * through LogUtil and return an empty string instead of throwing.
 */
package com.belvelia.talk.util;

import android.util.Base64;

import com.belvelia.resources.Apps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 编码解码
 */
public class CodecUtils {

    /**
     * Indexes 0 to 63 give the Base64 digit for each 6-bit value. Index 64 is '=' and is never
     * reached through the 0x3F masks below.
     */
    private static final char[] BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="
            .toCharArray();

    public static String base64Encode(byte[] bytes) {
        int byteCount = bytes.length;
        StringBuffer base64 = new StringBuffer(bytes.length * 3 / 2);
        int i = 0;
        int n = 0;
        // Full 3-byte groups are encoded while at least three bytes remain. After the loop, how
        // far i sits past finalBit tells how many bytes are left: with 5 bytes finalBit is 2, the
        // loop stops at i = 3 = finalBit + 1, and two bytes remain. An empty array skips
        // everything and returns an empty string.
        int finalBit = byteCount - 3;
        while (i <= finalBit) {
            // Packs three bytes big-endian into 24 bits, which the next four lines split into four
            // 6-bit indexes.
            int c = (bytes[(i++)] & 0xFF) << 16
                    | (bytes[(i++)] & 0xFF) << 8
                    | bytes[(i++)] & 0xFF;
            base64.append(BASE64_ALPHABET[(c >> 18 & 0x3F)]);
            base64.append(BASE64_ALPHABET[(c >> 12 & 0x3F)]);
            base64.append(BASE64_ALPHABET[(c >> 6 & 0x3F)]);
            base64.append(BASE64_ALPHABET[(c & 0x3F)]);
            // n counts groups since the last space, and the test uses its old value, so a space
            // follows every 15th group, which is every 60 output characters.
            if (n++ >= 14) {
                n = 0;
                base64.append(" ");
            }
        }
        // Two bytes are left: the low byte of c is zero, so the third digit carries 2 padding bits
        // and one '=' fills the fourth slot.
        if (i == finalBit + 1) {
            int c = (bytes[(i++)] & 0xFF) << 16
                    | (bytes[(i++)] & 0xFF) << 8;
            base64.append(BASE64_ALPHABET[(c >> 18 & 0x3F)]);
            base64.append(BASE64_ALPHABET[(c >> 12 & 0x3F)]);
            base64.append(BASE64_ALPHABET[(c >> 6 & 0x3F)]);
            base64.append("=");
        } else if (i == finalBit + 2) {
            // One byte is left, which yields two digits followed by two '=' signs.
            int c = (bytes[(i++)] & 0xFF) << 16;
            base64.append(BASE64_ALPHABET[(c >> 18 & 0x3F)]);
            base64.append(BASE64_ALPHABET[(c >> 12 & 0x3F)]);
            base64.append("==");
        }
        return base64.toString();
    }

    /**
     * The decoder writes into an in-memory stream, and the bytes collected there are returned.
     */
    public static byte[] base64Decode(String base64) {
        ByteArrayOutputStream byteOuts = new ByteArrayOutputStream();
        try {
            decodeBase64Into(base64, byteOuts);
        } catch(IOException e) {
            // The IOException is rethrown as an unchecked RuntimeException. A bad character or a
            // truncated group escapes from the decoder as a RuntimeException directly.
            throw new RuntimeException();
        }
        byte result[] = byteOuts.toByteArray();
        try {
            byteOuts.close();
        } catch(IOException e) {
            LogUtil.logDebug("Error while decoding BASE64:");
            LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
        }
        return result;
    }

    private static void decodeBase64Into(String base64, OutputStream outputStream)
            throws IOException {
        int bits = 0;
        int i = 0;
        int len = base64.length();
        while (true) {
            // Characters at or below space, which includes the spaces base64Encode inserts and any
            // line breaks, are skipped, but only between 4-character groups.
            while (i < len && base64.charAt(i) <= ' ') {
                ++i;
                // skip whitespace
            }
            if (i == len) {
                break;
            }
            // Reads four characters at once, so a group cut short by the end of the string makes
            // charAt throw. Example: "TWE=" gives 19<<18 + 22<<12 + 4<<6 + 0 = 5071104. Its top
            // byte 77 and middle byte 97 are written, and then the '=' at i+3 stops the loop.
            bits = (base64Value(base64.charAt(i)) << 18)
                    + (base64Value(base64.charAt(i + 1)) << 12)
                    + (base64Value(base64.charAt(i + 2)) << 6)
                    + base64Value(base64.charAt(i + 3));
            outputStream.write((bits >> 16) & 255);
            // A '=' in the third slot means the group carries one byte. Decoding stops there, so
            // anything after the padding is ignored.
            if (base64.charAt(i + 2) == '=') {
                break;
            }
            outputStream.write((bits >> 8) & 255);
            if (base64.charAt(i + 3) == '=') {
                break;
            }
            outputStream.write(bits & 255);
            i += 4;
        }
    }

    /**
     * Maps A-Z to 0-25, a-z to 26-51 and 0-9 to 52-61. '=' maps to 0 so padded groups still add
     * up, and any other character throws.
     */
    private static int base64Value(char c) {
        int r = 0;
        if (c >= 'A' && c <= 'Z') {
            r = c - 'A';
        } else if (c >= 'a' && c <= 'z') {
            r = c - 'a' + 26;
        } else if (c >= '0' && c <= '9') {
            r = c - '0' + 26 + 26;
        } else {
            switch (c) {
                case '+':
                    r = 62;
                    break;
                case '/':
                    r = 63;
                    break;
                case '=':
                    r = 0;
                    break;
                default:
                    throw new RuntimeException("unexpected code: " + c);
            }
        }
        return r;
    }

    /**
     * The fixed IV shared by desEncrypt and desDecrypt; both must use the same bytes for a round
     * trip to succeed.
     */
    static byte[] DES_IV = {
            0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08
    };

    /**
     * DES算法，加密
     * 
     * @param data 待加密数据
     * @param psw 密码(密钥)
     * @return 加密后数据的Base64编码
     * @throws Exception
     */
    public static String desEncrypt(String data, String psw) throws Exception {
        // DESKeySpec uses the first 8 bytes of the password's UTF-8 form and throws
        // InvalidKeyException when there are fewer than 8.
        byte[] pwdBytes = psw.getBytes(Constants.CHARSET_UTF8);
        DESKeySpec desKeySpec = new DESKeySpec(pwdBytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
        IvParameterSpec iv = new IvParameterSpec(DES_IV);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
        byte[] encryptData = cipher.doFinal(data.getBytes(Constants.CHARSET_UTF8));
        // Base64.DEFAULT output contains line breaks, which the DEFAULT decoding in desDecrypt
        // accepts.
        return android.util.Base64.encodeToString(encryptData, android.util.Base64.DEFAULT);
    }

    /**
     * DES算法，解密
     * 
     * @param base64Encoded Base64编码的待解密数据
     * @param psw 密码(密钥)
     * @return 解密后的数据
     * @throws Exception
     */
    public static String desDecrypt(String base64Encoded, String psw) throws Exception {
        byte[] encryptData = android.util.Base64.decode(base64Encoded, android.util.Base64.DEFAULT);
        byte[] pwdBytes = psw.getBytes(Constants.CHARSET_UTF8);
        DESKeySpec desKeySpec = new DESKeySpec(pwdBytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
        IvParameterSpec iv = new IvParameterSpec(DES_IV);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        byte[] decryptData = cipher.doFinal(encryptData);
        // Decodes with the platform default charset, which on Android is UTF-8, matching the UTF-8
        // bytes that desEncrypt encrypted.
        return new String(decryptData);
    }

    /**
     * Returns the MD5 of the string's UTF-8 bytes as 32 lowercase hex characters, or an empty
     * string if any step fails.
     */
    public static String md5Hex(String string) {
        String result = "";
        try {
            MessageDigest messageDigest = null;
            try {
                messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.reset();
                messageDigest.update(string.getBytes(Constants.CHARSET_UTF8));
            } catch(NoSuchAlgorithmException e) {
                LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
            } catch(UnsupportedEncodingException e) {
                LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
            }

            byte[] byteArray = messageDigest.digest();
            StringBuffer md5 = new StringBuffer();
            for (int i = 0; i < byteArray.length; i++) {
                // A byte below 0x10 prints as one hex digit, so a leading zero is added: 0x0a
                // becomes 0a, which keeps two characters per byte.
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                    md5.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                else
                    md5.append(Integer.toHexString(0xFF & byteArray[i]));
            }

            result = md5.toString();
        } catch(Exception e) {
            LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
        }
        return result;
    }
    
    /**
     * Computes the same digest as md5Hex, then keeps hex characters 8 to 23, the middle 16 of the
     * 32.
     */
    public static String md5Short(String string) {
        String result = "";
        try {
            MessageDigest messageDigest = null;
            try {
                messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.reset();
                messageDigest.update(string.getBytes(Constants.CHARSET_UTF8));
            } catch(NoSuchAlgorithmException e) {
                LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
            } catch(UnsupportedEncodingException e) {
                LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
            }

            byte[] byteArray = messageDigest.digest();
            StringBuffer md5 = new StringBuffer();
            for (int i = 0; i < byteArray.length; i++) {
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                    md5.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                else
                    md5.append(Integer.toHexString(0xFF & byteArray[i]));
            }

            result = md5.toString();
            result = result.substring(8, 24);
        } catch(Exception e) {
            LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
        }
        return result;
    }

}
