/*
 * Carries a single Time string; Lombok equality ignores inherited ProtolBizData fields.
 */
package com.valraro.datahub.aio.vo.resp;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class HeartbeatResp extends ProtolBizData {
    private String Time; //时间戳
}
