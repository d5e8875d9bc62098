/*
 * Pairs a shift number with its employee, as plain Lombok data.
 */
package com.valraro.datahub.pump.vo.ops;

import lombok.Data;

@Data
public class ShiftInfo {
    private String shiftNo;
    private String employee;
}
