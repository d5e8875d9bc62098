/*
 * Holds filter fields for a paged query and inherits its paging from PageQuery, with accessors
 * generated by Lombok @Data; every field is a String or a wrapper type, so any filter can be left
 * null.
 */
package com.valraro.datahub.pump.vo;

import lombok.Data;

@Data
public class PumpTransQuery extends PageQuery {

    private String tenantId;

    private String fleetId;

    private String memName;

    private String cardId;

    private String shiftNo;

    private Integer stationId;

    private Byte gunId;

    private Byte gasType;

    private String bid;

    private String payType;

    private String payStatus;

    private Byte fuelType;

    private String plateNo;

    /**
     * startTime and endTime are Long values, so either bound of the time range can be left unset.
     */
    private Long startTime;

    private Long endTime;
}
