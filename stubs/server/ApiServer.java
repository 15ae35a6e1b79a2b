// Stands in for the app's server (https://api.example, not reachable here): a JDK HTTP server on
// 127.0.0.1 with in-memory state, answering every HttpApi call as {"code","msg","data"} and the
// pages and images its answers name.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;

public final class ApiServer {
  /** The app's config, with the fields AppInfo reads. */
  private static final String APP_INFO = "{\"branners\":{\"array\":[{\"img\":\"%1$sfx/qxdh.png\",\"name\":\"千寻电话\",\"target\":\"market://details?id=com.example.phone\",\"type\":\"market\"}],\"brand\":\"HUAWEI\"},"
      + "\"dataDictionary\":{\"appDomainUrl\":\"%1$s\",\"paymentAgree\":\"%1$smemberAgree.html\",\"privateAgree\":\"%1$sprivateAgree.html\",\"userAgree\":\"%1$suserAgree.html\","
      + "\"shareTitle\":\"隐私相册\",\"shareContent\":\"照片、视频和文件加密隐藏\",\"shareUrl\":\"%1$sshare.html\",\"helpnt\":\"%1$shelpnt.html\",\"memberlock\":\"%1$smemberlock.html?paymentId=\","
      + "\"showad\":true,\"showfs\":true,\"showzhf\":false,\"tbth\":true},\"memberPayId\":1,\"talkPayId\":2,\"upgrade\":{\"updateUrl\":\"%1$sdownload/update.apk\"}}";

  private static ApiServer instance;

  private final HttpServer http;
  private final Gson gson = new Gson();
  private final Random random = new Random();
  /** phone -> the code getCode issued for it. */
  public final Map<String, String> codes = new ConcurrentHashMap<>();
  /** Every statistic, feedback, lock, open and click report, as "path" plus its fields. */
  public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
  /** category ("lock", "separate" or a vault category) -> free, limit, pay or ads. */
  public final Map<String, String> unlockModes = new ConcurrentHashMap<>();
  /** category -> how many uses deduct recorded. */
  public final Map<String, Integer> deductions = new ConcurrentHashMap<>();
  /** path -> an error the next call there answers with (code, msg). */
  public final Map<String, Object[]> errors = new ConcurrentHashMap<>();
  /** Paths whose calls get no answer, the connection closed, as when the network is lost. */
  public final Set<String> unreachable = ConcurrentHashMap.newKeySet();
  private volatile boolean member;

