package com.valraro.datahub.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the station operations system (OPS), not the real one: serves the two calls of
 * GtOpts from the data file ops-data.json, on 127.0.0.1. Run: {@code java … OpsStub <port>}.
 */
public class OpsStub {

    public static HttpServer start(int port) throws IOException {
        JSONObject data;
        try (InputStream in = OpsStub.class.getResourceAsStream("/ops-data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), "UTF-8"));
        }
        JSONArray guns = data.getJSONArray("guns");
        JSONArray members = data.getJSONArray("members");
        return JsonPostServer.start(port, Map.of(
                "/api/open/gun_Info", req -> find(guns, req, "stationId", "gunId"),
                "/api/open/account_info", req -> {
                    // By memId, else by cardNo, else by electronicNum: the first key the request gives.
                    for (String key : new String[] {"memId", "cardNo", "electronicNum"}) {
                        if (req.getString(key) != null && !req.getString(key).isEmpty()) {
                            return find(members, req, key);
                        }
                    }
                    return null;
                }));
    }

    /** The first entry whose given keys all equal the request's, or null. */
    static JSONObject find(JSONArray entries, JSONObject req, String... keys) {
        for (int i = 0; i < entries.size(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            boolean match = true;
            for (String key : keys) {
                match &= Objects.equals(entry.getString(key), req.getString(key));
            }
            if (match) {
                return entry;
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("OPS stand-in on 127.0.0.1:" + server.getAddress().getPort());
    }
}
