package com.obneno.sns.model;

/**
 * Names of the sd kinds, indexed by kind: 1 采购, 2 产品, 3 项目, 4 服务. Index 0 is unused.
 */
public class SocialKind {
    public static final String[] name = {"", "采购", "产品", "项目", "服务"};
}
