/*
 * Reports one tank's reading along with its station, gas type, thresholds and linked guns; the int
 * fields default to 0, so an unset reading looks the same as zero.
 */
package com.valraro.datahub.pump.vo;

import java.util.List;
import lombok.Data;

@Data
public class TankStatus {

    private int stationId;

    private String stationName;

    private int tankNo;

    private String gasType;

    private int vol;

    private int height;

    private int lowThreshold;

    private int highThreshold;

    private int alarmThreshold;

    private List<Byte> gunList;
}
