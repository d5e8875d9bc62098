/*
 * Request payload adding one String field to ProtolBizData, with Lombok-generated accessors.
 */
package com.valraro.datahub.aio.vo.req;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

@Data
public class GetPrintData extends ProtolBizData {
    private String AuthCode;
}
