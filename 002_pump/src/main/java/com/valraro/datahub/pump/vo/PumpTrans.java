/*
 * Lombok data holder for one fuelling transaction: station and gun, volume, amounts and refund as
 * ints, shift number and payment status and type.
 */
package com.valraro.datahub.pump.vo;

import lombok.Data;

@Data
public class PumpTrans {

    private int id;
    private int stationId;
    private String gasType;
    private Byte gunId;
    private int vol;
    private int amt;
    private int actualAmt;
    private int refund;

    private String shiftNo;

    private String payStatus;
    private String payType;
    private String fuelType;

}
