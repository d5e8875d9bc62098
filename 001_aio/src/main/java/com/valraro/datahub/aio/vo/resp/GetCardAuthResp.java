/*
 * Same fields as GetAuthFromTermResp; Lombok builds the accessors, and its equals and hashCode
 * skip ProtolBizData's fields.
 */
package com.valraro.datahub.aio.vo.resp;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class GetCardAuthResp extends ProtolBizData {
    /**
     * Boxed Integer and Byte, so these stay null until set, unlike the primitive versions in
     * GetAuthFromTermResp.
     */
    private Integer LimitAmt;
    private Byte ConFlag;
    private String MemID;
    private String Password;
    private String CarNum;
    private String EmPassword;
    private String AuthNum;
    private String Msg;
}
