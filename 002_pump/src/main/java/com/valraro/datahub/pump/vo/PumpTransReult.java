package com.valraro.datahub.pump.vo;

import java.util.List;
import lombok.Data;

@Data
public class PumpTransReult {

    private long total;

    private List<PumpTrans> list;
}
