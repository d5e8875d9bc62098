/*
 * Same field layout as GetAuthFromTermResp, with primitive LimitAmt and ConFlag defaulting to 0;
 * equality skips ProtolBizData's fields.
 */
package com.valraro.datahub.aio.vo.resp;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class GetVisAuthResp extends ProtolBizData {
    private int LimitAmt;
    private byte ConFlag;
    private String MemID;
    private String Password;
    private String CarNum;
    private String EmPassword;
    private String AuthNum;
    private String Msg;
}
