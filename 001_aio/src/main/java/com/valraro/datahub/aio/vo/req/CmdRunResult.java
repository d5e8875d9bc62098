/*
 * Request payload with two Byte fields; Lombok @Data generates accessors and toString.
 */
package com.valraro.datahub.aio.vo.req;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

@Data
public class CmdRunResult extends ProtolBizData {
    private Byte ReCmd;
    private Byte Status;
}
