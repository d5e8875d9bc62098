/*
 * Standalone payload, not extending ProtolBizData, with one String field and three untyped fields.
 */
package com.valraro.datahub.aio.vo.req;

import lombok.Data;

@Data
public class GetAuthCodeAuth {
    private String AuthCode;
    private Object Price;
    private Object AuthType;
    private Object Msg;
}
