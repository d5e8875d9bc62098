/*
 * Holds one byte value XY, 0 until set; Lombok equality skips inherited fields.
 */
package com.valraro.datahub.aio.vo.resp;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class PriceFeedbackResp extends ProtolBizData {
    private byte XY;
}
