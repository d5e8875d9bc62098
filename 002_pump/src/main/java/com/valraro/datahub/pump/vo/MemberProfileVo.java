/*
 * Lombok data holder for a member record: card and member ids, car number, grade, password,
 * remaining amount, per-use, day and month limits, allowed station ids and fleet; boxed fields may
 * be null.
 */
package com.valraro.datahub.pump.vo;

import java.util.Set;

import lombok.Data;

@Data
public class MemberProfileVo {

    private String card;
    private String cPassId;
    private String memberId;
    private String carNum;
    private Byte grade;
    private String password;
    private Integer remaining;
    private Integer dayLimit;
    private Integer eachLimit;
    private Integer monthLimit;

    private Set<Integer> stationLimit;
    private String fleetId;

    private String memName;
    private String fleetName;

}
