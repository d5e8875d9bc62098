/*
 * Carries order and payment figures as boxed fields; Lombok generates the accessors, and equality
 * ignores inherited ProtolBizData fields.
 */
package com.valraro.datahub.aio.vo.resp;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class GetPrintDataResp extends ProtolBizData {
    private String orderID;
    /**
     * Short caps Price at 32767; every numeric field here is boxed and may be null.
     */
    private Short Price;
    private Integer Vol;
    private Integer Amt;
    private Integer Payamt;
    private Integer preFerAmt;
    private String vipName;
    private Integer vipCard;
}
