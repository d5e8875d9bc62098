package com.valraro.datahub.stubs;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Stand-in for the forecourt device behind GvrAioDevice, not the device: keeps guns, tanks and
 * fuel transactions in memory and answers from them, on 127.0.0.1. Run:
 * {@code java … DeviceStub <port>}.
 */
public class DeviceStub {

    private final Set<String> lockedGuns = new HashSet<>();
    private final Map<String, JSONObject> tanks = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> fuelTrans = new LinkedHashMap<>();

    public static HttpServer start(int port) throws IOException {
        DeviceStub device = new DeviceStub();
        return JsonPostServer.start(port, Map.of(
                "/api/pump/cmd", device::gunCmd,
                "/api/pump/gun_status", device::gunStatus,
                "/api/pump/tank_status", device::tankStatus,
                "/api/pump/tank_config", device::configTank,
                "/api/pump/fuel_trans", device::listFuelTrans,
                "/api/pump/fuel_trans_update", device::updateFuelTrans));
    }

    static String gun(JSONObject req) {
        return req.getString("stationId") + "/" + req.getString("gunId");
    }

    /** True when the query leaves key out or the row holds the same value. */
    static boolean matches(JSONObject row, JSONObject query, String key) {
        return query.get(key) == null || Objects.equals(row.getString(key), query.getString(key));
    }

    static JSONObject success(boolean success) {
        return new JSONObject().fluentPut("success", success);
    }

    static JSONObject data(List<?> rows) {
        return new JSONObject().fluentPut("data", rows);
    }

    JSONObject gunCmd(JSONObject req) {
        switch (req.getByteValue("cmd")) {
            case (byte) 0xA1:
                lockedGuns.add(gun(req));
                return success(true);
            case (byte) 0xA2:
                lockedGuns.remove(gun(req));
                return success(true);
            case (byte) 0xA8:
                return success(true);
            case (byte) 0xAA:
                return success(!lockedGuns.contains(gun(req)));
            default:
                return success(false);
        }
    }

    JSONObject gunStatus(JSONObject req) {
        JSONObject gun = new JSONObject().fluentPut("stationId", req.get("stationId")).fluentPut("gunId", req.get("gunId"))
                .fluentPut("status", !lockedGuns.contains(gun(req)));
        return data(List.of(gun));
    }

    JSONObject tankStatus(JSONObject query) {
        return data(tanks.values().stream().filter(tank -> matches(tank, query, "stationId")).collect(Collectors.toList()));
    }

    /** Records what the request gives, adding the tank when new. */
    JSONObject configTank(JSONObject req) {
        tanks.computeIfAbsent(req.getString("stationId") + "/" + req.getString("tankNo"), k -> new JSONObject()).putAll(req);
        return success(true);
    }

    JSONObject updateFuelTrans(JSONObject trans) {
        fuelTrans.put(trans.getInteger("id"), trans);
        return success(true);
    }

    JSONObject listFuelTrans(JSONObject query) {
        List<JSONObject> rows = fuelTrans.values().stream()
                .filter(row -> matches(row, query, "stationId") && matches(row, query, "gunId"))
                .collect(Collectors.toList());
        int total = rows.size();
        Integer pageSize = query.getInteger("pageSize");
        if (pageSize != null) {
            int pageNum = query.getInteger("pageNum") == null ? 1 : query.getInteger("pageNum");
            int from = Math.min(Math.max(pageNum - 1, 0) * pageSize, total);
            rows = rows.subList(from, Math.min(from + pageSize, total));
        }
        return new JSONObject().fluentPut("total", total).fluentPut("list", rows);
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Device stand-in on 127.0.0.1:" + server.getAddress().getPort());
    }
}
