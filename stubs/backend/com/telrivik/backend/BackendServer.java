/*
 * A stand-in for the app's backend server, which can't be had here. All state lives in memory and is
 * computed from the requests. The SMS sending is a sign-in stand-in: nothing is sent; each code is
 * printed on the console and kept in the phone's inbox (see inbox and lastCode).
 */
package com.telrivik.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private static class Order {
        String orderNo, merchant, address, contactInfo, phone, status = "0";
        LocalDateTime taken;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, List<String>> inbox = new HashMap<String, List<String>>();
    private final Map<String, String> tokens = new HashMap<String, String>();
    private final List<Order> orders = new ArrayList<Order>();
    private int orderSeq;
    private HttpServer server;
    private ExecutorService executor;

    public static BackendServer start(int port) throws IOException {
        final BackendServer b = new BackendServer();
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        b.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::handle);
        // the dispatcher thread inherits daemon status from the thread calling start(): use a daemon one
        Thread starter = new Thread(b.server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized String lastCode(String phone) {
        List<String> codes = inbox(phone);
        return codes.isEmpty() ? null : codes.get(codes.size() - 1);
    }

    /** Every code sent to that phone, oldest first. */
    public synchronized List<String> inbox(String phone) {
        return new ArrayList<String>(inbox.getOrDefault(phone, Collections.<String>emptyList()));
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 9300);
        System.out.println("Backend stand-in listening on " + b.baseUrl());
        Thread.currentThread().join(); // the server threads are daemons: keep the JVM alive
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> r;
        try {
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            r = answer(ex.getRequestMethod(), ex.getRequestURI().getPath(), body);
            // the app reads getOrderList's data as a list: a refusal there carries no data
            if (ex.getRequestURI().getPath().endsWith("getOrderList") && !r.get("code").equals(200)) r.remove("data");
        } catch (RuntimeException e) {
            r = fail(500, "server error: " + e);
        }
        byte[] out = gson.toJson(r).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized Map<String, Object> answer(String method, String path, String body) {
        if (!"POST".equals(method)) return fail(405, "POST only");
        JsonObject p;
        try {
            JsonElement e = new JsonParser().parse(body);
            if (!e.isJsonObject()) return fail(400, "body is not a JSON object");
            p = e.getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(400, "malformed JSON body");
        }
        String api = path.replaceAll("^/+", "");
        if (api.equals("api/v3/sendSms/sendSmsCode")) {
            String phone = str(p, "phone");
            if (phone == null) return fail(400, "phone is required");
            String code = String.format("%04d", random.nextInt(10000));
            inbox.computeIfAbsent(phone, k -> new ArrayList<String>()).add(code);
            System.out.println("SMS to " + phone + ": " + code);
            System.out.flush();
            return ok(new HashMap<String, Object>());
        }
        if (api.equals("api/v3/mctuser/login")) {
            String phone = str(p, "phone"), verify = str(p, "verify");
            if (phone == null || verify == null) return fail(400, "phone and verify are required");
            if (!verify.equals(lastCode(phone))) return fail(400, "验证码错误");
            String token = UUID.randomUUID().toString();
            tokens.put(token, phone);
            return ok(map("token", token, "user", map("phone", phone)));
        }
        if (!api.startsWith("api/v3/mctOrder/") && !api.equals("api/v3/mctuser/loginOut")) {
            return fail(404, "unknown path: " + path);
        }
        String token = str(p, "token");
        String merchant = token == null ? null : tokens.get(token);
        if (merchant == null) return fail(401, "unknown token, please log in");
        switch (api) {
            case "api/v3/mctuser/loginOut":
                tokens.remove(token);
                return ok(new HashMap<String, Object>());
            case "api/v3/mctOrder/addMctOrder": {
                Order o = new Order();
                o.address = str(p, "address");
                o.contactInfo = str(p, "contactInfo");
                o.phone = str(p, "phone");
                if (o.address == null || o.contactInfo == null || o.phone == null) {
                    return fail(400, "address, contactInfo and phone are required");
                }
                o.merchant = merchant;
                o.orderNo = LocalDateTime.now().format(NO) + String.format("%04d", ++orderSeq);
                orders.add(o);
                return ok(view(o));
            }
            case "api/v3/mctOrder/getOrderList": {
                String status = str(p, "orderStart");
                if (!"0".equals(status) && !"1".equals(status)) return fail(400, "orderStart must be 0 or 1");
                List<Object> list = new ArrayList<Object>();
                for (Order o : orders) {
                    if (o.merchant.equals(merchant) && o.status.equals(status)) list.add(view(o));
                }
                return ok(list);
            }
            case "api/v3/mctOrder/getTheMeal": {
                String orderNo = str(p, "orderNo");
                for (Order o : orders) {
                    if (o.merchant.equals(merchant) && o.orderNo.equals(orderNo)) {
                        if (!o.status.equals("0")) return fail(400, "order already taken");
                        o.status = "1";
                        o.taken = LocalDateTime.now();
                        return ok(view(o));
                    }
                }
                return fail(400, "unknown order");
            }
            case "api/v3/mctOrder/getOrderCount":
                return orderCount(p, merchant);
            default:
                return fail(404, "unknown path: " + path);
        }
    }

    private Map<String, Object> orderCount(JsonObject p, String merchant) {
        YearMonth month;
        int page, size;
        try {
            month = YearMonth.parse(String.valueOf(str(p, "dateTime")));
            page = Integer.parseInt(String.valueOf(str(p, "pageCurrent")));
            size = Integer.parseInt(String.valueOf(str(p, "pageSize")));
        } catch (DateTimeParseException | NumberFormatException e) {
            return fail(400, "dateTime (yyyy-MM), pageCurrent and pageSize are required");
        }
        if (page < 1 || size < 1) return fail(400, "pageCurrent and pageSize must be positive");
        TreeMap<LocalDate, List<LocalDateTime>> days = new TreeMap<LocalDate, List<LocalDateTime>>();
        int monthly = 0;
        for (Order o : orders) {
            if (o.merchant.equals(merchant) && o.taken != null && YearMonth.from(o.taken).equals(month)) {
                days.computeIfAbsent(o.taken.toLocalDate(), d -> new ArrayList<LocalDateTime>()).add(o.taken);
                monthly++;
            }
        }
        List<Object> dataObj = new ArrayList<Object>();
        List<LocalDate> keys = new ArrayList<LocalDate>(days.keySet());
        for (int i = (page - 1) * size; i < keys.size() && i < (long) page * size; i++) {
            List<LocalDateTime> takes = days.get(keys.get(i));
            dataObj.add(map("daysCountTime", keys.get(i).format(DAY), "daysCount", takes.size(),
                    "workingTime", Collections.min(takes).format(HM) + "-" + Collections.max(takes).format(HM),
                    "monthlyCount", monthly));
        }
        List<Object> records = new ArrayList<Object>();
        if (!dataObj.isEmpty()) records.add(map("dataObj", dataObj));
        return ok(map("records", records));
    }

    private static Map<String, Object> view(Order o) {
        return map("orderNo", o.orderNo, "contactInfo", o.contactInfo, "phone", o.phone, "address", o.address);
    }

    /** A parameter as text (JSON numbers included), or null when missing, blank or not a plain value. */
    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        if (e == null || !e.isJsonPrimitive()) return null;
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", 200, "msg", "success", "data", data);
    }

    private static Map<String, Object> fail(int code, String msg) {
        return map("code", code, "msg", msg, "data", new HashMap<String, Object>());
    }
}
