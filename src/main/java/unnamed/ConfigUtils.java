/*
 * Reads and writes the login session and the saved credentials in one private SharedPreferences
 * file. The session is a LoginVO stored as Gson JSON under a single key. getToken, getConfig,
 * getBooleanConfig and isVip each parse it again through getLoginVO, so they always see the latest
 * saveLoginVO and no copy is held here. Lookups fall back to a default instead of null: an empty
 * token, an empty config string, or false. Credentials sit under two separate keys and read back
 * as one object only when both exist.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.SysConfigEnum;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.UserFeatureVO;

import java.util.Map;

/**
 * The saved login (token, user features, server configs) and credentials, kept in the
 * "xbq_config" SharedPreferences.
 */
public final class ConfigUtils {
    private static final String PREFS_NAME = "xbq_config";
    private static final String KEY_LOGIN = "login_vo";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PASSWORD = "password";

    private ConfigUtils() {
    }

    /**
     * Looked up on every call through AppInfo's context; Android returns the same preferences
     * instance for the same name.
     */
    private static SharedPreferences prefs() {
        return AppInfo.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static LoginVO getLoginVO() {
        String json = prefs().getString(KEY_LOGIN, null);
        return json == null ? null : GsonUtils.fromJson(json, LoginVO.class);
    }

    public static void saveLoginVO(LoginVO loginVO) {
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so a getLoginVO right after already sees the new value.
        prefs().edit().putString(KEY_LOGIN, GsonUtils.toJson(loginVO)).apply();
    }

    public static String getToken() {
        LoginVO loginVO = getLoginVO();
        return loginVO == null || loginVO.getToken() == null ? "" : loginVO.getToken();
    }

    public static String getConfig(SysConfigEnum config) {
        LoginVO loginVO = getLoginVO();
        Map<String, String> configs = loginVO == null ? null : loginVO.getConfigs();
        // The key is the enum constant's name(), so constant X reads configs.get("X"). A missing
        // login, a missing map and a missing key all end as "".
        String value = configs == null ? null : configs.get(config.name());
        return value == null ? "" : value;
    }

    public static boolean getBooleanConfig(SysConfigEnum config) {
        // Case is ignored, so "TRUE" and "True" count. Anything else, including "", is false.
        return "true".equalsIgnoreCase(getConfig(config));
    }

    /**
     * True while the user owns the VIP feature: it has no end time or ends later than now.
     */
    public static boolean isVip() {
        LoginVO loginVO = getLoginVO();
        if (loginVO == null || loginVO.getUserFeatures() == null) {
            return false;
        }
        // One unexpired VIP entry is enough. The comparison is strict: an entry expiring at 1000
        // ms is VIP at 999 ms and expired at 1000 ms.
        for (UserFeatureVO feature : loginVO.getUserFeatures()) {
            if (FeatureEnum.VIP.name().equals(feature.getFeature())
                    && (feature.getExpireTime() == null || feature.getExpireTime() > System.currentTimeMillis())) {
                return true;
            }
        }
        return false;
    }

    public static UserPassword getUserPassword() {
        SharedPreferences prefs = prefs();
        String userName = prefs.getString(KEY_USER_NAME, null);
        String password = prefs.getString(KEY_PASSWORD, null);
        // Both parts must exist, so a name saved without a password reads back as null.
        return userName == null || password == null ? null : new UserPassword(userName, password);
    }

    public static void saveUserPassword(String userName, String password) {
        prefs().edit().putString(KEY_USER_NAME, userName).putString(KEY_PASSWORD, password).apply();
    }

    /**
     * Saved credentials of the last successful login.
     */
    public static class UserPassword {
        private final String userName;
        private final String password;

        public UserPassword(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }
}
