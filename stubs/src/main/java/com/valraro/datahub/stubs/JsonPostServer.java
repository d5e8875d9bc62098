package com.valraro.datahub.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-ins (stubs/), not of the product: a loopback HTTP server whose routes each take
 * a JSON body and answer a JSON object; a route that answers null gives 404 "not found".
 */
public class JsonPostServer {

    /**
     * Starts on 127.0.0.1 and the given port (0 picks a free one). One thread serves every
     * request, so the routes need no locking.
     */
    public static HttpServer start(int port, Map<String, Function<JSONObject, JSONObject>> routes) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        routes.forEach((path, route) -> server.createContext(path, exchange -> {
            JSONObject body = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject answer = route.apply(body == null ? new JSONObject() : body);
            byte[] out = (answer == null ? "not found" : answer.toJSONString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", answer == null ? "text/plain" : "application/json");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }));
        server.start();
        return server;
    }
}
