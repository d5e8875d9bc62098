/*
 * Holds the settings for one tank at a station, including its alarm threshold and the byte numbers
 * of the guns linked to it.
 */
package com.valraro.datahub.pump.vo;

import java.util.List;
import lombok.Data;

@Data
public class TankConfig {

    private Integer stationId;

    private Integer tankNo;

    private Integer alarmThreshold;

    private String gbName;

    private String gasType;

    private List<Byte> gunList;
}
