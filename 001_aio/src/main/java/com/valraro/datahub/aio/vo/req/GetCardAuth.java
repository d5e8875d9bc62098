/*
 * Request payload adding six Object-typed fields to ProtolBizData; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.valraro.datahub.aio.vo.req;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

@Data
public class GetCardAuth extends ProtolBizData {
    private Object Type;
    private Object CardNum;
    private Object PhyNum;
    private Object Resrved;
    private Object OtherID;
    private Object Price;
}
