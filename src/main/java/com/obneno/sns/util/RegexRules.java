/*
 * Shared RegexValidator constants, each pairing a user-facing error message with a pattern;
 * PhoneValidator and PasswordValidator refer to the very same objects as phoneRule and
 * passwordRule.
 */
package com.obneno.sns.util;

import com.obneno.sns.util.validation.RegexValidator;

public interface RegexRules {
    RegexValidator nameRule = new RegexValidator("请输入真实姓名", "[\\u4E00-\\u9FA5]{2,5}(?:·[\\u4E00-\\u9FA5]{2,5})*");
    /**
     * Eleven digits: 13x, 15x, 17x, 18x, 145 or 147 followed by eight more digits.
     */
    RegexValidator phoneRule = new RegexValidator("请输入正确的手机号码", "^((13[0-9])|145|147|(17[0-9])|(15[0-9])|(18[0-9]))[0-9]{8}$");
    RegexValidator emailRule = new RegexValidator("请输入正确的电子邮箱", "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    /**
     * 6 to 22 letters or digits, but not all digits or all letters, e.g. "abc123" passes and
     * "123456" fails.
     */
    RegexValidator passwordRule = new RegexValidator("密码必须6位以上的数字和字母组合", "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,22}$");
    RegexValidator inviteCodeRule = new RegexValidator("邀请码长度为长度为5位", "^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{5,6}$");
    RegexValidator titleRule = new RegexValidator("标题长度不符合规定", "^[\\s\\S]{5,20}$");
    RegexValidator contentRule = new RegexValidator("内容长度不符合规定", "^[\\s\\S]{10,}$");
    RegexValidator PhoneValidator = phoneRule;
    RegexValidator PasswordValidator = passwordRule;
    RegexValidator imeiRule = new RegexValidator("IMEI 格式不正确", "^[0-9]{15}$");
}
