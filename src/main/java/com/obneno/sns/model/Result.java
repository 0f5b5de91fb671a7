/*
 * Generic response envelope: a status code, a message and exception text around a content payload
 * of type T.
 */
package com.obneno.sns.model;

public class Result<T> {
    public int code;
    public String msg;
    public String exception;
    public T content;
}
