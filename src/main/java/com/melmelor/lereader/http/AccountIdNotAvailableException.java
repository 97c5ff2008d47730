package com.melmelor.lereader.http;

/**
 * 用户账号没了后抛出的异常;
 */
public class AccountIdNotAvailableException extends RuntimeException {
}
