/*
 * Card transaction record with concretely typed fields; Lombok @Data generates its accessors.
 */
package com.valraro.datahub.aio.vo.req;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

/**
 * 刷卡交易单上传
 */
@Data
public class UploadCardTrans extends ProtolBizData{

    private byte StranStatus;
    private String MemID;
    private String EmID;
    private int IntCardNum;
    private int IntPhyNum;
    private String CARDTRANSXY;
    private int Amt;
    private int Vol;
    /**
     * Price is a short, so it is limited to -32768..32767, unlike the int amount and volume
     * fields.
     */
    private short Price;
    private int AccAmt;
    private int AccVol;
    private String StartTime;
    private String EndTime;
    private String AuthNum;

}
