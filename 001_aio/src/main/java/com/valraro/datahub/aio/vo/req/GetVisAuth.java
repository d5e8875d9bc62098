/*
 * Request payload adding three Object-typed fields to ProtolBizData; accessors come from Lombok
 * @Data.
 */
package com.valraro.datahub.aio.vo.req;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

@Data
public class GetVisAuth extends ProtolBizData {
    private Object XY;
    private Object Price;
    private Object UrlStr;
}
