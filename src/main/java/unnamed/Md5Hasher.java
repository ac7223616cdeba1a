/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase
 * hexadecimal characters. If no MD5 implementation is available, it prints the stack trace and
 * returns an empty string instead of throwing.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * MD5哈希工具类
 */
public final class Md5Hasher {
    /**
     * 获取当前字符串的MD5哈希值
     */
    public static final String md5(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            Intrinsics.checkExpressionValueIsNotNull(instance, "MessageDigest.getInstance(\"MD5\")");
            // The hash depends on Charsets.UTF_8, so changing that charset changes
            // results for non-ASCII input.
            byte[] data = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkExpressionValueIsNotNull(data, "(this as java.lang.String).getBytes(charset)");
            // 进行最终计算
            byte[] digest = instance.digest(data);
            Intrinsics.checkExpressionValueIsNotNull(digest, "instance.digest(this.toByteArray())");
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                // Masking with 255 turns the signed byte into 0..255. For example, -1 becomes 255
                // and prints as "ff", where Integer.toHexString(-1) alone would give "ffffffff".
                int i = b & 255;
                String hexString = Integer.toHexString(i);
                Intrinsics.checkExpressionValueIsNotNull(hexString, "Integer.toHexString(i)");
                // Values below 16 give one hex digit, so it is zero-padded (10 gives "a", then
                // "0a") and every byte adds exactly two characters.
                if (hexString.length() < 2) {
                    hexString = "0" + hexString;
                }
                stringBuffer.append(hexString);
            }
            String result = stringBuffer.toString();
            Intrinsics.checkExpressionValueIsNotNull(result, "sb.toString()");
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
