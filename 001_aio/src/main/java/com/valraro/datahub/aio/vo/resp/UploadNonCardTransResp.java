/*
 * Reply payload holding one status byte, with accessors generated by Lombok.
 */
package com.valraro.datahub.aio.vo.resp;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

@Data
public class UploadNonCardTransResp extends ProtolBizData {

    //应答结果
    private byte Status;
}
