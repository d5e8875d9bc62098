/*
 * Holds one byte Status, 0 when unset; inherited fields don't affect equality.
 */
package com.valraro.datahub.aio.vo.resp;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class UpdateAuthStatusResp extends ProtolBizData {
    private byte Status;
}
