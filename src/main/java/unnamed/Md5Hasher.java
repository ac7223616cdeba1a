package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5哈希工具类
 */
public final class Md5Hasher {
    /**
     * 获取当前字符串的MD5哈希值
     */
    public static final String md5(String $this$md5) {
        dt.b($this$md5, "$this$md5");
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            dt.a(instance, "MessageDigest.getInstance(\"MD5\")");
            // The hash depends on CharsetDefaults.DEFAULT, so changing that charset changes
            // results for non-ASCII input.
            byte[] data = $this$md5.getBytes(CharsetDefaults.DEFAULT);
            dt.a(data, "(this as java.lang.String).getBytes(charset)");
            // 进行最终计算
            byte[] digest = instance.digest(data);
            dt.a(digest, "instance.digest(this.toByteArray())");
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                // The mask maps negative bytes into 0..255, so -1 becomes 255 and prints "ff"
                // rather than "ffffffff".
                int i = b & 255;
                String hexString = Integer.toHexString(i);
                dt.a(hexString, "Integer.toHexString(i)");
                // Padding keeps two characters per byte, so 0x0a gives "0a" and the result is
                // always 32 characters.
                if (hexString.length() < 2) {
                    hexString = "0" + hexString;
                }
                stringBuffer.append(hexString);
            }
            String stringBuffer2 = stringBuffer.toString();
            dt.a(stringBuffer2, "sb.toString()");
            return stringBuffer2;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Returns an empty string instead of throwing when MD5 is unavailable.
            return "";
        }
    }
}
