/*
 * Reply payload holding one status byte, with accessors generated by Lombok.
 */
package com.valraro.datahub.aio.vo.resp;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

@Data
public class UploadTankDataResp extends ProtolBizData {

    //应答
    private byte Status;
}
