/*
 * Request payload holding a single untyped field; Lombok @Data generates its accessors.
 */
package com.valraro.datahub.aio.vo.req;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

@Data
public class DownloadPrice extends ProtolBizData {
    private Object XY;
}
