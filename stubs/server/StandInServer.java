package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;

/** Stand-in for the app's server: the endpoints of AdApi on 127.0.0.1 (the app's server_url), one user's state in memory; 10000 coins make 1 yuan. */
public class StandInServer {

    public static final int PORT = 8765;
    public final HttpServer http;
    // id, question, options a and b (null: none), the right one
    public final List<String[]> questions = new ArrayList<>(List.of(new String[]{"1", "太阳从哪边升起？", "东边", "西边", "a"}, new String[]{"2", "一年有几季？", "三", "四", "b"}));
    public String versionCode = "1", rewardVideoId = "reward_1", openid;
    public byte[] apk = new byte[9999];
    public boolean boxEnabled = true;
    public int restEvery = 10, coin = 10000, next, streak, right;
    public final List<Object> notes = new ArrayList<>();
    public final List<String> feedback = new ArrayList<>();

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static String money(int coins) {
        return String.format("%.2f", coins / 10000.0);
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> in = new HashMap<>();
        for (String pair : (exchange.getRequestURI().getRawQuery() + "&").split("&")) {
            String[] kv = (pair + "= ").split("=");
            in.put(kv[0], URLDecoder.decode(kv[1], "UTF-8").trim());
        }
        String[] q = questions.isEmpty() ? null : questions.get(next % questions.size());
        Object data = null;
        String error = null;
        switch (exchange.getRequestURI().getPath()) {
            case "/app.apk":
                send(exchange, apk == null ? 404 : 200, apk == null ? new byte[1] : apk);
                return;
            case "/config":
                data = map("video_banners", "%5B%5D", "reward_video_id", rewardVideoId, "interstitial_id", "interstitial_1",
                        "banner_id", "banner_1", "express_id", "express_1", "version_code", versionCode, "apk_url", "http://127.0.0.1:" + PORT + "/app.apk",
                        "feed_tips2", "感谢您的反馈", "answer_empty", "暂时没有题目了", "withdraw_note_title", "提现记录", "withdraw_note_empty", "暂无提现记录");
                break;
            case "/user/info":
                data = map("user_id", "10001", "coin", coin, "bind_wx", openid == null ? "0" : "1");
                break;
            case "/answer/index":
                data = q == null ? null : map("correct_continuity_num", streak, "correct_all_num", right, "play_ad_type", "1",
                        "suspend_play_ad_txt", next > 0 && next % restEvery == 0 ? "答题太快了，休息一下吧" : "", "box_enabled", boxEnabled ? "1" : "0",
                        "checkpoint", map("id", q[0], "question", q[1], "answer", List.of(map("id", "a", "title", q[2]), map("id", "b", "title", q[3])).subList(0, q[3] == null ? 1 : 2)));
                break;
            case "/answer/submit":
                if (q == null || !q[0].equals(in.get("checkpoint_id"))) {
                    error = "题目已过期";
                    break;
                }
                next++;
                streak = q[4].equals(in.get("answer_id")) ? streak + 1 : 0;
                right += streak > 0 ? 1 : 0;
                coin += streak > 0 ? 100 : 0;
                data = map("reward_coin", map("reward_coin", coin, "my_money", money(coin)), "conversion_tips", "金币可提现");
                break;
            case "/withdraw/index":
                data = map("limit_coin", 3000, "limit_amount", money(3000), "coin", coin);
                break;
            case "/wx/bind":
                error = openid != null ? "已绑定微信" : null;
                data = error != null ? null : map("openid", openid = "wx_" + in.get("code"));
                break;
            case "/withdraw/apply":
                int cost = (int) Math.round(Double.parseDouble(in.get("amount")) * 10000);
                error = openid == null ? "请先绑定微信" : cost > coin ? "金币不足，无法提现" : null;
                if (error == null) {
                    coin -= cost;
                    notes.add(0, map("amount", money(cost), "status", "审核中", "time", new Date().toString()));
                    data = map();
                }
                break;
            case "/withdraw/notes":
                data = notes;
                break;
            case "/feedback":
                error = in.get("content").isEmpty() ? "请输入反馈内容" : null;
                data = error != null || !feedback.add(in.get("content")) ? null : map();
        }
        send(exchange, 200, new Gson().toJson(map("code", error == null ? 200 : 400, "message", error, "data", data)).getBytes("UTF-8"));
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
