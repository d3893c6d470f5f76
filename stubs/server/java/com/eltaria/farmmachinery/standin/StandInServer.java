/*
 * Stand-in for the app's REST backend (the endpoints of http/APIService.kt): a small working server
 * that keeps users, codes, tokens, favourites, purchase requests and uploads in memory and answers
 * from the seed data in the class path folder standin/ (seed.json, img/, static/).
 */
package com.eltaria.farmmachinery.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] USER_FIELDS = {"name", "nick", "province", "city", "area", "pass"};

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final JsonObject seed;
    private final List<JsonObject> machines = new ArrayList<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();       // id -> user (UserBean fields + pass, areaCode)
    private final Map<String, String> tokens = new HashMap<>();                // token -> user id
    private final Map<String, String> sent = new HashMap<>();                  // tel#functionType -> last code sent
    private final Map<String, String> live = new HashMap<>();                  // tel#functionType -> code not yet used
    private final Map<String, LinkedHashSet<String>> favourites = new HashMap<>(); // user id -> machine ids
    private final Map<String, Object[]> files = new HashMap<>();               // upload id -> {content type, bytes}
    private final Map<String, String> dictionary = new HashMap<>();            // dictionary id -> name
    private final JsonArray areaTree = new JsonArray();
    private final Random random = new Random();
    private int nextId = 1;

    /** A request answered with an error envelope. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StandInServer(int port) throws IOException {
        try (InputStream in = resource("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> d : seed.getAsJsonObject("dictionary").entrySet()) {
            JsonArray names = d.getValue().getAsJsonArray();
            for (int i = 0; i < names.size(); i++) dictionary.put(d.getKey() + "0" + (i + 1), names.get(i).getAsString());
        }
        tree(seed.getAsJsonObject("areas"), "0", areaTree);
        JsonArray cols = seed.getAsJsonArray("machineColumns");
        for (JsonElement row : seed.getAsJsonArray("machines")) {
            JsonObject m = new JsonObject();
            m.addProperty("id", String.valueOf(machines.size() + 1));
            for (int i = 0; i < cols.size(); i++) m.add(cols.get(i).getAsString(), row.getAsJsonArray().get(i));
            machines.add(m);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code sent to this phone for this function type (1 register, 2 login, 3 change phone, 4 forgot password). */
    public synchronized String sentCode(String tel, String functionType) {
        return sent.get(tel + "#" + functionType);
    }

    /**
     * The server of this JVM: started on a free port the first time and named in the system
     * property {@code api.url}, which the app reads as its base URL. Several class loaders (one per
     * Robolectric sandbox) share it through that property.
     */
    public static synchronized String ensureStarted() {
        if (System.getProperty("api.url") == null) System.setProperty("api.url", start(0).baseUrl());
        return System.getProperty("api.url");
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in server at " + server.baseUrl());
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        if (path.startsWith("img/") || path.startsWith("static/")) {
            InputStream in = path.contains("..") ? null : resource(path);
            if (in == null) reply(ex, 404, "text/plain", new byte[0]);
            else try (in) {
                reply(ex, 200, URLConnection.guessContentTypeFromName(path), in.readAllBytes());
            }
            return;
        }
        if (path.equals("sms")) { // the phone's inbox: the last code sent, as plain text
            Map<String, String> q = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), q);
            String code = sentCode(q.get("tel"), q.get("functionType"));
            reply(ex, code == null ? 404 : 200, "text/plain", code == null ? new byte[0] : code.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("files/")) {
            Object[] f = files.get(path.substring(6));
            if (f == null) reply(ex, 404, "text/plain", new byte[0]);
            else reply(ex, 200, (String) f[0], (byte[]) f[1]);
            return;
        }
        if (!path.startsWith("machine/")) {
            reply(ex, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> p = new HashMap<>();
        Map<String, Object[]> parts = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (text.startsWith("--") || type != null && type.contains("multipart/")) multipart(body, text, type, p, parts);
        else form(new String(body, StandardCharsets.UTF_8), p);
        JsonObject out = new JsonObject();
        try {
            out.add("data", GSON.toJsonTree(route(path, p, parts, viewer(ex))));
            out.addProperty("code", 200);
            out.addProperty("msg", "成功");
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
        } catch (NumberFormatException e) {
            out.addProperty("code", 400);
            out.addProperty("msg", "参数格式错误");
        }
        System.out.println("[stand-in] " + ex.getRequestMethod() + " /" + path + " " + p.keySet() + " -> " + out.get("code") + " " + out.get("msg").getAsString());
        reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(String path, Map<String, String> p, Map<String, Object[]> parts, JsonObject viewer) {
        switch (path) {
            case "machine/app/user/sendCode": return sendCode(p);
            case "machine/app/user/register": return register(p);
            case "machine/app/user/login": {
                JsonObject u = known(need(p, "tel"));
                if (!u.get("pass").getAsString().equals(need(p, "pass"))) throw new Fail(400, "密码错误");
                return login(u);
            }
            case "machine/app/user/loginByCode": {
                JsonObject u = known(need(p, "tel"));
                check(p, "2");
                return login(u);
            }
            case "machine/app/user/forgetPass": {
                JsonObject u = known(need(p, "tel"));
                check(p, "4");
                u.addProperty("pass", need(p, "pass"));
                return null;
            }
            case "machine/app/user/getUserInfo": return view(me(viewer));
            case "machine/app/user/updateUserInfo": return view(profile(me(viewer), p));
            case "machine/app/user/updateWXInfo": {
                JsonObject u = me(viewer);
                u.addProperty("openid", p.getOrDefault("openId", ""));
                return view(u);
            }
            case "machine/app/user/updateTel": {
                JsonObject u = me(viewer);
                if (byTel(need(p, "tel")) != null) throw new Fail(400, "该手机号已注册");
                check(p, "3");
                u.addProperty("tel", p.get("tel"));
                return view(u);
            }
            case "machine/app/user/cancel": {
                String id = me(viewer).get("id").getAsString();
                for (String m : favourites.getOrDefault(id, new LinkedHashSet<>())) count(machine(m), -1);
                favourites.remove(id);
                users.remove(id);
                tokens.values().removeIf(id::equals);
                return null;
            }
            case "machine/app/machine/getList": return page(filter(p), p, viewer);
            case "machine/app/machine/getCollectionList": {
                List<JsonObject> list = new ArrayList<>();
                for (String m : favs(me(viewer))) list.add(machine(m));
                Collections.reverse(list);
                return page(list, p, viewer);
            }
            case "machine/app/machine/getInfo": {
                JsonObject m = machine(need(p, "id"));
                m.addProperty("look", m.get("look").getAsInt() + 1);
                return machineView(m, viewer);
            }
            case "machine/app/machine/collection": {
                JsonObject m = machine(need(p, "id"));
                LinkedHashSet<String> set = favs(me(viewer));
                boolean on = set.add(m.get("id").getAsString());
                if (!on) set.remove(m.get("id").getAsString());
                count(m, on ? 1 : -1);
                return on ? 1 : 0;
            }
            case "machine/app/machine/buy": {
                JsonObject u = me(viewer), m = machine(need(p, "id"));
                System.out.println("[stand-in] purchase request: user " + u.get("id").getAsString() + " (" + u.get("tel").getAsString()
                        + ") machine " + m.get("id").getAsString() + " " + m.get("model").getAsString());
                return null;
            }
            case "machine/app/info/getDictionaryList": {
                String type = need(p, "type");
                if (!seed.getAsJsonObject("dictionary").has(type)) throw new Fail(400, "字典类型不存在");
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 1; dictionary.containsKey(type + "0" + i); i++)
                    list.add(map("id", type + "0" + i, "name", dictionary.get(type + "0" + i), "sort", String.valueOf(i), "type", type));
                return list;
            }
            case "machine/app/info/getConfigInfo": {
                JsonObject c = seed.getAsJsonObject("config").deepCopy();
                c.addProperty("agreement", url(c.get("agreement").getAsString()));
                c.addProperty("wxCode", url(c.get("wxCode").getAsString()));
                return c;
            }
            case "machine/app/info/getAreaCode": return seed.get("areaCodes");
            case "machine/app/info/getAreaData": return areaTree;
            case "machine/app/alert/getStart": return banner(seed.getAsJsonObject("start"), "start");
            case "machine/app/alert/getBannerList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement b : seed.getAsJsonArray("banners")) list.add(banner(b.getAsJsonObject(), String.valueOf(list.size() + 1)));
                return list;
            }
            case "machine/app/info/getMachineTypeList": return named("types");
            case "machine/app/info/getBrandList": return named("brands");
            case "machine/app/info/getCountryList": return named("countries");
            case "machine/oss/upload": {
                Object[] f = parts.get("file");
                if (f == null) throw new Fail(400, "请选择要上传的文件");
                String id = String.valueOf(nextId++) + ext((String) f[0]);
                files.put(id, new Object[]{f[1], f[2]});
                return map("id", id, "url", baseUrl() + "files/" + id);
            }
            default: throw new Fail(404, "接口不存在");
        }
    }

    // ---- users, codes, tokens ----

    private Object sendCode(Map<String, String> p) {
        String tel = need(p, "tel"), type = need(p, "functionType");
        if (!type.matches("[1-4]")) throw new Fail(400, "功能类型错误");
        boolean known = byTel(tel) != null;
        if (known && (type.equals("1") || type.equals("3"))) throw new Fail(400, "该手机号已注册");
        if (!known && (type.equals("2") || type.equals("4"))) throw new Fail(400, "该手机号未注册");
        String code = String.valueOf(100000 + random.nextInt(900000));
        sent.put(tel + "#" + type, code);
        live.put(tel + "#" + type, code);
        System.out.println("[stand-in SMS] to +" + p.getOrDefault("areaCode", "86") + " " + tel + " (function " + type + "): code " + code);
        return null;
    }

    private void check(Map<String, String> p, String type) {
        String key = need(p, "tel") + "#" + type;
        if (!need(p, "code").equals(live.get(key))) throw new Fail(400, "验证码错误");
        live.remove(key);
    }

    private Object register(Map<String, String> p) {
        String tel = need(p, "tel");
        need(p, "pass");
        need(p, "name");
        if (byTel(tel) != null) throw new Fail(400, "该手机号已注册");
        JsonObject u = new JsonObject();
        for (String k : new String[]{"province", "openid", "occupationName", "occupation", "nick", "name", "machineName", "machine", "head", "city", "area"})
            u.addProperty(k, "");
        u.addProperty("tel", tel);
        u.addProperty("sex", 1);
        u.addProperty("areaCode", p.getOrDefault("areaCode", "86"));
        profile(u, p);
        check(p, "1");
        u.addProperty("id", String.valueOf(nextId++));
        users.put(u.get("id").getAsString(), u);
        return null;
    }

    /** Applies the profile fields present in the form, all or none. */
    private JsonObject profile(JsonObject user, Map<String, String> p) {
        JsonObject u = user.deepCopy();
        for (String k : USER_FIELDS) if (p.containsKey(k)) u.addProperty(k, p.get(k));
        if (p.containsKey("sex")) u.addProperty("sex", Integer.parseInt(p.get("sex")));
        for (String[] d : new String[][]{{"occupation", "1", "行业"}, {"machine", "2", "农机情况"}}) {
            String id = p.get(d[0]);
            if (id == null) continue;
            if (!id.startsWith(d[1] + "0") || !dictionary.containsKey(id)) throw new Fail(400, "所选" + d[2] + "不存在");
            u.addProperty(d[0], id);
            u.addProperty(d[0] + "Name", dictionary.get(id));
        }
        if (p.containsKey("head")) {
            if (!files.containsKey(p.get("head"))) throw new Fail(400, "头像文件不存在");
            u.addProperty("head", baseUrl() + "files/" + p.get("head"));
        }
        for (Map.Entry<String, JsonElement> e : u.entrySet()) user.add(e.getKey(), e.getValue());
        return user;
    }

    private String login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("id").getAsString());
        return token;
    }

    private JsonObject viewer(HttpExchange ex) {
        String id = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
        return id == null ? null : users.get(id);
    }

    private static JsonObject me(JsonObject viewer) {
        if (viewer == null) throw new Fail(413, "登录已失效，请重新登录");
        return viewer;
    }

    private JsonObject byTel(String tel) {
        for (JsonObject u : users.values()) if (u.get("tel").getAsString().equals(tel)) return u;
        return null;
    }

    private JsonObject known(String tel) {
        JsonObject u = byTel(tel);
        if (u == null) throw new Fail(400, "该手机号未注册");
        return u;
    }

    private JsonObject view(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("pass");
        v.addProperty("collection", String.valueOf(favs(u).size()));
        return v;
    }

    private LinkedHashSet<String> favs(JsonObject u) {
        return favourites.computeIfAbsent(u.get("id").getAsString(), k -> new LinkedHashSet<>());
    }

    // ---- machines ----

    private JsonObject machine(String id) {
        for (JsonObject m : machines) if (m.get("id").getAsString().equals(id)) return m;
        throw new Fail(400, "农机不存在");
    }

    private static void count(JsonObject m, int delta) {
        m.addProperty("collection", Math.max(0, m.get("collection").getAsInt() + delta));
    }

    private List<JsonObject> filter(Map<String, String> p) {
        String tab = p.getOrDefault("type", "0"), key = p.getOrDefault("key", "").trim().toLowerCase();
        String stock = p.getOrDefault("stockState", "0");
        BigDecimal min = p.containsKey("priceMin") ? new BigDecimal(p.get("priceMin")) : null;
        BigDecimal max = p.containsKey("priceMax") ? new BigDecimal(p.get("priceMax")) : null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : machines) {
            JsonObject type = find("types", m.get("typeId")), brand = find("brands", m.get("brandId"));
            String words = (m.get("model").getAsString() + "|" + brand.get("name").getAsString() + "|" + brand.get("nameEn").getAsString()
                    + "|" + type.get("name").getAsString() + "|" + type.get("nameEn").getAsString() + "|" + type.get("abbreviation").getAsString()).toLowerCase();
            int state = m.get("stockState").getAsInt();
            BigDecimal money = money(m);
            if (tab.equals("1") && state != 2 || tab.equals("2") && m.get("offer").getAsInt() != 1) continue;
            if (p.containsKey("typeId") && !p.get("typeId").equals(m.get("typeId").getAsString())) continue;
            if (p.containsKey("brandId") && !p.get("brandId").equals(m.get("brandId").getAsString())) continue;
            if (p.containsKey("countryId") && !p.get("countryId").equals(m.get("originId").getAsString())
                    && !p.get("countryId").equals(m.get("exitId").getAsString())) continue;
            if (!key.isEmpty() && !words.contains(key)) continue;
            if (min != null && money.compareTo(min) < 0 || max != null && money.compareTo(max) > 0) continue;
            if (!stock.equals("0") && !stock.equals(String.valueOf(state))) continue;
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> page(List<JsonObject> all, Map<String, String> p, JsonObject viewer) {
        int no = Math.max(1, Integer.parseInt(p.getOrDefault("pageNum", "1")));
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("pageSize", "10")));
        List<JsonObject> result = new ArrayList<>();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) result.add(machineView(all.get(i), viewer));
        return map("pageCount", (all.size() + size - 1) / size, "pageNo", no, "pageSize", size, "total", all.size(), "result", result);
    }

    /** The total price in 万 yuan: the overseas price at the seed's rate plus every fee. */
    private BigDecimal money(JsonObject m) {
        BigDecimal sum = m.get("price").getAsBigDecimal().multiply(seed.getAsJsonObject("rates").get(m.get("currency").getAsString()).getAsBigDecimal());
        for (String k : new String[]{"fees", "platform", "management", "tariff", "freight", "taxes", "port"}) sum = sum.add(m.get(k).getAsBigDecimal());
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    private JsonObject machineView(JsonObject m, JsonObject viewer) {
        JsonObject type = find("types", m.get("typeId")), brand = find("brands", m.get("brandId"));
        String id = m.get("id").getAsString(), exitCountry = find("countries", m.get("exitId")).get("name").getAsString();
        int state = m.get("stockState").getAsInt();
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.addProperty("brandName", brand.get("name").getAsString());
        v.addProperty("model", m.get("model").getAsString());
        v.addProperty("typeAbbreviation", type.get("abbreviation").getAsString());
        v.addProperty("makeDate", m.get("makeDate").getAsString());
        v.addProperty("exitCountryName", exitCountry);
        v.addProperty("originCountryName", find("countries", m.get("originId")).get("name").getAsString());
        v.addProperty("typeName", type.get("name").getAsString());
        v.addProperty("money", money(m).stripTrailingZeros().toPlainString());
        for (String k : new String[]{"look", "collection", "label", "importWeek"}) v.addProperty(k, m.get(k).getAsString());
        v.addProperty("config", m.get("config").getAsInt());
        v.addProperty("stockState", state);
        for (String k : new String[]{"useTime", "exitProvinceName", "fees", "freight", "tariff", "taxes", "platform", "port", "management", "price"})
            v.addProperty(k, m.get(k).getAsString());
        v.addProperty("describe", brand.get("name").getAsString() + " " + m.get("model").getAsString() + " " + type.get("name").getAsString() + "，"
                + m.get("makeDate").getAsString() + "生产，已使用" + m.get("useTime").getAsString() + "小时，"
                + (state == 1 ? "期货，进口周期约" + m.get("importWeek").getAsString() + "周。" : "现货，现停放于" + exitCountry + m.get("exitProvinceName").getAsString() + "。"));
        v.addProperty("currency", m.get("currency").getAsString());
        v.addProperty("isCollection", viewer != null && favs(viewer).contains(id) ? 1 : 0);
        JsonArray images = new JsonArray(), videos = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("images")) images.add(GSON.toJsonTree(map("id", id + "-" + (images.size() + 1), "imageUrl", url("img/" + e.getAsString() + ".png"), "videoUrl", "")));
        for (JsonElement e : m.getAsJsonArray("videos")) videos.add(GSON.toJsonTree(map("id", id + "-v" + (videos.size() + 1),
                "imageUrl", url("img/" + e.getAsString() + ".png"), "videoUrl", url("video/" + e.getAsString() + ".mp4"))));
        v.addProperty("image", images.size() > 0 ? images.get(0).getAsJsonObject().get("imageUrl").getAsString() : "");
        v.add("videoList", videos);
        v.add("imageList", images);
        return v;
    }

    // ---- dictionaries, areas, banners ----

    private JsonObject find(String list, JsonElement id) {
        for (JsonElement e : seed.getAsJsonArray(list)) if (e.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) return e.getAsJsonObject();
        throw new Fail(500, "数据错误");
    }

    private JsonArray named(String list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("sort", out.size() + 1);
            o.addProperty("check", false);
            if (o.has("icon")) {
                o.addProperty("iconId", o.get("icon").getAsString().replaceAll(".*/|\\..*", ""));
                o.addProperty("icon", url(o.get("icon").getAsString()));
            }
            out.add(o);
        }
        return out;
    }

    /** AreaBean levels: an object maps names to the next level, an array lists the last level's names. */
    private static void tree(JsonElement level, String pid, JsonArray out) {
        List<Map.Entry<String, JsonElement>> entries = new ArrayList<>();
        if (level.isJsonObject()) entries.addAll(level.getAsJsonObject().entrySet());
        else for (JsonElement d : level.getAsJsonArray()) entries.add(Map.entry(d.getAsString(), new JsonArray()));
        for (Map.Entry<String, JsonElement> e : entries) {
            String id = (pid.equals("0") ? "" : pid) + String.format("%02d", out.size() + 1);
            JsonArray list = new JsonArray();
            tree(e.getValue(), id, list);
            out.add(GSON.toJsonTree(map("id", id, "name", e.getKey(), "pid", pid, "list", list)));
        }
    }

    private Map<String, Object> banner(JsonObject b, String id) {
        String image = url(b.get("image").getAsString());
        return map("id", id, "imageXr", image, "image", image, "machineId", b.has("machineId") ? b.get("machineId").getAsString() : "",
                "longImage", b.has("longImage") ? url(b.get("longImage").getAsString()) : "",
                "type", b.has("type") ? b.get("type").getAsInt() : 0, "name", b.get("name").getAsString());
    }

    // ---- helpers ----

    private String url(String path) {
        return path.startsWith("http") ? path : baseUrl() + path;
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new Fail(400, "缺少参数：" + key);
        return v;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String ext(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
    }

    private static InputStream resource(String path) {
        return StandInServer.class.getClassLoader().getResourceAsStream("standin/" + path);
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts go to p, file parts to parts as {file name, content type, bytes}. */
    private static void multipart(byte[] body, String text, String type, Map<String, String> p, Map<String, Object[]> parts) {
        int b = type == null ? -1 : type.indexOf("boundary=");
        String delim = "--" + (b >= 0 ? type.substring(b + 9).split(";")[0].replace("\"", "").trim() : text.substring(2, Math.max(2, text.indexOf("\r\n"))));
        for (int i = text.indexOf(delim); i >= 0 && !text.startsWith("--", i + delim.length()); ) {
            int next = text.indexOf("\r\n" + delim, i + delim.length()), head = text.indexOf("\r\n\r\n", i);
            if (next < 0 || head < 0 || head > next) break;
            String headers = text.substring(i, head);
            String name = attr(headers, " name=\"([^\"]*)\""), file = attr(headers, " filename=\"([^\"]*)\"");
            byte[] content = Arrays.copyOfRange(body, head + 4, next);
            if (file == null) p.put(name, new String(content, StandardCharsets.UTF_8));
            else parts.put(name, new Object[]{file, type(attr(headers, "(?i)content-type:\\s*([^\\s;]+)")), content});
            i = next + 2;
        }
    }

    private static String attr(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static String type(String type) {
        return type == null ? "application/octet-stream" : type;
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type(type));
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }
}
