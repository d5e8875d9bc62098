/*
 * Filters for a paged station-tank query; the int stationId and tankNo default to 0 when not set.
 */
package com.valraro.datahub.pump.vo;

import lombok.Data;

@Data
public class StationTankQuery extends PageQuery {

    private int stationId;

    private int tankNo;

    private String gasType;

}
