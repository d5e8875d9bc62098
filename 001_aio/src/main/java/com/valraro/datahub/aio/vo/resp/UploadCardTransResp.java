/*
 * Same shape as UpdateAuthStatusResp: one primitive byte Status, 0 until set.
 */
package com.valraro.datahub.aio.vo.resp;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class UploadCardTransResp extends ProtolBizData {
    private byte Status;
}
