/*
 * Sends a JSON POST to a given URL with Spring's WebClient, waits up to five seconds for the reply
 * and returns its body, either as a fastjson JSONObject or converted by a caller-supplied parser.
 * A 4xx or 5xx status fails the call through the shared error function. A reply whose "timed_out"
 * flag is true fails through onSuccess. Both failures surface as HttpException. The typed overload
 * builds a parser that maps the reply into a given class and delegates to the general method.
 */
package com.valraro.datahub.pump.rpc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valraro.datahub.pump.rpc.exception.HttpException;

import java.time.Duration;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.reactive.function.client.ClientResponse;
import org.springframework.web.reactive.function.client.WebClient;

import reactor.core.publisher.Mono;

public class WebClientService {

    private final static Logger logger = LoggerFactory.getLogger(WebClientService.class);

    /**
     * Shared by the 4xx and 5xx handlers. It logs the error body in a separate subscription and
     * fails the response Mono with an HttpException built from the numeric status and its reason
     * phrase.
     */
    private static Function<ClientResponse, Mono<? extends Throwable>> function =
            clientResponse -> {
                clientResponse.toEntity(String.class).subscribe(
                        responseEntity -> logger.error(responseEntity.getBody()));
                return Mono.error(new HttpException(clientResponse.statusCode().value(),
                        clientResponse.statusCode().getReasonPhrase()));
            };

    /**
     * Runs on every body received, so a reply with "timed_out" true becomes an HttpException 500
     * even though the HTTP exchange succeeded; fastjson's getBooleanValue gives false when the key
     * is absent.
     */
    private static Consumer<? super JSONObject> onSuccess = jsonObject -> {
        boolean timeout = jsonObject.getBooleanValue("timed_out");
        if (timeout) {
            throw new HttpException(500, "timeout");
        }
    };

    public static Object callPostRestAPI(String restApi, Object params,
            Function<JSONObject, Object> resultParser) {
        String json = JSONObject.toJSONString(params);

        logger.info("call rest api {},{} ", restApi, json);

        // A new client is created for each call with the full endpoint as its base URL, so the
        // POST goes to restApi itself.
        WebClient webClient = WebClient.create(restApi);
        Mono<JSONObject> mono = webClient.post()
                .contentType(MediaType.APPLICATION_JSON_UTF8)
                .body(Mono.just(json), String.class)
                .retrieve()
                .onStatus(HttpStatus::is4xxClientError, function)
                .onStatus(HttpStatus::is5xxServerError, function)
                .bodyToMono(JSONObject.class);
        // Blocks the calling thread; if no reply arrives within five seconds blockOptional throws,
        // while a response that completes without a body yields an empty Optional.
        Optional<JSONObject> body = mono.blockOptional(Duration.ofSeconds(5));

        // Reached only when the reply completed with no body.
        JSONObject result = body.orElseThrow(() -> new HttpException(500, "call rest api timeout."));

        onSuccess.accept(result);

        Object ret =
                result;
        // With a null parser the raw JSONObject is returned unchanged.
        if (resultParser != null) {
            ret = resultParser.apply(result);
        }

        logger.info("callPostRestAPI {}", JSON.toJSONString(ret));

        return ret;
    }

    public static <T> T callPostRestAPI(String restApi, Object params,
            Class<T> cls) {
        Function<JSONObject, Object>  resultParser = (jsonObject -> {
            return jsonObject.toJavaObject(cls);
        });
        // The cast holds because the parser built above always returns the result of
        // toJavaObject(cls).
        return (T) callPostRestAPI(restApi, params, resultParser);
    }

}
