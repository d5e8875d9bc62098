package com.valraro.datahub.pump.vo;

import lombok.Data;

/**
 * A fuel transaction to record on the device.
 */
@Data
public class PumpTransOpt extends PumpTrans {
}
