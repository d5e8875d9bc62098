/*
 * Carries the member account reply from GtOpts.getMemberProfile: balance, money and refuel-count
 * limits, and restricted times and stations.
 */
package com.valraro.datahub.pump.vo.ops;

import lombok.Data;

@Data
public class OpsMember {
    private String memId;

    private double balance;

    private double singleLimit;

    private double dailyLimit;

    private double monthlyLimit;

    private String[] restrictedRefuelTimes;

    private String[] restrictedStations;

    private int dailyRefuelLimit;
    private int monthlyRefuelLimit;
}
