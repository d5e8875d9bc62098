/*
 * Holds one decoded frame; each field name matches a ProtocolDataField, declared in wire order,
 * and Lombok supplies the accessors and the no-arg constructor that parse needs.
 */
package com.valraro.datahub.aio.vo;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class GeneralData extends GaioPumpData{

    private Object STARTFLAG;
    private Object D_TYPE;
    private Byte SER_NUM;
    private Object COM_SEQ;
    private Object CMD;
    private Object RE_CMD;
    private Object LEN;
    private Object LEN_DES;
    private Integer STATION_ID;
    private Object CHECK_F;
    private Object BizDATA;
    private Object CHECK_D;

}
