/*
 * Two fixed String arrays; index 0 of each is 请选择, so the real choices start at index 1.
 */
package com.syradex.app.bean;

public interface RuzhuConstants {
    String[] 结算账号类型={"请选择","企业","法人"};
    String[] 主体类型={"请选择","有限责任公司","股份有限责任公司","私营合伙企业","私营独资企业","个体工商户","非公司企业法人"};
}
