/*
 * Spring MVC advice that turns two exception kinds escaping controllers into plain-text responses.
 * HttpException, such as the ones WebClientService raises, becomes a 500 that carries its status
 * and reason. A failed argument validation becomes a 400 that lists each validation message.
 */
package com.valraro.datahub.pump.rpc.exception;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@ControllerAdvice
public class ControllerExceptionHandler
{

    private Logger logger = LoggerFactory.getLogger(ControllerExceptionHandler.class);

    /**
     * With no value, the handled type comes from the parameter, so this catches HttpException; the
     * response is 500 whatever status the exception carries.
     */
    @ExceptionHandler
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    @ResponseBody
    public String handlerHttpException(HttpException e) {
        String info = "deleted code = " + e.getStatusCode() + " message = " + e.getReason();
        logger.error(info);
        return info;
    }

    @ExceptionHandler(value = MethodArgumentNotValidException.class)
    @ResponseStatus(value = HttpStatus.BAD_REQUEST)
    @ResponseBody
    public String validException(HttpServletRequest request, Exception e)
    {
        // getQueryString returns null when the request has no query, so the log then ends in
        // "?null".
        logger.error(request.getRequestURI() + "?" + request.getQueryString(), e);
        // The cast holds because the annotation limits this handler to
        // MethodArgumentNotValidException.
        MethodArgumentNotValidException c = (MethodArgumentNotValidException) e;
        List<ObjectError> errors = c.getBindingResult().getAllErrors();
        StringBuilder errorMsg = new StringBuilder();
        // Each message is followed by ';', e.g. errors "must not be null" and "too long" give
        // "must not be null;too long;"; no errors give an empty body.
        for (ObjectError error : errors)
        {
            errorMsg.append(error.getDefaultMessage()).append(";");
        }
        return errorMsg.toString();
    }
}
