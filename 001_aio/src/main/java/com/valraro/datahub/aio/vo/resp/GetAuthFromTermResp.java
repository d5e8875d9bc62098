/*
 * Plain data holder; Lombok generates accessors, equals, hashCode and toString, and equality
 * ignores fields inherited from ProtolBizData.
 */
package com.valraro.datahub.aio.vo.resp;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class GetAuthFromTermResp extends ProtolBizData {
    /**
     * LimitAmt and ConFlag are primitives, so an unset value reads as 0 rather than null.
     */
    private int LimitAmt;
    private byte ConFlag;
    private String MemID;
    private String Password;
    private String CarNum;
    private String EmPassword;
    private String AuthNum;
    private String Msg;
}
