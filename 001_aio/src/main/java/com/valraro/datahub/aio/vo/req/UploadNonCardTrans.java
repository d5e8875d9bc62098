/*
 * Non-card transaction record in which every field is an Object, so values are stored as given;
 * Lombok @Data generates the accessors.
 */
package com.valraro.datahub.aio.vo.req;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

/**
 * 非刷卡交易单上传
 */
@Data
public class UploadNonCardTrans extends ProtolBizData {

    private Object StranStatus;
    private Object XY;
    private Object Amt;
    private Object Vol;
    private Object Price;
    private Object AccAmt;
    private Object AccVol;
    private Object StartTime;
    private Object EndTime;
    private Object AuthNum;

}
