package com.obneno.sns.util.paging;

/**
 * 页面的分段标记
 */
public enum SectionKind {
    /**
     * 发现页/动态tab/时间线列表
     */
    SD_TIMELINE,

    /**
     * 发现页/动态tab/产品列表
     */
    SD_PRODUCT,

    /**
     * 发现页/动态tab/项目列表
     */
    SD_PROJECT,

    /**
     * 发现页/动态tab/购买列表
     */
    SD_BUY,

    /**
     * 发现页/动态tab/服务列表
     */
    SD_SERVE,

    /**
     * 个人详情页/产品列表
     */
    USER_PRODUCT,

    /**
     * 个人详情页/项目列表
     */
    USER_PROJECT,

    /**
     * 个人详情页/购买列表
     */
    USER_BUY,

    /**
     * 个人详情页/服务列表
     */
    USER_SERVE,

    /**
     * 首页/需求tab
     */
    HOME_NEED,

    /**
     * 首页/资源tab
     */
    HOME_OFFER,

    /**
     * 未知列表
     */
    UNKNOWN
}
