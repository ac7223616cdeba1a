// Stand-in for the maker's API server, which cannot be had: it answers the paths the app calls.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The app's API server on 127.0.0.1 and a free port. State lives in memory, seeded from the JSON
 * files in {@code stubserver/} on the class path. Only a test's own call pays an order.
 */
public class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String API = "/xbq/api/";
    private static final String MCH_ID = "1900000001";
    private static final String MCH_KEY = "stubserverwxpaykey";
    private static final Object NOT_FOUND = new Object();
    private static final Pattern MUSIC = Pattern.compile("/files/music/(\\d+)\\.wav");
    private static final Pattern IMAGE = Pattern.compile("/files/image/(\\w+)\\.png");

    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final JsonArray zixunshi = load("zixunshi.json").getAsJsonArray();
    private final JsonArray groups = load("music.json").getAsJsonArray();
    private final JsonArray products = load("products.json").getAsJsonArray();
    private final Map<String, String> configs = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> guests = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Long, String> fileNames = new HashMap<>();
    private final Map<Long, byte[]> files = new HashMap<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final List<Map<String, Object>> intentions = new ArrayList<>();
    private final Map<String, String> failures = new HashMap<>();
    private long nextFileId = 1;
    private int orderCount;

    private static class Account {
        String userName, password, token = UUID.randomUUID().toString().replace("-", "");
        final Map<String, Long> features = new LinkedHashMap<>();
    }

    private static class Order {
        String orderNo, sku, payType, userName, status = "PENDING";
    }

    /** A failure to answer with the envelope {code: 1, message}. */
    private static class Failure extends Exception {
        Failure(String message) {
            super(message);
        }
    }

    private ApiServer() throws IOException {
        for (Map.Entry<String, JsonElement> e : load("configs.json").getAsJsonObject().entrySet()) {
            configs.put(e.getKey(), e.getValue().getAsString());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a new server with fresh state on 127.0.0.1 and a free port. */
    public static ApiServer start() {
        try {
            return new ApiServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- for tests only ----

    /** Marks an order paid and grants its product's feature to its user for the product's days. */
    public synchronized void markPaid(String orderNo) {
        Order order = order(orderNo);
        JsonObject product = product(order.sku);
        Account account = accounts.get(order.userName);
        String feature = product.get("feature").getAsString();
        long now = System.currentTimeMillis();
        if (!account.features.containsKey(feature) || account.features.get(feature) != null) {
            Long end = account.features.get(feature);
            long from = end != null && end > now ? end : now;
            account.features.put(feature, from + product.get("days").getAsLong() * 86_400_000L);
        }
        order.status = "PAID";
    }

    /** Sets an order's status (REFUNDED, CLOSED, ...); PAID goes through {@link #markPaid}. */
    public synchronized void setOrderStatus(String orderNo, String status) {
        if ("PAID".equals(status)) {
            markPaid(orderNo);
        } else {
            order(orderNo).status = status;
        }
    }

    /** The next request to {@code path} answers a failure with {@code message}. */
    public synchronized void failNext(String path, String message) {
        failures.put(path, message);
    }

    public synchronized List<Map<String, Object>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized List<Map<String, Object>> intentions() {
        return new ArrayList<>(intentions);
    }

    /** Orders in creation order: orderNo, sku, payType, userName, status. */
    public synchronized List<Map<String, Object>> orders() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orders.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderNo", o.orderNo);
            m.put("sku", o.sku);
            m.put("payType", o.payType);
            m.put("userName", o.userName);
            m.put("status", o.status);
            list.add(m);
        }
        return list;
    }

    /** The user name the token belongs to, or null. */
    public synchronized String userOfToken(String token) {
        Account a = tokens.get(token);
        return a == null ? null : a.userName;
    }

    public synchronized byte[] fileBytes(long id) {
        return files.get(id);
    }

    public synchronized String fileName(long id) {
        return fileNames.get(id);
    }

    /** Stores a file as an upload would and returns its id. */
    public synchronized long putFile(String name, byte[] bytes) {
        long id = nextFileId++;
        files.put(id, bytes);
        fileNames.put(id, name);
        return id;
    }

    // ---- requests ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            String failure = failures.remove(path);
            boolean raw = path.startsWith("/files/") || path.equals(API + "file/download");
            if (failure != null) {
                send(ex, raw ? 500 : 200, "application/json", envelope(1, failure, null));
                return;
            }
            Matcher m = MUSIC.matcher(path);
            Matcher img = IMAGE.matcher(path);
            if (m.matches() && music(Long.parseLong(m.group(1))) != null) {
                send(ex, 200, "audio/wav", wav(music(Long.parseLong(m.group(1))).get("duration").getAsInt()));
            } else if (img.matches()) {
                send(ex, 200, "image/png", png(img.group(1)));
            } else if (path.equals(API + "file/upload")) {
                answer(ex, () -> upload(ex.getRequestHeaders().getFirst("Content-Type"), body));
            } else if (path.equals(API + "file/download")) {
                byte[] bytes = files.get(json(body).get("fileObjId").getAsLong());
                send(ex, bytes == null ? 404 : 200, "application/octet-stream", bytes == null ? new byte[0] : bytes);
            } else if (path.startsWith(API + "photorepair") || path.startsWith(API + "textvoice/")) {
                send(ex, 200, "application/json", envelope(1, "not found", null));
            } else if (path.startsWith(API) && "POST".equals(ex.getRequestMethod())) {
                JsonObject dto = json(body);
                answer(ex, () -> api(path.substring(API.length()), dto, ex.getRequestHeaders().getFirst("token")));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private interface Work {
        Object run() throws Failure;
    }

    private void answer(HttpExchange ex, Work work) throws IOException {
        try {
            Object data = work.run();
            if (data == NOT_FOUND) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json", envelope(0, "ok", data));
            }
        } catch (Failure f) {
            send(ex, 200, "application/json", envelope(1, f.getMessage(), null));
        }
    }

    /** The answer's data for an API path (null for none), or NOT_FOUND for an unknown path. */
    private Object api(String path, JsonObject dto, String token) throws Failure {
        switch (path) {
            case "mingxiang/all_group": {
                JsonArray list = new JsonArray();
                for (JsonElement e : groups) {
                    JsonObject g = e.getAsJsonObject().deepCopy();
                    g.remove("musics");
                    g.addProperty("backgroundImage", url(g, "backgroundImage"));
                    list.add(g);
                }
                return list;
            }
            case "mingxiang/music_in_group": {
                JsonArray list = new JsonArray();
                for (JsonElement e : groups) {
                    if (e.getAsJsonObject().get("id").getAsLong() == dto.get("groupId").getAsLong()) {
                        for (JsonElement me : e.getAsJsonObject().getAsJsonArray("musics")) {
                            list.add(music(me.getAsJsonObject().get("id").getAsLong()));
                        }
                    }
                }
                return list;
            }
            case "mingxiang/zixunshi_list": {
                JsonArray list = new JsonArray();
                for (JsonElement e : zixunshi) {
                    JsonObject z = e.getAsJsonObject().deepCopy();
                    z.remove("detail");
                    list.add(z);
                }
                return list;
            }
            case "mingxiang/zixunshi_detail":
                return zixunshi(dto.get("id").getAsLong());
            case "mingxiang/submit_zixun_intention": {
                zixunshi(dto.get("zixunshiId").getAsLong());
                if (isEmpty(str(dto, "phone"))) throw new Failure("请填写手机号");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("zixunshiId", dto.get("zixunshiId").getAsLong());
                m.put("phone", str(dto, "phone"));
                m.put("content", str(dto, "content"));
                intentions.add(m);
                return null;
            }
            case "user/device_login": {
                String deviceId = str(dto, "deviceId");
                if (isEmpty(deviceId)) throw new Failure("缺少设备标识");
                Account a = guests.get(deviceId);
                if (a == null) {
                    a = newAccount("游客" + (100000 + guests.size() + 1), null);
                    guests.put(deviceId, a);
                }
                return loginVO(a);
            }
            case "user/login": {
                Account a = accounts.get(str(dto, "userName"));
                if (a == null || a.password == null || !a.password.equals(str(dto, "password"))) {
                    throw new Failure("用户名或密码错误");
                }
                return loginVO(a);
            }
            case "user/register": {
                String name = str(dto, "userName");
                if (isEmpty(name) || isEmpty(str(dto, "password"))) throw new Failure("用户名和密码不能为空");
                if (accounts.containsKey(name)) throw new Failure("用户名已存在");
                newAccount(name, str(dto, "password"));
                return null;
            }
            case "user/change_password": {
                Account a = user(token);
                if (a.password == null || !a.password.equals(str(dto, "oldPassword"))) throw new Failure("原密码错误");
                if (isEmpty(str(dto, "newPassword"))) throw new Failure("新密码不能为空");
                a.password = str(dto, "newPassword");
                return null;
            }
            case "user/user_features":
                return features(user(token));
            case "common/add_feedback": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userName", user(token).userName);
                m.put("title", str(dto, "title"));
                m.put("content", str(dto, "content"));
                feedbacks.add(m);
                return null;
            }
            case "product/list": {
                String feature = str(dto, "feature");
                JsonArray list = new JsonArray();
                for (JsonElement e : products) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.remove("days");
                    if (feature == null || feature.equals(str(p, "feature"))) list.add(p);
                }
                return list;
            }
            case "order/confirm":
                return confirm(user(token), dto);
            case "order/status": {
                Order o = orders.get(str(dto, "orderNo"));
                if (o == null || !o.userName.equals(user(token).userName)) throw new Failure("订单不存在");
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("orderNo", o.orderNo);
                vo.put("sku", o.sku);
                vo.put("payStatus", o.status);
                return vo;
            }
            default:
                return NOT_FOUND;
        }
    }

    private Object confirm(Account account, JsonObject dto) throws Failure {
        JsonObject product = product(str(dto, "sku"));
        if (product == null) throw new Failure("商品不存在");
        String payType = str(dto, "payType");
        if (!"ALIPAY_APP".equals(payType) && !"WXPAY_APP".equals(payType)) throw new Failure("不支持的支付方式");
        Order o = new Order();
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++orderCount);
        o.sku = str(product, "sku");
        o.payType = payType;
        o.userName = account.userName;
        orders.put(o.orderNo, o);
        BigDecimal price = product.get("price").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
        String paymentData;
        if ("ALIPAY_APP".equals(payType)) {
            // This order string has no app_id, biz_content or sign, so it is not the signed order
            // string that Alipay's app SDK takes.
            paymentData = "out_trade_no=" + o.orderNo + "&total_amount=" + price + "&subject=" + str(product, "name");
        } else {
            Map<String, String> sign = new TreeMap<>();
            sign.put("appid", configs.get("WX_APPID"));
            sign.put("partnerid", MCH_ID);
            // The prepay id is built from the order number here, whereas WeChat Pay issues real
            // ones from its unified-order call.
            sign.put("prepayid", "wx" + o.orderNo);
            sign.put("package", "Sign=WXPay");
            sign.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            sign.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> e : sign.entrySet()) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            JsonObject wx = new JsonObject();
            wx.addProperty("appId", sign.get("appid"));
            wx.addProperty("partnerId", MCH_ID);
            wx.addProperty("prepayId", sign.get("prepayid"));
            wx.addProperty("packageValue", "Sign=WXPay");
            wx.addProperty("nonceStr", sign.get("noncestr"));
            wx.addProperty("timeStamp", sign.get("timestamp"));
            wx.addProperty("sign", md5(text.append("key=").append(MCH_KEY).toString()));
            paymentData = wx.toString();
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("orderNo", o.orderNo);
        vo.put("payType", payType);
        vo.put("paymentData", paymentData);
        return vo;
    }

    private Object upload(String contentType, byte[] body) throws Failure {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) throw new Failure("缺少上传文件");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        for (String part : text.split(Pattern.quote(delimiter))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String headers = part.substring(0, headersEnd);
            if (!headers.contains("name=\"file\"")) continue;
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String content = part.substring(headersEnd + 4, part.length() - 2);
            String name = fn.find() ? new String(fn.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "file";
            return putFile(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        throw new Failure("缺少上传文件");
    }

    // ---- state helpers ----

    private Account newAccount(String userName, String password) {
        Account a = new Account();
        a.userName = userName;
        a.password = password;
        accounts.put(userName, a);
        tokens.put(a.token, a);
        return a;
    }

    private Account user(String token) throws Failure {
        Account a = token == null ? null : tokens.get(token);
        if (a == null) throw new Failure("请先登录");
        return a;
    }

    private Map<String, Object> loginVO(Account a) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("token", a.token);
        vo.put("userName", a.userName);
        vo.put("userFeatures", features(a));
        vo.put("configs", configs);
        return vo;
    }

    private List<Map<String, Object>> features(Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Long> e : a.features.entrySet()) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("feature", e.getKey());
            f.put("expireTime", e.getValue());
            list.add(f);
        }
        return list;
    }

    private Order order(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) throw new IllegalArgumentException("no order " + orderNo);
        return o;
    }

    private JsonObject product(String sku) {
        for (JsonElement e : products) {
            if (e.getAsJsonObject().get("sku").getAsString().equals(sku)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject zixunshi(long id) throws Failure {
        for (JsonElement e : zixunshi) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new Failure("咨询师不存在");
    }

    /** The music as a MingxiangMusicVO with absolute URLs, or null. */
    private JsonObject music(long id) {
        for (JsonElement g : groups) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("musics")) {
                if (e.getAsJsonObject().get("id").getAsLong() != id) continue;
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("groupId", g.getAsJsonObject().get("id").getAsLong());
                m.addProperty("icon", url(m, "icon"));
                m.addProperty("backgroundImage", url(m, "backgroundImage"));
                m.addProperty("url", baseUrl + "/files/music/" + id + ".wav");
                return m;
            }
        }
        return null;
    }

    private String url(JsonObject o, String key) {
        String path = str(o, key);
        return isEmpty(path) ? path : baseUrl + path;
    }

    // ---- plain helpers ----

    private static JsonElement load(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream("/stubserver/" + name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject json(byte[] body) {
        JsonElement e = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static byte[] envelope(int code, String message, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message);
        if (data != null) env.add("data", GSON.toJsonTree(data));
        return GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.startsWith("application/json") ? type + "; charset=utf-8" : type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A 440 Hz sine tone, 8 kHz 16-bit mono PCM, with its WAV header. */
    private static byte[] wav(int seconds) {
        int rate = 8000, samples = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return b.array();
    }

    /** A small one-colour PNG whose colour follows the image name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.4f, 0.8f);
        for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", x));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
