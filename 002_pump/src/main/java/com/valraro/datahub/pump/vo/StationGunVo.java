/*
 * Describes one gun at a station, with Lombok accessors, a no-arg constructor and a constructor
 * that copies identifiers from a GeneralData record.
 */
package com.valraro.datahub.pump.vo;

import com.valraro.datahub.aio.vo.GeneralData;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class StationGunVo {
    private int stationId;

    private byte gunId;

    private String devId;

    private boolean status;

    /**
     * Sets only stationId and gunId, from STATION_ID and SER_NUM; devId stays null and status
     * stays false until set.
     */
    public StationGunVo(GeneralData generalData) {
        this.stationId = generalData.getSTATION_ID();
        this.gunId = generalData.getSER_NUM();
    }
}
