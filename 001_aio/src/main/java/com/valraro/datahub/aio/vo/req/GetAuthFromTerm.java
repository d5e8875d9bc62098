/*
 * Request payload adding four Object-typed fields to ProtolBizData; Lombok @Data generates their
 * accessors.
 */
package com.valraro.datahub.aio.vo.req;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

@Data
public class GetAuthFromTerm extends ProtolBizData {
    private Object AuthCode;
    private Object Price;
    private Object AuthType;
    private Object Msg;
}
