package com.valraro.datahub.aio.vo.req;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

/**
 * 液位仪数据上传
 */
@Data
public class UploadTankData extends ProtolBizData {

    private Object OTNum;
    private Object Vol;
    private Object TcVol;
    private Object CrossVol;
    private Object ProHeight;
    private Object WaterHeight;
    private Object Tpt;
    private Object WaterVol;
    private Object IMEI;

}
