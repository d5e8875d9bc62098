package com.valraro.datahub.pump.rpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.valraro.datahub.pump.rpc.exception.HttpException;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

class WebClientServiceTest {

    @Test
    void timedOutAndEmptyBodiesRaiseHttpException() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().equals("/slow")
                    ? "{\"timed_out\": true}".getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            HttpException timedOut = assertThrows(HttpException.class,
                    () -> WebClientService.callPostRestAPI(base + "/slow", new JSONObject(), JSONObject.class));
            assertEquals(500, timedOut.getStatusCode());
            HttpException empty = assertThrows(HttpException.class,
                    () -> WebClientService.callPostRestAPI(base + "/empty", new JSONObject(), (Function<JSONObject, Object>) null));
            assertEquals(500, empty.getStatusCode());
        } finally {
            server.stop(0);
        }
    }
}