  private ApiServer() throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    http.createContext("/", this::handle);
    http.start();
  }

  /** Starts the server once and points the app at it (the setting photo.baseUrl). */
  public static synchronized ApiServer start() throws IOException {
    if (instance == null) {
      instance = new ApiServer();
      System.setProperty("photo.baseUrl", instance.url());
    }
    return instance;
  }

  public String url() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  /** Only a test's own call makes the user a member: the server's payment is never made here. */
  public void setMember(boolean member) {
    this.member = member;
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().substring(1);
    if (unreachable.contains(path)) {
      exchange.close();
      return;
    }
    Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
    String body = read(exchange.getRequestBody());
    String type = exchange.getRequestHeaders().getFirst("Content-Type");
    if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
      params.putAll(form(body));
    }
    if (path.startsWith("download/") || path.endsWith(".html") || path.endsWith(".png")) {
      // an update file: some bytes; a page: a plain page; an image: a small one of one colour
      boolean page = path.endsWith(".html");
      boolean image = path.endsWith(".png");
      byte[] file = image ? image(path) : ((page ? "<html><body>" : "apk ") + path).getBytes(StandardCharsets.UTF_8);
      if (page || image) {
        exchange.getResponseHeaders().set("Content-Type", page ? "text/html;charset=UTF-8" : "image/png");
      }
      exchange.sendResponseHeaders(200, file.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(file);
      }
      return;
    }
    Object[] error = errors.remove(path);
    Object answer = error != null ? null : answer(path, params, body, exchange.getRequestHeaders().getFirst("userId"));
    int code = error != null ? (Integer) error[0] : answer instanceof String && ((String) answer).startsWith("!") ? 400 : 200;
    String msg = error != null ? (String) error[1] : code == 400 ? ((String) answer).substring(1) : "ok";
    Map<String, Object> response = new LinkedHashMap<>();
    response.put("code", code);
    response.put("msg", msg);
    response.put("data", code == 200 ? (answer != null ? answer : "") : null); // a call that answers nothing: data ""
    byte[] bytes = gson.toJson(response).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** The data of a call; a String starting with "!" is an error message. */
  private Object answer(String path, Map<String, String> params, String body, String userId) {
    switch (path) {
      case "app/info":
        return JsonParser.parseString(String.format(APP_INFO, url()));
      case "user/code": {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(decode(params.get("phone")), code);
        return null;
      }
      case "user/login": {
        String phone = decode(params.get("phone"));
        if (params.get("code") == null || !params.get("code").equals(codes.get(phone))) {
          return "!验证码错误";
        }
        codes.remove(phone);
        return user(phone);
      }
      case "user/wxLogin":
      case "user/qqLogin":
        return user(path.substring(5, 7) + (params.containsKey("code") ? params.get("code") : params.get("openId")));
      case "user/info": {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("memberStatus", member);
        info.put("expireDate", member ? "2099-12-31" : "");
        info.put("dynamicList", List.of(row("常见问题", url() + "faq.html"), row("开机启动", ""), row("频率设置", "")));
        return info;
      }
      case "event/save":
        params.put("body", body);
        report(path, params, userId);
        return null;
      case "feedback":
      case "event/click":
      case "event/lock":
      case "event/open":
      case "umeng/pid":
      case "upload/sound":
      case "event/retry":
        report(path, params, userId);
        return null;
      case "pay/list":
      case "pay/payment":
        return payInfo();
      case "pay/alipay":
        return "alipay_order_" + params.get("paymentId") + "_" + System.currentTimeMillis();
      case "question/list":
        return List.of(Map.of("question", "您母亲的名字是？"), Map.of("question", "您的出生地是？"), Map.of("question", "您最喜欢的颜色是？"));
      case "privacy/access":
        return List.of(Map.of("name", "百度", "url", "https://www.baidu.com", "imgUrl", url() + "baidu.png"),
            Map.of("name", "微博", "url", "https://m.weibo.cn", "imgUrl", url() + "weibo.png"));
      case "lock/commonUse":
      case "separate/app":
        return List.of(Map.of("packageName", "com.tencent.mm", "appName", "微信"));
      case "lock/permission":
      case "space/permission": { // the vault reads the mode from permission
        String mode = unlockModes.getOrDefault(params.getOrDefault("category", "space"), "free");
        return Map.of("permission", mode, "unlockmode", mode);
      }
      case "separate/permission": {
        String category = params.getOrDefault("category", path.substring(0, path.indexOf('/')));
        return Map.of("permission", category, "unlockmode", unlockModes.getOrDefault(category, "free"));
      }
      case "lock/deduct":
      case "separate/deduct":
      case "space/deduct":
        deductions.merge(params.getOrDefault("category", path.substring(0, path.indexOf('/'))), 1, Integer::sum);
        return null;
      case "user/cancel":
      case "pay/cancel":
        return null;
      default:
        return "!unknown " + path;
    }
  }

  private void report(String path, Map<String, String> params, String userId) {
    params.put("path", path);
    params.put("userId", String.valueOf(userId));
    reports.add(params);
  }

  private Map<String, Object> user(String account) {
    Map<String, Object> user = new LinkedHashMap<>();
    user.put("userId", String.valueOf(Math.abs(account.hashCode())));
    user.put("userName", account);
    user.put("token", Long.toHexString(random.nextLong()));
    user.put("memberStatus", member);
    return user;
  }

  private static Map<String, Object> row(String word, String url) {
    Map<String, Object> row = new HashMap<>();
    row.put("useWord", word);
    row.put("wordUrl", url);
    row.put("showLine", true);
    return row;
  }

  private Map<String, Object> payInfo() {
    List<Object> plans = new ArrayList<>();
    String[][] data = {{"1", "年度会员", "<b>¥68</b> 立即开通"}, {"2", "永久会员", "<b>¥98</b> 立即开通"}};
    for (String[] plan : data) {
      Map<String, Object> bean = new LinkedHashMap<>();
      bean.put("id", plan[0]);
      bean.put("name", plan[1]);
      bean.put("payButton", plan[2]);
      bean.put("payUrl", url() + "pay.html?id=" + plan[0]);
      bean.put("memberagree", Map.of("memberagreename", "《会员协议》", "memberagreeurl", url() + "memberAgree.html"));
      plans.add(bean);
    }
    Map<String, Object> info = new LinkedHashMap<>();
    info.put("memberList", plans);
    info.put("categoryDesc", List.of(Map.of("name", "用户A", "content", "很好用")));
    return info;
  }

  /** A 16x16 PNG of one colour that the path picks. */
  private static byte[] image(String path) throws IOException {
    BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
    int[] pixels = new int[16 * 16];
    Arrays.fill(pixels, path.hashCode());
    image.setRGB(0, 0, 16, 16, pixels, 0, 16);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }

  private static String decode(String base64) {
    return base64 == null ? "" : new String(Base64.getMimeDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
  }

  private static Map<String, String> form(String raw) {
    Map<String, String> map = new HashMap<>();
    if (raw == null || raw.isEmpty()) {
      return map;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return map;
  }

  private static String read(InputStream in) throws IOException {
    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
  }
}
