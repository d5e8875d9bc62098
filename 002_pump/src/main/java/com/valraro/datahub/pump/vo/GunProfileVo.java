/*
 * Lombok-generated getters, setters, equals, hashCode and toString for a gun's price plus station
 * name, phone, address and status text.
 */
package com.valraro.datahub.pump.vo;

import lombok.Data;

@Data
public class GunProfileVo {

    private short price;
    private byte oType;
    private String oName;
    private int stationId;
    private String stationName;
    private String phoneNum;
    private String address;
    private String statusInfo;


}
