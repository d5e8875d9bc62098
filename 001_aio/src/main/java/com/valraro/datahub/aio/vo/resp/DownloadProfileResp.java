package com.valraro.datahub.aio.vo.resp;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class DownloadProfileResp extends ProtolBizData {
    private short Price;
    private byte OType;
    private String OName;
    private String StationID;
    private String StationName;
    private String PhoneNum;
    private String Address;
}
