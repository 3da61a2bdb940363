// Stand-in for the app's backend (cust-server, asset-server, supp-server under one base URL, the
// map service's geocoder and the parking-lock controller on TCP), which cannot be had here.
// JDK HttpServer + Gson, data in memory (stubs/seed.json). SMS codes are printed on the console.
// Run: mvn -q test-compile exec:java -Dexec.mainClass=stubserver.StubServer -Dexec.classpathScope=test
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.IntStream;

import stubserver.Data.*;

public class StubServer {

    private static final String C = "cust-server/cust/api/v0.1/", A = "asset-server/asset/api/v0.1/",
            S = "supp-server/supp/api/v0.1/", ATTACHS = "supp-server/common/api/v0.1/attachs/";
    private static final Gson GSON = new Gson();
    private static final SecureRandom RND = new SecureRandom();

    /** The server's whole state; tests may read and change it. */
    public final Data data;
    private final HttpServer http;
    private final ServerSocket lock;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubserver");
        t.setDaemon(true);
        return t;
    });

    /** Loads the seed (stubs/seed.json) and listens on 127.0.0.1. */
    public static StubServer start(int httpPort, int lockPort) throws IOException {
        return new StubServer(Data.load("stubs/seed.json"), httpPort, lockPort);
    }

    public static void main(String[] args) throws IOException {
        start(8888, 12345);
    }

    private StubServer(Data data, int httpPort, int lockPort) throws IOException {
        this.data = data;
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        lock = new ServerSocket();
        lock.setReuseAddress(true);
        lock.bind(new InetSocketAddress(lo, lockPort));
        http = HttpServer.create(new InetSocketAddress(lo, httpPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        pool.execute(this::acceptLocks);
        System.out.println("[stubserver] HTTP on http://127.0.0.1:" + httpPort + "/ , lock controller on TCP 127.0.0.1:" + lockPort);
    }

    public void stop() {
        http.stop(0);
        try { lock.close(); } catch (IOException ignored) { }
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static class HttpError extends RuntimeException {
        final int code;
        HttpError(int code, String msg) { super(msg); this.code = code; }
    }

    private static class Reply {
        int code = 200; byte[] body; String type;
    }

    private static class Req {
        String method, path, base, auth;
        String[] seg;
        final Map<String, String> p = new HashMap<>();
        List<String> args = new ArrayList<>();
        byte[] body;
        String contentType;

        String p(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            Req q = new Req();
            q.method = ex.getRequestMethod();
            q.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            q.seg = q.path.split("/", -1);
            q.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            q.auth = ex.getRequestHeaders().getFirst("Authorization");
            q.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            q.body = readAll(ex.getRequestBody());
            parseForm(q.p, ex.getRequestURI().getRawQuery());
            if (q.contentType != null && q.contentType.startsWith("application/x-www-form-urlencoded"))
                parseForm(q.p, new String(q.body, StandardCharsets.UTF_8));
            synchronized (data) {
                r = route(q);
            }
        } catch (HttpError e) {
            r = json(map("ret", e.code, "msg", e.getMessage()));
            r.code = e.code;
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = json(map("ret", 500, "msg", "服务器异常"));
            r.code = 500;
        }
        System.out.println("[stubserver] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + r.code);
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        ex.getResponseBody().write(r.body);
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(Map<String, String> into, String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) into.put(URLDecoder.decode(kv, "UTF-8"), "");
            else into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Matches method and path; "*" takes one path segment into q.args. */
    private static boolean on(Req q, String method, String pattern) {
        String[] p = pattern.split("/", -1);
        if (!q.method.equals(method) || p.length != q.seg.length) return false;
        List<String> args = new ArrayList<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("*")) args.add(q.seg[i]);
            else if (!p[i].equals(q.seg[i])) return false;
        }
        q.args = args;
        return true;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Reply bytes(byte[] body, String type) {
        Reply r = new Reply();
        r.body = body;
        r.type = type;
        return r;
    }

    private static Reply json(Object o) {
        return bytes(GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static Reply msg(int ret, String msg) { return json(map("ret", ret, "msg", msg)); }

    private static int num(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { throw new HttpError(406, "入参错误"); }
    }

    /** The logged-in user of the request's Bearer token; 401 when missing, unknown or expired. */
    private Account user(Req q) {
        String t = q.auth != null && q.auth.startsWith("Bearer ") ? q.auth.substring(7).trim() : null;
        Account a = data.session(data.tokens, t);
        if (a == null) throw new HttpError(401, "登录已过期，请重新登录");
        return a;
    }

    /** The logged-in user, who must be the one the request names (by mobile or accId); else 403. */
    private Account owner(Req q, String mobileOrAccId) {
        Account a = user(q);
        if (!mobileOrAccId.equals(a.mobile) && !mobileOrAccId.equals(String.valueOf(a.accId)))
            throw new HttpError(403, "用户访问被禁止的");
        return a;
    }

    /** The next free id: one above the highest used, at least first. */
    private static int nextId(int first, IntStream used) { return Math.max(first, used.max().orElse(0) + 1); }

    private Info info(String id) {
        Info i = data.infos.get(id);
        if (i == null) throw new HttpError(404, "无此信息");
        return i;
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); }

    // ---------------------------------------------------------------- endpoints

    private Reply route(Req q) {
        // ---- supp-server
        if (on(q, "GET", S + "infos/*"))
            return json(map("digest", info(q.args.get(0)).digest, "contentUrl", q.base + S + "infos/" + q.args.get(0) + "/content"));
        if (on(q, "GET", S + "infos/*/content"))
            return bytes(info(q.args.get(0)).html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        if (on(q, "POST", S + "sms")) return sms(q.p("mobile"), q.p("verifyType"));
        if (on(q, "GET", S + "citys")) {
            List<Object> items = new ArrayList<>();
            for (City c : data.cities) if (c.name.contains(q.p("cityName"))) items.add(map("key", c.name));
            return json(map("items", items));
        }
        if (on(q, "GET", S + "countys")) {
            List<Object> items = new ArrayList<>();
            for (City c : data.cities)
                if (c.name.equals(q.p("cityName")))
                    for (String k : c.counties) items.add(map("label", k, "selected", false));
            return json(map("items", items));
        }
        if (on(q, "GET", S + "version")) {
            Version v = data.version;
            return json(map("versionNo", v.versionNo, "versionUrl", v.versionUrl, "versionDesc", v.versionDesc,
                    "forcedUpdate", v.forcedUpdate));
        }
        if (on(q, "GET", ATTACHS + "*")) {
            String name = q.args.get(0);
            byte[] b = data.attachs.get(name);
            if (b == null) throw new HttpError(404, "附件不存在");
            return bytes(b, name.endsWith(".png") ? "image/png" : "application/octet-stream");
        }
        // Only an address exactly equal to a seeded city name gets a result, placed at that city's
        // seeded coordinates; any other address gives status "0", whereas a real geocoding service
        // also resolves street addresses.
        if (on(q, "GET", "v3/geocode/geo")) {
            for (City c : data.cities)
                if (c.name.equals(q.p("address")))
                    return json(map("status", "1", "geocodes", Collections.singletonList(map("city", c.name, "location", c.lon + "," + c.lat))));
            return json(map("status", "0"));
        }

        // ---- accounts
        if (on(q, "POST", C + "login")) {
            Account a = data.accounts.get(q.p("mobile"));
            if (a == null) return msg(1, "该手机号未注册");
            if (!a.password.equals(q.p("passWord"))) return msg(1, "密码错误");
            String[] t = data.login(a.accId);
            return json(map("ret", 0, "msg", "登录成功", "token", t[0], "refreshToken", t[1], "accId", String.valueOf(a.accId)));
        }
        if (on(q, "GET", C + "refreshToken")) {
            Account a = data.session(data.refreshTokens, q.p("refreshTokenStr"));
            if (a == null) throw new HttpError(401, "登录已过期，请重新登录");
            String[] t = data.login(a.accId);
            return json(map("token", t[0], "newRefreshTokenStr", t[1]));
        }
        if (on(q, "POST", C + "register")) {
            String mobile = q.p("mobile");
            if (data.accounts.containsKey(mobile)) return msg(1, "该手机号已注册");
            if (!q.p("verifyCode").equals(data.smsCodes.get(mobile + ":01"))) return msg(1, "验证码错误");
            if (q.p("loginPwd").isEmpty()) return msg(1, "密码不能为空");
            Account a = new Account();
            a.accId = nextId(1001, data.accounts.values().stream().mapToInt(o -> o.accId));
            a.mobile = mobile;
            a.password = q.p("loginPwd");
            data.accounts.put(mobile, a);
            data.smsCodes.remove(mobile + ":01");
            return msg(0, "注册成功");
        }
        if (on(q, "POST", C + "accs/findpwd")) {
            Account a = data.accounts.get(q.p("mobile"));
            if (a == null) return msg(1, "该手机号未注册");
            if (!q.p("verifyCode").equals(data.smsCodes.get(a.mobile + ":03"))) return msg(1, "验证码错误");
            if (q.p("passWord").isEmpty()) return msg(1, "密码不能为空");
            a.password = q.p("passWord");
            data.smsCodes.remove(a.mobile + ":03");
            return msg(0, "密码重置成功");
        }
        if (on(q, "POST", C + "accs/setpwd")) {
            Account a = owner(q, q.p("mobile"));
            if (!a.password.equals(q.p("oldPassword"))) return msg(1, "原密码错误");
            if (q.p("newPassword").isEmpty()) return msg(1, "新密码不能为空");
            a.password = q.p("newPassword");
            return msg(0, "密码修改成功");
        }
        if (on(q, "POST", C + "accs/setinfo")) {
            Account a = owner(q, q.p("mobile"));
            String v = q.p("changeValue");
            if ("03".equals(q.p("changeType"))) {
                if (v.isEmpty()) return msg(1, "昵称不能为空");
                a.nickname = v;
                return msg(0, "昵称修改成功");
            }
            if ("04".equals(q.p("changeType"))) {
                if (!v.equals("1") && !v.equals("2")) return msg(1, "性别取值错误");
                a.sex = v;
                return msg(0, "性别修改成功");
            }
            return msg(1, "不支持的修改类型");
        }
        if (on(q, "POST", C.replace("v0.1", "v0.2") + "accs/sethead")) {
            Account a = user(q);
            // The app sends one part, headImg: its bytes run from the first blank line to the next boundary.
            String body = new String(q.body, StandardCharsets.ISO_8859_1), type = q.contentType == null ? "" : q.contentType;
            int from = body.indexOf("\r\n\r\n") + 4, to = body.indexOf("\r\n--" + type.replaceFirst(".*boundary=", ""), from);
            if (from < 4 || to <= from) return msg(1, "未收到头像图片");
            a.headImg = "head_" + a.accId + "_" + System.currentTimeMillis();
            data.attachs.put(a.headImg, body.substring(from, to).getBytes(StandardCharsets.ISO_8859_1));
            return msg(0, "头像上传成功");
        }
        if (on(q, "GET", C + "accs/*")) {
            Account a = owner(q, q.args.get(0));
            return json(map("mobile", a.mobile, "nickname", a.nickname, "sex", a.sex, "headImg", a.headImg));
        }
        if (on(q, "POST", C + "feedback")) {
            Account a = owner(q, q.p("mobile"));
            if (q.p("fbContent").isEmpty()) return msg(1, "请输入反馈意见");
            Feedback f = new Feedback();
            f.accId = a.accId;
            f.mobile = a.mobile;
            f.fbContent = q.p("fbContent");
            f.time = now();
            data.feedbacks.add(f);
            return msg(0, "感谢您的反馈");
        }

        // ---- lookups
        if (on(q, "POST", C + "opers")) {
            List<Object> list = new ArrayList<>();
            for (Oper o : data.operators) {
                boolean inCity = q.p("city").isEmpty();
                for (Station s : data.stations) inCity |= s.operId == o.operId && q.p("city").equals(s.cityName);
                if (inCity) list.add(map("operId", String.valueOf(o.operId), "operName", o.operName));
            }
            return json(map("operList", list));
        }
        if (on(q, "GET", A + "carbrands")) {
            Station s = q.p("stationId").isEmpty() ? null : stationOr404(q.p("stationId"));
            List<Object> list = new ArrayList<>();
            for (Brand b : data.brands) {
                boolean fits = s == null;
                if (s != null) for (int id : s.models) fits |= data.model(id) != null && data.model(id).brandId == b.brandId;
                if (fits) list.add(map("brandId", b.brandId, "brandName", b.brandName));
            }
            return json(map("carBrandList", list));
        }
        if (on(q, "GET", A + "carmodels/*")) {
            Brand b = data.brand(num(q.args.get(0)));
            if (b == null) throw new HttpError(404, "品牌不存在");
            Station s = q.p("stationId").isEmpty() ? null : stationOr404(q.p("stationId"));
            List<Object> list = new ArrayList<>();
            for (Model m : data.models)
                if (m.brandId == b.brandId && (s == null || s.models.contains(m.modelId)))
                    list.add(map("modelId", m.modelId, "modelName", m.modelName));
            return json(map("carBrandList", Collections.singletonList(map("carModelList", list))));
        }
        if (on(q, "GET", C + "carmodels/*")) {
            List<Object> list = new ArrayList<>();
            if (q.args.get(0).isEmpty()) return json(map("myCarModelList", list)); // nobody logged in
            Account a = owner(q, q.args.get(0));
            for (int id : data.myCarModels.getOrDefault(a.accId, Collections.<Integer>emptyList())) {
                Model m = data.model(id);
                if (m != null) list.add(map("brandId", m.brandId, "modelId", m.modelId, "modelName", m.modelName));
            }
            return json(map("myCarModelList", list));
        }
        if (on(q, "POST", C + "carmodel/store")) {
            Account a = owner(q, q.p("accId"));
            Model m = data.model(num(q.p("modelId")));
            if (m == null) return msg(1, "车型不存在");
            List<Integer> mine = data.myCarModels.computeIfAbsent(a.accId, k -> new ArrayList<>());
            mine.remove(Integer.valueOf(m.modelId));
            mine.add(0, m.modelId);
            return msg(0, "保存成功");
        }

        // ---- stations
        if (on(q, "POST", A + "charging-stations")) return stations(q);
        if (on(q, "GET", A + "charging-stations/*")) {
            Station s = stationOr404(q.args.get(0));
            return json(station(q, s, data.accounts.get(q.p("mobile"))));
        }
        if (on(q, "GET", A + "park-ctrl")) {
            int pile = num(q.p("pileId")), gun = num(q.p("gunSn"));
            boolean found = false;
            for (Station s : data.stations)
                for (Gun g : s.guns) found |= g.pileId == pile && num(g.gunSn) == gun;
            if (!found) throw new HttpError(404, "充电枪不存在");
            if (!q.p("ctrl").equals("0") && !q.p("ctrl").equals("1")) throw new HttpError(406, "入参错误");
            String state = q.p("ctrl").equals("0") ? Data.UP : Data.DOWN;
            data.parkLocks.put(pile + "-" + gun, state);
            System.out.println("[stubserver] park lock pile " + pile + " gun " + gun + " " + state + " (appointment " + q.p("appNo") + ")");
            return msg(0, state.equals(Data.UP) ? "车位锁已升起" : "车位锁已降下");
        }
        if (on(q, "GET", C + "station/cmt/*")) {
            Station s = stationOr404(q.args.get(0));
            List<Object> list = new ArrayList<>();
            for (Comment c : data.comments) {
                if (c.stationId != s.stationId) continue;
                Account a = data.accountById(c.accId);
                list.add(0, map("mobile", a == null ? "" : a.mobile, "cmtCont", c.cmtCont, "cmtTime", c.cmtTime, "evaScore", c.evaScore));
            }
            return json(map("cmtList", list));
        }
        if (on(q, "POST", C + "station/cmt")) {
            Account a = owner(q, q.p("accId"));
            Station s = data.station(num(q.p("stationId")));
            if (s == null) return msg(1, "充电站不存在");
            int score;
            try { score = (int) Math.round(Double.parseDouble(q.p("evaScore"))); } catch (NumberFormatException e) { score = -1; }
            if (score < 0 || score > 10) return msg(1, "评分错误");
            if (q.p("cmtCont").isEmpty()) return msg(1, "请填写评论后再进行提交");
            Comment c = new Comment();
            c.cmtId = nextId(1, data.comments.stream().mapToInt(o -> o.cmtId));
            c.accId = a.accId;
            c.stationId = s.stationId;
            c.evaScore = score;
            c.cmtCont = q.p("cmtCont");
            c.cmtTime = now();
            data.comments.add(c);
            return msg(0, "评论成功");
        }
        if (on(q, "GET", C + "station/cmts/*")) {
            Account a = owner(q, q.args.get(0));
            List<Object> list = new ArrayList<>();
            for (Comment c : data.comments) {
                if (c.accId != a.accId) continue;
                Station s = data.station(c.stationId);
                list.add(0, map("stationName", s == null ? "" : s.stationName, "cmtCont", c.cmtCont, "cmtTime", c.cmtTime,
                        "evaScore", c.evaScore));
            }
            return json(map("cmtList", list));
        }
        if (on(q, "POST", C + "station/store")) {
            Account a = owner(q, q.p("accId"));
            List<Integer> ids = new ArrayList<>();
            for (String id : q.p("stationId").split(",")) {
                if (data.station(num(id)) == null) return msg(1, "充电站不存在");
                ids.add(num(id));
            }
            if ("1".equals(q.p("operType"))) {
                data.favouritesOf(a.accId).addAll(ids);
                return msg(0, "收藏成功");
            }
            if ("2".equals(q.p("operType"))) {
                data.favouritesOf(a.accId).removeAll(ids);
                return msg(0, "已取消收藏");
            }
            return msg(1, "操作类型错误");
        }
        if (on(q, "GET", C + "station/stores/*")) {
            Account a = owner(q, q.args.get(0));
            List<Object> list = new ArrayList<>();
            for (int id : data.favouritesOf(a.accId)) if (data.station(id) != null) list.add(station(q, data.station(id), a));
            return json(map("stationList", list));
        }
        throw new HttpError(404, "接口不存在: " + q.method + " /" + q.path);
    }

    private Reply sms(String mobile, String type) {
        if (!mobile.matches("1\\d{10}")) return msg(1, "手机号格式不正确");
        if ("01".equals(type) && data.accounts.containsKey(mobile)) return msg(1, "该手机号已注册");
        if ("03".equals(type) && !data.accounts.containsKey(mobile)) return msg(1, "该手机号未注册");
        if (!"01".equals(type) && !"03".equals(type)) return msg(1, "验证类型错误");
        String code = String.format("%06d", RND.nextInt(1000000));
        data.smsCodes.put(mobile + ":" + type, code);
        System.out.println("[SMS] to " + mobile + " (type " + type + "): verification code " + code);
        return msg(0, "验证码已发送");
    }

    private Station stationOr404(String id) {
        Station s = data.station(num(id));
        if (s == null) throw new HttpError(404, "充电站不存在");
        return s;
    }

    /** A station as listed: its own fields, gun counts and comment score. */
    private Map<String, Object> stationBase(Station s) {
        int[] n = Data.counts(s);
        double[] score = data.score(s.stationId);
        Oper o = data.oper(s.operId);
        return map("stationId", s.stationId, "stationName", s.stationName, "stationAddr", s.stationAddr, "lat", s.lat, "lon", s.lon,
                "operName", o == null ? "" : o.operName, "operTel", o == null ? "" : o.operTel, "payment", s.payment,
                "busiTime", s.busiTime, "chargePrice", s.chargePrice, "servicePrice", s.servicePrice,
                "parkPrice", s.parkPrice, "dcNums", n[0], "dcFreeNums", n[1], "acNums", n[2], "acFreeNums", n[3],
                "freeNums", n[1] + n[3], "evaScore", score[0], "evaNum", (int) score[1]);
    }

    /** A station in full: also storeFlag for that user, images, fitting car models and guns. */
    private Map<String, Object> station(Req q, Station s, Account user) {
        Map<String, Object> m = stationBase(s);
        m.put("storeFlag", user != null && data.favouritesOf(user.accId).contains(s.stationId) ? "1" : "2");
        List<Object> imgs = new ArrayList<>();
        for (String img : s.images) imgs.add(map("stationImgUrl", q.base + ATTACHS + img));
        m.put("imgList", imgs);
        List<Object> models = new ArrayList<>();
        for (int id : s.models) {
            Model md = data.model(id);
            if (md != null) models.add(map("subBrandName", data.brand(md.brandId).brandName, "modelName", md.modelName));
        }
        m.put("carModelList", models);
        m.put("pileList", s.guns);
        return m;
    }

    private Reply stations(Req q) {
        Set<String> opers = split(q.p("operId")), types = split(q.p("gunType"));
        String elec = q.p("elecMode");
        double[] at;
        try { at = new double[]{Double.parseDouble(q.p("positionLat")), Double.parseDouble(q.p("positionLon"))}; } catch (NumberFormatException e) { at = null; }
        List<Station> found = new ArrayList<>();
        for (Station s : data.stations) {
            if (!q.p("city").isEmpty() && !q.p("city").equals(s.cityName)) continue;
            if (!q.p("county").isEmpty() && !q.p("county").equals(s.countyName)) continue;
            if (!s.stationName.contains(q.p("stationName")) && !s.stationAddr.contains(q.p("stationName"))) continue;
            if (!opers.isEmpty() && !opers.contains(String.valueOf(s.operId))) continue;
            if (!q.p("autoModel").isEmpty() && !s.models.contains(num(q.p("autoModel")))) continue;
            boolean any = false, free = false;
            for (Gun g : s.guns) {
                if ((!types.isEmpty() && !types.contains(g.gunType)) || (!elec.isEmpty() && !elec.equals(g.elecMode))) continue;
                any = true;
                free |= Data.FREE.equals(g.gunStatus);
            }
            if ((!types.isEmpty() || !elec.isEmpty()) && !any) continue;
            if ("1".equals(q.p("freeFlag")) && !free) continue;
            found.add(s);
        }
        final double[] from = at;
        if (from != null) found.sort(Comparator.comparingDouble(s -> distance(from[0], from[1], Double.parseDouble(s.lat), Double.parseDouble(s.lon))));
        List<Object> list = new ArrayList<>();
        for (Station s : found) list.add(stationBase(s));
        return json(map("queryCountyList", Collections.singletonList(map("queryList", list))));
    }

    private static Set<String> split(String s) {
        Set<String> set = new LinkedHashSet<>();
        for (String t : s.split(",")) if (!t.trim().isEmpty()) set.add(t.trim());
        return set;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    // ---------------------------------------------------------------- lock controller (TCP)

    private void acceptLocks() {
        while (!lock.isClosed()) {
            try {
                Socket s = lock.accept();
                pool.execute(() -> readFrames(s));
            } catch (IOException e) {
                if (!lock.isClosed()) e.printStackTrace();
            }
        }
    }

    /** Reads 23-byte frames FF FE A1 17 dev 00 00 00 06 00 00 00 88 88 88 act 88 88 88 00 xor AB AA. */
    private void readFrames(Socket socket) {
        try (Socket s = socket; DataInputStream in = new DataInputStream(s.getInputStream())) {
            byte[] f = new byte[23];
            while (true) {
                in.readFully(f);
                int x = 0;
                for (int i = 0; i < 20; i++) x ^= f[i];
                boolean ok = (f[0] & 0xFF) == 0xFF && (f[1] & 0xFF) == 0xFE && (f[2] & 0xFF) == 0xA1 && f[3] == 0x17
                        && (f[21] & 0xFF) == 0xAB && (f[22] & 0xFF) == 0xAA && (x & 0xFF) == (f[20] & 0xFF) && (f[15] == 0 || f[15] == 1);
                if (!ok) {
                    System.out.println("[stubserver] lock controller: bad frame rejected");
                    continue;
                }
                int dev = f[4] & 0xFF;
                data.lockStates.put(dev, f[15] == 1 ? Data.UP : Data.DOWN);
                System.out.println("[stubserver] lock controller: device 0x" + Integer.toHexString(dev) + " " + data.lockStates.get(dev));
            }
        } catch (EOFException ignored) {
        } catch (IOException e) {
            if (!lock.isClosed()) e.printStackTrace();
        }
    }
}
